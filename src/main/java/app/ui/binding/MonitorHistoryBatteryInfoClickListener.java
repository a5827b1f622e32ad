/*
 * Forwards debounced clicks to MonitorHistoryBatteryInfoActivity.onViewClicked(View), passing the
 * clicked view so the activity can branch on which bound view fired.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.MonitorHistoryBatteryInfoActivity;
import com.cg.sdw.act.MonitorHistoryBatteryInfoActivity_ViewBinding;

public class MonitorHistoryBatteryInfoClickListener extends DebouncingOnClickListener {
  public final MonitorHistoryBatteryInfoActivity_ViewBinding binding;

  public final MonitorHistoryBatteryInfoActivity activity;

  public MonitorHistoryBatteryInfoClickListener(
      MonitorHistoryBatteryInfoActivity_ViewBinding binding,
      MonitorHistoryBatteryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this from onClick only when the click is not a rapid repeat,
   * so a double tap triggers one call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

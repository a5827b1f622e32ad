/*
 * Forwards debounced clicks to BatteryHistoryActivity.onViewClicked(View), passing the clicked
 * view so the activity can tell which bound view fired.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.BatteryHistoryActivity;
import com.cg.sdw.act.BatteryHistoryActivity_ViewBinding;

public class BatteryHistoryClickListener extends DebouncingOnClickListener {
  public final BatteryHistoryActivity_ViewBinding binding;

  public final BatteryHistoryActivity activity;

  public BatteryHistoryClickListener(BatteryHistoryActivity_ViewBinding binding,
      BatteryHistoryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this from onClick only when the click is not a rapid repeat.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Forwards debounced clicks on another bound view of MonitorBatteryInfoActivity to
 * onViewClicked(View) only, without the extra no-argument call.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.MonitorBatteryInfoActivity;
import com.cg.sdw.act.MonitorBatteryInfoActivity_ViewBinding;

public class MonitorBatteryInfoDetailClickListener extends DebouncingOnClickListener {
  public final MonitorBatteryInfoActivity_ViewBinding binding;

  public final MonitorBatteryInfoActivity activity;

  public MonitorBatteryInfoDetailClickListener(MonitorBatteryInfoActivity_ViewBinding binding,
      MonitorBatteryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Unlike MonitorBatteryInfoClickListener, only the view-taking overload runs here.
    activity.onViewClicked(view);
  }
}

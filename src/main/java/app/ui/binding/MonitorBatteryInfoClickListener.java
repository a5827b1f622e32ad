/*
 * Forwards one debounced click to both onViewClicked overloads of MonitorBatteryInfoActivity,
 * first the view-taking one and then the no-argument one.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.MonitorBatteryInfoActivity;
import com.cg.sdw.act.MonitorBatteryInfoActivity_ViewBinding;

public class MonitorBatteryInfoClickListener extends DebouncingOnClickListener {
  public final MonitorBatteryInfoActivity_ViewBinding binding;

  public final MonitorBatteryInfoActivity activity;

  public MonitorBatteryInfoClickListener(MonitorBatteryInfoActivity_ViewBinding binding,
      MonitorBatteryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The order matters: the view-specific handling finishes before the no-argument handler runs
    // on the same click.
    activity.onViewClicked(view);
    activity.onViewClicked();
  }
}

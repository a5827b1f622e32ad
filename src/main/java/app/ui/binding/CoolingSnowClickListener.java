/*
 * Turns a debounced click on a view bound in CoolingSnowActivity into a call to its no-argument
 * onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.CoolingSnowActivity;
import com.cg.sdw.act.CoolingSnowActivity_ViewBinding;

public class CoolingSnowClickListener extends DebouncingOnClickListener {
  public final CoolingSnowActivity_ViewBinding binding;

  public final CoolingSnowActivity activity;

  public CoolingSnowClickListener(CoolingSnowActivity_ViewBinding binding,
      CoolingSnowActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, so the handler cannot tell which view was tapped.
    activity.onViewClicked();
  }
}

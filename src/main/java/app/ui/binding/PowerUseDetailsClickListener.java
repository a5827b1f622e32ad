/*
 * Turns a debounced click on a view bound in PowerUseDetailsActivity into a call to its
 * no-argument onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.PowerUseDetailsActivity;
import com.cg.sdw.act.PowerUseDetailsActivity_ViewBinding;

public class PowerUseDetailsClickListener extends DebouncingOnClickListener {
  public final PowerUseDetailsActivity_ViewBinding binding;

  public final PowerUseDetailsActivity activity;

  public PowerUseDetailsClickListener(PowerUseDetailsActivity_ViewBinding binding,
      PowerUseDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, so the handler cannot tell which view was tapped.
    activity.onViewClicked();
  }
}

package app.ui.binding;

import android.view.View;

import com.cg.sdw.act.PowerUseDetailsActivity;
import com.cg.sdw.act.PowerUseDetailsActivity_ViewBinding;

/**
 * Forwards a click to the power use details handler; it takes no view, so the argument is dropped.
 */
public class PowerUseDetailsClickListener extends b.a.c_2 {
  public final PowerUseDetailsActivity_ViewBinding binding;

  public final PowerUseDetailsActivity activity;

  public PowerUseDetailsClickListener(PowerUseDetailsActivity_ViewBinding binding,
      PowerUseDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View p0) {
    activity.onViewClicked();
  }
}

/*
 * Turns a debounced click on a view bound in ChargeDetailsActivity into a call to its no-argument
 * onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.ChargeDetailsActivity;
import com.cg.sdw.act.ChargeDetailsActivity_ViewBinding;

public class ChargeDetailsClickListener extends DebouncingOnClickListener {
  public final ChargeDetailsActivity_ViewBinding binding;

  public final ChargeDetailsActivity activity;

  public ChargeDetailsClickListener(ChargeDetailsActivity_ViewBinding binding,
      ChargeDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, so the handler cannot tell which view was tapped.
    activity.onViewClicked();
  }
}

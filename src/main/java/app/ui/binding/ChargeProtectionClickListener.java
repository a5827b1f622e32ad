/*
 * Turns a debounced click on a view bound in ChargeProtectionActivity into a call to its
 * no-argument onViewClicked handler.
 */
package app.ui.binding;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.cg.sdw.act.ChargeProtectionActivity;
import com.cg.sdw.act.ChargeProtectionActivity_ViewBinding;

public class ChargeProtectionClickListener extends DebouncingOnClickListener {
  public final ChargeProtectionActivity_ViewBinding binding;

  public final ChargeProtectionActivity activity;

  public ChargeProtectionClickListener(ChargeProtectionActivity_ViewBinding binding,
      ChargeProtectionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not passed on, so the handler cannot tell which view was tapped.
    activity.onViewClicked();
  }
}

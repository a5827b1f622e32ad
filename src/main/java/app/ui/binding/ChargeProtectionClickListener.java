package app.ui.binding;

import android.view.View;

import com.cg.sdw.act.ChargeProtectionActivity;
import com.cg.sdw.act.ChargeProtectionActivity_ViewBinding;

/**
 * Forwards a click to the charge protection handler; the clicked view is ignored because the
 * handler takes none.
 */
public class ChargeProtectionClickListener extends b.a.c_2 {
  public final ChargeProtectionActivity_ViewBinding binding;

  public final ChargeProtectionActivity activity;

  public ChargeProtectionClickListener(ChargeProtectionActivity_ViewBinding binding,
      ChargeProtectionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View p0) {
    activity.onViewClicked();
  }
}

/*
 * Looks up the views of a PowerUseDetailsActivity layout by id, stores them in the activity's
 * fields, and attaches a click listener to the back area. unbind later clears all of it. The
 * constructor must run after the activity's content view is set, because each required lookup
 * throws if its id is not found under the source view. unbind may run only once per binding.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.binding.PowerUseDetailsClickListener;

import com.cg.sdw.R;

/**
 * {@link PowerUseDetailsActivity} 绑定.
 */
public class PowerUseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public PowerUseDetailsActivity target;

  /**
   * Kept only so unbind can still reach the back area and remove the listener it set.
   */
  public View layBackView;

  @UiThread
  public PowerUseDetailsActivity_ViewBinding(PowerUseDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerUseDetailsActivity_ViewBinding(PowerUseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Found as a plain View first so the same instance can be cast into the field and also kept in
    // layBackView. The description string only appears in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new PowerUseDetailsClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mTvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_battery_temperature, "field 'mTvVoltage'", TextView.class);
    target.mTvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_battery_voltage, "field 'mTvCapacity'", TextView.class);
    target.mTvCurrentBatteryTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_battery_title, "field 'mTvCurrentBatteryTitle'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_battery_cur, "field 'mTvTemperature'", TextView.class);
    target.mRvPowerUseDetail = Utils.findRequiredViewAsType(source, R.id.rv_power_use_detail, "field 'mRvPowerUseDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUseDetailsActivity target = this.target;
    // Guards against unbinding twice: after the first call target is null, so a second call fails
    // here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mTvVoltage = null;
    target.mTvCapacity = null;
    target.mTvCurrentBatteryTitle = null;
    target.mTvTemperature = null;
    target.mRvPowerUseDetail = null;

    // Removes the listener set in the constructor before dropping the view reference, since after
    // this line the binding can no longer reach the view.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}

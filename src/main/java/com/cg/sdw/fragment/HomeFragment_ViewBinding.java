/*
 * Fills HomeFragment's public view fields from a source view and attaches click listeners, then
 * undoes both in unbind. The constructor looks up each id with ButterKnife's Utils helpers, which
 * throw if a required view is missing or has the wrong type, naming the field in the message. Each
 * clickable view is also kept in a field of this class so unbind can detach its listener. The
 * listener classes receive both this binding and the fragment.
 */
package com.cg.sdw.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.listener.BatteryCoolingClickListener;
import app.listener.BatteryMonitoringClickListener;
import app.listener.ChargeProtectionClickListener;
import app.listener.PowerSavingClickListener;
import app.listener.SeeBatteryLevelClickListener;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.cg.sdw.R;
import com.cg.sdw.view.HomeBatteryView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  public HomeFragment target;

  /**
   * Kept only so unbind can clear the listener; the fragment field holds the same view cast to its
   * type.
   */
  public View seeBatteryLevelView;
  public View oneClickPowerSavingView;
  public View chargeProtectionView;
  public View batteryMonitoringView;
  public View batteryCoolingView;

  /**
   * Must run on the UI thread with source as the root of the fragment layout; a missing id throws
   * partway, leaving the binding incomplete.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mHomeLay = Utils.findRequiredViewAsType(source, R.id.home_lay, "field 'mHomeLay'", FrameLayout.class);
    // A plain View field, so findRequiredView is used without a type cast.
    target.mViewTopConsumptionStatus = Utils.findRequiredView(source, R.id.view_top_consumption_status, "field 'mViewTopConsumptionStatus'");
    target.mTvPowerConsumptionStatus = Utils.findRequiredViewAsType(source, R.id.tv_power_consumption_status, "field 'mTvPowerConsumptionStatus'", TextView.class);
    target.mTvHomeAvailableTime = Utils.findRequiredViewAsType(source, R.id.tv_home_available_time, "field 'mTvHomeAvailableTime'", TextView.class);
    target.mIvLuckyMoney = Utils.findRequiredViewAsType(source, R.id.iv_lucky_money, "field 'mIvLuckyMoney'", ImageView.class);
    target.mViewHomeBattery = Utils.findRequiredViewAsType(source, R.id.view_home_battery, "field 'mViewHomeBattery'", HomeBatteryView.class);
    target.mCenterLineVertical = Utils.findRequiredViewAsType(source, R.id.center_line_vertical, "field 'mCenterLineVertical'", Guideline.class);
    target.mTvPowerRatio = Utils.findRequiredViewAsType(source, R.id.tv_power_ratio, "field 'mTvPowerRatio'", TextView.class);
    target.mIvLightning = Utils.findRequiredViewAsType(source, R.id.iv_lightning, "field 'mIvLightning'", ImageView.class);
    // Reused for each clickable view: found once, cast for the fragment field, stored here, then
    // given its listener.
    View view;
    // The description names both the field and onViewClicked, so a missing-view error shows what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.tv_see_battery_level, "field 'mTvSeeBatteryLevel' and method 'onViewClicked'");
    // castView reuses the view already found, so each clickable id is looked up only once.
    target.mTvSeeBatteryLevel = Utils.castView(view, R.id.tv_see_battery_level, "field 'mTvSeeBatteryLevel'", TextView.class);
    seeBatteryLevelView = view;
    // The listener holds this binding and the target until unbind removes it.
    view.setOnClickListener(new SeeBatteryLevelClickListener(this, target));
    target.mCenterLineHorizontal = Utils.findRequiredViewAsType(source, R.id.center_line_horizontal, "field 'mCenterLineHorizontal'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.tv_home_one_click_power_saving, "field 'mTvHomeOneClickPowerSaving' and method 'onViewClicked'");
    target.mTvHomeOneClickPowerSaving = Utils.castView(view, R.id.tv_home_one_click_power_saving, "field 'mTvHomeOneClickPowerSaving'", TextView.class);
    oneClickPowerSavingView = view;
    view.setOnClickListener(new PowerSavingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_charge_protection, "field 'mLlChargeProtection' and method 'onViewClicked'");
    target.mLlChargeProtection = Utils.castView(view, R.id.ll_charge_protection, "field 'mLlChargeProtection'", LinearLayout.class);
    chargeProtectionView = view;
    view.setOnClickListener(new ChargeProtectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_battery_monitoring, "field 'mLlBatteryMonitoring' and method 'onViewClicked'");
    target.mLlBatteryMonitoring = Utils.castView(view, R.id.ll_battery_monitoring, "field 'mLlBatteryMonitoring'", LinearLayout.class);
    batteryMonitoringView = view;
    view.setOnClickListener(new BatteryMonitoringClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_battery_cooling, "field 'mLlBatteryCooling' and method 'onViewClicked'");
    target.mLlBatteryCooling = Utils.castView(view, R.id.ll_battery_cooling, "field 'mLlBatteryCooling'", LinearLayout.class);
    batteryCoolingView = view;
    view.setOnClickListener(new BatteryCoolingClickListener(this, target));
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", ConstraintLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mHomeLayTop = Utils.findRequiredViewAsType(source, R.id.home_lay_top, "field 'mHomeLayTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws IllegalStateException instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so the binding counts as released even if a later step throws.
    this.target = null;

    // Drops the fragment's references to views so they can be collected after the view is
    // destroyed.
    target.mHomeLay = null;
    target.mViewTopConsumptionStatus = null;
    target.mTvPowerConsumptionStatus = null;
    target.mTvHomeAvailableTime = null;
    target.mIvLuckyMoney = null;
    target.mViewHomeBattery = null;
    target.mCenterLineVertical = null;
    target.mTvPowerRatio = null;
    target.mIvLightning = null;
    target.mTvSeeBatteryLevel = null;
    target.mCenterLineHorizontal = null;
    target.mTvHomeOneClickPowerSaving = null;
    target.mLlChargeProtection = null;
    target.mLlBatteryMonitoring = null;
    target.mLlBatteryCooling = null;
    target.mClBottom = null;
    target.mParent = null;
    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mHomeLayTop = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that reference this binding and the fragment.
    seeBatteryLevelView.setOnClickListener(null);
    seeBatteryLevelView = null;
    oneClickPowerSavingView.setOnClickListener(null);
    oneClickPowerSavingView = null;
    chargeProtectionView.setOnClickListener(null);
    chargeProtectionView = null;
    batteryMonitoringView.setOnClickListener(null);
    batteryMonitoringView = null;
    batteryCoolingView.setOnClickListener(null);
    batteryCoolingView = null;
  }
}

/*
 * Connects CoolingDownActivity's annotated fields to the views in its layout and attaches click
 * listeners to the back area and the cooling button. ButterKnife.bind finds this class by the
 * target class name plus _ViewBinding. The constructor fills each field by id and fails with the
 * quoted description if a view is missing or has the wrong type. unbind reverses this: it nulls
 * every field and detaches both listeners. Only one unbind call is allowed, because the first call
 * clears the target and a second call throws.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.binding.CoolingDownClickListener;
import app.ui.binding.CoolingDownDetailClickListener;

import com.cg.sdw.R;

public class CoolingDownActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the already-unbound flag.
   */
  public CoolingDownActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view.
   */
  public View layBackView;

  public View btnCoolingView;

  @UiThread
  public CoolingDownActivity_ViewBinding(CoolingDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoolingDownActivity_ViewBinding(final CoolingDownActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the id is absent or the view is not of the
    // requested class.
    target.mCoolingTopBg = Utils.findRequiredViewAsType(source, R.id.cooling_top_bg, "field 'mCoolingTopBg'", ImageView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Found first as a plain View because it both fills mLayBack and receives a click listener;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    // The listener is built with this binding and the target, and unbind removes it.
    view.setOnClickListener(new CoolingDownClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mIvTopScanIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_scan_icon, "field 'mIvTopScanIcon'", ImageView.class);
    target.mCoolingTempImg = Utils.findRequiredViewAsType(source, R.id.cooling_temp_img, "field 'mCoolingTempImg'", ImageView.class);
    target.mCoolingTempTxt = Utils.findRequiredViewAsType(source, R.id.cooling_temp_txt, "field 'mCoolingTempTxt'", TextView.class);
    target.mTvHeaderHotCount = Utils.findRequiredViewAsType(source, R.id.tv_header_hot_count, "field 'mTvHeaderHotCount'", TextView.class);
    target.mTvHeaderScanTips = Utils.findRequiredViewAsType(source, R.id.tv_header_scan_tips, "field 'mTvHeaderScanTips'", TextView.class);
    target.mAdContainerNative = Utils.findRequiredViewAsType(source, R.id.ad_container_native, "field 'mAdContainerNative'", FrameLayout.class);
    target.mTvAppsTips = Utils.findRequiredViewAsType(source, R.id.tv_apps_tips, "field 'mTvAppsTips'", TextView.class);
    target.mLlApps = Utils.findRequiredViewAsType(source, R.id.ll_apps, "field 'mLlApps'", LinearLayout.class);
    target.mTvSysDevTips = Utils.findRequiredViewAsType(source, R.id.tv_sys_dev_tips, "field 'mTvSysDevTips'", TextView.class);
    target.mTvCpu = Utils.findRequiredViewAsType(source, R.id.tv_cpu, "field 'mTvCpu'", TextView.class);
    target.mTvGpu = Utils.findRequiredViewAsType(source, R.id.tv_gpu, "field 'mTvGpu'", TextView.class);
    target.mTvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'mTvBattery'", TextView.class);
    target.mTvRam = Utils.findRequiredViewAsType(source, R.id.tv_ram, "field 'mTvRam'", TextView.class);
    target.mTvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'mTvGps'", TextView.class);
    target.mTvBlue = Utils.findRequiredViewAsType(source, R.id.tv_blue, "field 'mTvBlue'", TextView.class);
    target.mTvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'mTvWifi'", TextView.class);
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'mTvScreen'", TextView.class);
    target.mLlSysDev = Utils.findRequiredViewAsType(source, R.id.ll_sys_dev, "field 'mLlSysDev'", ConstraintLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mSvCoolingContainer = Utils.findRequiredViewAsType(source, R.id.sv_cooling_container, "field 'mSvCoolingContainer'", ScrollView.class);
    // Handled like the back area: one lookup gives both the Button field and the view that gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_cooling, "field 'mBtnCooling' and method 'onViewClicked'");
    target.mBtnCooling = Utils.castView(view, R.id.btn_cooling, "field 'mBtnCooling'", Button.class);
    btnCoolingView = view;
    view.setOnClickListener(new CoolingDownDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CoolingDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoolingTopBg = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mIvTopScanIcon = null;
    target.mCoolingTempImg = null;
    target.mCoolingTempTxt = null;
    target.mTvHeaderHotCount = null;
    target.mTvHeaderScanTips = null;
    target.mAdContainerNative = null;
    target.mTvAppsTips = null;
    target.mLlApps = null;
    target.mTvSysDevTips = null;
    target.mTvCpu = null;
    target.mTvGpu = null;
    target.mTvBattery = null;
    target.mTvRam = null;
    target.mTvGps = null;
    target.mTvBlue = null;
    target.mTvWifi = null;
    target.mTvScreen = null;
    target.mLlSysDev = null;
    target.mLlContent = null;
    target.mSvCoolingContainer = null;
    target.mBtnCooling = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
    btnCoolingView.setOnClickListener(null);
    btnCoolingView = null;
  }
}

/*
 * ButterKnife view binding for CoolingSnowActivity. The constructor looks up each view by id in
 * the source view, assigns it to the activity's public fields, and routes clicks on the back
 * layout through CoolingSnowClickListener. unbind reverses this by nulling those fields and
 * detaching the click listener. A binding can be cleared only once.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.binding.CoolingSnowClickListener;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.cg.sdw.R;
import com.cg.sdw.view.SnowSceneView;

public class CoolingSnowActivity_ViewBinding implements Unbinder {
  public CoolingSnowActivity target;

  /**
   * Held so unbind can remove the click listener after the target's field is cleared.
   */
  public View layBackView;

  @UiThread
  public CoolingSnowActivity_ViewBinding(CoolingSnowActivity target) {
    // Uses the window's decor view, so it only finds views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoolingSnowActivity_ViewBinding(final CoolingSnowActivity target, View source) {
    this.target = target;

    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the description string names both in
    // the error a missing id raises.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    // Click handling receives both this binding and the target activity.
    view.setOnClickListener(new CoolingSnowClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mTvSnowLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_snow_left_num, "field 'mTvSnowLeftNum'", TextView.class);
    target.mTvIceCool = Utils.findRequiredViewAsType(source, R.id.tv_ice_cool, "field 'mTvIceCool'", TextView.class);
    target.mTvSnowTitle = Utils.findRequiredViewAsType(source, R.id.tv_snow_title, "field 'mTvSnowTitle'", TextView.class);
    target.mCoolSnowMountain = Utils.findRequiredViewAsType(source, R.id.coolSnow_mountain, "field 'mCoolSnowMountain'", ImageView.class);
    target.mCoolSnowSnow = Utils.findRequiredViewAsType(source, R.id.coolSnow_snow, "field 'mCoolSnowSnow'", SnowSceneView.class);
    target.mFlSnowBg = Utils.findRequiredViewAsType(source, R.id.fl_snow_bg, "field 'mFlSnowBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoolingSnowActivity target = this.target;
    // Nulling target first makes any later unbind fail fast instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mTvSnowLeftNum = null;
    target.mTvIceCool = null;
    target.mTvSnowTitle = null;
    target.mCoolSnowMountain = null;
    target.mCoolSnowSnow = null;
    target.mFlSnowBg = null;

    // Uses the kept layBackView, because target.mLayBack was already nulled above.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}

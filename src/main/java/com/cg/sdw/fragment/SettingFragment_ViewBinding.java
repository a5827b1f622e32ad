/*
 * Looks up the settings screen's views inside the given root view by resource id and stores them
 * in the fragment's fields, then attaches click listeners to the privacy-agreement and about-us
 * text views. The binding also keeps those two clickable views in its own fields so that unbind
 * can later detach their listeners. Construct it once per inflated view. unbind reverses the work
 * and may be called only once.
 */
package com.cg.sdw.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.listener.SettingFirstClickListener;
import app.listener.SettingSecondClickListener;

import com.cg.sdw.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment target;

  public View privacyAgreementView;

  public View aboutUsView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent from the
    // layout, so a missing view fails here rather than showing up later as a null.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mLayBack = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    // The view is looked up once and reused for both the typed field and the click listener, so
    // both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'mTvPrivacyAgreement' and method 'onViewClicked'");
    target.mTvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'mTvPrivacyAgreement'", TextView.class);
    privacyAgreementView = view;
    // The listener is built with this binding and the fragment.
    view.setOnClickListener(new SettingFirstClickListener(this, target));
    target.mDivider7 = Utils.findRequiredView(source, R.id.divider7, "field 'mDivider7'");
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'mTvAboutUs' and method 'onViewClicked'");
    target.mTvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'mTvAboutUs'", TextView.class);
    aboutUsView = view;
    view.setOnClickListener(new SettingSecondClickListener(this, target));
    target.mDivider6 = Utils.findRequiredView(source, R.id.divider6, "field 'mDivider6'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Clearing target before anything else means a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mTvPrivacyAgreement = null;
    target.mDivider7 = null;
    target.mTvAboutUs = null;
    target.mDivider6 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that were built with this binding and the fragment.
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}

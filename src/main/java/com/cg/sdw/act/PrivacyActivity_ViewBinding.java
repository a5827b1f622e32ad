/*
 * Binds the PrivacyActivity layout. It looks up eight views by id into the activity's fields and
 * gives the back area and the two text rows each their own click listener, keeping those three
 * views so unbind can detach the listeners. Every lookup is required, so a layout missing any of
 * these ids makes the constructor throw. The dividers are kept as plain Views with no cast. unbind
 * clears the activity's fields, then the listeners, and throws if called twice.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.binding.PrivacyClickListener;
import app.ui.binding.PrivacyBindingClickListener;
import app.ui.binding.PrivacyOptionClickListener;

import com.cg.sdw.R;

/**
 * {@link PrivacyActivity} 绑定.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity target;

  /**
   * The three view fields mirror the three clickable ids; each is set when its listener is
   * attached and nulled when that listener is removed.
   */
  public View layBackView;

  public View tvUserPrivacyAgreementView;

  public View tvCpYszcView;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Delegates with the decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // The local view is reused for each clickable id, so it must be stored in its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_privacy_agreement, "field 'mTvUserPrivacyAgreement' and method 'onViewClicked'");
    target.mTvUserPrivacyAgreement = Utils.castView(view, R.id.tv_user_privacy_agreement, "field 'mTvUserPrivacyAgreement'", TextView.class);
    tvUserPrivacyAgreementView = view;
    view.setOnClickListener(new PrivacyBindingClickListener(this, target));
    // findRequiredView without a type returns the View itself, which matches the plain View type
    // of mDivider7.
    target.mDivider7 = Utils.findRequiredView(source, R.id.divider7, "field 'mDivider7'");
    view = Utils.findRequiredView(source, R.id.tv_cp_yszc, "field 'mTvCpYszc' and method 'onViewClicked'");
    target.mTvCpYszc = Utils.castView(view, R.id.tv_cp_yszc, "field 'mTvCpYszc'", TextView.class);
    tvCpYszcView = view;
    view.setOnClickListener(new PrivacyOptionClickListener(this, target));
    target.mDivider6 = Utils.findRequiredView(source, R.id.divider6, "field 'mDivider6'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mTvUserPrivacyAgreement = null;
    target.mDivider7 = null;
    target.mTvCpYszc = null;
    target.mDivider6 = null;

    // Listeners are removed after the fields are cleared; the three held views stay reachable
    // through these fields until this point.
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvUserPrivacyAgreementView.setOnClickListener(null);
    tvUserPrivacyAgreementView = null;
    tvCpYszcView.setOnClickListener(null);
    tvCpYszcView = null;
  }
}

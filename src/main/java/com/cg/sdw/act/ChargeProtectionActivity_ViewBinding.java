/*
 * Links ChargeProtectionActivity's view fields to views found by ID and wires a click listener
 * onto the back area. unbind clears those fields and removes that listener. The lookups include
 * the custom BackgroundView, ContentRecyclerView and ChargeButton types, so the layout's elements
 * at those IDs must be of these classes. Each binding can be unbound only once.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.binding.ChargeProtectionClickListener;

import com.cg.sdw.R;
import com.cg.sdw.view.BackgroundView;
import com.cg.sdw.view.ChargeButton;
import com.cg.sdw.view.ContentRecyclerView;

public class ChargeProtectionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value means the bindings have already been released.
   */
  public ChargeProtectionActivity target;

  /**
   * Holds the back area separately so its listener can be removed during unbind.
   */
  public View layBackView;

  @UiThread
  public ChargeProtectionActivity_ViewBinding(ChargeProtectionActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeProtectionActivity_ViewBinding(final ChargeProtectionActivity target, View source) {
    this.target = target;

    View view;
    // Any missing ID or mismatched class throws IllegalStateException naming the field, so every
    // listed view is mandatory.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Found as a plain View so that one lookup serves the typed field, the stored reference and
    // the listener registration.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new ChargeProtectionClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mBkView = Utils.findRequiredViewAsType(source, R.id.bk_view, "field 'mBkView'", BackgroundView.class);
    // The list must be a ContentRecyclerView, because the activity calls its scroll listener,
    // button-root and parent setters.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", ContentRecyclerView.class);
    target.mChargeFragmentButton = Utils.findRequiredViewAsType(source, R.id.charge_fragment_button, "field 'mChargeFragmentButton'", ChargeButton.class);
    target.mChargeDoneText = Utils.findRequiredViewAsType(source, R.id.charge_done_text, "field 'mChargeDoneText'", TextView.class);
    target.mChargeTimeText = Utils.findRequiredViewAsType(source, R.id.charge_time_text, "field 'mChargeTimeText'", TextView.class);
    target.mMainTime = Utils.findRequiredViewAsType(source, R.id.main_time, "field 'mMainTime'", TextView.class);
    target.mChargeAlphaBg = Utils.findRequiredViewAsType(source, R.id.charge_alpha_bg, "field 'mChargeAlphaBg'", RelativeLayout.class);
    target.mChargeOtherContainer = Utils.findRequiredViewAsType(source, R.id.charge_other_container, "field 'mChargeOtherContainer'", RelativeLayout.class);
    target.mChargeFragmentRoot = Utils.findRequiredViewAsType(source, R.id.charge_fragment_root, "field 'mChargeFragmentRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeProtectionActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mBkView = null;
    target.mRecyclerView = null;
    target.mChargeFragmentButton = null;
    target.mChargeDoneText = null;
    target.mChargeTimeText = null;
    target.mMainTime = null;
    target.mChargeAlphaBg = null;
    target.mChargeOtherContainer = null;
    target.mChargeFragmentRoot = null;

    // Removing the listener releases the references it holds to this binding and the activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}

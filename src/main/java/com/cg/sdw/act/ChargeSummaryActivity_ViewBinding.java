/*
 * Fills ChargeSummaryActivity's fields with the views of its layout: a title bar plus three rows.
 * Each row has title, count and description text views inside an enclosing layout. The constructor
 * also attaches a click listener to the back area. unbind clears every field it set, detaches the
 * listener and refuses to run twice. Both constructors run on the UI thread, and the one-argument
 * one searches the window's decor view.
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

import app.ui.binding.ChargeSummaryClickListener;

import com.cg.sdw.R;

public class ChargeSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public ChargeSummaryActivity target;

  /**
   * Back-area view kept apart from the activity's field so its listener can still be removed after
   * that field is cleared.
   */
  public View layBackView;

  @UiThread
  public ChargeSummaryActivity_ViewBinding(ChargeSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSummaryActivity_ViewBinding(final ChargeSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // A plain View lookup reused for the RelativeLayout cast, the stored reference and the
    // listener. The description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new ChargeSummaryClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    // Each row's views are bound in the same order: title, count, description, then the enclosing
    // layout. A missing ID or a wrong type throws IllegalStateException naming the field.
    target.mItemTitel1 = Utils.findRequiredViewAsType(source, R.id.item_titel1, "field 'mItemTitel1'", TextView.class);
    target.mItemCount1 = Utils.findRequiredViewAsType(source, R.id.item_count1, "field 'mItemCount1'", TextView.class);
    target.mItemDesc1 = Utils.findRequiredViewAsType(source, R.id.item_desc1, "field 'mItemDesc1'", TextView.class);
    target.mBoostLayout = Utils.findRequiredViewAsType(source, R.id.boost_layout, "field 'mBoostLayout'", RelativeLayout.class);
    target.mItemTitel2 = Utils.findRequiredViewAsType(source, R.id.item_titel2, "field 'mItemTitel2'", TextView.class);
    target.mItemCount2 = Utils.findRequiredViewAsType(source, R.id.item_count2, "field 'mItemCount2'", TextView.class);
    target.mItemDesc2 = Utils.findRequiredViewAsType(source, R.id.item_desc2, "field 'mItemDesc2'", TextView.class);
    target.mCoolLayout = Utils.findRequiredViewAsType(source, R.id.cool_layout, "field 'mCoolLayout'", RelativeLayout.class);
    target.mItemTitel3 = Utils.findRequiredViewAsType(source, R.id.item_titel3, "field 'mItemTitel3'", TextView.class);
    target.mItemCount3 = Utils.findRequiredViewAsType(source, R.id.item_count3, "field 'mItemCount3'", TextView.class);
    target.mItemDesc3 = Utils.findRequiredViewAsType(source, R.id.item_desc3, "field 'mItemDesc3'", TextView.class);
    target.mHealthLayout = Utils.findRequiredViewAsType(source, R.id.health_layout, "field 'mHealthLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSummaryActivity target = this.target;
    // Fails fast on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mItemTitel1 = null;
    target.mItemCount1 = null;
    target.mItemDesc1 = null;
    target.mBoostLayout = null;
    target.mItemTitel2 = null;
    target.mItemCount2 = null;
    target.mItemDesc2 = null;
    target.mCoolLayout = null;
    target.mItemTitel3 = null;
    target.mItemCount3 = null;
    target.mItemDesc3 = null;
    target.mHealthLayout = null;

    // Clearing the listener removes the references it holds to this binding and the activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}

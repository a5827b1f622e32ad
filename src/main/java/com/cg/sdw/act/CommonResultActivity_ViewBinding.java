/*
 * ButterKnife view binding for CommonResultActivity. The constructor looks up each required view
 * under a source view, assigns it to the activity's public fields, and attaches click listeners to
 * the back area and the detail view. unbind reverses all of this once and marks the binding as
 * cleared.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.binding.CommonResultClickListener;
import app.ui.binding.CommonResultDetailClickListener;

import com.cg.sdw.R;

public class CommonResultActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings are already cleared.
   */
  public CommonResultActivity target;

  /**
   * Kept so unbind can detach this listener after the activity's fields are nulled.
   */
  public View layBackView;

  public View viewClickView;

  @UiThread
  public CommonResultActivity_ViewBinding(CommonResultActivity target) {
    // Uses the window's decor view as the search root, so any view in the content hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonResultActivity_ViewBinding(final CommonResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is of another type.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // lay_back is fetched untyped first so the same View can be cast into mLayBack and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    // The listener gets both this binding and the activity; what a click does is decided in
    // app.ui.binding.CommonResultClickListener.
    view.setOnClickListener(new CommonResultClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", ImageView.class);
    target.mIvFinishIcon = Utils.findRequiredViewAsType(source, R.id.iv_finish_icon, "field 'mIvFinishIcon'", ImageView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mIvIceMountain = Utils.findRequiredViewAsType(source, R.id.iv_ice_mountain, "field 'mIvIceMountain'", ImageView.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSpace'", Space.class);
    // No cast is needed here because mView is declared as a plain View.
    view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'onViewClicked'");
    target.mView = view;
    viewClickView = view;
    view.setOnClickListener(new CommonResultDetailClickListener(this, target));
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvBehavior = Utils.findRequiredViewAsType(source, R.id.tv_behavior, "field 'mTvBehavior'", TextView.class);
    target.mTvTitleResult = Utils.findRequiredViewAsType(source, R.id.tv_title_result, "field 'mTvTitleResult'", TextView.class);
    target.mTvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'mTvTitleItem'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonResultActivity target = this.target;
    // A second call throws, which is why the activity nulls its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, matching each assignment in the
    // constructor.
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mIvCircle = null;
    target.mIvFinishIcon = null;
    target.mTvSubTitle = null;
    target.mLlContent = null;
    target.mIvIceMountain = null;
    target.mSpace = null;
    target.mView = null;
    target.mIvIcon = null;
    target.mTvDesc = null;
    target.mTvBehavior = null;
    target.mTvTitleResult = null;
    target.mTvTitleItem = null;

    // Listeners are cleared through the saved views, because the target's fields were nulled just
    // above.
    layBackView.setOnClickListener(null);
    layBackView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}

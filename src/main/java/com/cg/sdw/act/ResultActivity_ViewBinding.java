/*
 * Binds the ResultActivity layout by looking up ten required views by id into the activity's
 * fields. It attaches one click listener, to the back area. Any id missing from the layout makes
 * the constructor throw. unbind nulls all ten fields, detaches the listener, and throws if the
 * binding was already cleared.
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

import app.ui.binding.ResultClickListener;

import com.cg.sdw.R;

/**
 * {@link ResultActivity} 绑定.
 */
public class ResultActivity_ViewBinding implements Unbinder {
  public ResultActivity target;

  /**
   * The only clickable view; kept so unbind can reach it after the activity's field is cleared.
   */
  public View layBackView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Delegates with the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    View view;
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Looked up untyped and then cast, so one instance serves the field, layBackView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new ResultClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mIvCircleBg = Utils.findRequiredViewAsType(source, R.id.iv_circle_bg, "field 'mIvCircleBg'", ImageView.class);
    // ResultActivity's animators act on this view and on mIvTrashIcon, so both must be bound
    // before startAnim runs.
    target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", ImageView.class);
    target.mIvTrashIcon = Utils.findRequiredViewAsType(source, R.id.iv_trash_icon, "field 'mIvTrashIcon'", ImageView.class);
    target.mTvTrashCleaned = Utils.findRequiredViewAsType(source, R.id.tv_trash_cleaned, "field 'mTvTrashCleaned'", TextView.class);
    target.mTvTrashSize = Utils.findRequiredViewAsType(source, R.id.tv_trash_size, "field 'mTvTrashSize'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // unbind is one-shot: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mIvCircleBg = null;
    target.mIvCircle = null;
    target.mIvTrashIcon = null;
    target.mTvTrashCleaned = null;
    target.mTvTrashSize = null;
    target.mTvUnit = null;

    // The listener goes last, after every activity field has been cleared.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}

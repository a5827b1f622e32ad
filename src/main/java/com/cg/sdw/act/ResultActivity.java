/*
 * Plays a short completion animation, then hands over to CommonResultActivity with the same title.
 * onCreate binds views, styles the status bar, reads the intent's title and show flag, and starts
 * two animators: an endless rotation of the ring image and a 1500 ms scale of the icon. When the
 * scale animator ends, its listener launches the next page and finishes this one unless the page
 * is already dead. onDestroy stops the rotation and releases the view binding. The title also
 * picks the caption and icon for two known titles.
 */
package com.cg.sdw.act;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.helper.ActivityChecker;
import com.gyf.immersionbar.ImmersionBar;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

/**
 * 结果动画页
 */
public class ResultActivity extends BaseActivity {

    public Unbinder mBind;
    public String title;
    /**
     * Defaults to true both here and when the intent has no "show" extra.
     */
    public boolean show = true;

    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.iv_circle_bg)
    public ImageView mIvCircleBg;
    @BindView(R.id.iv_circle)
    public ImageView mIvCircle;
    @BindView(R.id.iv_trash_icon)
    public ImageView mIvTrashIcon;
    @BindView(R.id.tv_trash_cleaned)
    public TextView mTvTrashCleaned;
    @BindView(R.id.tv_trash_size)
    public TextView mTvTrashSize;
    @BindView(R.id.tv_unit)
    public TextView mTvUnit;
    /**
     * Kept as a field so onDestroy can cancel the infinite rotation, which never ends on its own.
     */
    public ObjectAnimator rotation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_result_anim);
        mBind = ButterKnife.bind(this);
        // Runs after binding; the layout is drawn under the status bar without fitting system
        // windows, and the status bar icons are dark.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(false).statusBarDarkFont(true).init();
        initView();
        // initView runs first so the icon and caption are set before the animation starts scaling
        // the icon.
        startAnim();
    }

    private void initView() {

        show = getIntent().getBooleanExtra("show", true);
        title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the layout's default title, caption and icon; any title
        // other than the two below changes only the title text.
        if (!TextUtils.isEmpty(title)) {
            mTxtTitle.setText(title);
            if (title.equals("一键省电")) {
                mTvTrashCleaned.setText("刚刚完成省电");
                mIvTrashIcon.setBackgroundResource(R.drawable.trash_clean_icon);
            } else if (title.equals("电池降温")) {
                mTvTrashCleaned.setText("刚刚完成降温");
                mIvTrashIcon.setBackgroundResource(R.drawable.result_tick_mini_icon);
            }
        }
    }

    // 清理动画设置
    private void startAnim() {


        // One full turn every 1500 ms, repeated until onDestroy; the linear interpolator keeps the
        // speed constant.
        rotation = ObjectAnimator.ofFloat(mIvCircle, View.ROTATION, 0f, 360f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setDuration(1500);
        rotation.start();


        // Three keyframes over 1500 ms with a linear interpolator: the scale goes from 0.5 to 1.2
        // in the first 750 ms and back to 1.0 in the last 750 ms. For example, at 375 ms the icon
        // is at 0.85.
        ValueAnimator scaleAni = ValueAnimator.ofFloat(0.5f, 1.2f, 1f);
        scaleAni.addUpdateListener(new ScaleUpdateListener(this));
        scaleAni.setDuration(1500);
        scaleAni.setInterpolator(new LinearInterpolator());
        // The end listener, not this method, moves on to the next page, so the handover waits the
        // full 1500 ms.
        scaleAni.addListener(new AnimationEndListener(this));
        scaleAni.start();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the rotation is cancelled here; the scale animator may still fire, so its listeners
        // check ActivityChecker first.
        rotation.cancel();
        // Skips Unbinder.EMPTY, and the reset to null keeps a second pass from unbinding again.
        if (null != mBind && Unbinder.EMPTY != mBind) {
            mBind.unbind();
            mBind = null;
        }
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Non-static inner class, so it launches and finishes through ResultActivity.this.
     */
    private class AnimationEndListener extends AnimatorListenerAdapter {

        public ResultActivity activity;

        public AnimationEndListener(ResultActivity activity) {
            this.activity = activity;
        }

        /**
         * Cancelling does nothing here. Android also calls onAnimationEnd after a cancel, so that
         * method is the only place that acts.
         */
        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Back has already closed the page, so there is nothing to move on from.
            if (ActivityChecker.isActivityDead(ResultActivity.this)) return;
            // Only the title is forwarded to the next page; the show flag is not.
            startActivity(new Intent(ResultActivity.this, CommonResultActivity.class).putExtra("title", title));
            // Finishing removes this page from the back stack, so pressing back on the result page
            // does not replay the animation.
            ResultActivity.this.finish();
        }
    }


    private class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        public ResultActivity activity;

        public ScaleUpdateListener(ResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Updates may still arrive after the page is gone; skipping them avoids touching views
            // that unbind has set to null.
            if (ActivityChecker.isActivityDead(ResultActivity.this)) return;
            // The boxed value is a Float because the animator was built with ofFloat.
            float currentValue = (float) animation.getAnimatedValue();
            mIvTrashIcon.setScaleX(currentValue);
            mIvTrashIcon.setScaleY(currentValue);
        }
    }


}

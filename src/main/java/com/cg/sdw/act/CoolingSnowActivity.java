/*
 * Shows a battery-cooling screen that binds its views, starts the snow view's timer and counts a
 * number down from 50 to 0 over seven seconds. When the count ends, it opens CommonResultActivity
 * with the same title and finishes itself. Both animator listeners first ask ActivityChecker
 * whether the activity is dead, because nothing cancels the animator when the screen closes.
 * onDestroy stops the snow timer and releases the view bindings.
 */
package com.cg.sdw.act;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.helper.ActivityChecker;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;
import com.cg.sdw.view.SnowSceneView;

/**
 * 电池降温界面
 */

public class CoolingSnowActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.tv_snow_left_num)
    public TextView mTvSnowLeftNum;
    @BindView(R.id.tv_ice_cool)
    public TextView mTvIceCool;
    @BindView(R.id.tv_snow_title)
    public TextView mTvSnowTitle;
    @BindView(R.id.coolSnow_mountain)
    public ImageView mCoolSnowMountain;
    @BindView(R.id.coolSnow_snow)
    public SnowSceneView mCoolSnowSnow;
    @BindView(R.id.fl_snow_bg)
    public RelativeLayout mFlSnowBg;

    /**
     * Unbinder returned by ButterKnife.bind; onDestroy sets it to null after unbinding so unbind
     * runs at most once, since a second call throws.
     */
    public Unbinder bind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooling_activity_snow_scene);
        // Must follow setContentView because views are looked up in the inflated layout; initView
        // and initAnim then rely on the bound fields being non-null.
        bind = ButterKnife.bind(this);
        initView();
        initAnim();
    }

    private void initAnim() {
        // Paired with stopTimer in onDestroy.
        mCoolSnowSnow.startTimer();
        setTextData();
    }

    private void initView() {
        mTxtTitle.setText("电池降温");
        mFlSnowBg.setBackgroundResource(R.drawable.cooling_snow_bg_selector);
        mTvSnowLeftNum.setBackgroundResource(R.drawable.cool_process_iceberg_chap);
        //冰川
        mCoolSnowMountain.setBackgroundResource(R.drawable.bg_ice_mountain);

    }

    //-------------------------------Start  设置文本数字动画-----------------------------------


    private void setTextData() {
        // Counts from 50 down to 0 over 7000 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(50f, 0f);
        valueAnimator.setDuration(7000);
        valueAnimator.addUpdateListener(new TemperatureUpdateListener());
        valueAnimator.addListener(new AnimationEndListener());
        valueAnimator.start();
    }


    private class TemperatureUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            // Updates can still arrive after back or onDestroy, when unbind has nulled
            // mTvSnowLeftNum; returning early keeps the text call off a dead activity.
            if (ActivityChecker.isActivityDead(CoolingSnowActivity.this)) {

                return;
            }

            // ofFloat yields a Float; rounding shows whole numbers, so 49.6 shows as 50 and 0.4 as
            // 0, and the label ends at 0.
            mTvSnowLeftNum.setText(String.valueOf(Math.round((Float) animation.getAnimatedValue())));
        }

    }

    private class AnimationEndListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        /**
         * Ends this screen by opening the result screen with the same title and finishing itself,
         * unless back has already finished the activity.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            if (ActivityChecker.isActivityDead(CoolingSnowActivity.this)) {
                return;
            }

            // The "title" extra carries the same title string this screen shows.
            startActivity(new Intent(CoolingSnowActivity.this, CommonResultActivity.class)
                    .putExtra("title", "电池降温"));
            finish();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }


    //-------------------------------End---------------------------------------

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped before unbind, which sets this field to null.
        if (mCoolSnowSnow != null) {
            mCoolSnowSnow.stopTimer();
        }
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    /**
     * Back only finishes the activity; the running animator's end then does nothing.
     */
    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a charge level as a number over a wave fill and plays a squash-and-stretch pulse on
 * demand. The constructor inflates the layout and builds one AnimatorSet that scales the root on
 * both axes together. The set's start and end events are forwarded to an optional ChargeCallback.
 * startAnimation does nothing while the pulse is already running, so repeated calls do not restart
 * it.
 */
package com.cg.sdw.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cg.sdw.R;

public class ChargeButton extends FrameLayout {

    public interface ChargeCallback {
        void onAnimStart();

        void onAnimEnd();
    }

    public Context context;//上下文

    public View contentView;//布局RootView
    public TextView levelText;//百分比
    public WaveLoadingView waveView;//水波纹

    public ChargeCallback callback;//回调
    public AnimatorSet animatorSet;//组合动画

    public ChargeButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

        // Inflating with this as the parent attaches the layout and returns this button itself, so
        // contentView is the button and the animations scale the whole view.
        contentView = LayoutInflater.from(context).inflate(R.layout.charge_button, this);
        levelText = (TextView)findViewById(R.id.charge_level);
        waveView = (WaveLoadingView)findViewById(R.id.charge_wave);

        initAnimations();
    }

    /**
     * 初始化动画
     */
    public void initAnimations() {

        AnimatorSet animatorSet2 = null;

        //定义左右放缩动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView,"scaleX",1.1f,0.4f,1.1f,0.8f,1.0f,1.0f);
        animator.setDuration(492L);

        //定义上下放缩动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(contentView, "scaleY", 0.9f,1f,0.6f,1.0f,0.9f,1.0f);
        objectAnimator.setDuration(492L);

        //定义组合动画前的准备操作
        animatorSet2 = new AnimatorSet();
        animatorSet2.setInterpolator(new LinearInterpolator());

        //添加播放监听，动画开始和结束时通知回调
        animatorSet2.addListener(new AnimationListener(this));
        //定义组合动画
        animatorSet2.playTogether(animator,objectAnimator);
        animatorSet = animatorSet2;
    }

    //开始播放动画
    public void startAnimation() {
        if(!animatorSet.isRunning()) {
            animatorSet.start();
        }
        return;
    }

    //设置回调
    public void setCallback(ChargeCallback chargeCallback) {
        callback = chargeCallback;
    }


    //设置充电量
    public void setChargeLevel(int level) {
        //设置播放百分比
        waveView.setPercent(level);
        //设置播放数字量
        levelText.setText(String.valueOf(level));
    }

    public static ChargeCallback getCallback(ChargeButton button) {
        return button.callback;
    }

    private class AnimationListener extends AnimatorListenerAdapter {

        public ChargeButton button;

        public AnimationListener(ChargeButton chargeButton) {
            button = chargeButton;
        }

        public void onAnimationEnd(Animator animator) {
            // The callback is read at each event, so setting or clearing it after construction
            // takes effect at the next start or end.
            if (getCallback(button) != null) getCallback(button).onAnimEnd();
        }

        public void onAnimationStart(Animator animator) {
            if (getCallback(button) != null) getCallback(button).onAnimStart();
        }

    }



}

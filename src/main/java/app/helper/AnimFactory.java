/*
 * Builds and starts common view animations (scale, fade, rotate, translate and property-animator
 * sets), plus listeners that change a view's visibility when a tween ends. Most builders store
 * their animation in a static field, overwriting what the previous call left, so cancelAll cancels
 * and drops the latest instance of each kind. The two rotate builders, scaleIn and wobbleRotate,
 * return fresh objects that cancelAll does not reach. Tweens run through View.startAnimation,
 * while the AnimatorSet builders change real view properties such as translationY, alpha and
 * scaleX. Position arguments are dp, converted to pixels by DensityUtils.dpToPx.
 */
package app.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * 动画设置帮助类
 *
 */

public class AnimFactory {

    public static ScaleAnimation scaleIn;
    public static ScaleAnimation scaleOut;
    public static AlphaAnimation alphaFade;
    public static RotateAnimation rotateAnim;
    public static AnimatorSet bounceSet;
    public static AnimatorSet translateFadeSet;
    public static TranslateAnimation translateAnim;
    public static TranslateAnimation translateLoop;
    public static AnimatorSet scaleSet;
    public static AlphaAnimation alphaFadeOut;
    /**
     * Length in ms of each pass of wobbleRotate.
     */
    public static final int DURATION = 2000;
    public static AnimatorSet shrinkSet;

    /**
     * Each field is cancelled and then set to null, so a second call does nothing and the statics
     * stop holding view-bound animations; calling it before anything has started is fine.
     */
    public static void cancelAll() {
        if (scaleIn != null) {
            scaleIn.cancel();
            scaleIn = null;
        }
        if (scaleOut != null) {
            scaleOut.cancel();
            scaleOut = null;
        }
        if (alphaFade != null) {
            alphaFade.cancel();
            alphaFade = null;
        }
        if (rotateAnim != null) {
            rotateAnim.cancel();
            rotateAnim = null;
        }
        if (bounceSet != null) {
            bounceSet.cancel();
            bounceSet = null;
        }
        if (translateFadeSet != null) {
            translateFadeSet.cancel();
            translateFadeSet = null;
        }
        if (translateAnim != null) {
            translateAnim.cancel();
            translateAnim = null;
        }
        if (translateLoop != null) {
            translateLoop.cancel();
            translateLoop = null;
        }
        if (scaleSet != null) {
            scaleSet.cancel();
            scaleSet = null;
        }
        if (alphaFadeOut != null) {
            alphaFadeOut.cancel();
            alphaFadeOut = null;
        }
        if (shrinkSet != null) {
            shrinkSet.cancel();
            shrinkSet = null;
        }
    }

    /**
     * 放大-显示
     *
     * @param view
     * @param duration
     */
    public static void scaleInThenGone(View view, int duration) {
        // Grows from zero to full size around the view's centre (pivot 0.5 of its own width and
        // height), slowing toward the end.
        scaleIn = new ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleIn.setInterpolator(new DecelerateInterpolator());
        scaleIn.setDuration(duration);
        // fillAfter keeps the last frame applied after the animation ends instead of snapping
        // back.
        scaleIn.setFillAfter(true);
        view.startAnimation(scaleIn);
        // The end callback sets the view to GONE, so the view vanishes and frees its layout space
        // once it has grown to full size.
        scaleIn.setAnimationListener(new GoneOnEndListener(view));
    }

    /**
     * 缩小-隐藏
     *
     * @param view
     * @param duration
     */
    public static ScaleAnimation scaleOutThenHide(View view, int duration) {
        // The mirror of scaleInThenGone: shrinks to zero around the centre, speeding up, and at
        // the end leaves the view INVISIBLE so it keeps its layout space.
        scaleOut = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleOut.setInterpolator(new AccelerateInterpolator());
        scaleOut.setDuration(duration);
        scaleOut.setFillAfter(true);
        view.startAnimation(scaleOut);
        scaleOut.setAnimationListener(new HideOnEndListener(view));
        return scaleOut;
    }

    /**
     * 放大
     *
     * @param view
     * @param duration
     */
    public static ScaleAnimation scaleIn(View view, int duration) {
        // Same growth as scaleInThenGone but without a visibility listener and without storing the
        // result in a field.
        ScaleAnimation scale = new ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setInterpolator(new DecelerateInterpolator());
        scale.setDuration(duration);
        scale.setFillAfter(true);
        view.startAnimation(scale);
        return scale;
    }

    /**
     * 透明度渐变-逐渐显示
     *
     * @param view
     * @param fromAlpha
     * @param toAlpha
     * @param duration
     * @return
     */
    public static AlphaAnimation fadeAlpha(final View view, float fromAlpha, float toAlpha, int duration) {
        // Forced visible first so that a fade-in on a hidden view can actually be seen.
        view.setVisibility(View.VISIBLE);
        alphaFade = new AlphaAnimation(fromAlpha, toAlpha);//初始化
        //设置动画执行的时间
        alphaFade.setDuration(duration);
        alphaFade.setFillAfter(true);
        //为控件开启动画
        view.startAnimation(alphaFade);
        // At the end, only a toAlpha of exactly 1.0 leaves the view VISIBLE; a fade from 1 to 0,
        // or from 0 to 0.5, ends INVISIBLE.
        alphaFade.setAnimationListener(new AlphaInvisibilityListener(toAlpha, view));
        return alphaFade;
    }

    /**
     * 透明度渐变-逐渐隐藏
     *
     * @param view
     * @param fromAlpha
     * @param toAlpha
     * @param duration
     * @return
     */
    public static AlphaAnimation fadeAlphaVisibility(final View view, float fromAlpha, float toAlpha, int duration) {
        // Unlike fadeAlpha, this does not force the view visible first, and its listener uses GONE
        // rather than INVISIBLE.
        alphaFadeOut = new AlphaAnimation(fromAlpha, toAlpha);//初始化
        //设置动画执行的时间
        alphaFadeOut.setDuration(duration);
        alphaFadeOut.setFillAfter(true);
        //为控件开启动画
        view.startAnimation(alphaFadeOut);
        // Example: a fade from 1 to 0 ends GONE, a fade from 0 to 1 ends VISIBLE.
        alphaFadeOut.setAnimationListener(new AlphaVisibilityListener(toAlpha, view));
        return alphaFadeOut;
    }

    /**
     * 旋转，返回动画对象
     *
     * @param view
     * @param duration
     * @return
     */
    public static RotateAnimation rotateIn(View view, int duration) {
        // One full clockwise turn per duration around the centre; the linear interpolator keeps
        // the speed constant, and INFINITE repeats until cancelled.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(duration);//设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        view.startAnimation(rotate);//开始动画
        return rotate;
    }

    /**
     * 逆向旋转，返回动画对象
     *
     * @param view
     * @param duration
     * @return
     */
    public static RotateAnimation rotateOut(View view, int duration) {
        //逆向旋转
        RotateAnimation rotate = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Runs from 360 down to 0, so it turns counter-clockwise; otherwise it matches rotateIn.
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(duration);//设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        view.startAnimation(rotate);//开始动画
        return rotate;
    }



    /**
     * 上下抖动波动旋转
     *
     * @param view
     * @param duration
     * @return
     */
    public static ObjectAnimator wobbleRotate(View view, int duration) {
        // Rotates through the keyframes 0, 45 and -135 degrees. REVERSE plays the pass backwards
        // on every repeat, and INFINITE keeps it swinging until cancelled.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 45f, -135f);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        // Each pass lasts DURATION (2000 ms).
        animator.setDuration(DURATION).start();
        return animator;
    }

    /**
     * xy移动同时弹簧效果，返回动画集
     *
     * @param view
     * @param duration
     * @return
     */
    public static AnimatorSet playBounceTranslation(View view, int duration, float startY, float endY) {
        bounceSet = new AnimatorSet();
        // The AnimatorSet duration applies to each child, so the view travels from startY to endY
        // and back in two legs of duration ms each.
        ObjectAnimator inAnim = ObjectAnimator.ofFloat(view, "translationY", DensityUtils.dpToPx(startY), DensityUtils.dpToPx(endY));
        inAnim.setInterpolator(new LinearInterpolator());
        ObjectAnimator outAnim = ObjectAnimator.ofFloat(view, "translationY", DensityUtils.dpToPx(endY), DensityUtils.dpToPx(startY));
        outAnim.setInterpolator(new LinearInterpolator());
        // before() makes outAnim start only after inAnim has finished.
        bounceSet.play(inAnim).before(outAnim);
        bounceSet.setDuration(duration);
        bounceSet.start();
        return bounceSet;
    }

    /**
     * 使局部缩小直至消失
     *
     * @param icon
     * @return
     */
    public static AnimatorSet shrinkAway(ImageView icon){
        // Both axes shrink together from 1 to 0 over 1000 ms; as property animators they leave the
        // view at scale 0 afterwards.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(icon, "scaleX", 1f, 0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(icon, "scaleY", 1f, 0f);
        shrinkSet = new AnimatorSet();
        shrinkSet.play(animatorX).with(animatorY);
        shrinkSet.setDuration(1000);
        shrinkSet.setInterpolator(new AccelerateInterpolator());
        shrinkSet.start();
        return shrinkSet;
    }


    /**
     * xy移动和透明度变化，返回动画集
     *
     * @param view
     * @param duration
     * @return
     */
    public static AnimatorSet playTranslateFade(View view, int duration, float startY, float endY, float fromAlpha, float toAlpha) {
        translateFadeSet = new AnimatorSet();
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(view, "translationY", DensityUtils.dpToPx(startY), DensityUtils.dpToPx(endY));
        transAnim.setInterpolator(new LinearInterpolator());
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        // with() runs the move and the fade in parallel, and the alpha really ends at toAlpha
        // rather than only looking so.
        translateFadeSet.play(transAnim).with(fadeAnim);
        translateFadeSet.setDuration(duration);
        translateFadeSet.start();
        return translateFadeSet;
    }

    /**
     * xy移动一次，返回动画
     *
     * @param view
     * @param duration
     * @return
     */
    public static TranslateAnimation translateOnce(View view, int duration, float startX, float endX, float startY, float endY, Interpolator interpolator) {
        // No repeat and no fillAfter, so when it ends the view's drawing returns to its laid-out
        // position.
        translateAnim = new TranslateAnimation(DensityUtils.dpToPx(startX), DensityUtils.dpToPx(endX), DensityUtils.dpToPx(startY), DensityUtils.dpToPx(endY));
        translateAnim.setInterpolator(interpolator);
        translateAnim.setDuration(duration);
        view.startAnimation(translateAnim);
        return translateAnim;
    }

    /**
     * xy移动循环，返回动画
     *
     * @param view
     * @param duration
     * @return
     */
    public static TranslateAnimation startTranslate(View view, int duration, float startX, float endX, float startY, float endY, Interpolator interpolator) {
        translateLoop = new TranslateAnimation(DensityUtils.dpToPx(startX), DensityUtils.dpToPx(endX), DensityUtils.dpToPx(startY), DensityUtils.dpToPx(endY));
        translateLoop.setInterpolator(interpolator);
        translateLoop.setDuration(duration);
        // -1 表示永远执行, 0(默认)代表只执行一次
        translateLoop.setRepeatCount(Animation.INFINITE);
        // Animation.REVERSE倒播回来
        // Animation.RESTART竖向循环, 即从起始点到结束点正播完一次, 再突然跳回起始点正播再一次
        translateLoop.setRepeatMode(Animation.REVERSE);
        // INFINITE with REVERSE moves start to end, then end to start, and so on, until cancelled.
        view.startAnimation(translateLoop);
        return translateLoop;
    }

    /**
     * x和y方向上进行剧烈的缩小和放大
     *
     * @param view
     * @param duration
     * @param startScaleX
     * @param endScaleX
     * @param startScaleY
     * @param endScaleY
     * @return
     */
    public static AnimatorSet playTranslateScale(View view, int duration, float startTransY, float endTransY, float startScaleX, float endScaleX, float startScaleY, float endScaleY) {
        scaleSet = new AnimatorSet();

        ObjectAnimator tranAnim = ObjectAnimator.ofFloat(view, "translationY", DensityUtils.dpToPx(startTransY), DensityUtils.dpToPx(endTransY));
        tranAnim.setInterpolator(new LinearInterpolator());
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", startScaleX, endScaleX);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", startScaleY, endScaleY);
        // Each with() attaches to tranAnim's builder, so the translation and both scale animators
        // start at the same moment and share the duration.
        scaleSet.play(tranAnim).with(scaleXAnim).with(scaleYAnim);
        scaleSet.setDuration(duration);
        scaleSet.start();
        return scaleSet;
    }


    /**
     * 动画结束后, 透明度为1则显示, 否则设为View.GONE
     */
    private static final class AlphaVisibilityListener implements Animation.AnimationListener {
        /**
         * Compared exactly in onAnimationEnd, so a value such as 0.99 counts as not fully visible.
         */
        public float endAlpha;
        public View target;

        public AlphaVisibilityListener(float endAlpha, View target) {
            this.endAlpha = endAlpha;
            this.target = target;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Any end alpha other than exactly 1.0 removes the view from layout with GONE.
            target.setVisibility(endAlpha == 1.0f ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 动画结束后, 透明度为1则显示, 否则设为View.INVISIBLE
     */
    private static final class AlphaInvisibilityListener implements Animation.AnimationListener {
        public float endAlpha;
        public View target;

        public AlphaInvisibilityListener(float endAlpha, View target) {
            this.endAlpha = endAlpha;
            this.target = target;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Same rule as AlphaVisibilityListener but hides with INVISIBLE, so the view keeps its
            // space.
            target.setVisibility(endAlpha == 1.0f ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 动画监听接口 设置view的可见性为View.INVISIBLE
     */
    private static final class HideOnEndListener implements Animation.AnimationListener {
        public View target;

        public HideOnEndListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs on every end regardless of the animation's final frame, so the view is hidden
            // even when fillAfter left it drawn.
            target.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 动画监听接口 设置view的可见性为View.GONE
     */
    private static final class GoneOnEndListener implements Animation.AnimationListener {
        public View target;

        public GoneOnEndListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // GONE also drops the view from layout, unlike INVISIBLE.
            target.setVisibility(View.GONE);
        }
    }


}

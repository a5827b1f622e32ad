/*
 * Draws a vortex from five bitmap layers, each copy rotated in steps of rotationStep and pushed
 * outward from a shared centre by progress pixels along its own angle, with everything clipped to
 * a circle. onSizeChanged decodes the bitmaps, wraps them in drawables, and sets up the centre and
 * the clip circle, so it has to run before onDraw can draw anything. onDetachedFromWindow recycles
 * the bitmaps, and onAttachedToWindow rebuilds them when the view is attached again. setProgress
 * and setVortexAngle clamp and store their values and ask for a redraw. startAnimation drives
 * progress with an ObjectAnimator, which calls setProgress on every frame, and AnimEndListener
 * reports the end.
 */
package com.cg.sdw.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.cg.sdw.R;

/**
 * ClassName GateView
 * <p>
 * Description 漩涡动效
 * <p>
 */
public class GateView extends View {

    /**
     * 漩涡旋转起始角
     */
    public int baseRotation = 0;
    /**
     * 每片漩涡之间的夹角
     */
    public int rotationStep = -60;
    /**
     * 每片漩涡旋转的角度
     */
    public int rotation;
    /**
     * 弧度
     */
    public double angleRad;
    /**
     * 漩涡中心偏离视图中心的距离
     */
    public int progress = 0;
    /**
     * 漩涡中心连线旋转的角度
     */
    public int vortexAngle = 0;
    /**
     * progress 的最大值
     */
    public int maxProgress = 500;
    /**
     * 漩涡中心连线期望旋转的最大角度
     */
    public int maxVortexAngle = 360;
    /**
     * Kept so onSizeChanged can reach the resources when it decodes the bitmaps.
     */
    public Context context;
    /**
     * Half the view width, set in onSizeChanged, and used as both the x and the y of the clip
     * circle's centre.
     */
    public int halfWidth;
    /**
     * A circle of radius bitmapWidth / 2 around the centre, rebuilt in onSizeChanged. onDraw clips
     * every layer to it.
     */
    public Path clipPath;
    public int viewWidth;
    /**
     * Each is decoded in onSizeChanged only when it is null or recycled, and each is recycled and
     * set to null on detach.
     */
    public Bitmap outerBitmap, middleBitmap, innerBitmap, coreBitmap, topBitmap;
    /**
     * Wrappers around the bitmaps above, created anew on every onSizeChanged call so they point at
     * the bitmaps that are current.
     */
    public BitmapDrawable outerDrawable, middleDrawable, innerDrawable, coreDrawable, topDrawable;
    /**
     * The size of outerBitmap. Every layer is drawn into bounds of this size, so the other bitmaps
     * are scaled to match it.
     */
    public int bitmapWidth, bitmapHeight;
    /**
     * The last progress animation, kept so startAnimation can cancel a running one before it
     * starts the next.
     */
    public Animator animator;
    /**
     * A copy of halfWidth used as both the x and the y of the vortex centre. The centre therefore
     * sits at (w/2, w/2) whatever the height, so a 600 px wide view puts it at (300, 300).
     */
    public int centerPos;

    /**
     * Stores the context for the resource lookups in onSizeChanged. No drawing state exists until
     * the first size change.
     */
    public GateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Called by AnimEndListener when a progress animation ends, including one that was cancelled,
     * because Animator.cancel also reports the end to its listeners.
     */
    public static void onAnimFinished(GateView v) {
    }

    public int getVortexAngle() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    /**
     * Cancelling a running animator first keeps two animators from writing progress at the same
     * time. The new animator runs for 400 ms from getProgress() up to 240 on an accelerating
     * curve, so the pieces spread slowly at first and fastest at the end. Because 240 is below
     * maxProgress (500), setProgress never clamps it.
     */
    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // ObjectAnimator finds setProgress(int) through the property name "progress", so renaming
        // that method would stop the animation from changing anything.
        animator = ObjectAnimator.ofInt(this, "progress", getProgress(), 240);
        animator.setDuration(400);
        animator.setStartDelay(0);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimEndListener(this, true));
        animator.start();
    }

    public void setAnimFinish(boolean fin) {
    }

    /**
     * A negative value throws, and a value above maxProgress is cut down to it, so 700 becomes
     * 500. postInvalidate lets the animator or any other thread request the redraw.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.progress = progress;
            postInvalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A reattach at the same size runs no onSizeChanged, so it is run here to decode the
        // recycled bitmaps and wrap them in new drawables. On the first attach there are no
        // drawables yet, and the first layout's onSizeChanged builds them.
        if (outerDrawable != null) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each bitmap is recycled and set to null, so onSizeChanged knows to decode it again. The
        // drawables still hold the recycled bitmaps until onAttachedToWindow rebuilds them.
        if (outerBitmap != null && !outerBitmap.isRecycled()) {
            outerBitmap.recycle();
            outerBitmap = null;
        }

        if (middleBitmap != null && !middleBitmap.isRecycled()) {
            middleBitmap.recycle();
            middleBitmap = null;
        }

        if (coreBitmap != null && !coreBitmap.isRecycled()) {
            coreBitmap.recycle();
            coreBitmap = null;
        }

        if (innerBitmap != null && !innerBitmap.isRecycled()) {
            innerBitmap.recycle();
            innerBitmap = null;
        }

        if (topBitmap != null && !topBitmap.isRecycled()) {
            topBitmap.recycle();
            topBitmap = null;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Needs onSizeChanged to have run first, because clipPath and every drawable are built
        // there.
        super.onDraw(canvas);

        // The clip is set before the first save, so every restore below returns to the clipped
        // state. All layers are therefore cut to the circle, and pieces pushed outward are trimmed
        // at its edge.
        canvas.clipPath(clipPath);
        //漩涡
        canvas.save();
        // Each block below follows the same pattern: pick an angle, derive the outward direction
        // from it, move the bitmap's top-left so its centre sits at centerPos minus that offset,
        // then rotate about the bitmap centre. Blocks draw in order, so later layers cover earlier
        // ones: six outer pieces, then middle, core, inner, and last the top layer.
        // Each angle goes to radians as a float times 3.141593 (not Math.PI) over 180.
        rotation = baseRotation;
        // For rotation 0 the sine is 0 and the cosine is 1, so at progress 240 this piece's
        // top-left moves 240 px straight up from the centred position.
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        // The signed angle is applied after the translate, about the bitmap centre, so the bitmap
        // turns in place at its shifted position.
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        outerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        outerDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        // With the default step of -60, Math.abs turns the angle into 60 degrees, giving a sine of
        // 0.866 and a cosine of 0.5. At progress 240 this piece therefore moves about 208 px left
        // and 120 px up.
        rotation = rotationStep + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        outerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        outerDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 2 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        outerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        outerDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        // A rotation of -180 gives a sine of about 0 and a cosine of -1, so this piece moves 240
        // px straight down, opposite the first one.
        rotation = rotationStep * 3 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        outerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        outerDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 4 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        outerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        outerDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        // A rotation of -300 becomes 300 degrees, giving a sine of -0.866 and a cosine of 0.5, so
        // this piece moves about 208 px right and 120 px up.
        rotation = rotationStep * 5 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        outerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        outerDrawable.draw(canvas);
        canvas.restore();

        // From here the middle, core and inner layers interleave rather than draw as whole groups.
        // With baseRotation 0 and rotationStep -60, middle draws at all six angles, inner at -60,
        // -120, -240 and -300, and core at 0 and -180, in the order below. Each later piece covers
        // earlier ones where they overlap.
        canvas.save();
        rotation = baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        middleDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        middleDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        coreDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        coreDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 5 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        middleDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        middleDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        innerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        innerDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 4 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        middleDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        middleDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 2 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        innerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        innerDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 3 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        middleDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        middleDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 3 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        coreDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        coreDrawable.draw(canvas);
        canvas.restore();


        canvas.save();
        rotation = rotationStep * 2 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        middleDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        middleDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 4 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        innerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        innerDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        middleDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        middleDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 5 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        innerDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        innerDrawable.draw(canvas);
        canvas.restore();


        // The top layer draws only at the base angle and three steps from it (-180 by default),
        // and it goes over every other piece.
        canvas.save();
        rotation = baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        topDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        topDrawable.draw(canvas);
        canvas.restore();

        canvas.save();
        rotation = rotationStep * 3 + baseRotation;
        angleRad = (float) Math.abs(rotation) * 3.141593 / 180;
        canvas.translate(centerPos - bitmapWidth / 2 - (float) (Math.sin(angleRad) * progress), centerPos - bitmapHeight / 2 - (float) (Math.cos(angleRad) * progress));
        canvas.rotate(rotation, bitmapWidth / 2, bitmapHeight / 2);
        topDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        topDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        getHeight();
        // The centre comes from the width alone, and the height plays no part in it.
        halfWidth = viewWidth / 2;
        centerPos = halfWidth;
        // Bitmaps are decoded only when missing or recycled, so a size change does not decode them
        // again. onDetachedFromWindow recycles them, which makes the call from onAttachedToWindow
        // decode them anew.
        if (outerBitmap == null || outerBitmap.isRecycled()) {
            outerBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.db);
        }
        if (middleBitmap == null || middleBitmap.isRecycled()) {
            middleBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.dc);
        }
        if (coreBitmap == null || coreBitmap.isRecycled()) {
            coreBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.de);
        }
        if (innerBitmap == null || innerBitmap.isRecycled()) {
            innerBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.dd);
        }
        if (topBitmap == null || topBitmap.isRecycled()) {
            topBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.df);
        }
        // The drawables are recreated on every call, so after a reattach they wrap the newly
        // decoded bitmaps instead of the recycled ones.
        outerDrawable = new BitmapDrawable(outerBitmap);
        middleDrawable = new BitmapDrawable(middleBitmap);
        coreDrawable = new BitmapDrawable(coreBitmap);
        innerDrawable = new BitmapDrawable(innerBitmap);
        topDrawable = new BitmapDrawable(topBitmap);

        // Every layer takes the outer bitmap's size, so onDraw scales the other bitmaps into it.
        bitmapWidth = outerBitmap.getWidth();
        bitmapHeight = outerBitmap.getHeight();
        clipPath = new Path();
        // For a 600 px view with a 400 px wide bitmap, the circle has its centre at (300, 300) and
        // a radius of 200.
        clipPath.addCircle(halfWidth, halfWidth, bitmapWidth / 2, Path.Direction.CW);
    }

    /**
     * 设置螺旋中心连线角度，重新绘制
     *
     * @param vortexAngle 漩涡中心连线角度
     */
    public void setVortexAngle(int vortexAngle) {
        // Follows the same rules as setProgress: a negative value throws, and a value above
        // maxVortexAngle (360) is cut down to it, so 400 becomes 360.
        if (vortexAngle < 0) {
            throw new IllegalArgumentException("vortexAngle not less than 0");
        }
        if (vortexAngle > maxVortexAngle) {
            vortexAngle = maxVortexAngle;
        }
        if (vortexAngle <= maxVortexAngle) {
            this.vortexAngle = vortexAngle;
            postInvalidate();
        }
    }

    public interface ProcessAnimationListener {
    }

    public void setProcessAnimationListener(ProcessAnimationListener mProcessAnimationListener) {
    }

    /**
     * Passes the end of the progress animation to onAnimFinished along with the view it was built
     * for. Repeats do nothing.
     */
    private class AnimEndListener extends AnimatorListenerAdapter {
        public boolean forward;
        public GateView view;

        public AnimEndListener(GateView v, boolean fwd) {
            view = v;
            forward = fwd;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onAnimFinished(view);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}

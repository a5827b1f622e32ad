/*
 * Draws a ring-shaped progress indicator: a wide grey track, a coloured arc over it whose sweep in
 * degrees equals progress, and two white circles that trim the track's outer and inner edges.
 * progress is either set directly or animated by a Scroller that computeScroll polls on each
 * redraw, using values scaled by 1000 so they fit integer positions. Sizes come from fixed dp
 * values converted once in the constructor. The ring is centred at half the view's width on both
 * axes.
 */
package com.cg.sdw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.cg.sdw.R;

public class ForceStopProgressView extends View {
    private static final int DEFAULT_BG_COLOR = 0xFFCFD8DC;
    private static final int DEFAULT_INNER_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_PRO_COLOR = 0xFF2196F3;
    public Paint centerPaint;
    public Paint trackPaint;
    public Paint arcPaint;
    public int backgroundColor = DEFAULT_BG_COLOR;
    public int innerColor = DEFAULT_INNER_COLOR;
    public int progressColor = DEFAULT_PRO_COLOR;
    public float strokeWidth;
    public float trackWidth;
    public int padding;
    public RectF arcBounds;
    public float progress = 0;
    public int startAngle = -90;

    public Scroller scroller = null;
    public boolean isScrolling = false;

    /**
     * Extra 1dp space that pulls the inner trimming circle further in from the track.
     */
    public final int gap ;

    public ForceStopProgressView(Context context, AttributeSet attrs){
        super(context,attrs);
        strokeWidth = dpToPx(context,10);
        // The track is 3.5 times the trimming stroke, e.g. a 10px stroke gives 35px.
        trackWidth = (float) (3.5 * strokeWidth);
        padding =  dpToPx(context, 2);

        // Colours are copied into the paints here; only progressColor is reapplied on each draw,
        // so later changes to backgroundColor or innerColor are not drawn.
        centerPaint = new Paint();
        centerPaint.setColor(innerColor);
        centerPaint.setStrokeWidth(strokeWidth);
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.STROKE);

        trackPaint = new Paint();
        trackPaint.setColor(backgroundColor);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);

        arcPaint = new Paint();
        arcPaint.setStrokeWidth(trackWidth);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);

        scroller = new Scroller(this.getContext(), new LinearInterpolator());
        // The theme's primary colour replaces DEFAULT_PRO_COLOR.
        progressColor = getResources().getColor(R.color.colorPrimary);
        this.gap = dpToPx(getContext(), 1);
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // At width 200 and density 1: radius 100, outInnerRadius 95, and outRadius (int) 82.5 =
        // 82.
        int radius = getWidth() / 2;
        int outInnerRadius = (int)  (radius - strokeWidth / 2);
        int outRadius = (int) (radius - trackWidth / 2);

        // Built on the first draw only and reused afterward; with the numbers above, the 2px
        // padding makes it span 20 to 180.
        if (arcBounds == null){
            arcBounds = new RectF(radius - outRadius + padding, radius - outRadius + padding, radius + outRadius - padding, radius + outRadius - padding);
        }
        canvas.drawCircle(radius, radius, outRadius, trackPaint);
        arcPaint.setColor(progressColor);
        // Sweep is progress in degrees from startAngle -90, which is 12 o'clock, so 360 fills the
        // ring clockwise.
        canvas.drawArc(arcBounds, startAngle, progress / 1.0F, false, arcPaint);
        canvas.drawCircle(radius, radius, outInnerRadius, centerPaint);
        // With the numbers above, 82 - 13 - 4 - 1 = 64, so the second white 10px stroke covers 59
        // to 69 over the track's inner edge at 64.5.
        float innerRadius = outRadius - (outInnerRadius - outRadius) - padding * 2 - gap;
        canvas.drawCircle(radius, radius, innerRadius, centerPaint);
    }



    public void setProColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }
    public void setProgress(float progress) {
        this.progress = progress;
        // postInvalidate allows this to be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * Values are scaled by 1000 so the Scroller's integer x keeps three decimals, e.g. 0 to 360
     * over 500 ms starts a scroll at 0 with a distance of 360000.
     */
    public void setProgress(float fromProgress, float toProgress, int duration) {
        isScrolling = true;
        int fromXValue;
        float fromValue;
        float toXValue;
        // If an animation is still running, it is stopped and the new one starts from the current
        // progress instead of fromProgress.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            fromXValue = (int) (progress * 1000F);
            toXValue = toProgress * 1000F;
            fromValue = progress * 1000F;
        } else {
            fromValue = fromProgress * 1000F;
            fromXValue = (int) fromValue;
            toXValue = toProgress * 1000F;
        }
        scroller.startScroll(fromXValue, 0, (int) (toXValue - fromValue), 0, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // View calls this while drawing; each postInvalidate leads to another draw and so to
        // another step, until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            progress = scroller.getCurrX() / 1000F;
            postInvalidate();

        }

        // isScrolling, set by the animated setProgress, requests one extra redraw the first time
        // this runs and is then cleared.
        if (!isScrolling) {
            return;
        }

        isScrolling = false;
        postInvalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {

    }

    public interface ProgressCallback {
    }

    public static int dpToPx(Context ctx, float dp) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast truncates rounds to the nearest pixel, e.g. 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        float px = dp * dm.density + 0.5F;
        return (int) px;
    }
}

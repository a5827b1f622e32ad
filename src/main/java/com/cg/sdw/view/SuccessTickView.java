/*
 * Draws a success tick as two rounded bars on a canvas turned 45 degrees about the view's centre:
 * a short horizontal bar and a long vertical one that meet at a corner. revealWidth sets how much
 * of the short bar is drawn, and progressHeight how much of the long bar, measured upward from the
 * corner. playAnimation sets both to zero and hands the view to a TickAnimation. The static
 * getters and setters give outside code access to these and the other size fields, and each draw
 * reads their current values.
 */
package com.cg.sdw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import common.ui.widget.anim.TickAnimation;

import com.cg.sdw.R;

//success tick view
public class SuccessTickView extends View {
    /**
     * -1 marks the display density as not yet read; toPixels loads it on first use.
     */
    public float density;
    public final float cornerRadius;
    public float tickThickness;
    public float shortLength;
    public float longLength;
    public final float tickOffset;
    public final float tickEnd;
    public Paint paint;
    public float revealWidth;
    public float progressHeight;
    public boolean drawFromLeft;
    public float pivotX;
    public int strokeColor;

    /**
     * density must be set to -1 before the toPixels calls that follow; left at the default 0,
     * every size would come out as 0.5.
     */
    public SuccessTickView(Context context) {
        super(context);
        this.density = -1.0F;
        this.cornerRadius = this.toPixels(1.2F);
        this.tickThickness = this.toPixels(6.0F);
        this.shortLength = this.toPixels(60.0F);
        this.longLength = this.toPixels(100.0F);
        this.tickOffset = this.toPixels(3.3F);
        // tickEnd is fixed here from the default longLength; setRectWidth does not change it.
        this.tickEnd = this.toPixels(6.7F) + this.longLength;
        // -1 means no colour has been chosen yet, so initPaint takes the resource colour.
        this.strokeColor = -1;
        this.initPaint();
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = -1.0F;
        this.cornerRadius = this.toPixels(1.2F);
        this.tickThickness = this.toPixels(6.0F);
        this.shortLength = this.toPixels(60.0F);
        this.longLength = this.toPixels(100.0F);
        this.tickOffset = this.toPixels(3.3F);
        this.tickEnd = this.toPixels(6.7F) + this.longLength;
        this.strokeColor = -1;
        this.initPaint();
    }

    /**
     * Converts dp to pixels with the display density and adds 0.5 without truncating; at density
     * 2, 6 dp gives 12.5.
     */
    public float toPixels(float dps) {
        if (this.density == -1.0F) {
            this.density = this.getResources().getDisplayMetrics().density;
        }

        return dps * this.density + 0.5F;
    }

    public final void initPaint() {
        if(strokeColor == -1) {
            strokeColor = getResources().getColor(R.color.success_stroke_color);
        }
        this.paint = new Paint();
        this.paint.setColor(this.strokeColor);
        // Both are at full length, so the tick shows complete until playAnimation resets them.
        this.revealWidth = this.shortLength;
        this.progressHeight = this.longLength;
        this.drawFromLeft = false;
    }

    //animate the success tick
    public void playAnimation() {
        //start animation
        this.revealWidth = 0.0F;
        this.progressHeight = 0.0F;
        this.invalidate();
        // Both bars are emptied and redrawn first, so the tick vanishes before the animation
        // starts 100 ms later and runs for 750 ms.
        Animation animation = new TickAnimation(this);
        animation.setDuration(750L);
        animation.setStartOffset(100L);
        this.startAnimation(animation);
    }

    //draw the two bars of the rotated tick
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // Everything below is drawn in this rotated frame, so both bars appear on the diagonal.
        canvas.rotate(45.0F, (float)(width / 2), (float)(height / 2));
        RectF rect = new RectF();
        // For height 280, (int)(280 / 1.4) = 200; with longLength 200.5 the bar's top is 400.5 / 2
        // = 200.25.
        rect.top = (float)((int)((double)height / 1.4D) + this.longLength) / 2.0F;
        rect.bottom = rect.top + this.tickThickness;
        // Drawn from the left, the bar grows rightward from x = 0; otherwise its right end stays
        // fixed at the corner and it grows leftward.
        if (this.drawFromLeft) {
            rect.left = 0.0F;
            rect.right = rect.left + this.revealWidth;
        } else {
            // This right edge is the long bar's left edge plus tickThickness minus 1, so the short
            // bar ends 1 pixel inside the long bar's right side, closing the corner.
            rect.right = (float)((int)((double)width / 1.2D) + this.shortLength) / 2.0F + this.tickThickness - 1.0F;
            rect.left = rect.right - this.revealWidth;
        }
        canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, this.paint);
        rect = new RectF();
        // pivotX is only set here during drawing, so it holds a value only after the first draw
        // and follows the current size.
        this.pivotX = (float)((int)((double)width / 1.2D) + this.shortLength) / 2.0F + this.tickThickness - 1.0F;
        // The long bar's bottom sits 1 pixel above the short bar's bottom, and progressHeight
        // extends the bar upward from there.
        rect.bottom = (float)((int)((double)height / 1.4D) + this.longLength) / 2.0F + this.tickThickness - 1.0F;
        rect.left = (float)((int)((double)width / 1.2D) + this.shortLength) / 2.0F;
        rect.right = rect.left + this.tickThickness;
        rect.top = rect.bottom - this.progressHeight;
        // A bar that would pass the top edge is cut to start tickThickness plus 1 dp below it.
        if (rect.top <= 0.0F) {
            rect.top = this.tickThickness + this.toPixels(1.0F);
        }
        canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, this.paint);
    }

    //set the colour of the animation
    public void setColor(int color) {
        // The paint changes at once, but no redraw is requested, so the new colour shows on the
        // next draw.
        this.strokeColor = color;
        this.paint.setColor(this.strokeColor);
    }

    //set size of animation
    public void setRectWidth(int shortLength, int longLength, int rectThick) {
        // Arguments are in dp; the reveal lengths are reset to the new full sizes, while
        // tickOffset and tickEnd keep their constructor values.
        this.shortLength = this.toPixels((float)shortLength);
        this.longLength = this.toPixels((float)longLength);
        this.tickThickness = this.toPixels((float)rectThick);
        this.revealWidth = this.shortLength;
        this.progressHeight = this.longLength;
    }

    public static float getRevealWidth(SuccessTickView view) {
        return view.revealWidth;
    }

    /**
     * Each setter returns the value it just stored.
     */
    public static float setRevealWidth(SuccessTickView view, float revealWidth) {
        view.revealWidth = revealWidth;
        return view.revealWidth;
    }

    public static boolean setDrawFromLeft(SuccessTickView view, boolean drawFromLeft) {
        view.drawFromLeft = drawFromLeft;
        return view.drawFromLeft;
    }

    public static float getTickEnd(SuccessTickView view) {
        return view.tickEnd;
    }

    public static float setProgressHeight(SuccessTickView view, float progressHeight) {
        view.progressHeight = progressHeight;
        return view.progressHeight;
    }

    public static float getTickOffset(SuccessTickView view) {
        return view.tickOffset;
    }

    public static float getShortLength(SuccessTickView view) {
        return view.shortLength;
    }

    public static float getLongLength(SuccessTickView view) {
        return view.longLength;
    }

    public static float getPivotX(SuccessTickView view) {
        return view.pivotX;
    }
}

/*
 * Shows loading progress as a disc whose lower part, in proportion to percent, is recoloured. Each
 * frame is composed in an offscreen bitmap: the disc is drawn first, then a rectangle from the
 * progress line to the bottom is drawn with SRC_IN, so it shows only where the disc already has
 * pixels. The finished bitmap is then copied to the view's canvas. The drawing size comes from
 * onMeasure, while the bitmap is resized in onSizeChanged.
 */
package com.cg.sdw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.cg.sdw.R;

//custom loading view
public class WaveLoadingView extends View {
    /**
     * SRC_IN keeps the source colour only where the destination already has alpha, which clips the
     * fill to the disc.
     */
    public PorterDuffXfermode srcInXfermode;
    public int waveY;
    public Paint wavePaint;
    public Path wavePath;
    public int percent;
    public int viewWidth; /* View's width */
    public int viewHeight; /* View's height */
    public final Paint circlePaint;
    public Bitmap buffer;
    public Canvas bufferCanvas;

    public WaveLoadingView(Context context) {
        this(context, null, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.wavePaint = new Paint();

        this.wavePaint.setStrokeWidth(10.0F);
        this.wavePath = new Path();
        this.wavePaint.setAntiAlias(true);
        this.wavePaint.setColor(Color.parseColor("#8807A24B"));
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        // A first 1000 x 1000 buffer; onSizeChanged replaces it with one the size of the view.
        this.buffer = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_4444);
        this.bufferCanvas = new Canvas(this.buffer);
        this.circlePaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    //draw a circle filled from the bottom up to the current percent
    @Override
    public void onDraw(Canvas canvas) {
        this.wavePath.reset();
        // With percent 30 and height 400, waveY = 0.7 × 400 = 280, so the lower 120 pixels are
        // filled; percent is not clamped, so above 100 fills the whole disc and below 0 fills
        // nothing.
        this.waveY = (int)((1.0F - (float)this.percent / 100.0F) * (float)this.viewHeight);
        float y = (float)this.waveY;
        this.wavePath.moveTo(0.0F, y);
        this.wavePath.lineTo((float)this.viewWidth, y);
        this.wavePath.lineTo((float)this.viewWidth, (float)this.viewHeight);
        this.wavePath.lineTo(0.0F, (float)this.viewHeight);
        this.wavePath.close();
        // The buffer is cleared to transparent first, so SRC_IN sees only this frame's disc as its
        // destination.
        this.buffer.eraseColor(Color.parseColor("#00000000"));
        // The disc is centred with a radius of half the width, so in a view shorter than it is
        // wide the top and bottom are cut off.
        this.bufferCanvas.drawCircle((float)(this.viewWidth / 2), (float)(this.viewHeight / 2), (float)(this.viewWidth / 2), this.circlePaint);
        this.wavePaint.setXfermode(this.srcInXfermode);
        this.bufferCanvas.drawPath(this.wavePath, this.wavePaint);
        // The xfermode is removed after use, so the paint is left in its normal mode.
        this.wavePaint.setXfermode(null);
        canvas.drawBitmap(this.buffer, 0.0F, 0.0F, (Paint)null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes come straight from the measure specs, which can differ from the final size
        // that onSizeChanged uses for the buffer.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        this.viewWidth = widthSize;
        this.viewHeight = heightSize;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // At least 1 x 1, as createBitmap rejects a zero size.
        this.buffer = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_4444);
        // The canvas is rebuilt as well, since a Canvas draws into the bitmap it was made with.
        this.bufferCanvas = new Canvas(this.buffer);
    }

    //set progress for loading view
    public void setPercent(int percent) {

        // A redraw is requested, so the new value shows at once.
        this.percent = percent;
        invalidate();
    }
}

/*
 * Draws a battery-shaped bar: a translucent rounded body taking 95% of the width, a short cap at
 * the right, and a fill spanning level percent of the width. onMeasure works out the shapes and
 * renders the background once into bgBitmap, which also backs fgShader. onDraw paints that bitmap
 * and then paints the background again through a DST_IN ComposeShader, which keeps it only where
 * the fill bitmap has alpha. setCurrentProcess sets level and redraws.
 */
package com.cg.sdw.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.helper.DensityUtils;

/**
 * ClassName HomeBatteryView
 * <p>
 * Description 首页电量进度View
 * <p>
 */
public class HomeBatteryView extends View {
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint composePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int viewWidth, viewHeight;
    public RectF bodyRect, levelRect;
    public Bitmap bgBitmap;
    public Shader fgShader;
    public int cornerRadius;
    public int level = 0;
    public int levelInset;

    public HomeBatteryView(Context context) {
        this(context, null);
    }

    public HomeBatteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(0x88F3FFFD);
        cornerRadius = DensityUtils.dpToPx(getContext(), 8);
        levelInset = DensityUtils.dpToPx(getContext(), 4);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private Bitmap getBgBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRoundRect(bodyRect, cornerRadius, cornerRadius, bgPaint);
        canvas.save();
        // levelRect.left + levelInset equals the body's right edge, so the clip hides the cap's
        // left rounded corners. It also keeps the translucent colour from being painted twice
        // where the cap and body would overlap.
        canvas.clipRect( levelRect.left + levelInset, levelRect.top, levelRect.right, levelRect.bottom);
        canvas.drawRoundRect(levelRect, levelInset, levelInset, bgPaint);
        canvas.restore();
        return bitmap;
    }

    private Bitmap getFgBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        final LinearGradient gradient = new LinearGradient(0, 0, 0, bodyRect.bottom,
                0xFFF3FFFD, 0x88F3FFFD, Shader.TileMode.CLAMP);
        fgPaint.setShader(gradient);
        // The fill width is level percent of viewWidth - levelInset, which is the cap's right
        // edge. For a 200 px width and an 8 px inset, level 50 gives 96 px and level 100 gives 192
        // px.
        canvas.drawRect(0, 0, (float) ((viewWidth - levelInset) * (level / 100d)), viewHeight, fgPaint);
        return bitmap;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bgBitmap, 0, 0, composePaint);
        // fgShader is the destination and the fill bitmap is the source, so DST_IN keeps
        // background pixels scaled by the fill's gradient alpha. The fill then shows only inside
        // the body and cap shapes, and it is rebuilt on every draw to follow the level.
        composePaint.setShader(new ComposeShader(
                fgShader,
                new BitmapShader(getFgBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP),
                PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, 0, viewWidth, viewHeight, composePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Bitmap.createBitmap rejects a zero size, so the earlier geometry is kept.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // A 200 px width gives a 190 px body. The cap is 62.5% of the height and centred, so an 80
        // px tall view gives a top of 15 and a bottom of 65.
        double w = (viewWidth / 100d) * 95;
        bodyRect = new RectF(0, 0, Math.round(w), viewHeight);
        levelRect = new RectF(0, 0, 0, 0);
        levelRect.left = (float) (w - levelInset);
        levelRect.right = viewWidth - levelInset;
        levelRect.top = (float) (viewHeight / 2d - (float) (0.625 * viewHeight) / 2d);
        levelRect.bottom = (float) (viewHeight / 2d + (float) (0.625 * viewHeight) / 2d);
        bgBitmap = getBgBitmap();
        fgShader = new BitmapShader(bgBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    /**
     * level is a percentage that getFgBitmap reads on the next draw. invalidate has to be called
     * on the UI thread.
     */
    public void setCurrentProcess(int level) {
        this.level = level;
        invalidate();
    }
}

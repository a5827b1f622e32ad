/*
 * Draws a scenery background: a cloud bitmap and a second bitmap at a fixed top margin, plus three
 * windmills of different sizes standing on the bottom edge. Bitmaps are decoded into static fields
 * shared by every instance and are decoded again only after being recycled. onSizeChanged computes
 * the windmill positions from the measured size and onDraw uses them, so the positions are zero
 * until the first size change. The offset baseX plus extraX shifts the windmills by its full value
 * and the two top bitmaps by half of it, so the top layer moves at half the speed.
 */
package com.cg.sdw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.cg.sdw.R;

public class BackgroundView extends View {
    /**
     * These are static so every instance shares one decoded copy of each image; if one is recycled
     * elsewhere, the next constructor decodes it again.
     */
    public static Bitmap bitmapDq;
    public static Bitmap bitmapYuncai;
    public static Bitmap bitmapFengche;
    public static Bitmap bitmapFengchegan;

    /**
     * Together these give the horizontal offset applied in onDraw. Both start at 0 and are not
     * changed anywhere in this class.
     */
    public float baseX=0;
    public float extraX=0;

    public int fengcheWidth;
    public int fengcheganWidth;
    public int fengcheganHeight;

    public int width;
    public int height;
    public int marginTop;
    public float wheelSpacing;

    /**
     * When false, onDraw skips all three windmills. The setter does not redraw, so a change shows
     * only at the next draw.
     */
    public boolean showFengche=true;

    //前面的轮胎位置
    public float frontWheelY;

    //中间的轮胎位置
    public float midX;
    public float midY;

    //后面轮胎位置
    public float rearX;
    public float rearY;

    public Matrix matrix;
    public Context context;

    public void setShowFengche(boolean showFengche) {
        this.showFengche = showFengche;
    }

    public BackgroundView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context=context;

        matrix=new Matrix();

        if(bitmapYuncai==null||bitmapYuncai.isRecycled()){
            bitmapYuncai= BitmapFactory.decodeResource(this.context.getResources(), R.drawable.yuncai);
        }

        if(bitmapDq==null||bitmapDq.isRecycled()){
            bitmapDq=BitmapFactory.decodeResource(this.context.getResources(),R.drawable.dq);
        }

        if(bitmapFengche==null||bitmapFengche.isRecycled()){
            bitmapFengche=BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fengche);
        }

        if(bitmapFengchegan==null||bitmapFengchegan.isRecycled()){
            bitmapFengchegan=BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fengchegan);
        }

        fengcheWidth=bitmapFengche.getWidth();
        bitmapFengche.getHeight();
        fengcheganWidth=bitmapFengchegan.getWidth();
        fengcheganHeight=bitmapFengchegan.getHeight();
    }

    private void getSize(){
        // The working width is twice the measured width, so positions derived from it can lie past
        // the right edge. Example: a measured width of 540 px gives width 1080; with a 200 px
        // wheel bitmap, wheelSpacing is 1080/3 - 120 = 240.
        width=this.getMeasuredWidth()*2;
        height=this.getMeasuredHeight();
        wheelSpacing=(width/3)-(fengcheWidth*0.6f);
        //云彩距离最顶部的边距
        marginTop=(int)(context.getResources().getDisplayMetrics().density * 128.0f + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);

        /**
         * 绘制云彩
         */
        matrix.reset();
        matrix.postTranslate((baseX+extraX)*0.5f,marginTop);
        canvas.drawBitmap(bitmapYuncai,matrix,null);

        matrix.reset();
        matrix.postTranslate((baseX+extraX)*0.5f,marginTop);
        canvas.drawBitmap(bitmapDq,matrix,null);

        /**
         * 绘制风车
         */
        if(showFengche){
            /**
             * 绘制第一个风车
             */
            //画布移动
            canvas.save();
            // The save/restore around each windmill limits this translate to that windmill, so the
            // offsets do not add up across the three.
            canvas.translate((baseX+extraX),0);
            //初始化矩阵
            matrix.reset();
            //指定缩放比例
            matrix.postScale(0.75f,0.75f);
            //指定偏移量
            matrix.postTranslate(0f,frontWheelY);
            //将风车轮子画进画布
            canvas.drawBitmap(bitmapFengche,matrix,null);

            matrix.reset();
            //指定缩放比例
            matrix.postScale(0.75f,0.75f);
            //指定偏移量(这里是为了让风车杆子中心到轮子中心)
            matrix.postTranslate(0+ ((fengcheWidth/2)-(fengcheganWidth/2))*0.75F,frontWheelY);
            //将风车杆子画进画布
            canvas.drawBitmap(bitmapFengchegan,matrix,null);
            //恢复画布
            canvas.restore();

            /**
             * 绘制中间风车
             */
            canvas.save();
            canvas.translate((baseX+extraX),0);
            matrix.reset();
            matrix.postScale(0.9f,0.9f);
            matrix.postTranslate(this.midX,midY);
            matrix.postRotate(0,(midX+((fengcheWidth/2)*0.9f)),(midY+((fengcheWidth/2)*0.9f)));
            canvas.drawBitmap(bitmapFengche,matrix,null);

            matrix.reset();
            //指定缩放比例
            matrix.postScale(0.9f,0.9f);
            //指定偏移量(这里是为了让风车杆子中心到轮子中心)
            matrix.postTranslate(this.midX+ ((fengcheWidth/2)-(fengcheganWidth/2))*0.9F,midY);
            canvas.drawBitmap(bitmapFengchegan,matrix,null);
            canvas.restore();

            canvas.save();
            canvas.translate((baseX+extraX),0);
            matrix.reset();
            matrix.postScale(0.6f,0.6f);
            matrix.postTranslate(rearX,rearY);
            canvas.drawBitmap(bitmapFengche,matrix,null);

            matrix.reset();
            //指定缩放比例
            matrix.postScale(0.6f,0.6f);
            //指定偏移量(这里是为了让风车杆子中心到轮子中心)
            matrix.postTranslate(rearX+ ((fengcheWidth/2)-(fengcheganWidth/2))*0.6F,rearY);
            canvas.drawBitmap(bitmapFengchegan,matrix,null);
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getSize();
        //前面轮胎y位置
        frontWheelY=height-fengcheganHeight*0.75f;

        //中间风车位置
        midX=((width/2)-(fengcheWidth*0.9f));
        midY=(height-fengcheganHeight*0.9f);

        //设置后面轮胎的位置
        rearX=wheelSpacing*3f;
        rearY=height-fengcheganHeight*0.6f;
    }

    /**
     * 设置背景颜色的函数
     * @param colorId
     */
    public void setMyBackgroundColor(int colorId){
        // The value goes straight to setBackgroundColor, so it must be a color int, not a resource
        // id.
        this.setBackgroundColor(colorId);
    }
    
}

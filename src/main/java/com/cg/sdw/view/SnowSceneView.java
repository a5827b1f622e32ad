/*
 * Animates 17 snowflake bitmaps falling along quadratic Bezier curves. The first onDraw with a
 * real size samples 17 template paths of 800 points each. Each flake then holds a reference to one
 * template row and an index into it. startTimer schedules a TimerTask every 45 ms that only posts
 * a runnable to the view's Handler, so updateFlakes and invalidate run on the Handler's thread
 * rather than the timer thread. A flake that runs off the end of its path moves to one of
 * templates 9 to 16, taken in turn, and restarts at a random point near the top.
 */
package com.cg.sdw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.cg.sdw.R;

import java.util.Timer;
import java.util.TimerTask;

public class SnowSceneView extends View {
    /**
     * One bitmap slot, one path and one index per flake; loadBitmaps fills exactly this many
     * slots, 0 to 16.
     */
    private final static int FLAKE_COUNT = 17;
    /**
     * Samples per path; t runs from 0 to 799/800, so the end point p2 of a curve is never sampled
     * itself.
     */
    private final static int PATH_STEPS = 800;
    /**
     * 45 ms gives about 22 frames per second.
     */
    private final static int TIMER_PERIOD = 45;  //ms between frames
    public float viewWidth;
    public float viewHeight;
    public Paint paint;
    public Bitmap[] snowBitmaps;
    /**
     * Each row holds one sampled curve; rows 0 to 8 serve only as starting paths, while rows 9 to
     * 16 are also the refill paths once a flake reaches its end.
     */
    public PointF[][] flakeTemplates;
    /**
     * Each entry references a row of flakeTemplates rather than a copy, so several flakes can
     * share one curve.
     */
    public PointF[][] flakePaths;
    /**
     * Current sample index of each flake within its own row of flakePaths.
     */
    public int[] flakeIndexes;
    /**
     * Cycles 0 to 7 and is offset by 9 when the next refill template is chosen.
     */
    public int templateIndex;
    public Timer timer;
    public Handler handler; //to run frame updates on the UI thread
    /**
     * Guards loadBitmaps so the resources are decoded only once per view.
     */
    public boolean bitmapsLoaded;
    /**
     * Set at the end of initFlakePositions; until then updateFlakes does nothing, since the rows
     * of flakePaths are still null.
     */
    public boolean positionsReady;

    /**
     * Every constructor does the same setup; -1 marks the size as unknown so the first onDraw
     * calls initFlakePositions.
     */
    public SnowSceneView(Context context) {
        super(context);

        //initialise values
        viewWidth = -1;
        viewHeight = -1;
        paint = new Paint();
        snowBitmaps = new Bitmap[FLAKE_COUNT];
        flakeTemplates = new PointF[FLAKE_COUNT][PATH_STEPS];
        flakePaths = new PointF[FLAKE_COUNT][];
        flakeIndexes = new int[FLAKE_COUNT];
        templateIndex = 0;
        timer = null;
        // Created here with no looper given, so it posts to the looper of the thread that builds
        // the view; the timer ticks rely on this to leave the timer thread.
        handler = new Handler();
        bitmapsLoaded = false;
        positionsReady = false;

        //load required snow graphic
        loadBitmaps(context, R.drawable.snow1, R.drawable.snow2, R.drawable.snow3, R.drawable.snow4);
    }

    /**
     * Same setup as the one-argument constructor.
     */
    public SnowSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);

        viewWidth = -1;
        viewHeight = -1;
        paint = new Paint();
        snowBitmaps = new Bitmap[FLAKE_COUNT];
        flakeTemplates = new PointF[FLAKE_COUNT][PATH_STEPS];
        flakePaths = new PointF[FLAKE_COUNT][];
        flakeIndexes = new int[FLAKE_COUNT];
        templateIndex = 0;
        timer = null;
        handler = new Handler();
        bitmapsLoaded = false;
        positionsReady = false;

        loadBitmaps(context, R.drawable.snow1, R.drawable.snow2, R.drawable.snow3, R.drawable.snow4);
    }

    /**
     * Same setup as the one-argument constructor.
     */
    public SnowSceneView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        viewWidth = -1;
        viewHeight = -1;
        paint = new Paint();
        snowBitmaps = new Bitmap[FLAKE_COUNT];
        flakeTemplates = new PointF[FLAKE_COUNT][PATH_STEPS];
        flakePaths = new PointF[FLAKE_COUNT][];
        flakeIndexes = new int[FLAKE_COUNT];
        templateIndex = 0;
        timer = null;
        handler = new Handler();
        bitmapsLoaded = false;
        positionsReady = false;

        loadBitmaps(context, R.drawable.snow1, R.drawable.snow2, R.drawable.snow3, R.drawable.snow4);
    }

    /**
     * Evaluates (1-t)²·p0 + 2t(1-t)·p1 + t²·p2 for one coordinate; t = 0 gives p0, and t = 0.5
     * with 800, 200, 700 gives 200 + 100 + 175 = 475.
     */
    private float quadraticBezier(double t, double p0, double p1, double p2) {
        double u = 1.0 - t;
        return (float)(u * u * p0
                + t * 2.0 * u * p1
                + t * t * p2);
    }

    /**
     * The caller passes yDist = nextY - currY, so this is dy² + dx², the squared distance, and no
     * square root is needed.
     */
    private float squaredDistance(float nextY, float currY, float yDist, float xDistSquared) {
        return (nextY - currY) * yDist + xDistSquared;
    }

    //load required bitmap images
    private void loadBitmaps(Context context, int resourceId1, int resourceId2, int resourceId3, int resourceId4) {
        // Later calls return at once, so the array is not filled again.
        if(!bitmapsLoaded) {
            bitmapsLoaded = true;
            snowBitmaps[0] = BitmapFactory.decodeResource(context.getResources(), resourceId1);
            snowBitmaps[1] = BitmapFactory.decodeResource(context.getResources(), resourceId2);
            snowBitmaps[2] = BitmapFactory.decodeResource(context.getResources(), resourceId3);
            snowBitmaps[3] = BitmapFactory.decodeResource(context.getResources(), resourceId4);
            // Only four images are decoded; the other 13 slots reuse those same Bitmap objects in
            // a fixed mix, so flakes share image data.
            snowBitmaps[4] = snowBitmaps[1];
            snowBitmaps[5] = snowBitmaps[2];
            snowBitmaps[6] = snowBitmaps[1];
            snowBitmaps[7] = snowBitmaps[3];
            snowBitmaps[8] = snowBitmaps[3];
            snowBitmaps[9] = snowBitmaps[2];
            snowBitmaps[10] = snowBitmaps[2];
            snowBitmaps[11] = snowBitmaps[1];
            snowBitmaps[12] = snowBitmaps[3];
            snowBitmaps[13] = snowBitmaps[3];
            snowBitmaps[14] = snowBitmaps[1];
            snowBitmaps[15] = snowBitmaps[0];
            snowBitmaps[16] = snowBitmaps[3];
            // Every flake starts at sample 0 of its path.
            for(int f=0; f<FLAKE_COUNT; f++)
                flakeIndexes[f] = 0;
        }
    }

    public static Handler getSceneHandler(SnowSceneView view) {
        return view.handler;
    }

    //get position for next frame for each flake
    public static void advanceFrame(SnowSceneView view) {
        view.updateFlakes();
    }

    /**
     * For each flake, walks forward from its current sample until one lies more than a threshold
     * away, so every frame moves a flake by a visible step whatever the local sample spacing.
     */
    private void updateFlakes() {
        if(!positionsReady)
            return;

        //calculate new position for flakes
        int f = 0;
        while (f < FLAKE_COUNT) {
            int i = flakeIndexes[f];
            // currPos stays the point where the flake was last drawn, even if its path is swapped
            // below, so each step is measured from there.
            PointF currPos = flakePaths[f][i];

            //get next position on path that is far enough from the current one
            while (true) {
                if (++i < PATH_STEPS) {
                    PointF nextPos = flakePaths[f][i];

                    //allow larger steps on the last part of the path
                    double maxDist = 49.0;
                    // The thresholds are squared: 49 means more than 7 pixels, and 73.5 (1.5 × 49)
                    // means about 8.6 pixels once past sample 560, which is 70% of the path.
                    if (i > 560.0)
                        maxDist = 73.5;

                    float yDist = nextPos.y - currPos.y;
                    float xDist = nextPos.x - currPos.x;
                    float dist = squaredDistance(nextPos.y, currPos.y, yDist, xDist * xDist);

                    if (dist <= maxDist)
                        continue;
                    flakeIndexes[f] = i;
                    // f moves on only here, so after a path swap below the inner loop keeps
                    // working on the same flake.
                    f++;
                    break;
                }

                //check bounds
                if (i >= PATH_STEPS) {
                    // Assigns a refill row by reference; templateIndex 0 to 7 picks rows 9 to 16
                    // in turn, shared across all flakes, so consecutive refills get different
                    // curves.
                    flakePaths[f] = flakeTemplates[templateIndex + 9];
                    templateIndex++;
                    templateIndex %= 8;

                    //find new starting point in path for flake
                    for (i = 0; i < PATH_STEPS; i++) {
                        // top is a random line from 0 up to a quarter of the view height above the
                        // top edge; for a 1000 px view it lies in -249 to 0, and the flake
                        // restarts at the first sample below it.
                        int top = -(int) (Math.random() * viewHeight * 0.25);
                        if (flakePaths[f][i].y > top) {
                            // The inner loop then resumes from here, testing the following samples
                            // against the old currPos near the bottom edge, so the next sample is
                            // normally far enough away and becomes the new index.
                            flakeIndexes[f] = i;
                            break;
                        }
                    }
                }
            }
        }

        //display new position
        invalidate();
    }

    /**
     * Reads the laid-out size and samples every template at t = i/800; all 17 curves end on the
     * bottom edge, while their start and control points are fractions of width and height, some
     * outside the view, so a flake can begin above the top or swing past a side.
     */
    private void initFlakePositions() {
        //get display width
        viewWidth = getWidth();
        viewHeight = getHeight();

        //create list of paths for flakes, each a quadratic Bezier curve sampled at PATH_STEPS points
        double width = viewWidth;
        double height = viewHeight;
        // With a 1000 × 1000 view, sample 400 (t = 0.5) of row 0 lies at x = 475 and y = 0.25·200
        // + 0.5·400 + 0.25·1000 = 500.
        for(int i=0; i < PATH_STEPS; i++) {
            flakeTemplates[0][i] = new PointF();
            double t= i / (double)PATH_STEPS;  //interpolation parameter for Bezier path travel
            flakeTemplates[0][i].x = quadraticBezier(t, width * 0.8, width * 0.2, width * 0.7);
            flakeTemplates[0][i].y = quadraticBezier(t, height * 0.2, height * 0.4, height);
            flakeTemplates[1][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[1][i].x = quadraticBezier(t, width * 0.25, width * 0.9, width * 0.8);
            flakeTemplates[1][i].y = quadraticBezier(t, height * 0.13, height * 0.6, height);
            flakeTemplates[2][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[2][i].x = quadraticBezier(t, width * 0.4, width * 1.2, width * 0.1);
            flakeTemplates[2][i].y = quadraticBezier(t, height * -0.13, height * 0.4, height);
            flakeTemplates[3][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[3][i].x = quadraticBezier(t, width * 0.1, width * 1.2, width);
            flakeTemplates[3][i].y = quadraticBezier(t, height * 0.33, height * 0.6, height);
            flakeTemplates[4][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[4][i].x = quadraticBezier(t, width * 0.18, width * 0.8, width * 0.5);
            flakeTemplates[4][i].y = quadraticBezier(t, height * 0.6, height * 0.8, height);
            flakeTemplates[5][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[5][i].x = quadraticBezier(t, width * 0.88, width * 0.1, width * 0.2);
            flakeTemplates[5][i].y = quadraticBezier(t, height * 0.5, height * 0.8, height);
            flakeTemplates[6][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[6][i].x = quadraticBezier(t, width * 0.3, width * 0.8, width * 0.9);
            // With p0 and p1 equal, y = startY + t²·(height - startY), a fall that speeds up
            // toward the bottom.
            double startY = height * 0.8;
            flakeTemplates[6][i].y = quadraticBezier(t, startY, startY, height);
            flakeTemplates[7][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[7][i].x = quadraticBezier(t, width * 0.7, width * 0.1, width * 0.4);
            flakeTemplates[7][i].y = quadraticBezier(t, height * 0.73, height * 0.8, height);
            flakeTemplates[8][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[8][i].x = quadraticBezier(t, width * 0.5, width * 0.1, width * 0.03);
            flakeTemplates[8][i].y = quadraticBezier(t, height * 0.45, height * 0.5, height);
            // From row 9 on every start y is negative, so these curves, which double as refill
            // paths, begin above the view.
            flakeTemplates[9][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[9][i].x = quadraticBezier(t, width * 0.1, width * 1.2, width);
            flakeTemplates[9][i].y = quadraticBezier(t, height * -0.57, height * 0.6, height);
            flakeTemplates[10][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[10][i].x = quadraticBezier(t, width * 0.03, width * 0.8, width * 0.3);
            flakeTemplates[10][i].y = quadraticBezier(t, height * -0.3, height * 0.8, height);
            flakeTemplates[11][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[11][i].x = quadraticBezier(t, width * 0.88, width * 0.1, width * 0.2);
            flakeTemplates[11][i].y = quadraticBezier(t, height * -0.4, height * 0.8, height);
            flakeTemplates[12][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[12][i].x = quadraticBezier(t, width * 0.3, width * 0.8, width * 0.9);
            flakeTemplates[12][i].y = quadraticBezier(t, height * -0.1, height * 0.8, height);
            flakeTemplates[13][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[13][i].x = quadraticBezier(t, width * 0.7, width * 0.1, width * 0.4);
            flakeTemplates[13][i].y = quadraticBezier(t, height * -0.17, height * 0.8, height);
            flakeTemplates[14][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[14][i].x = quadraticBezier(t, width * 0.8, width * 0.2, width * 0.7);
            flakeTemplates[14][i].y = quadraticBezier(t, height * -0.7, height * 0.4, height);
            flakeTemplates[15][i] = new PointF();
            t= i / (double)PATH_STEPS;
            // Row 15 alone ends at x = 0, the left edge.
            flakeTemplates[15][i].x = quadraticBezier(t, width * 0.25, width * 0.9, 0);
            flakeTemplates[15][i].y = quadraticBezier(t, height * -0.77, height * 0.6, height);
            flakeTemplates[16][i] = new PointF();
            t= i / (double)PATH_STEPS;
            flakeTemplates[16][i].x = quadraticBezier(t, width * 0.4, width * 1.2, width * 0.1);
            flakeTemplates[16][i].y = quadraticBezier(t, height * -1.03, height * 0.4, height);
        }

        //initialise paths based on templates
        for(int f=0; f < FLAKE_COUNT; f++) {
            flakePaths[f] = flakeTemplates[f];
        }
        positionsReady = true;
    }

    //end animation
    public void stopTimer() {
        // Guarded so a second call, or a call before startTimer, does nothing.
        if(timer!=null){
            // purge drops cancelled tasks from the queue, and cancel ends the timer; a cancelled
            // Timer cannot schedule again, so the field is cleared for startTimer to create a new
            // one. Runnables already posted to the handler are not removed by this.
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    //start animation
    public void startTimer() {
        // Only one timer runs at a time, so a second call does not double the frame rate.
        if(timer == null) {
            timer = new Timer();
            // First tick at once, then every 45 ms with a fixed delay between runs.
            timer.schedule(new TickTask(this), 0L, TIMER_PERIOD);
        }
    }

    //draw scene with flake images according to layout
    @Override
    public void onDraw(Canvas canvas) {
        // viewWidth is -1 until the first draw, when initFlakePositions replaces it with
        // getWidth().
        if(viewWidth<=0) {
            initFlakePositions();
        }
        // If layout has not given a width yet, getWidth() was 0, so nothing is drawn and the next
        // draw tries again.
        if(viewWidth <= 0)
            return;

        for (int i = 0; i < FLAKE_COUNT; i++) {
            // Slot i's bitmap is drawn with its top-left corner at the flake's current sample.
            Bitmap flakeBmp = snowBitmaps[i];
            canvas.drawBitmap(flakeBmp, flakePaths[i][flakeIndexes[i]].x, flakePaths[i][flakeIndexes[i]].y, paint);
        }
    }

    //runnable for handler
    private class TickRunnable implements Runnable {
        public TickTask task;

        public TickRunnable(TickTask t) {
            task = t;
        }

        /**
         * Runs on the handler's thread and moves every flake on by one step per tick.
         */
        @Override
        public void run() {
            advanceFrame(task.view);
        }
    }

    //timer task for animation
    private class TickTask extends TimerTask {
        public SnowSceneView view;

        public TickTask(SnowSceneView view) {
            this.view = view;
        }

        /**
         * Called on the Timer's own thread; it only posts, so the view's state is changed and
         * invalidated on the handler's thread.
         */
        @Override
        public void run() {
            //run for each pass
            getSceneHandler(view).post(new TickRunnable(this));
        }
    }
}

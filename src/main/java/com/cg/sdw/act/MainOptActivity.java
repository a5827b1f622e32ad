/*
 * Runs an animated optimization screen: seven rows are ticked off one by one, then a result page
 * shows and the app moves on to CommonResultActivity. onCreate binds views, fills row texts and
 * starts the animations. From then on the looping time text drives everything: each time a pass
 * ends, TimeLoopListener restarts it, completes the next row through animItem and flies one icon
 * to the centre through imageAnim. itemIndex and pendingIcons hold the shared progress. After the
 * last row, chained listeners fade the top container in and out, open the result activity and
 * finish this one.
 */
package com.cg.sdw.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.helper.RandomFigures;
import com.gyf.immersionbar.ImmersionBar;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;
import com.cg.sdw.view.ForceStopProgressView;
import com.cg.sdw.view.GateView;
import com.cg.sdw.view.SuccessTickView;

import java.util.ArrayList;
import java.util.Random;

public class MainOptActivity extends BaseActivity {

    public final String TAG = MainOptActivity.class.getSimpleName();

    /**
     * Index of the next item in itemRows to mark done. It only ever increases, so each item is
     * completed once. Once it reaches the list size, the next pass switches to the result page.
     */
    public int itemIndex = 0;

    @BindView(R.id.center_image)
    public ImageView mCenterImage;

    @BindView(R.id.success_tick)
    public SuccessTickView mSuccessTick;

    @BindView(R.id.top_container)
    public LinearLayout mTopContainer;

    @BindView(R.id.bottom_container)
    public LinearLayout mBottomContainer;

    @BindView(R.id.gateview)
    public GateView mGateview;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    @BindView(R.id.main_time)
    public TextView mMainTime;

    @BindView(R.id.boost_text)
    public TextView mBoostText;

    @BindView(R.id.zhuan_image)
    public ImageView mZhuanImage;

    @BindView(R.id.progress_view)
    public ForceStopProgressView mProgressView;

    public View main_fragment_opt_page;
    public View main_fragment_result_page;
    public View opt_item_1;
    public View opt_item_2;
    public View opt_item_3;
    public View opt_item_4;
    public View opt_item_5;
    public View opt_item_6;
    public View opt_item_7;
    /**
     * Rows in completion order, filled by initData after initView has looked them up; animItem
     * reads them by itemIndex.
     */
    public ArrayList<View> itemRows;


    /**
     * Icons not yet flown to the centre; imageAnim takes a random one and removes it, so each icon
     * flies at most once and the list is empty after seven passes.
     */
    public ArrayList<ImageView> pendingIcons;
    public RotateAnimation rotateAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_opt_activity);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).statusBarDarkFont(true).init();
        // Order matters: bind fills the @BindView fields that initView uses (mTxtTitle), initView
        // finds the row views that initData fills, and initAnim needs all of them before the loop
        // starts; the Unbinder is kept for onDestroy.
        bind = ButterKnife.bind(this);
        initView();
        initData();
        initAnim();
    }

    /**
     * Starts three independent animations plus the first pass of the time text, which then keeps
     * itself going through TimeLoopListener.
     */
    private void initAnim() {
        mGateview.startAnimation();

        // Going from 360 to 0 degrees turns counter-clockwise about the image centre (0.5 of its
        // own width and height); at 500 ms per linear, endless turn it spins twice a second.
        rotateAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(500);
        mZhuanImage.startAnimation(rotateAnimation);

        mProgressView.setProgress(1, 360, 5000);

        timeAnim("1小时");
    }

    /**
     * Slides the boost text vertically onto the row of mMainTime while fading it out over 600 ms.
     * The offset is the difference of the window y coordinates: if mBoostText is at y=500 and
     * mMainTime at y=300, the text moves by -200 px. Both positions are read on every call, so a
     * changed layout changes the distance.
     */
    private void timeAnim(String nextTime) {

        mBoostText.setText(nextTime);

        final int targetLocation[] = new int[2];
        mMainTime.getLocationInWindow(targetLocation);
        final int fromLocation[] = new int[2];
        mBoostText.getLocationInWindow(fromLocation);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, targetLocation[1] - fromLocation[1]);
        translateAnimation.setDuration(600);
        translateAnimation.setInterpolator(new LinearInterpolator());
        // The listener sits on the translate child, not on the set; the end of that child is what
        // moves the sequence forward.
        translateAnimation.setAnimationListener(new TimeLoopListener(this));

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(600);

        // false lets each child keep its own interpolator: linear for the move and the default for
        // the fade.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setRepeatCount(TranslateAnimation.INFINITE);

        mBoostText.startAnimation(animationSet);
    }

    /**
     * Requires initView to have set the opt_item fields; rows and icons are collected in a fixed
     * order.
     */
    private void initData() {
        itemRows = new ArrayList<>();
        initItemData(opt_item_1, 1);
        initItemData(opt_item_2, 2);
        initItemData(opt_item_3, 3);
        initItemData(opt_item_4, 4);
        initItemData(opt_item_5, 5);
        initItemData(opt_item_6, 6);
        initItemData(opt_item_7, 7);

        itemRows.add(opt_item_1);
        itemRows.add(opt_item_2);
        itemRows.add(opt_item_3);
        itemRows.add(opt_item_4);
        itemRows.add(opt_item_5);
        itemRows.add(opt_item_6);
        itemRows.add(opt_item_7);

        pendingIcons = new ArrayList<>();
        pendingIcons.add(findViewById(R.id.animate_image_1));
        pendingIcons.add(findViewById(R.id.animate_image_2));
        pendingIcons.add(findViewById(R.id.animate_image_3));
        pendingIcons.add(findViewById(R.id.animate_image_4));
        pendingIcons.add(findViewById(R.id.animate_image_5));
        pendingIcons.add(findViewById(R.id.animate_image_6));
        pendingIcons.add(findViewById(R.id.animate_image_7));
    }

    /**
     * Chooses the title and description string resources by the row's 1-based position; an index
     * outside 1..7 returns early and leaves the row's texts as they are.
     */
    private void initItemData(View itemView, int index) {
        TextView opt_title = itemView.findViewById(R.id.opt_title);
        TextView opt_desc = itemView.findViewById(R.id.opt_desc);
        String title;
        String desc;
        switch (index) {
            case 1:
                title = getResources().getString(R.string.lockscree_save_title);
                desc = getResources().getString(R.string.lockscree_save_desc);
                break;
            case 2:
                title = getResources().getString(R.string.screen_brightness_title);
                desc = getResources().getString(R.string.screen_brightness_desc);
                break;
            case 3:
                title = getResources().getString(R.string.screen_timeout_title);
                desc = getResources().getString(R.string.screen_timeout_desc);
                break;
            case 4:
                title = getResources().getString(R.string.tab_monitor_charge_protection);
                desc = getResources().getString(R.string.charge_date_desc);
                break;
            case 5:
                title = getResources().getString(R.string.lockscree_save_title);
                desc = getResources().getString(R.string.lockscree_save_desc);
                break;
            case 6:
                title = getResources().getString(R.string.autorun_app_title);
                desc = getResources().getString(R.string.autorun_app_desc);
                break;
            case 7:
                title = getResources().getString(R.string.relate_app_title);
                desc = getResources().getString(R.string.relate_app_desc);
                break;
            default:
                return;
        }
        opt_title.setText(title);
        opt_desc.setText(desc);
    }

    // Each pass of the time text completes one item and flies one icon to the center.
    private class TimeLoopListener implements Animation.AnimationListener {
        public MainOptActivity activity;
        public long elapsed;

        public TimeLoopListener(MainOptActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The time text restarts before anything else, so the loop keeps running even after no
            // rows or icons remain.
            int minutes = RandomFigures.randomInt(10, 60);
            timeAnim(minutes + "分钟");
            animItem(activity);
            imageAnim();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Does nothing once every icon has been used. Otherwise the chosen icon moves from its own
     * window position to that of mCenterImage while fading out over 700 ms. For example, an icon
     * at (40, 900) and a centre at (360, 400) give a move of (320, -500) px.
     */
    private void imageAnim() {
        if (pendingIcons.size() > 0) {
            Random random = new Random();
            int randomIndex = random.nextInt(pendingIcons.size());
            ImageView imageFrom = pendingIcons.get(randomIndex);
            // Removing the icon before it animates keeps later random picks among unused icons
            // only.
            pendingIcons.remove(imageFrom);
            final int iconLocation[] = new int[2];
            imageFrom.getLocationInWindow(iconLocation);

            final int centreLocation[] = new int[2];
            mCenterImage.getLocationInWindow(centreLocation);

            AnimationSet set = new AnimationSet(false);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
            alphaAnimation.setDuration(700);
            set.addAnimation(alphaAnimation);

            Animation translateAnimation = new TranslateAnimation(0, centreLocation[0] - iconLocation[0], 0, centreLocation[1] - iconLocation[1]);
            translateAnimation.setDuration(700);
            translateAnimation.setInterpolator(new LinearInterpolator());
            set.addAnimation(translateAnimation);
            imageFrom.startAnimation(set);
        }
    }

    /**
     * Completes the row at itemIndex: hides its clock image, shows the success view, plays the
     * mask, tick and bow animations, then chains the slide-out. The post-increment in the else
     * branch makes the result page appear on exactly one call. With seven rows, calls 1–7 take
     * rows 0–6 and leave itemIndex at 7. Call 8 tests 7 == 7, shows the result and leaves 8. Calls
     * 9 and later test 8, 9 and so on and do nothing.
     */
    private void animItem(MainOptActivity mainOptActivity) {
        if (itemRows.size() > 0 && itemIndex < itemRows.size()) {
            View itemView = itemRows.get(itemIndex);
            itemIndex++;
            View image = itemView.findViewById(R.id.clock_image);
            View item_success = itemView.findViewById(R.id.item_success);
            image.setVisibility(View.INVISIBLE);
            item_success.setVisibility(View.VISIBLE);

            View left_mask = item_success.findViewById(R.id.mask_left);
            View right_mask = item_success.findViewById(R.id.mask_right);

            Animation maskAnim1 = AnimationUtils.loadAnimation(mainOptActivity, R.anim.success_mask_layout_1);
            left_mask.startAnimation(maskAnim1);

            Animation maskAnim2 = AnimationUtils.loadAnimation(mainOptActivity, R.anim.success_mask_layout_2);
            right_mask.startAnimation(maskAnim2);


            Animation bowRotate = AnimationUtils.loadAnimation(mainOptActivity, R.anim.success_bow_roate);
            SuccessTickView success_tick = item_success.findViewById(R.id.success_tick);
            success_tick.setColor(mainOptActivity.getResources().getColor(R.color.color_A3DB82));
            success_tick.setRectWidth(10, 17, 3);
            success_tick.playAnimation();
            right_mask.startAnimation(bowRotate);

            // Attached after the animation starts; it only acts when the bow rotation ends and the
            // row begins to slide out.
            bowRotate.setAnimationListener(new SlideOutListener(mainOptActivity, itemView));
        } else if (itemIndex++ == itemRows.size()) {
            // All items are done. Once only, since the time text keeps passing: hide the list,
            // show the result page and play the large tick.
            mTxtTitle.setText("优化完成");
            main_fragment_opt_page.setVisibility(View.INVISIBLE);
            main_fragment_result_page.setVisibility(View.VISIBLE);
            mSuccessTick.setColor(mainOptActivity.getResources().getColor(R.color.color_A3DB82));
            mSuccessTick.playAnimation();

            // Starts the fade chain that leaves this screen about one second later: 500 ms in,
            // then 500 ms out.
            animTopContainerIn();
        }
    }

    /**
     * First half of the exit chain: fades the top container in over 500 ms, after which
     * FadeInEndListener starts the fade-out.
     */
    private void animTopContainerIn() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new FadeInEndListener(this));
        mTopContainer.startAnimation(alphaAnimation);
    }

    private class FadeInEndListener implements Animation.AnimationListener {
        public MainOptActivity activity;

        public FadeInEndListener(MainOptActivity mainOptActivity) {
            this.activity = mainOptActivity;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animTopContainerOut();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Second half: fades the top container out over 500 ms, after which OpenResultListener leaves
     * the screen.
     */
    private void animTopContainerOut() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new OpenResultListener(this));
        mTopContainer.startAnimation(alphaAnimation);
    }

    private class OpenResultListener implements Animation.AnimationListener {
        public MainOptActivity activity;

        public OpenResultListener(MainOptActivity mainOptActivity) {
            this.activity = mainOptActivity;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Without this, the container would snap back to full opacity when the animation ends,
            // because an alpha animation without fillAfter does not change the view's own alpha.
            activity.mTopContainer.setVisibility(View.INVISIBLE);
            // Sends the screen title under the key "title", then finishes this activity so that
            // going back does not return here.
            startActivity(new Intent(MainOptActivity.this, CommonResultActivity.class).putExtra("title", "一键省电"));
            MainOptActivity.this.finish();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Second stage for a completed row: when the bow rotation ends, the row slides left by its
     * full width over 300 ms and HideViewListener removes it.
     */
    private class SlideOutListener implements Animation.AnimationListener {
        public MainOptActivity activity;
        public View view;

        public SlideOutListener(MainOptActivity mainOptActivity, View view) {
            this.activity = mainOptActivity;
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // A negative full width moves the row wholly off the left edge: a 1080 px row ends at
            // x = -1080.
            TranslateAnimation slideOut = new TranslateAnimation(0, -view.getWidth(), 0, 0.0F);
            slideOut.setDuration(300);
            slideOut.setInterpolator(new AccelerateDecelerateInterpolator());
            slideOut.setAnimationListener(new HideViewListener(activity, view));
            view.startAnimation(slideOut);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Third stage: GONE collapses the row so the rows below it move up; without it the row would
     * reappear in place once the slide ends.
     */
    private class HideViewListener implements Animation.AnimationListener {
        public MainOptActivity activity;
        public View view;

        public HideViewListener(MainOptActivity mainOptActivity, View view) {
            this.activity = mainOptActivity;
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            view.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    private void initView() {
        mTxtTitle.setText("优化中");
        main_fragment_opt_page = findViewById(R.id.main_fragment_opt_page);
        main_fragment_result_page = findViewById(R.id.main_fragment_result_page);
        opt_item_1 = findViewById(R.id.opt_item_1);
        opt_item_2 = findViewById(R.id.opt_item_2);
        opt_item_3 = findViewById(R.id.opt_item_3);
        opt_item_4 = findViewById(R.id.opt_item_4);
        opt_item_5 = findViewById(R.id.opt_item_5);
        opt_item_6 = findViewById(R.id.opt_item_6);
        opt_item_7 = findViewById(R.id.opt_item_7);
    }

    /**
     * Finishes the activity when the animation it listens to ends; animBottomContainer attaches
     * it.
     */
    private class FinishOnEndListener implements Animation.AnimationListener {
        public MainOptActivity activity;

        public FinishOnEndListener(MainOptActivity optActivity) {
            this.activity = optActivity;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            activity.finish();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    @OnClick({R.id.lay_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
        }
    }

    /**
     * Moves the bottom container up from one full parent height below its place back to its place
     * over 500 ms, then finishes the activity through FinishOnEndListener.
     */
    private void animBottomContainer() {
        Animation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        mHiddenAction.setDuration(500);
        mHiddenAction.setAnimationListener(new FinishOnEndListener(this));
        mBottomContainer.startAnimation(mHiddenAction);
    }

    /**
     * Holds the result of ButterKnife.bind from onCreate so that onDestroy can release the
     * bindings.
     */
    public Unbinder bind;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting it to null after unbinding makes any later call skip unbind, which throws
        // IllegalStateException when called a second time.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }
}

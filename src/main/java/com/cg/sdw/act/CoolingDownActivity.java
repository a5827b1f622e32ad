/*
 * Runs a battery-cooling scan screen. It lays out up to 36 installed-app icons in rows of six,
 * counts a header number up to the app count, and then reveals eight phone-part labels, each
 * randomly marked on or off. onCreate builds everything in one pass, and the rest runs from
 * animation and Handler callbacks. Each real app icon pops in after col*60 ms, and the end of the
 * last real icon posts ShowPartsRunnable; the end of the eighth part starts the button slide and
 * the first updateData. Tapping an icon toggles its slot in selectedSlots, which together with
 * hotSysCount and appCount drives the counts that updateData writes.
 */
package com.cg.sdw.act;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.helper.ActivityChecker;
import app.helper.RandomFigures;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoolingDownActivity extends BaseActivity {
    @BindView(R.id.cooling_top_bg)
    public ImageView mCoolingTopBg;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.iv_top_scan_icon)
    public ImageView mIvTopScanIcon;
    @BindView(R.id.cooling_temp_img)
    public ImageView mCoolingTempImg;
    @BindView(R.id.cooling_temp_txt)
    public TextView mCoolingTempTxt;
    @BindView(R.id.tv_header_hot_count)
    public TextView mTvHeaderHotCount;
    @BindView(R.id.tv_header_scan_tips)
    public TextView mTvHeaderScanTips;
    @BindView(R.id.ad_container_native)
    public FrameLayout mAdContainerNative;
    @BindView(R.id.tv_apps_tips)
    public TextView mTvAppsTips;
    @BindView(R.id.ll_apps)
    public LinearLayout mLlApps;
    @BindView(R.id.tv_sys_dev_tips)
    public TextView mTvSysDevTips;
    @BindView(R.id.tv_cpu)
    public TextView mTvCpu;
    @BindView(R.id.tv_gpu)
    public TextView mTvGpu;
    @BindView(R.id.tv_battery)
    public TextView mTvBattery;
    @BindView(R.id.tv_ram)
    public TextView mTvRam;
    @BindView(R.id.tv_gps)
    public TextView mTvGps;
    @BindView(R.id.tv_blue)
    public TextView mTvBlue;
    @BindView(R.id.tv_wifi)
    public TextView mTvWifi;
    @BindView(R.id.tv_screen)
    public TextView mTvScreen;
    @BindView(R.id.ll_sys_dev)
    public ConstraintLayout mLlSysDev;
    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;
    @BindView(R.id.sv_cooling_container)
    public ScrollView mSvCoolingContainer;
    @BindView(R.id.btn_cooling)
    public Button mBtnCooling;
    /**
     * Created while the activity is being built, so it posts to that thread's looper. This lets
     * the hot counter and the parts reveal touch views directly.
     */
    public Handler handler = new Handler();
    public Unbinder bind;
    /**
     * Collects every AppItemHolder, real and padding, in slot order as setAppsView creates them.
     */
    public ArrayList appItemList = new ArrayList<>();
    /**
     * Indexed 0..7 in the same order as sysOnIcons and sysOffIcons. PartAnimEndListener and
     * showParts rely on that fixed length and order.
     */
    public ArrayList<SysItem> sysItemList = new ArrayList<>();
    /**
     * Drawable ids for a part shown as on, indexed like sysItemList. initViewData fills them, and
     * it must run before setAppsView calls applySysItemIcon, or every entry is still 0.
     */
    public int[] sysOnIcons = new int[8];
    /**
     * Drawable ids for a part shown as off, with the same index order as sysOnIcons.
     */
    public int[] sysOffIcons = new int[8];

    /**
     * The order of steps matters. bind must come before initView, because every view field is null
     * until then. initViewData must fill both icon arrays before setAppsView reads them. startAnim
     * only starts the rotating scan icon, and everything after that is driven by callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooling_activity_cooling_down);
        bind = ButterKnife.bind(this);
        initView();
        initViewData();
        setAppsView();
        startAnim();
    }

	/*根据延迟时间生成动画*/
    private AnimatorSet getAnimatorSet(View target, long delay) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(target, "scaleX", 0, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(target, "scaleY", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(60);
        animatorSet.setStartDelay(delay);
        return animatorSet;
    }

    /**
     * Repeats the two data steps that onCreate already runs. Calling it again would append a
     * second grid to mLlApps and rebuild sysItemList with new random states.
     */
    private void initData() {
        initViewData();
        setAppsView();
    }

    /**
     * Sets the title text and the scan, fire and button backgrounds. All of these are bound
     * fields, so it must run after ButterKnife.bind.
     */
    private void initView() {
        mTxtTitle.setText("电池降温");
        mCoolingTopBg.setBackgroundResource(R.drawable.cooling_scan_bg_selector);
        mIvTopScanIcon.setBackgroundResource(R.drawable.cool_dow_scan_icon);
        mCoolingTempImg.setBackgroundResource(R.drawable.icon_fire_in_cooling);
        mBtnCooling.setBackgroundResource(R.drawable.cooling_btn_round_cooling);
        mBtnCooling.setText("立即处理");
    }

    private void initViewData() {
        sysOnIcons[0] = R.drawable.cool_cpu_on;
        sysOnIcons[1] = R.drawable.cool_gpu_on;
        sysOnIcons[2] = R.drawable.cool_battery_on;
        sysOnIcons[3] = R.drawable.cool_ram_on;
        sysOnIcons[4] = R.drawable.cool_gps_on;
        sysOnIcons[5] = R.drawable.cool_blue_on;
        sysOnIcons[6] = R.drawable.cool_wifi_on;
        sysOnIcons[7] = R.drawable.cool_screen_on;
        sysOffIcons[0] = R.drawable.cool_cpu_off;
        sysOffIcons[1] = R.drawable.cool_gpu_off;
        sysOffIcons[2] = R.drawable.cool_battery_off;
        sysOffIcons[3] = R.drawable.cool_ram_off;
        sysOffIcons[4] = R.drawable.cool_gps_off;
        sysOffIcons[5] = R.drawable.cool_blue_off;
        sysOffIcons[6] = R.drawable.cool_wifi_off;
        sysOffIcons[7] = R.drawable.cool_screen_off;
    }

    /**
     * Builds the icon grid from the installed packages, starts the header counter, and creates the
     * eight part items. For example, 14 packages give appCount 14 and three rows. Row 3 covers
     * slots 12 to 17: 12 and 13 are real icons, and 14 to 17 are empty padding slots.
     */
    private void setAppsView() {
        List<PackageInfo> list = ActivityChecker.getInstalledPackages(this);
        int packageCount = list.size();
        // Caps the grid at six full rows. Slot indexes never exceed 35, so the later col < size
        // test still picks only real apps.
        if (packageCount > 36) {
            packageCount = 36;
        }
        // Stored before any icon animation starts, because AppIconAnimListener compares each slot
        // against it to find the last real icon.
        appCount = packageCount;
        setTextData(packageCount);
        boolean hasLastRow = packageCount % 6 > 0;
        // Ceiling division by six: 14 gives 2 + 1 = 3 rows, 12 gives exactly 2, and 0 gives no
        // rows at all.
        int rowCount = packageCount / 6 + (hasLastRow ? 1 : 0);
        for (int row = 1; row <= rowCount; row++) {
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParams.gravity = Gravity.CENTER_HORIZONTAL;
            rowParams.setMargins(0, 40, 0, 0);
            // Only the last row gets a bottom margin as well; with a single row, that row gets
            // both the top and bottom margins.
            if (row == rowCount) {
                rowParams.setMargins(0, 40, 0, 40);
            }
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setLayoutParams(rowParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			/*列 宽度 布局参数构造*/
            LinearLayout.LayoutParams colParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 on all six slots splits each row into equal columns, so a short last row
            // still lines up with the full rows above it.
            colParams.weight = 1;
            int size = list.size();
            int total = (row - 1) * 6;
            for (int col = total; col < total + 6; col++) {
                AppItemHolder appItemHolder;
                if (col < size) {
                    Drawable icon = list.get(col).applicationInfo.loadIcon(getPackageManager());
                    AppItemData appItemData = new AppItemData(icon);
                    appItemHolder = addAppItemHolder(appItemData, col, false);
                    // A delay of col*60 makes the icons pop in one after another across rows: slot
                    // 13 starts at 780 ms.
                    AnimatorSet animatorSet = getAnimatorSet(appItemHolder.rootView, col * 60L);
                    animatorSet.addListener(new AppIconAnimListener(this, appItemData, appItemHolder, size));
                    animatorSet.start();
                } else {
                    // empty slot that fills up the last row
                    appItemHolder = new AppItemHolder(this);
                    appItemHolder.position = col;
                    appItemHolder.iconView.setTag(col);
                    appItemList.add(appItemHolder);
                }
                // Hides the slot until its AppIconAnimListener shows it when the scale animation
                // ends.
                appItemHolder.rootView.setVisibility(View.INVISIBLE);
                rowLayout.addView(appItemHolder.rootView, colParams);
            }
            mLlApps.addView(rowLayout);
        }
        // Clearing keeps the list at exactly eight entries in index order, which showParts and
        // PartAnimEndListener index by position.
        if (!sysItemList.isEmpty()) {
            sysItemList.clear();
        }
        // Each part gets its text view, an on/off state that is on when RandomFigures.randomInt(0,
        // 1) returns 1, and its icon by index. It is then appended, so its list index matches the
        // icon arrays.
        SysItem sysItem = new SysItem();
        sysItem.setTextView(mTvCpu);
        sysItem.setEnabled(RandomFigures.randomInt(0, 1) == 1);
        applySysItemIcon(sysItem, 0);
        sysItemList.add(sysItem);
        SysItem sysItem1 = new SysItem();
        sysItem1.setTextView(mTvGpu);
        sysItem1.setEnabled(RandomFigures.randomInt(0, 1) == 1);
        applySysItemIcon(sysItem1, 1);
        sysItemList.add(sysItem1);
        SysItem sysItem2 = new SysItem();
        sysItem2.setTextView(mTvBattery);
        sysItem2.setEnabled(RandomFigures.randomInt(0, 1) == 1);
        applySysItemIcon(sysItem2, 2);
        sysItemList.add(sysItem2);
        SysItem sysItem3 = new SysItem();
        sysItem3.setTextView(mTvRam);
        sysItem3.setEnabled(RandomFigures.randomInt(0, 1) == 1);
        applySysItemIcon(sysItem3, 3);
        sysItemList.add(sysItem3);
        SysItem sysItem4 = new SysItem();
        sysItem4.setTextView(mTvGps);
        sysItem4.setEnabled(RandomFigures.randomInt(0, 1) == 1);
        applySysItemIcon(sysItem4, 4);
        sysItemList.add(sysItem4);
        SysItem sysItem5 = new SysItem();
        sysItem5.setTextView(mTvBlue);
        sysItem5.setEnabled(RandomFigures.randomInt(0, 1) == 1);
        applySysItemIcon(sysItem5, 5);
        sysItemList.add(sysItem5);
        SysItem sysItem6 = new SysItem();
        sysItem6.setTextView(mTvWifi);
        sysItem6.setEnabled(RandomFigures.randomInt(0, 1) == 1);
        applySysItemIcon(sysItem6, 6);
        sysItemList.add(sysItem6);
        SysItem sysItem7 = new SysItem();
        sysItem7.setTextView(mTvScreen);
        sysItem7.setEnabled(RandomFigures.randomInt(0, 1) == 1);
        applySysItemIcon(sysItem7, 7);
        sysItemList.add(sysItem7);
    }

    /**
     * Creates a slot for a real app. With withSystem false, the icon and the selected state are
     * copied in; AppItemData starts unselected, so the lock is hidden. The tag set here is the
     * position that AppIconClickListener uses as its map key.
     */
    private AppItemHolder addAppItemHolder(AppItemData holderData, int position, boolean withSystem) {
        AppItemHolder itemHolder = new AppItemHolder(this);
        if (!withSystem) {
            itemHolder.iconView.setImageDrawable(holderData.icon);
            itemHolder.setSelected(holderData.selected);
        }
        itemHolder.position = position;
        itemHolder.iconView.setTag(position);
        appItemList.add(itemHolder);
        return itemHolder;
    }

    /**
     * Picks the on or off drawable and the dark or grey text color from the item's state.
     * setCompoundDrawables draws using the drawable's bounds, so the bounds must be set first. A
     * position outside 0 to 7 leaves the item unchanged.
     */
    private void applySysItemIcon(SysItem sysItem, int position) {
        if (position >= 0 && position < 8) {
            Drawable drawable = getResources().getDrawable(sysItem.isEnabled() ? sysOnIcons[position] : sysOffIcons[position]);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            sysItem.getTextView().setCompoundDrawables(null, drawable, null, null);
            sysItem.getTextView().setTextColor(sysItem.isEnabled() ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * Shows the app count in the tips text, then starts the header counter 10 ms later, counting
     * from 0 up to the same count.
     */
    private void setTextData(int count) {
        mTvAppsTips.setText(count + "个应用正在导致发热");
        handler.postDelayed(new HotCountRunnable(0, count), 10L);
    }

    /**
     * Needs all eight entries in sysItemList. The delays run from 0 to 420 ms, so the eighth part
     * finishes at 480 ms and its listener moves on to the button.
     */
    private void showParts() {
        mTvSysDevTips.setVisibility(View.VISIBLE);
        mLlSysDev.setVisibility(View.VISIBLE);
        for (int i = 0; i < 8; i++) {
            AnimatorSet animatorSet = getAnimatorSet(sysItemList.get(i).getTextView(), i * 60L);
            animatorSet.addListener(new PartAnimEndListener(this));
            animatorSet.start();
        }
    }

    /**
     * The listener does nothing. The rotation runs until startBtnAnim calls clearAnimation.
     */
    private void startAnim() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cool_down_rotate);
        animation.setAnimationListener(new NoOpAnimationListener());
        mIvTopScanIcon.startAnimation(animation);
    }

    /**
     * Marks the scan finished and stops the rotation. It then moves the button up 100 px over 200
     * ms; ButtonSlideInListener runs the second half.
     */
    private void startBtnAnim() {
        mTvHeaderScanTips.setText(getResources().getString(R.string.cooling_scan_finish));
        mIvTopScanIcon.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBtnCooling, "translationY", 0, -100).setDuration(200L);
        animator.addListener(new ButtonSlideInListener(this));
        animator.start();
    }

    /**
     * With appCount 14, two slots selected and hotSysCount 3, the tips show 12, and the header
     * shows 15. The sum is computed as an int before the empty string turns it into text.
     */
    private void updateData() {
        // selectedSlots holds only the selected positions, so this counts the apps left unselected.
        int sizeAppItem = appCount - selectedSlots.size();
        mTvAppsTips.setText(sizeAppItem + "个应用正在导致发热");
        mTvSysDevTips.setText(hotSysCount + "个手机部件正在导致发热");
        mTvHeaderHotCount.setText(sizeAppItem + hotSysCount + "");
    }

    /**
     * Unbinds once and nulls the reference, because a second unbind call throws. Every view field
     * is null afterwards, which is why the delayed callbacks check first whether the activity is
     * dead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != bind) {
            bind.unbind();
            bind = null;
        }
    }

    /**
     * Both handled ids end in finish(): the back area just closes the screen, and the cooling
     * button first opens CoolingSnowActivity. Any other id returns without finishing.
     */
    @OnClick({R.id.lay_back, R.id.btn_cooling})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                break;
            case R.id.btn_cooling:
                startActivity(new Intent(this, CoolingSnowActivity.class));
                break;
            default:
                return;
        }
        finish();
    }

    /**
     * One grid slot. It inflates the item layout without a parent, so the layout params come from
     * rowLayout.addView with colParams.
     */
    private class AppItemHolder {
        public View rootView;
        public ImageView iconView;
        public ImageView stateView;
        public boolean selected;
        public int position = 0;

        public AppItemHolder(CoolingDownActivity activity) {
            selected = false;
            rootView = LayoutInflater.from(activity).inflate(R.layout.cooling_item_cooling_down, null);
            iconView = rootView.findViewById(R.id.iv_app_icon);
            // The listener keeps this holder, so a tap toggles this slot's own selected state.
            iconView.setOnClickListener(new AppIconClickListener(this, activity));
            stateView = rootView.findViewById(R.id.iv_state);
            stateView.setImageResource(R.drawable.cool_icon_locked);
        }

        /**
         * The lock icon is visible only while the slot is selected.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
            stateView.setVisibility(this.selected ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * Carries the icon loaded for one real app into addAppItemHolder; selected stays false here.
     */
    private class AppItemData {
        public String label;
        public Drawable icon;
        public boolean selected;

        public AppItemData(Drawable icon) {
            this.icon = icon;
        }

        public String getLabel() {
            return label;
        }
    }

    private class NoOpAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }

    /**
     * Posted 100 ms after the last real icon appears. The dead check guards against the delayed
     * post running after the screen has gone.
     */
    private class ShowPartsRunnable implements Runnable {
        public AppIconAnimListener listener;

        public ShowPartsRunnable(AppIconAnimListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (ActivityChecker.isActivityDead(CoolingDownActivity.this)) {
                return;
            }
            showParts();
        }
    }

    /**
     * Shows count, then posts a new instance with count+1 every 50 ms until it reaches max. With
     * max 3, it shows 0, 1 and 2 at 10, 60 and 110 ms, and the final value at 160 ms.
     */
    private class HotCountRunnable implements Runnable {
        public int count;
        public int max;

        public HotCountRunnable(int count, int max) {
            this.count = count;
            this.max = max;
        }

        @Override
        public void run() {
            if (ActivityChecker.isActivityDead(CoolingDownActivity.this)) {
                return;
            }
            if (count < max) {
                mTvHeaderHotCount.setText(count + "");
                count += 1;
                handler.postDelayed(new HotCountRunnable(count, max), 50L);
            } else {
                mTvHeaderHotCount.setText(count + "");
                mCoolingTempImg.setVisibility(View.INVISIBLE);
                mCoolingTempTxt.setVisibility(View.VISIBLE);
                mCoolingTempTxt.setText(RandomFigures.randomInt(20, 50) + "°C");
            }
        }
    }

    /**
     * Reveals one real icon once its scale animation ends. It also starts the parts reveal from
     * the last real icon.
     */
    private class AppIconAnimListener extends AnimatorListenerAdapter {
        public CoolingDownActivity activity;
        public AppItemData item;
        public AppItemHolder holder;
        public int listSize;

        public AppIconAnimListener(CoolingDownActivity activity, AppItemData item, AppItemHolder holder, int listSize) {
            this.activity = activity;
            this.item = item;
            this.holder = holder;
            this.listSize = listSize;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            holder.rootView.setVisibility(View.VISIBLE);
            // The last real app's slot starts the parts reveal; padding slots never animate.
            if (holder.position + 1 == appCount) {
                handler.postDelayed(new ShowPartsRunnable(this), 100L);
            }
        }
    }

    /**
     * Pairs a part's text view with its on/off state. setAppsView sets the state once;
     * applySysItemIcon and PartAnimEndListener read it.
     */
    private class SysItem {
        public TextView textView;
        public boolean enabled;

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            return "ImageItem2{" + "textView=" + textView + ", aBoolean=" + enabled + '}';
        }
    }

    /**
     * Toggles one slot, keeps selectedSlots in step with it, and then recomputes the visible
     * counts through updateData.
     */
    private class AppIconClickListener implements View.OnClickListener {
        public AppItemHolder holder;
        public CoolingDownActivity activity;

        public AppIconClickListener(AppItemHolder holder, CoolingDownActivity activity) {
            this.holder = holder;
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            holder.setSelected(!holder.selected);
            // The tag is the Integer slot index that was set when the holder was created.
            Integer position = (Integer) view.getTag();
            if (holder.selected) {
                // Keyed by slot position, and unselecting removes the entry. Its size is
                // therefore the number of selected slots.
                selectedSlots.put(position, true);
            } else {
                if (selectedSlots.containsKey(position)) {
                    selectedSlots.remove(position);
                }
            }
            updateData();
        }
    }

    /**
     * Second half of the button slide. The new animator starts from +100, so the button jumps
     * below its place and rises back to its laid-out position over 300 ms.
     */
    private class ButtonSlideInListener extends AnimatorListenerAdapter {
        public CoolingDownActivity activity;

        public ButtonSlideInListener(CoolingDownActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // After back, unbind has cleared the views, so a late end does nothing.
            if (ActivityChecker.isActivityDead(CoolingDownActivity.this)) {
                return;
            }
            mBtnCooling.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(activity.mBtnCooling, "translationY", 100, 0).setDuration(300L).start();
        }
    }

    /**
     * Reveals each part when its pop-in ends and adds the enabled ones to hotSysCount. The last
     * part hands over to the button animation.
     */
    public class PartAnimEndListener extends AnimatorListenerAdapter {
        public CoolingDownActivity activity;

        public PartAnimEndListener(CoolingDownActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (ActivityChecker.isActivityDead(CoolingDownActivity.this)) {
                return;
            }
            // the start delay encodes the index of the part
            int pos = (int) animation.getStartDelay() / 60;
            if (pos >= 0 && pos <= 7) {
                SysItem sysItem = activity.sysItemList.get(pos);
                sysItem.getTextView().setVisibility(View.VISIBLE);
                if (sysItem.isEnabled()) {
                    hotSysCount += 1;
                }
            }
            // Part 7 has the longest delay, so it ends last, and by then hotSysCount holds all the
            // enabled parts.
            if (pos == 7) {
                activity.startBtnAnim();
                updateData();
            }
        }
    }

    /**
     * Maps slot position to true for each selected slot; unselected slots have no entry.
     */
    public Map<Integer, Boolean> selectedSlots = new HashMap<>();
    /**
     * Number of enabled parts revealed so far; it starts at 0 and PartAnimEndListener raises it.
     */
    public int hotSysCount;
    /**
     * The capped package count (0 to 36) set by setAppsView.
     */
    public int appCount;
}

/*
 * Home screen fragment that shows live battery state and opens the battery feature screens.
 * initData registers a BatteryBroadcastReceiver for ACTION_BATTERY_CHANGED with this fragment as
 * its listener; each broadcast reaches updateBatData, which stores the latest BatteryBean and
 * posts a BatteryUpdateTask to the fragment's Handler. HomeFragment_ViewBinding fills the view
 * fields, and clicks on five of them land in onViewClicked, which passes the stored bean to three
 * target screens. onDestroyView unregisters the receiver.
 */
package com.cg.sdw.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.listener.BatteryUpdateTask;

import butterknife.BindView;
import butterknife.OnClick;

import app.helper.ActivityChecker;
import app.helper.ActivityLauncher;
import app.helper.RandomFigures;

import com.cg.sdw.R;
import com.cg.sdw.act.ChargeProtectionActivity;
import com.cg.sdw.act.CoolingDownActivity;
import com.cg.sdw.act.MainOptActivity;
import com.cg.sdw.act.MonitorBatteryInfoActivity;
import com.cg.sdw.act.PowerUseDetailsActivity;
import com.cg.sdw.base.BaseFragment;
import com.cg.sdw.bean.BatteryBean;
import com.cg.sdw.receive.BatteryBroadcastReceiver;
import com.cg.sdw.view.HomeBatteryView;

public class HomeFragment extends BaseFragment implements BatteryBroadcastReceiver.BatteryListener {
    public static final String TAG = "HomeFragment";

    @BindView(R.id.home_lay)
    public FrameLayout mHomeLay;
    @BindView(R.id.home_lay_top)
    public RelativeLayout mHomeLayTop;
    @BindView(R.id.view_top_consumption_status)
    public View mViewTopConsumptionStatus;
    @BindView(R.id.tv_power_consumption_status)
    public TextView mTvPowerConsumptionStatus;
    @BindView(R.id.tv_home_available_time)
    public TextView mTvHomeAvailableTime;
    @BindView(R.id.iv_lucky_money)
    public ImageView mIvLuckyMoney;
    @BindView(R.id.view_home_battery)
    public HomeBatteryView mViewHomeBattery;
    @BindView(R.id.center_line_vertical)
    public Guideline mCenterLineVertical;
    @BindView(R.id.tv_power_ratio)
    public TextView mTvPowerRatio;
    @BindView(R.id.iv_lightning)
    public ImageView mIvLightning;
    @BindView(R.id.tv_see_battery_level)
    public TextView mTvSeeBatteryLevel;
    @BindView(R.id.center_line_horizontal)
    public Guideline mCenterLineHorizontal;
    @BindView(R.id.tv_home_one_click_power_saving)
    public TextView mTvHomeOneClickPowerSaving;
    @BindView(R.id.ll_charge_protection)
    public LinearLayout mLlChargeProtection;
    @BindView(R.id.ll_battery_monitoring)
    public LinearLayout mLlBatteryMonitoring;
    @BindView(R.id.ll_battery_cooling)
    public LinearLayout mLlBatteryCooling;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout mClBottom;
    @BindView(R.id.parent)
    public ConstraintLayout mParent;
    @BindView(R.id.iv_logo)
    public ImageView mIvLogo;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    public BatteryBroadcastReceiver batteryBroadcastReceiver;
    /**
     * Latest snapshot from updateBatData; it stays null until the first broadcast, so an earlier
     * click sends a null extra.
     */
    public BatteryBean batteryBean;
    /**
     * Created with the fragment, so it posts to the looper of the thread that built it.
     */
    public Handler handler = new Handler();

    public HomeFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData; without it the context would keep the receiver,
        // and this fragment through it.
        mContext.unregisterReceiver(batteryBroadcastReceiver);
    }

    /***************************************************
     * 更新界面上的数据
     **************************************************/

    private void initBatteryData() {
        IntentFilter filter = new IntentFilter();
        // Battery-changed broadcasts are sticky, so registering delivers the current state at once
        // as well as later changes.
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryBroadcastReceiver = new BatteryBroadcastReceiver(this);
        mContext.registerReceiver(batteryBroadcastReceiver, filter);
    }

    public final void setTextData(BatteryBean batteryBean) {
        StringBuffer sb = new StringBuffer();
        // The available time is random, not computed from the bean, and changes on every update;
        // values 12 and 30 give "可用时间：12小时30分钟".
        sb.append("可用时间：").append(RandomFigures.randomInt(1, 48))
                .append("小时").append(RandomFigures.randomInt(1, 60)).append("分钟");

        mTvHomeAvailableTime.setText(sb.toString());

        int level = batteryBean.getLevel();
        String health = batteryBean.getHealthString();
        // Only the exact label "good" picks the safe look; any other text, empty included, picks
        // the warning look, and a null label throws here.
        if (health.equals("good")) {
            mTvPowerConsumptionStatus.setText("已达最佳");
            mParent.setBackgroundResource(R.drawable.bg_home_safe);
            mIvLightning.setBackgroundResource(R.drawable.icon_lightning_safe);
            mTvPowerRatio.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            mTvPowerConsumptionStatus.setText("高耗电");
            mParent.setBackgroundResource(R.drawable.bg_home_warning);
            mIvLightning.setBackgroundResource(R.drawable.icon_lightning);
            mTvPowerRatio.setTextColor(getResources().getColor(R.color.color_fd4d57));
        }

        // The raw level is shown without scaling; level 76 gives the text "76" and battery view
        // progress 76.
        mTvPowerRatio.setText(level + "");
        mViewHomeBattery.setCurrentProcess(level);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        initBatteryData();
    }

    /**
     * 得到需要显示的Fragment的视图
     */
    @Override
    public View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_home, null);
    }


    @OnClick({R.id.tv_see_battery_level, R.id.tv_home_one_click_power_saving, R.id.ll_charge_protection, R.id.ll_battery_monitoring, R.id.ll_battery_cooling})
    public void onViewClicked(View view) {
        // This Bundle, holding the latest bean under "data", goes as extra "bundle" only to the
        // three screens opened with startActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", batteryBean);
        switch (view.getId()) {
            case R.id.tv_see_battery_level:
                // 电量监控

                startActivity(new Intent(mContext, PowerUseDetailsActivity.class).putExtra("bundle", bundle));

                break;
            // Launched through ActivityLauncher with a title string, so no battery data is passed.
            case R.id.tv_home_one_click_power_saving:

                // 一键省电
                ActivityLauncher.launch(mContext, MainOptActivity.class, "一键省电");

                break;
            case R.id.ll_charge_protection:
                // 充电保护
                startActivity(new Intent(mContext, ChargeProtectionActivity.class).putExtra("bundle", bundle));

                break;
            case R.id.ll_battery_monitoring:
                // 电池监测
                startActivity(new Intent(mContext, MonitorBatteryInfoActivity.class).putExtra("bundle", bundle));

                break;
            case R.id.ll_battery_cooling:
                // 电池降温
                ActivityLauncher.launch(mContext, CoolingDownActivity.class, "电池降温");

                break;

        }
    }

    /**
     * Receiver callback; mContext must be an Activity for the liveness check, and the view update
     * is handed to the Handler instead of done here.
     */
    @Override
    public void updateBatData(BatteryBean batteryBean) {
        // 如果Activity已经退出了就不执行操作
        if (ActivityChecker.isActivityDead((Activity) mContext)) return;
        // Stored before posting, so a click before the task runs already sends the new snapshot.
        this.batteryBean = batteryBean;
        handler.post(new BatteryUpdateTask(this, batteryBean));
    }
}

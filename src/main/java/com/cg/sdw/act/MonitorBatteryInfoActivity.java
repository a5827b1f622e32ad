/*
 * Shows one battery's state, passed in by the starting Intent, together with a line chart built
 * from a bundled JSON asset. onCreate inflates the layout and binds views through ButterKnife. It
 * then calls initView to style the title bar and initData, which reads the BatteryBean, fills the
 * level, voltage, capacity and temperature texts in setTextData, and configures the chart. Bound
 * views are usable only between the bind in onCreate and the unbind in onDestroy, and clicks are
 * routed to onViewClicked.
 */
package com.cg.sdw.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.helper.JsonAssetReader;
import app.core.common.view.chart.line.LineChartManager;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;
import com.cg.sdw.bean.BatteryBean;
import com.cg.sdw.view.linechart.data.IncomeBean;
import com.cg.sdw.view.linechart.data.LineChartBean;
import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class MonitorBatteryInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView   mImgBack;
    @BindView(R.id.txt_title)
    public TextView    mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;

    @BindView(R.id.batteryMonitorToday_img_power)
    public ImageView mBatteryMonitorTodayImgPower;
    @BindView(R.id.batteryMonitorToday_txt_power)
    public TextView mBatteryMonitorTodayTxtPower;
    @BindView(R.id.batteryMonitorToday_top_img)
    public ImageView mBatteryMonitorTodayTopImg;
    @BindView(R.id.batteryMonitorToday_img_thunder)
    public ImageView mBatteryMonitorTodayImgThunder;
    @BindView(R.id.batteryMonitorToday_txt_voltage)
    public TextView  mBatteryMonitorTodayTxtVoltage;
    @BindView(R.id.batteryMonitorToday_txt_mah)
    public TextView  mBatteryMonitorTodayTxtMah;
    @BindView(R.id.batteryMonitorToday_txt_temperature)
    public TextView  mBatteryMonitorTodayTxtTemperature;
    @BindView(R.id.batteryMonitorToday_txt_DesVoltage)
    public TextView  mBatteryMonitorTodayTxtDesVoltage;
    @BindView(R.id.batteryMonitorToday_txt_DesMah)
    public TextView  mBatteryMonitorTodayTxtDesMah;
    @BindView(R.id.batteryMonitorToday_txt_DesTemperature)
    public TextView  mBatteryMonitorTodayTxtDesTemperature;
    @BindView(R.id.batteryMonitorToday_txt_todayPower)
    public TextView  mBatteryMonitorTodayTxtTodayPower;
    @BindView(R.id.batteryMonitorToday_txt_todayPowerCheckMore)
    public TextView  mBatteryMonitorTodayTxtTodayPowerCheckMore;
    @BindView(R.id.batteryMonitorToday_txt_todayGrayLine)
    public View      mBatteryMonitorTodayTxtTodayGrayLine;
    @BindView(R.id.batteryMonitorToday_txt_batteryView)
    public LineChart mBatteryMonitorTodayTxtBatteryView;
    @BindView(R.id.batteryMonitorToday_txt_rule)
    public TextView  mBatteryMonitorTodayTxtRule;

    public BatteryBean batteryBean;
    public Handler handler = new Handler();
    public LineChartManager lineChartManager;
    public LineChartBean    lineChartBean;
    public List<IncomeBean> incomeBeanList;
    public Unbinder bind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_battery_info);
        // Binding must come before initView and initData because both dereference the bound view
        // fields, which are still null until this call.
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Requires the starting Intent to carry a Bundle under "bundle" holding a serializable
        // BatteryBean under "data"; getBundleExtra returns null when that extra is absent, so a
        // missing bundle throws NullPointerException here.
        batteryBean = (BatteryBean) getIntent().getBundleExtra("bundle").getSerializable("data");
        setTextData(batteryBean);
        lineChartManager = new LineChartManager(mBatteryMonitorTodayTxtBatteryView);
        // Chart points come from the line_chart.json asset, not from batteryBean, so the chart
        // shows the same series whichever battery was passed in; data and fill drawable are set on
        // the manager before setup is called.
        lineChartBean = JsonAssetReader.read(MonitorBatteryInfoActivity.this, "line_chart.json", LineChartBean.class);
        incomeBeanList = lineChartBean.getGRID0().getResult().getClientAccumulativeRate();
        lineChartManager.setData(incomeBeanList, "电量", getResources().getColor(R.color.color_338AFF));
        //设置渐变
        lineChartManager.setFillDrawable(getResources().getDrawable(R.drawable.fade_blue));
        lineChartManager.setup(MonitorBatteryInfoActivity.this);
    }

    private void initView() {
        mTxtTitle.setText("电池检测");
        mLlLayTitle.setBackground(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a repeated onDestroy skip unbind, which throws
        // IllegalStateException once its bindings are already cleared.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    @OnClick({R.id.lay_back, R.id.batteryMonitorToday_txt_todayPowerCheckMore})
    public void onViewClicked(View view) {
        // The back area closes this screen; the check-more text opens BatteryHistoryActivity with
        // no extras.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.batteryMonitorToday_txt_todayPowerCheckMore:
                startActivity(new Intent(MonitorBatteryInfoActivity.this, BatteryHistoryActivity.class));
                break;
        }
    }

    @OnClick(R.id.batteryMonitorToday_txt_todayPowerCheckMore)
    public void onViewClicked() {
    }

    private void setTextData(BatteryBean data) {
        int level = data.getLevel();
        int voltage = data.getVoltage();
        double batteryTotal = data.getBatteryTotal();
        double temperatureFloat = data.getTemperatureFloat();
        // After the percent text, the icon is picked by bucket: above 90, 71–90, 51–70, 31–50,
        // 11–30 and 0–10. For example, level 75 fails level > 90, passes level > 70 && level <= 90
        // and gets icon_battery_powe_four. A level above 100 still takes the first bucket, and a
        // negative level matches no branch, so no icon background is set.
        mBatteryMonitorTodayTxtPower.setText(level + "%");

        //电量图标
        if (level > 90) {
            mBatteryMonitorTodayImgPower.setBackgroundResource(R.drawable.icon_battery_power_five);
        } else if (level > 70 && level <= 90) {
            mBatteryMonitorTodayImgPower.setBackgroundResource(R.drawable.icon_battery_powe_four);
        } else if (level > 50 && level <= 70) {
            mBatteryMonitorTodayImgPower.setBackgroundResource(R.drawable.icon_battery_powe_there);
        } else if (level > 30 && level <= 50) {
            mBatteryMonitorTodayImgPower.setBackgroundResource(R.drawable.icon_battery_powe_two);
        } else if (level > 10 && level <= 30) {
            mBatteryMonitorTodayImgPower.setBackgroundResource(R.drawable.icon_battery_powe_one);
        } else if (level > -1 && level <= 10) {
            mBatteryMonitorTodayImgPower.setBackgroundResource(R.drawable.icon_battery_powe_zore);
        }

        // Dividing by the float 1000f keeps the fraction that integer division would drop. "0.0"
        // then rounds half-even to one decimal, so 3712 becomes 3.712 and is shown as "3.7V".
        String voltageStr = new DecimalFormat("0.0").format(voltage / 1000f);
        mBatteryMonitorTodayTxtVoltage.setText(voltageStr + "V");

        // "0" rounds to a whole number with DecimalFormat's half-even default, e.g. 3999.6 shows
        // as "4000mAh".
        String mAhStr = new DecimalFormat("0").format(batteryTotal);
        mBatteryMonitorTodayTxtMah.setText(mAhStr + "mAh");

        // new BigDecimal(double) takes the double's exact binary value, and setScale(1,
        // ROUND_HALF_UP) rounds it to one decimal. For example, 36.25 becomes 36.3 and prints as
        // "36.3°C", while a whole value prints with a trailing ".0".
        BigDecimal bigDecimal = new BigDecimal(temperatureFloat);
        double newTemperature = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        mBatteryMonitorTodayTxtTemperature.setText(newTemperature + "°C");
    }
}

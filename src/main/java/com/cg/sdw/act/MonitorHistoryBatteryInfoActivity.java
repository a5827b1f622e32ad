/*
 * Shows a history screen with a line chart filled from the bundled line_chart.json asset and a
 * back area that closes it. onCreate inflates the layout, binds views through ButterKnife, sets
 * the title and then builds the chart. Unlike the battery info screen, it reads no Intent extras.
 * Bound views live from the bind in onCreate until the unbind in onDestroy.
 */
package com.cg.sdw.act;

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
import com.cg.sdw.view.linechart.data.IncomeBean;
import com.cg.sdw.view.linechart.data.LineChartBean;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public class MonitorHistoryBatteryInfoActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView   mImgBack;
    @BindView(R.id.txt_title)
    public TextView    mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;

    @BindView(R.id.batteryMonitorToday_txt_todayPower)
    public TextView  mBatteryMonitorTodayTxtTodayPower;
    @BindView(R.id.batteryMonitorToday_txt_todayGrayLine)
    public View      mBatteryMonitorTodayTxtTodayGrayLine;
    @BindView(R.id.batteryMonitorToday_txt_batteryView)
    public LineChart mBatteryMonitorTodayTxtBatteryView;
    @BindView(R.id.batteryMonitorToday_txt_rule)
    public TextView  mBatteryMonitorTodayTxtRule;

    public Unbinder bind;
    public Handler handler = new Handler();
    public LineChartManager lineChartManager;
    public LineChartBean lineChartBean;
    public List<IncomeBean> incomeBeanList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_history_battery_info);
        // Must precede initView and initData, both of which use bound views.
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The manager wraps the bound chart view, so this relies on the bind in onCreate having
        // run. The asset's series is labelled "电量" with the color_338AFF line and fade_blue fill,
        // and setup is called only after both are set.
        lineChartManager = new LineChartManager(mBatteryMonitorTodayTxtBatteryView);
        lineChartBean = JsonAssetReader.read(MonitorHistoryBatteryInfoActivity.this, "line_chart.json", LineChartBean.class);
        incomeBeanList = lineChartBean.getGRID0().getResult().getClientAccumulativeRate();
        lineChartManager.setData(incomeBeanList, "电量", getResources().getColor(R.color.color_338AFF));
        //设置渐变
        lineChartManager.setFillDrawable(getResources().getDrawable(R.drawable.fade_blue));
        lineChartManager.setup(MonitorHistoryBatteryInfoActivity.this);
    }

    private void initView() {
        mTxtTitle.setText("用电历史详情");
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        // Only lay_back is bound to this handler; any other id falls to the default branch and is
        // ignored.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting bind keeps a repeated onDestroy from calling unbind twice, which would throw
        // IllegalStateException.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }
}

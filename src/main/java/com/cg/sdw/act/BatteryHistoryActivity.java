/*
 * Sets up a battery history screen. onCreate inflates the layout, binds views through
 * BatteryHistoryActivity_ViewBinding, sets the title, then fills the panels. The summary numbers
 * come from RandomFigures and the seven table rows are literal values built here. The back row
 * finishes the activity and the more link opens MonitorHistoryBatteryInfoActivity.
 */
package com.cg.sdw.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.core.main.entity.BatteryHistoryItem;
import app.helper.RandomFigures;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;
import com.cg.sdw.view.BatterPowerDes;
import com.cg.sdw.view.BatteryHistoryTableView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of two panels. With RandomFigures.hasHistory() it shows a summary and a seven-day
 * table, otherwise the empty-data view.
 */
public class BatteryHistoryActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.view_history_table)
    public BatteryHistoryTableView mViewHistoryTable;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.tv_charge_mah)
    public TextView mTvChargeMah;
    @BindView(R.id.tv_charge_count_title)
    public TextView mTvChargeCountTitle;
    @BindView(R.id.tv_charge_count)
    public TextView mTvChargeCount;
    @BindView(R.id.tv_charge_power_title)
    public TextView mTvChargePowerTitle;
    @BindView(R.id.tv_charge_power)
    public TextView mTvChargePower;
    @BindView(R.id.tv_more)
    public TextView mTvMore;
    public Unbinder bind;
    /**
     * Both panels are found with findViewById in initView. initData shows one of them and hides
     * the other.
     */
    public View historyPanel;
    public View noDataPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_history);
        bind = ButterKnife.bind(this);
        // initView must run before initData, which uses the panels that initView looks up.
        initView();
        initData();
    }

    private void initView() {
        mTxtTitle.setText("用电历史");
        historyPanel = findViewById(R.id.viewstub_history);
        noDataPanel = findViewById(R.id.viewstub_none_data);
        mLlLayTitle.setBackgroundColor(getResources().getColor(R.color.color_304FF9));
    }

    private void initData() {
        if (RandomFigures.hasHistory()) {
            historyPanel.setVisibility(View.VISIBLE);
            noDataPanel.setVisibility(View.GONE);
            mTvDate.setText("2021.11.07");
            // The + "" turns the int into a String. Passing the bare int would select
            // setText(int), which treats the number as a string resource id.
            mTvChargeMah.setText(RandomFigures.randomInt(100, 1000) + "");
            mTvChargeCount.setText(RandomFigures.randomInt(10, 100) + "");
            mTvChargePower.setText(RandomFigures.randomInt(100, 5000) + "");
            List<BatteryHistoryItem> datas = new ArrayList<>();
            // A single BatterPowerDes object is passed to all seven items.
            BatterPowerDes des = new BatterPowerDes();
            // The rows differ only in label and fraction, which runs from 0.2 to 0.8. The third
            // argument is the same string for every row.
            BatteryHistoryItem item1 = new BatteryHistoryItem(des, "11/01", "10", 0.5);
            BatteryHistoryItem item2 = new BatteryHistoryItem(des, "11/02", "10", 0.4);
            BatteryHistoryItem item3 = new BatteryHistoryItem(des, "11/03", "10", 0.5);
            BatteryHistoryItem item4 = new BatteryHistoryItem(des, "11/04", "10", 0.2);
            BatteryHistoryItem item5 = new BatteryHistoryItem(des, "11/05", "10", 0.3);
            BatteryHistoryItem item6 = new BatteryHistoryItem(des, "11/06", "10", 0.7);
            BatteryHistoryItem item7 = new BatteryHistoryItem(des, "11/07", "10", 0.8);
            datas.add(item1);
            datas.add(item2);
            datas.add(item3);
            datas.add(item4);
            datas.add(item5);
            datas.add(item6);
            datas.add(item7);
            // The table receives all seven items in the order they were added.
            mViewHistoryTable.setDatas(datas);
        } else {
            // Without history, the summary and the table stay hidden and their text views are left
            // unset.
            historyPanel.setVisibility(View.GONE);
            noDataPanel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.lay_back, R.id.tv_more})
    public void onViewClicked(View view) {
        // Both the back row and the more link route here. The view id picks the action, and any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_more:
                // This activity is not finished, so pressing back on the opened screen returns
                // here.
                startActivity(new Intent(this,MonitorHistoryBatteryInfoActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bind is cleared after unbind because a second unbind throws.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }
}

/*
 * Shows a battery's voltage, capacity and temperature from a BatteryBean passed in the starting
 * Intent, under a fixed title, with a back area that closes the screen. Views are bound by
 * ButterKnife in onCreate, filled in initView and released in onDestroy.
 */
package com.cg.sdw.act;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;
import com.cg.sdw.bean.BatteryBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PowerUseDetailsActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView   mImgBack;
    @BindView(R.id.txt_title)
    public TextView    mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.tv_current_battery_title)
    public TextView mTvCurrentBatteryTitle;
    // These three are named for what they show; the layout places tv_battery_temperature under
    // "电压", tv_battery_voltage under "容量" and tv_battery_cur under "温度".
    @BindView(R.id.tv_battery_temperature)
    public TextView mTvVoltage;
    @BindView(R.id.tv_battery_voltage)
    public TextView mTvCapacity;
    @BindView(R.id.tv_battery_cur)
    public TextView mTvTemperature;
    @BindView(R.id.rv_power_use_detail)
    public RecyclerView    mRvPowerUseDetail;

    public Unbinder bind;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_use_details);
        bind = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTxtTitle.setText("用电详情");
        // Requires a Bundle under "bundle" holding a serializable BatteryBean under "data";
        // without that extra, getBundleExtra returns null and this line throws
        // NullPointerException.
        BatteryBean batteryBean = (BatteryBean) getIntent().getBundleExtra("bundle").getSerializable("data");

        // Float division keeps the fraction: 4200 becomes 4.2 and shows as "4.2V", where integer
        // division would give 4.
        String voltageStr = new DecimalFormat("0.0").format(batteryBean.getVoltage()/1000f);
        mTvVoltage.setText(voltageStr + "V");

        // Rounds to a whole number with DecimalFormat's half-even default, e.g. 2999.5 shows as
        // "3000mAh".
        String mAhStr = new DecimalFormat("0").format(batteryBean.getBatteryTotal());
        mTvCapacity.setText(mAhStr + "mAh");

        // Rounds the double's exact binary value half-up to one decimal, e.g. 25.25 gives 25.3 and
        // prints "25.3°C".
        BigDecimal bigDecimal = new BigDecimal(batteryBean.getTemperatureFloat());
        double newTemperature = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        mTvTemperature.setText(newTemperature + "°C");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting bind keeps a repeated onDestroy from unbinding twice, which would throw.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        finish();
    }
}

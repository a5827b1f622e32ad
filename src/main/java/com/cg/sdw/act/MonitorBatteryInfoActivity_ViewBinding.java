/*
 * Connects MonitorBatteryInfoActivity's public view fields to the views under a given root and
 * wires two click targets; ButterKnife.bind in the activity finds this class by its name and
 * returns it as the Unbinder. The constructor looks up every view by id, casts it to the field's
 * type and assigns it on the target. It also keeps the lay_back and check-more views so unbind can
 * detach their listeners later. unbind clears the target reference first, nulls every field it set
 * and removes both listeners, and it may run only once per binding.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.binding.MonitorBatteryInfoClickListener;
import app.ui.binding.MonitorBatteryInfoDetailClickListener;

import com.cg.sdw.R;
import com.github.mikephil.charting.charts.LineChart;

public class MonitorBatteryInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  public MonitorBatteryInfoActivity target;

  /**
   * This and layBackView hold the two clickable views only so unbind can remove the listeners the
   * constructor attached.
   */
  public View checkMoreView;

  public View layBackView;

  @UiThread
  public MonitorBatteryInfoActivity_ViewBinding(MonitorBatteryInfoActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole content
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorBatteryInfoActivity_ViewBinding(MonitorBatteryInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, with the quoted
    // description in the error message. A layout that drops one of these ids therefore fails at
    // bind time rather than at first use.
    target.mBatteryMonitorTodayTopImg = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_top_img, "field 'mBatteryMonitorTodayTopImg'", ImageView.class);
    target.mBatteryMonitorTodayImgPower = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_img_power, "field 'mBatteryMonitorTodayImgPower'", ImageView.class);
    target.mBatteryMonitorTodayImgThunder = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_img_thunder, "field 'mBatteryMonitorTodayImgThunder'", ImageView.class);
    target.mBatteryMonitorTodayTxtPower = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_power, "field 'mBatteryMonitorTodayTxtPower'", TextView.class);
    target.mBatteryMonitorTodayTxtVoltage = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_voltage, "field 'mBatteryMonitorTodayTxtVoltage'", TextView.class);
    target.mBatteryMonitorTodayTxtMah = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_mah, "field 'mBatteryMonitorTodayTxtMah'", TextView.class);
    target.mBatteryMonitorTodayTxtTemperature = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_temperature, "field 'mBatteryMonitorTodayTxtTemperature'", TextView.class);
    target.mBatteryMonitorTodayTxtDesVoltage = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_DesVoltage, "field 'mBatteryMonitorTodayTxtDesVoltage'", TextView.class);
    target.mBatteryMonitorTodayTxtDesMah = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_DesMah, "field 'mBatteryMonitorTodayTxtDesMah'", TextView.class);
    target.mBatteryMonitorTodayTxtDesTemperature = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_DesTemperature, "field 'mBatteryMonitorTodayTxtDesTemperature'", TextView.class);
    target.mBatteryMonitorTodayTxtTodayPower = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_todayPower, "field 'mBatteryMonitorTodayTxtTodayPower'", TextView.class);
    // Looked up as a plain View first, so the same instance can be cast for the field, stored in
    // checkMoreView and given a listener built with both this binding and the target.
    view = Utils.findRequiredView(source, R.id.batteryMonitorToday_txt_todayPowerCheckMore, "field 'mBatteryMonitorTodayTxtTodayPowerCheckMore', method 'onViewClicked', and method 'onViewClicked'");
    target.mBatteryMonitorTodayTxtTodayPowerCheckMore = Utils.castView(view, R.id.batteryMonitorToday_txt_todayPowerCheckMore, "field 'mBatteryMonitorTodayTxtTodayPowerCheckMore'", TextView.class);
    checkMoreView = view;
    view.setOnClickListener(new MonitorBatteryInfoClickListener(this, target));
    target.mBatteryMonitorTodayTxtTodayGrayLine = Utils.findRequiredView(source, R.id.batteryMonitorToday_txt_todayGrayLine, "field 'mBatteryMonitorTodayTxtTodayGrayLine'");
    target.mBatteryMonitorTodayTxtBatteryView = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_batteryView, "field 'mBatteryMonitorTodayTxtBatteryView'", LineChart.class);
    target.mBatteryMonitorTodayTxtRule = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_rule, "field 'mBatteryMonitorTodayTxtRule'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Same pattern for the back area, whose listener is a MonitorBatteryInfoDetailClickListener
    // and whose view is kept in layBackView.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new MonitorBatteryInfoDetailClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorBatteryInfoActivity target = this.target;
    // A second unbind finds target already null and throws, which is why the activity resets its
    // own Unbinder reference after calling it.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBatteryMonitorTodayTopImg = null;
    target.mBatteryMonitorTodayImgPower = null;
    target.mBatteryMonitorTodayImgThunder = null;
    target.mBatteryMonitorTodayTxtPower = null;
    target.mBatteryMonitorTodayTxtVoltage = null;
    target.mBatteryMonitorTodayTxtMah = null;
    target.mBatteryMonitorTodayTxtTemperature = null;
    target.mBatteryMonitorTodayTxtDesVoltage = null;
    target.mBatteryMonitorTodayTxtDesMah = null;
    target.mBatteryMonitorTodayTxtDesTemperature = null;
    target.mBatteryMonitorTodayTxtTodayPower = null;
    target.mBatteryMonitorTodayTxtTodayPowerCheckMore = null;
    target.mBatteryMonitorTodayTxtTodayGrayLine = null;
    target.mBatteryMonitorTodayTxtBatteryView = null;
    target.mBatteryMonitorTodayTxtRule = null;
    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;

    // Removing the listeners leaves the two views with no reference to the listener objects built
    // with this binding and the target, and dropping the fields releases the views from the
    // binding.
    checkMoreView.setOnClickListener(null);
    checkMoreView = null;
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}

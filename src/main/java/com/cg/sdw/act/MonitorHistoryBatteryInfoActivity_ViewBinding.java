/*
 * Connects MonitorHistoryBatteryInfoActivity's eight public view fields to views found by id under
 * a given root and wires the back area's click listener. unbind reverses that once: it clears the
 * target, nulls each field and detaches the listener, throwing if it is called again.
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

import app.ui.binding.MonitorHistoryBatteryInfoClickListener;

import com.cg.sdw.R;
import com.github.mikephil.charting.charts.LineChart;

public class MonitorHistoryBatteryInfoActivity_ViewBinding implements Unbinder {
  public MonitorHistoryBatteryInfoActivity target;

  public View layBackView;

  @UiThread
  public MonitorHistoryBatteryInfoActivity_ViewBinding(MonitorHistoryBatteryInfoActivity target) {
    // Defaults the search root to the window's decor view, covering the activity's whole content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorHistoryBatteryInfoActivity_ViewBinding(final MonitorHistoryBatteryInfoActivity target,
      View source) {
    this.target = target;

    // Lookups throw with the quoted description if an id is missing or has the wrong type, so a
    // layout without one of these ids fails during binding.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // Fetched as a plain View, then cast for the field and kept in layBackView, so unbind can
    // later remove the listener built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    view.setOnClickListener(new MonitorHistoryBatteryInfoClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mBatteryMonitorTodayTxtTodayPower = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_todayPower, "field 'mBatteryMonitorTodayTxtTodayPower'", TextView.class);
    target.mBatteryMonitorTodayTxtTodayGrayLine = Utils.findRequiredView(source, R.id.batteryMonitorToday_txt_todayGrayLine, "field 'mBatteryMonitorTodayTxtTodayGrayLine'");
    target.mBatteryMonitorTodayTxtBatteryView = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_batteryView, "field 'mBatteryMonitorTodayTxtBatteryView'", LineChart.class);
    target.mBatteryMonitorTodayTxtRule = Utils.findRequiredViewAsType(source, R.id.batteryMonitorToday_txt_rule, "field 'mBatteryMonitorTodayTxtRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorHistoryBatteryInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mBatteryMonitorTodayTxtTodayPower = null;
    target.mBatteryMonitorTodayTxtTodayGrayLine = null;
    target.mBatteryMonitorTodayTxtBatteryView = null;
    target.mBatteryMonitorTodayTxtRule = null;

    // Detached after the fields are cleared; the view reference is dropped as well, so the binding
    // no longer holds it.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}

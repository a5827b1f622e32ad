/*
 * Wires BatteryHistoryActivity's view fields to the views with matching ids and attaches click
 * listeners to two of them. The back row gets a BatteryHistoryClickListener and the more link gets
 * a BatteryHistoryTopClickListener, each built from this binding and the activity. Both clickable
 * views are kept in fields so unbind can detach their listeners. unbind also nulls every field it
 * set and throws if called twice.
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

import app.ui.binding.BatteryHistoryClickListener;
import app.ui.binding.BatteryHistoryTopClickListener;

import com.cg.sdw.R;
import com.cg.sdw.view.BatteryHistoryTableView;

public class BatteryHistoryActivity_ViewBinding implements Unbinder {
    public BatteryHistoryActivity target;

    public View layBackView;

    public View tvMoreView;

    @UiThread
    public BatteryHistoryActivity_ViewBinding(BatteryHistoryActivity target) {
        // Searches the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatteryHistoryActivity_ViewBinding(final BatteryHistoryActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of a different type, throws IllegalStateException naming the
        // quoted field, so the layout and the fields must stay in step.
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // Clickable views are found and cast in two steps so a single View reference can be stored
        // and given its listener.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
        target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
        layBackView = view;
        view.setOnClickListener(new BatteryHistoryClickListener(this, target));
        target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
        // The table field uses the custom BatteryHistoryTableView type, so the layout must declare
        // that class at this id.
        target.mViewHistoryTable = Utils.findRequiredViewAsType(source, R.id.view_history_table, "field 'mViewHistoryTable'", BatteryHistoryTableView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvChargeMah = Utils.findRequiredViewAsType(source, R.id.tv_charge_mah, "field 'mTvChargeMah'", TextView.class);
        target.mTvChargeCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_charge_count_title, "field 'mTvChargeCountTitle'", TextView.class);
        target.mTvChargeCount = Utils.findRequiredViewAsType(source, R.id.tv_charge_count, "field 'mTvChargeCount'", TextView.class);
        target.mTvChargePowerTitle = Utils.findRequiredViewAsType(source, R.id.tv_charge_power_title, "field 'mTvChargePowerTitle'", TextView.class);
        target.mTvChargePower = Utils.findRequiredViewAsType(source, R.id.tv_charge_power, "field 'mTvChargePower'", TextView.class);
        // The more link follows the same two-step pattern as the back row.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new BatteryHistoryTopClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BatteryHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind reaches the exception.
        this.target = null;

        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mLayBack = null;
        target.mLlLayTitle = null;
        target.mViewHistoryTable = null;
        target.mTvDate = null;
        target.mTvChargeMah = null;
        target.mTvChargeCountTitle = null;
        target.mTvChargeCount = null;
        target.mTvChargePowerTitle = null;
        target.mTvChargePower = null;
        target.mTvMore = null;

        // Both views were set in the constructor, which has to run before unbind can get past the
        // target check.
        layBackView.setOnClickListener(null);
        layBackView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}

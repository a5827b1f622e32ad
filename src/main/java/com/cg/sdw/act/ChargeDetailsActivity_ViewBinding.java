/*
 * Fills ChargeDetailsActivity's eight view fields from the views with matching ids, and routes
 * clicks on the back row to a ChargeDetailsClickListener built from this binding and the activity.
 * unbind nulls those fields, detaches the one listener it attached, and refuses a second call.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.binding.ChargeDetailsClickListener;

import com.cg.sdw.R;

public class ChargeDetailsActivity_ViewBinding implements Unbinder {
    public ChargeDetailsActivity target;

    public View layBackView;

    @UiThread
    public ChargeDetailsActivity_ViewBinding(ChargeDetailsActivity target) {
        // The decor view is the search root, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeDetailsActivity_ViewBinding(final ChargeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException with the quoted description when the
        // id is absent or the type differs.
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // Found and then cast, so the same View serves both the field and layBackView, which holds
        // the listener.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
        target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
        layBackView = view;
        view.setOnClickListener(new ChargeDetailsClickListener(this, target));
        target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
        target.mNoRecordImage = Utils.findRequiredViewAsType(source, R.id.no_record_image, "field 'mNoRecordImage'", ImageView.class);
        target.mNorRecordTitle = Utils.findRequiredViewAsType(source, R.id.nor_record_title, "field 'mNorRecordTitle'", TextView.class);
        // The empty-record container is typed RelativeLayout, so a different view type at this id
        // fails here.
        target.mNoRecordRoot = Utils.findRequiredViewAsType(source, R.id.no_record_root, "field 'mNoRecordRoot'", RelativeLayout.class);
        target.mChargeDetailsList = Utils.findRequiredViewAsType(source, R.id.charge_details_list, "field 'mChargeDetailsList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeDetailsActivity target = this.target;
        // A second unbind reaches this point, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mLayBack = null;
        target.mLlLayTitle = null;
        target.mNoRecordImage = null;
        target.mNorRecordTitle = null;
        target.mNoRecordRoot = null;
        target.mChargeDetailsList = null;

        // Detached because the listener was built with this binding and the activity.
        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}

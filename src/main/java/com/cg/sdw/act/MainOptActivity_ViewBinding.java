/*
 * Connects a MainOptActivity to its layout. The constructor finds each required view by id, casts
 * it to its field's type and stores it in the activity, then attaches a click listener to the back
 * area. unbind reverses all of this and may run only once, because it clears the target reference
 * it later checks.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.binding.MainOptClickListener;

import com.cg.sdw.R;
import com.cg.sdw.view.ForceStopProgressView;
import com.cg.sdw.view.GateView;
import com.cg.sdw.view.SuccessTickView;

public class MainOptActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; that null is how a repeated unbind is detected.
     */
    public MainOptActivity target;

    /**
     * Held so that unbind can detach the click listener it was given.
     */
    public View layBackView;

    @UiThread
    public MainOptActivity_ViewBinding(MainOptActivity target) {
        // Uses the decor view as the source, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainOptActivity_ViewBinding(MainOptActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, fails here, and the
        // error names the quoted field.
        target.mCenterImage = Utils.findRequiredViewAsType(source, R.id.center_image, "field 'mCenterImage'", ImageView.class);
        target.mSuccessTick = Utils.findRequiredViewAsType(source, R.id.success_tick, "field 'mSuccessTick'", SuccessTickView.class);
        target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'mTopContainer'", LinearLayout.class);
        target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'mBottomContainer'", LinearLayout.class);
        target.mGateview = Utils.findRequiredViewAsType(source, R.id.gateview, "field 'mGateview'", GateView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mMainTime = Utils.findRequiredViewAsType(source, R.id.main_time, "field 'mMainTime'", TextView.class);
        target.mBoostText = Utils.findRequiredViewAsType(source, R.id.boost_text, "field 'mBoostText'", TextView.class);
        target.mZhuanImage = Utils.findRequiredViewAsType(source, R.id.zhuan_image, "field 'mZhuanImage'", ImageView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_view,"field 'mProgressView'", ForceStopProgressView.class);

        View view = Utils.findRequiredView(source, R.id.lay_back, "method 'onViewClicked'");
        layBackView = view;
        // MainOptClickListener is given both this binding and the activity.
        view.setOnClickListener(new MainOptClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared first, so a second call reaches the null check and throws
        // instead of clearing the fields again.
        MainOptActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCenterImage = null;
        target.mSuccessTick = null;
        target.mTopContainer = null;
        target.mBottomContainer = null;
        target.mGateview = null;
        target.mTxtTitle = null;
        target.mMainTime = null;
        target.mBoostText = null;
        target.mZhuanImage = null;
        target.mProgressView = null;
        // Detaching the listener removes the view's reference to the listener, and with it to this
        // binding and the activity.
        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}

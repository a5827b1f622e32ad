/*
 * Connects AboutActivity's view fields to the views with matching ids, and sends clicks on the
 * back row to an AboutClickListener built from this binding and the activity. unbind reverses
 * this: it nulls every field it set, detaches the listener, and can run only once.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.binding.AboutClickListener;

import com.cg.sdw.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    public View layBackView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view has a different type.
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        // The back row is found and cast in two steps so the same View can be kept in layBackView
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
        target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
        layBackView = view;
        view.setOnClickListener(new AboutClickListener(this, target));
        target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
        target.mGlAboutUsCenterLine = Utils.findRequiredViewAsType(source, R.id.gl_about_us_center_line, "field 'mGlAboutUsCenterLine'", Guideline.class);
        target.mTvAboutUsAppName = Utils.findRequiredViewAsType(source, R.id.tv_about_us_app_name, "field 'mTvAboutUsAppName'", TextView.class);
        target.mTvAboutUsAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_us_app_version, "field 'mTvAboutUsAppVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) {
            // A second unbind ends up here, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgBack = null;
        target.mTxtTitle = null;
        target.mLayBack = null;
        target.mLlLayTitle = null;
        target.mGlAboutUsCenterLine = null;
        target.mTvAboutUsAppName = null;
        target.mTvAboutUsAppVersion = null;

        // Detached here because the listener was built with this binding and the activity.
        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}

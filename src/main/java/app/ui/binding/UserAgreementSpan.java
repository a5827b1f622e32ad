/*
 * Makes the user-agreement part of the launcher's text clickable. A tap opens WebActivity on the
 * URL from AppPrefs, and the link is drawn in a resource color with no underline.
 */
package app.ui.binding;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cg.sdw.R;
import com.cg.sdw.act.LauncherActivity;
import com.cg.sdw.act.WebActivity;

import app.main.core.config.AppPrefs;

/**
 * <p>
 * 点击用户协议
 * </p>
 */
public class UserAgreementSpan extends ClickableSpan {
    public final LauncherActivity activity;

    public UserAgreementSpan(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The URL is read from AppPrefs at click time rather than at construction, so a changed
        // setting takes effect on the next tap.
        WebActivity.start(activity.getApplicationContext(), "用户协议", AppPrefs.getUserAgreementUrl());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass runs first, so the color and underline settings below override its
        // default link styling.
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color.color_37AE5A));
        ds.setUnderlineText(false);
    }
}

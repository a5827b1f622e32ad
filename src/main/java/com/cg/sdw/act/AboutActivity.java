/*
 * Shows the app name and a version line under a title bar, and closes when the back row is tapped.
 * ButterKnife.bind locates AboutActivity_ViewBinding, which fills the @BindView fields and wires
 * the back click. onDestroy releases that binding.
 */
package com.cg.sdw.act;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.helper.DeviceInfo;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.gl_about_us_center_line)
    public Guideline mGlAboutUsCenterLine;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.tv_about_us_app_name)
    public TextView mTvAboutUsAppName;
    @BindView(R.id.tv_about_us_app_version)
    public TextView mTvAboutUsAppVersion;
    public Unbinder bind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must follow setContentView, because the binding searches the window's decor view for the
        // layout's ids.
        bind = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTxtTitle.setText("关于我们");
        mTvAboutUsAppVersion.setText("V" + DeviceInfo.getVersionName(this));
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bind is cleared after unbind so unbind is not called a second time, which throws once
        // its target is cleared.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }
}

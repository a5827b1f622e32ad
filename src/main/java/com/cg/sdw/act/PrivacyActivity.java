/*
 * Shows a page with a back area and two text rows. Tapping a row opens WebActivity with a fixed
 * title and an address taken from AppHelper, and tapping back finishes the page. ButterKnife binds
 * the views in onCreate right after the layout is set, and onDestroy releases that binding once.
 */
package com.cg.sdw.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.core.AppHelper;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

/**
 * 隐私
 */
public class PrivacyActivity extends BaseActivity {

    public Unbinder bind;


    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.tv_user_privacy_agreement)
    public TextView mTvUserPrivacyAgreement;
    @BindView(R.id.divider7)
    public View mDivider7;
    @BindView(R.id.tv_cp_yszc)
    public TextView mTvCpYszc;
    @BindView(R.id.divider6)
    public View mDivider6;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Must follow setContentView, because binding looks views up in the layout that was just
        // inflated; initView relies on mTxtTitle being bound.
        bind = ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mTxtTitle.setText("隐私政策说明");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check plus the reset make a repeated onDestroy path harmless, since the
        // binding's unbind throws on a second call.
        if (null != bind) {
            bind.unbind();
            bind = null;
        }
    }


    @OnClick({R.id.lay_back, R.id.tv_cp_yszc, R.id.tv_user_privacy_agreement})
    public void onViewClicked(View view) {
        // One handler serves all three ids; any other id falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_user_privacy_agreement:
                // The application context is not an activity, so this launch works only because
                // WebActivity.start adds FLAG_ACTIVITY_NEW_TASK.
                WebActivity.start(getApplicationContext(), "用户协议", AppHelper.INSTANCE.getUserAgreementUrl());
                break;
            case R.id.tv_cp_yszc:
                WebActivity.start(getApplicationContext(), "隐私政策", AppHelper.INSTANCE.getPrivacyUrl());
                break;
            default:
                break;
        }

    }


}

/*
 * Fragment that inflates fragment_settings and, on clicks on its two entries, opens
 * PrivacyActivity or AboutActivity. initView supplies the layout, and onViewClicked, bound to the
 * two ids, picks the intent by view id.
 */
package com.cg.sdw.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.sdw.R;
import com.cg.sdw.act.AboutActivity;
import com.cg.sdw.act.PrivacyActivity;
import com.cg.sdw.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    public static final String TAG = "SettingFragment";
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.divider6)
    public View mDivider6;
    @BindView(R.id.tv_privacy_agreement)
    public TextView mTvPrivacyAgreement;
    @BindView(R.id.divider7)
    public View mDivider7;
    @BindView(R.id.tv_about_us)
    public TextView mTvAboutUs;

    public SettingFragment() {

    }

    @Override
    public View initView() {
        // Inflated without a parent, so root layout parameters from the XML are not applied at
        // inflate time.
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_settings, null);
    }

    @OnClick({R.id.tv_privacy_agreement, R.id.tv_about_us})
    public void onViewClicked(View view) {
        // Stays null only on the default branch, which returns before startActivity, so
        // startActivity always gets an intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_privacy_agreement:
                // 点击跳转隐私协议界面
                intent = new Intent(mContext, PrivacyActivity.class);

                break;
            case R.id.tv_about_us:
                // 关于我们
                intent = new Intent(mContext, AboutActivity.class);

                break;
            // Guards against any other id reaching this handler; nothing is started for it.
            default:
                return;
        }
        startActivity(intent);
    }

}

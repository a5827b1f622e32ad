/*
 * Presents a charge records screen under a title bar. ButterKnife binds the empty-record views and
 * the list through ChargeDetailsActivity_ViewBinding, onCreate sets the title text, and the back
 * row finishes the activity.
 */
package com.cg.sdw.act;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

public class ChargeDetailsActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.no_record_image)
    public ImageView mNoRecordImage;
    @BindView(R.id.nor_record_title)
    public TextView mNorRecordTitle;
    @BindView(R.id.no_record_root)
    public RelativeLayout mNoRecordRoot;
    @BindView(R.id.charge_details_list)
    public ListView mChargeDetailsList;
    public Unbinder bind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_details_activity);
        // Runs after setContentView so the binding finds the inflated views.
        bind = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTxtTitle.setText("充电记录");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps unbind from running twice, which throws. bind is cleared right
        // after.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Displays three stored counts on a summary screen. onCreate sets the layout, binds the view
 * fields and sets the title in initView. initData then copies three long values from the launching
 * intent into the count text views. Tapping the back area finishes the activity, and onDestroy
 * releases the bindings once.
 */
package com.cg.sdw.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

public class ChargeSummaryActivity extends BaseActivity {
    public Unbinder bind;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.item_titel1)
    public TextView mItemTitel1;
    @BindView(R.id.item_count1)
    public TextView mItemCount1;
    @BindView(R.id.item_desc1)
    public TextView mItemDesc1;
    @BindView(R.id.boost_layout)
    public RelativeLayout mBoostLayout;
    @BindView(R.id.item_titel2)
    public TextView mItemTitel2;
    @BindView(R.id.item_count2)
    public TextView mItemCount2;
    @BindView(R.id.item_desc2)
    public TextView mItemDesc2;
    @BindView(R.id.cool_layout)
    public RelativeLayout mCoolLayout;
    @BindView(R.id.item_titel3)
    public TextView mItemTitel3;
    @BindView(R.id.item_count3)
    public TextView mItemCount3;
    @BindView(R.id.item_desc3)
    public TextView mItemDesc3;
    @BindView(R.id.health_layout)
    public RelativeLayout mHealthLayout;

    /**
     * Counts read from the extras "key1", "key2" and "key3". Each one defaults to 0 when its extra
     * is absent.
     */
    public long boostCount;
    public long healthCount;
    public long autoCoolCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_detail_activity);
        // Must run after setContentView, because initView and initData write to the bound views.
        bind = ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded and nulled so that unbind, which throws on a second call, runs only once.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    private void initView() {
        mTxtTitle.setText("累计充电保养次数");
    }

    private void initData() {
        Intent intent = getIntent();
        boostCount = intent.getLongExtra("key1", 0);
        healthCount = intent.getLongExtra("key2", 0);
        autoCoolCount = intent.getLongExtra("key3", 0);

        // Concatenating with an empty string turns the long into decimal text; for example, 12
        // becomes "12". key1 fills the first row, key2 the second and key3 the third.
        mItemCount1.setText(boostCount + "");
        mItemCount2.setText(healthCount + "");
        mItemCount3.setText(autoCoolCount + "");
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows the charge-protection screen. onCreate sets the layout and binds the annotated view fields
 * with ButterKnife. It then configures the views in initView and fills them from the launching
 * intent in initData. The battery level from a BatteryBean in the intent drives the charge button
 * and a low or sufficient status message. Tapping the charge button starts its animation, and when
 * the button reports the animation's end through its callback the activity opens
 * ChargeDetailsActivity. Scrolling the content list feeds a progress value into a background's
 * alpha.
 */
package com.cg.sdw.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cg.sdw.R;
import com.cg.sdw.adapter.AlphaInAnimationAdapter;
import com.cg.sdw.adapter.ChargeRecyclerViewAdapter;
import com.cg.sdw.adapter.ScaleInAnimationAdapter;
import com.cg.sdw.adapter.SimpleDividerItemDecoration;
import com.cg.sdw.base.BaseActivity;
import com.cg.sdw.bean.BatteryBean;
import com.cg.sdw.view.BackgroundView;
import com.cg.sdw.view.ChargeButton;
import com.cg.sdw.view.ContentRecyclerView;

public class ChargeProtectionActivity extends BaseActivity {

    /**
     * Handle returned by ButterKnife.bind. It is kept so onDestroy can unbind, then nulled so the
     * views are released only once.
     */
    public Unbinder bind;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.bk_view)
    public BackgroundView mBkView;
    @BindView(R.id.recyclerView)
    public ContentRecyclerView mRecyclerView;
    @BindView(R.id.charge_fragment_button)
    public ChargeButton mChargeFragmentButton;
    @BindView(R.id.charge_done_text)
    public TextView mChargeDoneText;
    @BindView(R.id.charge_time_text)
    public TextView mChargeTimeText;
    @BindView(R.id.main_time)
    public TextView mMainTime;
    @BindView(R.id.charge_alpha_bg)
    public RelativeLayout mChargeAlphaBg;
    @BindView(R.id.charge_other_container)
    public RelativeLayout mChargeOtherContainer;
    @BindView(R.id.charge_fragment_root)
    public RelativeLayout mChargeFragmentRoot;

    /**
     * Battery data read from the intent in initData. Its level sets both the charge button and the
     * status text.
     */
    public BatteryBean batteryBean;

    /**
     * Innermost adapter, kept before it is wrapped by the two animation adapters handed to the
     * list.
     */
    public ChargeRecyclerViewAdapter recyclerViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_protection);
        // Binding must follow setContentView and come before initView, since both init methods use
        // the bound fields.
        bind = ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset prevent a second unbind, which would throw because a
        // binding refuses to clear twice.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    private void initView() {
        mTxtTitle.setText("充电保养");
        mChargeFragmentButton.setOnClickListener(new ChargeButtonClickListener());
        mChargeFragmentButton.setCallback(new ChargeButtonCallback());
        // Item add and remove animations last 200 ms each.
        mRecyclerView.getItemAnimator().setAddDuration(200L);
        mRecyclerView.getItemAnimator().setRemoveDuration(200L);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewAdapter = new ChargeRecyclerViewAdapter(this);
        // The list sees the alpha adapter, which wraps the scale adapter, which in turn wraps
        // recyclerViewAdapter.
        mRecyclerView.setAdapter(new AlphaInAnimationAdapter(new ScaleInAnimationAdapter(recyclerViewAdapter)));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        mRecyclerView.setOnScrolledListener(new AlphaScrollListener());
        // These two views are also bound fields (mChargeOtherContainer and mChargeFragmentRoot).
        // Here they are looked up by ID and handed to the list.
        mRecyclerView.setButtonRoot(findViewById(R.id.charge_other_container));
        mRecyclerView.setParent(findViewById(R.id.charge_fragment_root));
    }

    private void initData() {
        Intent intent = getIntent();
        // Precondition: the intent must carry a Bundle under "bundle" that holds a serializable
        // BatteryBean under "data". Otherwise the cast or the dereference fails.
        Bundle bundleExtra = intent.getBundleExtra("bundle");
        batteryBean = (BatteryBean) bundleExtra.getSerializable("data");
        int level = batteryBean.getLevel();
        mChargeFragmentButton.setChargeLevel(level);
        // The threshold is 50. A level of 49 shows the prompt to charge soon, while 50 or more
        // shows the sufficient-charge text.
        if (level < 50) {
            mChargeTimeText.setText("电量偏低，请及时充电");
        } else {
            mChargeTimeText.setText("电量充足");
        }
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        finish();
    }

    private class ChargeButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            mChargeFragmentButton.startAnimation();
        }
    }

    private class ChargeButtonCallback implements ChargeButton.ChargeCallback {
        @Override
        public void onAnimStart() {

        }

        @Override
        public void onAnimEnd() {
            // Opening the details screen waits for the button's animation to end, not for the
            // click itself.
            startActivity(new Intent(ChargeProtectionActivity.this, ChargeDetailsActivity.class));
        }
    }

    private class AlphaScrollListener implements ContentRecyclerView.ScrollProgressListener {
        @Override
        public void onProgressChanged(float alpha) {
            // The scroll progress value is applied directly as the background's alpha, where 0 is
            // transparent and 1 is opaque.
            mChargeAlphaBg.setAlpha(alpha);
        }
    }

}

/*
 * Shows the finishing screen for one of two flows, picked by the "title" intent extra ("一键省电" or
 * "电池降温"). On creation it binds the views, stores the current time under that flow's preference
 * key, and asks ActivityLauncher.wasRecentlyUsed about the other flow's key. If that check passes,
 * the lower item is filled with a prompt for the other flow; otherwise those item views are
 * hidden. Tapping the item launches the other flow, and both the item and the back area finish
 * this screen.
 */
package com.cg.sdw.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.helper.ActivityLauncher;
import app.helper.PreferenceHelper;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

public class CommonResultActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.iv_circle)
    public ImageView mIvCircle;
    @BindView(R.id.iv_finish_icon)
    public ImageView mIvFinishIcon;
    @BindView(R.id.tv_sub_title)
    public TextView mTvSubTitle;
    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;
    @BindView(R.id.iv_ice_mountain)
    public ImageView mIvIceMountain;
    @BindView(R.id.space)
    public Space mSpace;
    @BindView(R.id.view)
    public View mView;
    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.tv_behavior)
    public TextView mTvBehavior;
    /**
     * Unbinder returned by ButterKnife.bind; onDestroy releases it.
     */
    public Unbinder bind;

    /**
     * 标题
     */
    public String title;
    /**
     * 其他项
     */
    public View layOtherItem;
    /**
     * 其他项的描述
     */
    public View layOtherItemDes;
    /**
     * 结果标题
     */
    @BindView(R.id.tv_title_result)
    public TextView mTvTitleResult;
    /**
     * 项目标题
     */
    @BindView(R.id.tv_title_item)
    public TextView mTvTitleItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_result);
        bind = ButterKnife.bind(this);
        // These two views have no @BindView, so they are looked up by id after setContentView; if
        // either id is missing from the layout, the setVisibility calls in initView throw
        // NullPointerException.
        layOtherItem = findViewById(R.id.lay_other_item);
        layOtherItemDes = findViewById(R.id.lay_other_item_des);
        // Must run after binding, because initView writes to the bound fields and to the two views
        // found above.
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after unbind prevents a second unbind, which the binding rejects with
        // IllegalStateException.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    /**
     * Both handled ids fall through to finish() at the end; any other id returns without
     * finishing. The back area does nothing beyond finishing.
     */
    @OnClick({R.id.lay_back, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                break;
            case R.id.view:
                // Each title launches the other flow, for example "一键省电" opens CoolingDownActivity
                // with "电池降温". A null or unmatched title launches nothing but still finishes.
                if (!TextUtils.isEmpty(title) && title.equals("一键省电")) {
                    ActivityLauncher.launch(this, CoolingDownActivity.class, "电池降温");
                } else if (!TextUtils.isEmpty(title) && title.equals("电池降温")) {
                    ActivityLauncher.launch(this, MainOptActivity.class, "一键省电");
                }
                break;
            default:
                return;
        }
        this.finish();
    }

    private void initView() {
        // title stays null when the extra is absent; every branch below then skips and the layout
        // keeps its defaults.
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTxtTitle.setText(title);

            if (title.equals("一键省电")) {

                // Each branch stamps its own key before checking the other one, so whichever flow
                // runs second can see the first one's stamp.
                PreferenceHelper.put(this, "BATTERY", System.currentTimeMillis());//记录省电的最新的时间.
                // When the check passes, the screen shows the tick icon and best-effect text and
                // offers cooling. Otherwise the item views become INVISIBLE, which keeps their
                // space in the layout.
                if (ActivityLauncher.wasRecentlyUsed(this, "TEMPERATURE")) {//说明两项都点击了.
                    mIvFinishIcon.setBackgroundResource(R.drawable.result_tick_mini_icon);
                    mTvTitleResult.setText(R.string.common_result_the_power_saving_effect_has_reached_the_best);
                    mTvSubTitle.setText(R.string.common_result_more_func);
                    mIvIcon.setBackgroundResource(R.drawable.monitor_item_one_key_cooling);
                    mTvTitleItem.setText("手机温度异常");
                    mTvDesc.setText("发热影响手机性能，快给手机降温吧");
                    mTvBehavior.setText("立即降温");
                } else {
                    layOtherItem.setVisibility(View.INVISIBLE);
                    layOtherItemDes.setVisibility(View.INVISIBLE);
                }

            } else if (title.equals("电池降温")) {

                // Mirror of the branch above with the keys swapped; only this branch shows
                // mIvIceMountain.
                PreferenceHelper.put(this, "TEMPERATURE", System.currentTimeMillis());
                if (ActivityLauncher.wasRecentlyUsed(this, "BATTERY")) {//如果两个都点击过了.
                    mIvFinishIcon.setBackgroundResource(R.drawable.result_cooling_fans_icon);
                    mTvTitleResult.setText(R.string.common_result_cooling_finish);
                    mTvSubTitle.setText(R.string.common_result_cooling_wait);
                    mIvIceMountain.setVisibility(View.VISIBLE);
                    mIvIcon.setBackgroundResource(R.drawable.result_entry_icon_power_saving);
                    mTvTitleItem.setText("手机超强省电");
                    mTvDesc.setText("智能省电，延长待机时间");
                    mTvBehavior.setText("立即省电");
                } else {
                    layOtherItem.setVisibility(View.INVISIBLE);
                    layOtherItemDes.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}

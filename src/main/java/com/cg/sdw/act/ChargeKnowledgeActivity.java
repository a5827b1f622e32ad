/*
 * Displays a help screen. onCreate binds a scroll view, eleven text views and two containers with
 * ButterKnife, then sets the title text. The back row finishes the activity.
 */
package com.cg.sdw.act;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

public class ChargeKnowledgeActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.lay_back)
    public RelativeLayout mLayBack;
    @BindView(R.id.ll_lay_title)
    public RelativeLayout mLlLayTitle;
    @BindView(R.id.img_back)
    public ImageView mImgBack;
    @BindView(R.id.charge_help_title)
    public LinearLayout mChargeHelpTitle;
    @BindView(R.id.scrollView1)
    public ScrollView mScrollView1;
    /**
     * textView1 to textView11 are bound but not written by this class.
     */
    @BindView(R.id.textView1)
    public TextView mTextView1;
    @BindView(R.id.textView2)
    public TextView mTextView2;
    @BindView(R.id.textView3)
    public TextView mTextView3;
    @BindView(R.id.textView4)
    public TextView mTextView4;
    @BindView(R.id.textView5)
    public TextView mTextView5;
    @BindView(R.id.textView6)
    public TextView mTextView6;
    @BindView(R.id.textView7)
    public TextView mTextView7;
    @BindView(R.id.textView8)
    public TextView mTextView8;
    @BindView(R.id.textView9)
    public TextView mTextView9;
    @BindView(R.id.textView10)
    public TextView mTextView10;
    @BindView(R.id.textView11)
    public TextView mTextView11;
    @BindView(R.id.charge_help_other_problems)
    public LinearLayout mChargeHelpOtherProblems;
    /**
     * Kept so onDestroy can release the bindings. It is null after release.
     */
    public Unbinder bind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_knowledge_activity);
        // bind searches the window's decor view, so it must follow setContentView.
        bind = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTxtTitle.setText("帮助");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released once and then the reference is dropped.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        // finish closes the page and returns to whichever activity started it.
        finish();
    }
}

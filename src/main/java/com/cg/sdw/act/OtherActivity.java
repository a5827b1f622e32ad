/*
 * Shows the activity_other layout and gives its lay_back view a FinishClickListener built with
 * this activity.
 */
package com.cg.sdw.act;

import android.os.Bundle;
import android.widget.RelativeLayout;

import app.ui.binding.FinishClickListener;

import com.cg.sdw.R;
import com.cg.sdw.base.BaseActivity;

public class OtherActivity extends BaseActivity {

    public RelativeLayout mLayBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        goBack();
    }

    /**
     * 返回上一级
     */
    private void goBack() {
        // Runs after setContentView, because before it the lookup would return null and
        // setOnClickListener would throw.
        mLayBack = findViewById(R.id.lay_back);
        mLayBack.setOnClickListener(new FinishClickListener(this));
    }
}

/*
 * Base activity that, right after the framework creation step, sets up ImmersionBar with a
 * transparent status bar, content not fitted to system windows, and dark status bar icons.
 */
package com.cg.sdw.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import com.cg.sdw.R;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }
}

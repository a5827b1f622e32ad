package com.cg.sdw.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import c.f.a.k;

import com.cg.sdw.R;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and passes this activity together with R.color.transparent to
        // the chain below.
        k.j(this)
                .l(R.color.transparent)
                .h(false)
                .p(true)
                .m();
    }
}

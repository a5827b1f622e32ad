/*
 * Base fragment that applies the same transparent, dark-icon ImmersionBar setup and orders the
 * view lifecycle. onCreate stores the host activity as mContext, and onCreateView builds the root
 * through the subclass initView and binds ButterKnife views on it. onActivityCreated runs the
 * optional initData hook, and onDestroy releases the ImmersionBar and the ButterKnife binding.
 */
package com.cg.sdw.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import com.cg.sdw.R;
import com.gyf.immersionbar.components.ImmersionFragment;

public abstract class BaseFragment extends ImmersionFragment {
    public Unbinder unbinder;
    public Context mContext;

    /**
     * ImmersionBar
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = initView();

        // Binding has to follow initView because ButterKnife looks up views inside the returned
        // root; the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);

        // Null if onCreateView never ran, such as when the fragment is destroyed before its view
        // is built.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * init view
     */
    public abstract View initView();

    /**
     * init data
     */
    public void initData() {
    }
}

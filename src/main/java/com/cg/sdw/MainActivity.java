/*
 * Hosts the main screen: a tab RadioGroup and a container that shows one fragment at a time from a
 * list, with home at index 0 and settings at index 1. A fragment is added the first time it is
 * shown and is only hidden or shown after that, so both stay attached and keep their state.
 */
package com.cg.sdw;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.core.MainTabCheckListener;

import com.cg.sdw.base.BaseActivity;
import com.cg.sdw.base.BaseFragment;
import com.cg.sdw.fragment.HomeFragment;
import com.cg.sdw.fragment.SettingFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity{
    public RadioGroup mMainTabGroup;
    public ArrayList<BaseFragment> fragments;
    public int position = 0;
    public Fragment currentFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mMainTabGroup=findViewById(R.id.main_tab_group);
        initEvents();
        initFragment();
   }

    private void initEvents() {
        // The home tab is checked before the listener is attached, so this first check never
        // reaches MainTabCheckListener. initFragment shows the home fragment instead.
        mMainTabGroup.check(R.id.main_tab_home);
        mMainTabGroup.setOnCheckedChangeListener(new MainTabCheckListener(this));
    }

    private void initFragment() {
        fragments = new ArrayList<BaseFragment>();
        fragments.add(new HomeFragment());
        fragments.add(new SettingFragment());
        initLoad();
    }

    public final void initLoad() {
        // At start, currentFragment is null and position is 0, so this only adds HomeFragment.
        // With position 1, Home is hidden and SettingFragment is added. Going back to 0 hides
        // Settings and shows Home, which is already added.
        switchFragment(currentFragment, getFragment(position));
    }
    private BaseFragment getFragment(int position) {
        // Returns null while the list is unbuilt or empty, and switchFragment then only records
        // null. A position outside 0..size-1 throws IndexOutOfBoundsException.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }

        return null;
    }

    private void switchFragment(Fragment fromFragment, BaseFragment nextFragment) {
        // Asking for the fragment already shown does nothing. currentFragment is updated before the
        // commit, so it always names the fragment last requested.
        if (currentFragment != nextFragment) {
            currentFragment = nextFragment;
            if (nextFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // 判断nextFragment是否添加
                if (!nextFragment.isAdded()) {
                    // 隐藏当前fragment
                    if (fromFragment != null) {
                        transaction.hide(fromFragment);
                    }
                    transaction.add(R.id.fragment_container, nextFragment).commit();
                } else {
                    // 隐藏当前fragment
                    if (fromFragment != null) {
                        transaction.hide(fromFragment);
                    }
                    transaction.show(nextFragment).commit();
                }
            }

        }
    }
}

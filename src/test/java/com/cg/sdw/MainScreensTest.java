/*
 * Drives MainActivity under Robolectric with choreographer frames paused and moves the main
 * looper's clock 100 ms per step so that layout and posted work can run. Tests click tabs and
 * entries, then pop the next started intent from the activity's shadow to learn which screen each
 * one opens. They send ACTION_BATTERY_CHANGED broadcasts to set Home's texts, and they build the
 * follow-up activities directly to check their views. Fragments and views are read straight from
 * the screens' fields.
 */
package com.cg.sdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.PreferenceHelper;

import com.cg.sdw.act.*;
import com.cg.sdw.fragment.HomeFragment;
import com.cg.sdw.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main screen's tabs and entries, Home's battery text and the pages its entries lead to. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Built again before each test; home is the first entry of main's fragments.
     */
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void openMain() {
        // Home's battery view animates endlessly: frames advance only when the clock moves.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // are added before the idle.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Index 0 of fragments is Home and index 1 is Settings, as the tab test relies on.
        home = (HomeFragment) main.fragments.get(0);
    }

    /**
     * With frames paused, a pending layout pass holds back the main thread's messages until the
     * clock moves on by a few frames.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * performClick returns false when no click listener is set, so a dead entry fails here.
     * getNextStartedActivity removes the intent it returns, so each call uses up one start.
     */
    private static String clickAndGetStarted(Activity activity, View view) {
        assertTrue(view.performClick());
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started by " + view, started);
        return started.getComponent().getClassName();
    }

    /**
     * Settings is not added until its tab is first clicked. After that, each switch hides one
     * fragment and shows the other.
     */
    @Test
    public void tabsShowTheSameTwoFragments() {
        SettingFragment settings = (SettingFragment) main.fragments.get(1);
        assertTrue(home.isVisible());
        assertFalse(settings.isAdded());

        main.findViewById(R.id.main_tab_setting).performClick();
        idle();
        assertTrue(settings.isVisible());
        assertTrue(home.isHidden());

        main.findViewById(R.id.main_tab_home).performClick();
        idle();
        assertTrue(home.isVisible());
        assertTrue(settings.isHidden());
        // Switching back reuses the two fragments: none is made again.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.cg.sdw.base.BaseFragment).count());
    }

    /**
     * A level of 37 on a scale of 100 with good health sets the ratio text "37", the status text
     * for good health and an hours-and-minutes time text. A second broadcast at 12 with overheat
     * health changes both texts and the stored bean's level.
     */
    @Test
    public void batteryBroadcastSetsHomeText() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        main.sendBroadcast(battery);
        idle();
        assertEquals("37", home.mTvPowerRatio.getText().toString());
        assertEquals("已达最佳", home.mTvPowerConsumptionStatus.getText().toString());
        assertTrue(home.mTvHomeAvailableTime.getText().toString().matches("可用时间：\\d+小时\\d+分钟"));

        // The same intent is reused with two extras replaced, so the scale of 100 carries over.
        main.sendBroadcast(battery.putExtra(BatteryManager.EXTRA_LEVEL, 12)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        idle();
        assertEquals("12", home.mTvPowerRatio.getText().toString());
        assertEquals("高耗电", home.mTvPowerConsumptionStatus.getText().toString());
        assertEquals(12, home.batteryBean.getLevel());
    }

    @Test
    public void homeAndSettingsEntriesOpenTheirScreens() {
        // A level of 80 is sent first, so Home holds battery data before its entries are clicked.
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        idle();
        // Entries and screens pair up by index: each entry must open the screen at the same
        // position.
        View[] entries = {home.mTvSeeBatteryLevel, home.mTvHomeOneClickPowerSaving, home.mLlChargeProtection,
                home.mLlBatteryMonitoring, home.mLlBatteryCooling};
        Class<?>[] screens = {PowerUseDetailsActivity.class, MainOptActivity.class, ChargeProtectionActivity.class,
                MonitorBatteryInfoActivity.class, CoolingDownActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), clickAndGetStarted(main, entries[i]));
        }

        // Settings' entries are looked up in its fragment's view, which exists only once its tab
        // has been shown.
        main.findViewById(R.id.main_tab_setting).performClick();
        idle();
        View settings = main.fragments.get(1).getView();
        assertEquals(PrivacyActivity.class.getName(), clickAndGetStarted(main, settings.findViewById(R.id.tv_privacy_agreement)));
        assertEquals(AboutActivity.class.getName(), clickAndGetStarted(main, settings.findViewById(R.id.tv_about_us)));
    }

    /**
     * A BATTERY time one minute old is within five minutes, so one-click saving opens the result
     * page instead of running again. TEMPERATURE is six minutes old, so cooling runs.
     */
    @Test
    public void aRepeatRunWithinFiveMinutesShowsTheResultPage() {
        PreferenceHelper.put(main, "BATTERY", System.currentTimeMillis() - 60_000L);
        PreferenceHelper.put(main, "TEMPERATURE", System.currentTimeMillis() - 6 * 60_000L);
        assertTrue(home.mTvHomeOneClickPowerSaving.performClick());
        idle();
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("一键省电", result.getStringExtra("title"));
        assertEquals("BATTERY", result.getStringExtra("type"));
        // With a default of true, this passes only if the extra is present and false.
        assertFalse(result.getBooleanExtra("show", true));

        // Back during the page's animation: nothing opens afterwards and the circle stops turning.
        ActivityController<ResultActivity> page = Robolectric.buildActivity(ResultActivity.class, result).setup();
        View circle = page.get().mIvCircle;
        page.get().mLayBack.performClick();
        // The page is taken through pause, stop and destroy, so any animation still running would
        // go on after the activity has ended.
        page.pause().stop().destroy();
        // Twenty idles move the clock 2 s in 100 ms steps, letting any step that is still
        // scheduled run.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertNull(shadowOf(page.get()).getNextStartedActivity());
        // The rotation is read twice, one idle apart; equal values show that nothing is turning
        // the circle any more.
        float turned = circle.getRotation();
        idle();
        assertEquals(turned, circle.getRotation(), 0f);

        // Cooling ran longer ago than five minutes, so it runs again.
        assertEquals(CoolingDownActivity.class.getName(), clickAndGetStarted(main, home.mLlBatteryCooling));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0.0", about.mTvAboutUsAppVersion.getText().toString());
    }

    /**
     * Puts the serializable under "data", the shape the battery screens are given inside their
     * "bundle" extra.
     */
    private static android.os.Bundle bundleWith(java.io.Serializable data) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("data", data);
        return bundle;
    }

    /**
     * The monitor chart's series has 24 points with x equal to the index, so point 2 sits at x 2.
     * Its y values run from 100 at the first point to 91 at the third, and it is drawn filled in
     * the 338AFF colour.
     */
    @Test
    public void monitorChartHoldsTheDaysSeriesAndLeadsToTheHistoryTable() {
        MonitorBatteryInfoActivity monitor = Robolectric.buildActivity(MonitorBatteryInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonitorBatteryInfoActivity.class)
                        .putExtra("bundle", bundleWith(new com.cg.sdw.bean.BatteryBean()))).setup().get();
        com.github.mikephil.charting.data.LineDataSet series =
                monitor.mBatteryMonitorTodayTxtBatteryView.getData().getDataSet();
        assertEquals(24, series.getEntries().size());
        assertEquals(100f, series.getEntries().get(0).getY(), 0f);
        assertEquals(91f, series.getEntries().get(2).getY(), 0f);
        assertEquals(2f, series.getEntries().get(2).getX(), 0f);
        assertEquals(monitor.getResources().getColor(R.color.color_338AFF), series.getColor());
        assertTrue(series.isDrawFilledEnabled());

        // A bound click reaches the activity's handler.
        assertEquals(BatteryHistoryActivity.class.getName(),
                clickAndGetStarted(monitor, monitor.findViewById(R.id.batteryMonitorToday_txt_todayPowerCheckMore)));
    }

    /**
     * Up to 40 fresh activities are built until one has rows in its history table. The test then
     * expects seven day rows, with the last one selected.
     */
    @Test
    public void batteryHistoryShowsSevenDaysWithTheLastSelected() {
        BatteryHistoryActivity history = null;
        for (int i = 0; i < 40 && (history == null || history.mViewHistoryTable.getChildCount() == 0); i++) {
            history = Robolectric.buildActivity(BatteryHistoryActivity.class).setup().get();
        }
        idle();
        LinearLayout table = history.mViewHistoryTable;
        assertEquals(7, table.getChildCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.viewstub_history).getVisibility());
        TextView first = table.getChildAt(0).findViewById(R.id.tv_title);
        TextView last = table.getChildAt(6).findViewById(R.id.tv_title);
        assertEquals("11/01", first.getText().toString());
        assertEquals(View.VISIBLE, table.getChildAt(6).findViewById(R.id.iv_indicator).getVisibility());
        // 0xFFFFFFFF is opaque white as an ARGB int, the selected row's text colour.
        assertEquals(0xFFFFFFFF, last.getCurrentTextColor());

        // A past day with no charge data cannot be picked: the selection stays.
        table.getChildAt(0).performClick();
        // Day 0 gains no indicator and the last row keeps its own.
        assertEquals(View.GONE, table.getChildAt(0).findViewById(R.id.iv_indicator).getVisibility());
        assertEquals(View.VISIBLE, table.getChildAt(6).findViewById(R.id.iv_indicator).getVisibility());

        assertEquals(MonitorHistoryBatteryInfoActivity.class.getName(),
                clickAndGetStarted(history, history.findViewById(R.id.tv_more)));
        // The click started exactly one activity, so the queue is empty after it was popped.
        assertNull(shadowOf(history).getNextStartedActivity());
    }
}

package com.cg.sdw.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cg.sdw.R;
import com.cg.sdw.view.SnowSceneView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Cooling from Home: scan, parts reveal, cool button, snow scene, common result. */
@RunWith(RobolectricTestRunner.class)
public class CoolingFlowTest {

    @Test
    public void nineAppsRevealThePartsCountedWithoutPaddingAndLeadToTheResult() {
        // Frames follow the clock here (other tests pause them, and that setting outlives a test).
        ShadowChoreographer.setPaused(false);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's own app and eight more: a count that is not a multiple of six.
        for (int i = 1; i <= 8; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "test.app" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        CoolingDownActivity cooling = Robolectric.buildActivity(CoolingDownActivity.class).setup().get();
        View button = cooling.findViewById(R.id.btn_cooling);
        // nine apps and three padding slots
        assertEquals(12, cooling.appItemList.size());

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, cooling.findViewById(R.id.ll_sys_dev).getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        // the padding slots are no apps
        assertEquals("9个应用正在导致发热", ((TextView) cooling.findViewById(R.id.tv_apps_tips)).getText().toString());
        assertEquals(9 + cooling.hotSysCount + "", ((TextView) cooling.findViewById(R.id.tv_header_hot_count)).getText().toString());

        button.performClick();
        Intent snow = shadowOf(app).getNextStartedActivity();
        assertEquals(CoolingSnowActivity.class.getName(), snow.getComponent().getClassName());
        assertTrue(cooling.isFinishing());

        CoolingSnowActivity snowScene = Robolectric.buildActivity(CoolingSnowActivity.class, snow).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(snowScene.isFinishing());
    }

    @Test
    public void backDuringTheAnimationsLeavesQuietly() {
        // Frames advance only as the clock moves, so back lands while the animations run.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // Back while the parts are still appearing: their ends must not touch the cleared views.
        ActivityController<CoolingDownActivity> cooling = Robolectric.buildActivity(CoolingDownActivity.class).setup();
        frames(300);
        assertEquals(View.VISIBLE, cooling.get().findViewById(R.id.ll_sys_dev).getVisibility());
        // The header counter ends on the app count itself.
        assertEquals(cooling.get().appCount + "", cooling.get().mTvHeaderHotCount.getText().toString());
        cooling.get().mLayBack.performClick();
        cooling.pause().stop().destroy();
        frames(3000);

        // Back during the countdown: the snow stops and no result opens after the user left.
        ActivityController<CoolingSnowActivity> snow = Robolectric.buildActivity(CoolingSnowActivity.class).setup();
        SnowSceneView flakes = snow.get().mCoolSnowSnow;
        frames(1000);
        snow.get().mLayBack.performClick();
        snow.pause().stop().destroy();
        assertNull(flakes.timer);
        frames(8000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** One frame per 20 ms of clock, as frames are paused. */
    private static void frames(long millis) {
        for (long t = 0; t < millis; t += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}

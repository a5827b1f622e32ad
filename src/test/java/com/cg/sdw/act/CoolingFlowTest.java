package com.cg.sdw.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cg.sdw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Cooling from Home: scan, parts reveal, cool button, snow scene, common result. */
@RunWith(RobolectricTestRunner.class)
public class CoolingFlowTest {

    @Test
    public void oneAppStillRevealsThePartsAndLeadsToTheResult() {
        // Frames follow the clock here (other tests pause them, and that setting outlives a test).
        ShadowChoreographer.setPaused(false);
        Application app = RuntimeEnvironment.getApplication();
        // One installed app under Robolectric: a count that is not a multiple of six.
        CoolingDownActivity cooling = Robolectric.buildActivity(CoolingDownActivity.class).setup().get();
        View button = cooling.findViewById(R.id.btn_cooling);
        // one app and five padding slots
        assertEquals(6, cooling.appItemList.size());

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, cooling.findViewById(R.id.ll_sys_dev).getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());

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
}

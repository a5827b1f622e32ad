package com.cg.sdw.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import app.helper.ActivityLauncher;

import com.cg.sdw.R;
import com.cg.sdw.view.GateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** One-click power saving: the items complete, the result tick is drawn, the result page records the run. */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingFlowTest {

    @Test
    public void optimisationEndsOnTheTickAndTheResultPageRecordsIt() {
        ShadowChoreographer.setPaused(true);
        MainOptActivity opt = Robolectric.buildActivity(MainOptActivity.class).setup().get();
        assertEquals("优化中", opt.mTxtTitle.getText().toString());
        Intent result = null;
        // Seven items at one pass of the time text each, then the result page's fades.
        for (int i = 0; i < 800 && result == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (i > 0 && opt.main_fragment_result_page.getVisibility() == View.VISIBLE) {
                assertEquals("优化完成", opt.mTxtTitle.getText().toString());
            }
            result = shadowOf(opt).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(View.VISIBLE, opt.main_fragment_result_page.getVisibility());
        // The tick has been drawn out in full: both bars at their lengths.
        assertEquals(opt.mSuccessTick.shortLength, opt.mSuccessTick.revealWidth, 0.01f);
        assertEquals(opt.mSuccessTick.longLength, opt.mSuccessTick.progressHeight, 0.01f);
        assertFalse(opt.mSuccessTick.drawFromLeft);
        assertTrue(opt.isFinishing());
        assertEquals(CommonResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("一键省电", result.getStringExtra("title"));

        assertTrue(ActivityLauncher.canShowResult(opt, "BATTERY"));
        CommonResultActivity page = Robolectric.buildActivity(CommonResultActivity.class, result).setup().get();
        assertEquals("一键省电", page.mTxtTitle.getText().toString());
        // Cooling has not run lately, so its entry stays hidden.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.lay_other_item).getVisibility());
        assertTrue(ActivityLauncher.wasRecentlyUsed(page, "BATTERY"));
        assertFalse(ActivityLauncher.wasRecentlyUsed(page, "TEMPERATURE"));

        // The page's entry leads to cooling, and closes the page.
        page.findViewById(R.id.view).performClick();
        // Lets the click debouncer enable clicks again, for the tests after this one.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent cooling = shadowOf(page).getNextStartedActivity();
        assertEquals(CoolingDownActivity.class.getName(), cooling.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** Native graphics, so drawing a recycled bitmap throws as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGateDrawsAgainWhenPutBackAtTheSameSize() {
        ShadowChoreographer.setPaused(true);
        MainOptActivity opt = Robolectric.buildActivity(MainOptActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        GateView gate = opt.mGateview;
        ViewGroup parent = (ViewGroup) gate.getParent();
        int index = parent.indexOfChild(gate);
        parent.removeView(gate);
        parent.addView(gate, index);
        // Laid out again at the same size, so onSizeChanged does not run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        gate.draw(new Canvas(Bitmap.createBitmap(gate.getWidth(), gate.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}

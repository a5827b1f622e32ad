/*
 * Opens ChargeProtectionActivity with a battery level of 42, given as a serializable inside a
 * "bundle" extra, while frames are paused. It then idles the looper by chosen amounts so that
 * animations and scrolls advance only as far as each check needs. Tests drive the content list
 * with synthetic touch events and reach into the adapter's fields and the charge button's wave
 * view. They also write three bean types into a Parcel and read them back.
 */
package com.cg.sdw.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg.sdw.R;
import com.cg.sdw.bean.BatteryBean;
import com.cg.sdw.bean.PowerChargeDay;
import com.cg.sdw.bean.PowerChargeDetail;
import com.cg.sdw.view.BatterPowerDes;
import com.cg.sdw.view.ContentRecyclerView;
import com.cg.sdw.view.WaveLoadingView;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Charge protection: the button's animation leads on, the list fades the header, the calendar picks. */
@RunWith(RobolectricTestRunner.class)
public class ChargeProtectionTest {

    private ChargeProtectionActivity activity;

    @Before
    public void open() {
        ShadowChoreographer.setPaused(true);
        BatteryBean battery = new BatteryBean();
        battery.setLevel(42);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", battery);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeProtectionActivity.class)
                .putExtra("bundle", bundle);
        activity = Robolectric.buildActivity(ChargeProtectionActivity.class, intent).setup().get();
        idle(100);
    }

    /**
     * Moves the paused clock on by millis and runs every message that is due by then.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * The text shown is the prompt for level 42. 100 ms after the click is too soon for anything
     * to start; by 3 s more the button's animation has ended and its end opens charge details.
     */
    @Test
    public void buttonAnimationEndOpensChargeDetails() {
        assertEquals("电量偏低，请及时充电", activity.mChargeTimeText.getText().toString());
        activity.mChargeFragmentButton.performClick();
        idle(100);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(3000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChargeDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * All events of one gesture share the down time. x is the list's horizontal middle and
     * metaState is 0. Each event is recycled because obtain takes it from a pool.
     */
    private void touch(ContentRecyclerView list, long down, int action, long at, float y) {
        MotionEvent event = MotionEvent.obtain(down, at, action, list.getWidth() / 2f, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheListFadesTheHeaderAndReleaseSnapsIt() {
        ContentRecyclerView list = activity.mRecyclerView;
        View header = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(header);
        // Starting at 80% of the height leaves room to drag upward.
        float y = list.getHeight() * 0.8f;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, down, y);
        // Slow moves, so that letting go does not fling.
        for (int i = 1; i <= 10; i++) {
            idle(100);
            // Each step moves up 1/25 of the header's height, 100 ms apart, which is slow enough
            // that no fling starts. After ten steps the finger has moved 0.4 header heights; touch
            // slop eats part of that, which is why alpha is expected between 0.2 and 0.5.
            touch(list, down, MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis(), y - i * header.getHeight() / 25f);
        }
        float alpha = activity.mChargeAlphaBg.getAlpha();
        // The background's alpha equals the fraction of the header scrolled off the top, |top|
        // divided by height.
        assertEquals(Math.abs(header.getTop()) / (float) header.getHeight(), alpha, 0.001f);
        assertTrue("alpha " + alpha, alpha > 0.2f && alpha < 0.5f);

        // Less than half the header is scrolled off, so the list settles back with the header shown.
        idle(100);
        // The release point is the same as the last move, so letting go adds no distance.
        touch(list, down, MotionEvent.ACTION_UP, SystemClock.uptimeMillis(), y - 10 * header.getHeight() / 25f);
        idle(1000);
        // After a second of settling, alpha is back to 0 and the header's top is back at 0.
        assertEquals(0f, activity.mChargeAlphaBg.getAlpha(), 0f);
        assertEquals(0, list.getLayoutManager().findViewByPosition(0).getTop());
    }

    /**
     * Scrolling to item 3 lays out the calendar item, so its holder exists. The cell whose text is
     * 15 is taken, and the last match wins. The toast counts the dates equal to the picked day.
     */
    @Test
    public void pickingADayTellsThatDaysRecords() {
        activity.mRecyclerView.scrollToPosition(3);
        idle(100);
        CalendarView calendar = activity.recyclerViewAdapter.chargeDateViewHolder.calendarView;
        TextView fifteenth = null;
        for (int i = 0; i < calendar.getChildCount(); i++) {
            TextView cell = (TextView) calendar.getChildAt(i);
            if ("15".contentEquals(cell.getText())) {
                fifteenth = cell;
            }
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The month is not zero-padded, matching the form of the adapter's date strings set below.
        String day = now.get(java.util.Calendar.YEAR) + "-" + (now.get(java.util.Calendar.MONTH) + 1) + "-15";

        fifteenth.performClick();
        assertEquals(day + " 充电保护 0 次", ShadowToast.getTextOfLatestToast());
        assertTrue(fifteenth.isSelected());

        // Three dates, two of them the picked day, give a count of 2. The events list is given the
        // same length.
        activity.recyclerViewAdapter.calendarDates = new ArrayList<>(Arrays.asList(day, "2000-1-1", day));
        activity.recyclerViewAdapter.calendarEvents = new ArrayList<>(Arrays.asList("boost", "health", "cool"));
        fifteenth.performClick();
        assertEquals(day + " 充电保护 2 次", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsCardShowsTheStoredCountsAndPassesThemToTheSummary() {
        // The counts are set before the card is created, because a card shows the counts held when
        // it is made.
        activity.recyclerViewAdapter.boostCount = 3;
        activity.recyclerViewAdapter.healthCount = 4;
        // A details card made after the counts are stored shows them.
        RecyclerView.ViewHolder card = activity.recyclerViewAdapter.onCreateViewHolder(activity.mRecyclerView, 1);
        assertEquals("3", ((TextView) card.itemView.findViewById(R.id.charge_boost_count)).getText().toString());
        assertEquals("4", ((TextView) card.itemView.findViewById(R.id.health_charge_count)).getText().toString());
        card.itemView.findViewById(R.id.charge_details_card_ripple).performClick();
        Intent summary = shadowOf(activity).getNextStartedActivity();
        // Because the default is -1, reading 3 shows that the extra was stored as a long.
        assertEquals(3, summary.getLongExtra("key1", -1));
        assertEquals(4, summary.getLongExtra("key2", -1));
    }

    /**
     * The drag starts while item 0 is not laid out and moves down 20 px per step for five steps,
     * 100 px in all. The last item's top must move down, so the list itself scrolls.
     */
    @Test
    public void draggingWhileTheHeaderIsScrolledAwayMovesTheList() {
        ContentRecyclerView list = activity.mRecyclerView;
        list.scrollToPosition(3);
        idle(100);
        // The drag starts while item 0 is not laid out.
        assertNull(list.getLayoutManager().findViewByPosition(0));
        View last = list.getLayoutManager().findViewByPosition(3);
        int top = last.getTop();
        float y = list.getHeight() * 0.2f;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, down, y);
        for (int i = 1; i <= 5; i++) {
            idle(100);
            touch(list, down, MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis(), y + i * 20);
        }
        assertTrue(last.getTop() > top);
    }

    /**
     * setChargeLevel must invalidate the wave so that it redraws. A 1200 by 1200 layout must give
     * the wave a buffer of that full size.
     */
    @Test
    public void theWaveRedrawsAtTheNewLevelAndFillsAWideButton() {
        WaveLoadingView wave = activity.mChargeFragmentButton.waveView;
        // Clearing the flag first means only the level change can set it.
        shadowOf(wave).clearWasInvalidated();
        activity.mChargeFragmentButton.setChargeLevel(80);
        assertTrue(shadowOf(wave).wasInvalidated());

        wave.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        wave.layout(0, 0, 1200, 1200);
        assertEquals(1200, wave.buffer.getWidth());
        assertEquals(1200, wave.buffer.getHeight());
    }

    @Test
    public void chargeRecordsComeBackFromAParcel() {
        PowerChargeDay day = new PowerChargeDay();
        // 86,400,000 ms is one day.
        day.time = 86_400_000L;
        // No samples added to the detail; fractions added to the sums.
        PowerChargeDetail detail = new PowerChargeDetail();
        detail.setEndLevel(80);
        BatterPowerDes des = new BatterPowerDes();
        // Four additions each of 0.5 and 0.25 are exact in float, giving 2 and 1, so a delta of
        // zero is enough.
        for (int i = 0; i < 4; i++) {
            des.addCharge(0.5f);
            des.addDischarge(0.25f);
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(day, 0);
        parcel.writeParcelable(detail, 0);
        parcel.writeParcelable(des, 0);
        // The position goes back to 0 for reading, and the three reads must follow the order of
        // the writes.
        parcel.setDataPosition(0);
        ClassLoader loader = getClass().getClassLoader();
        assertEquals(86_400_000L, ((PowerChargeDay) parcel.readParcelable(loader)).getTime());
        PowerChargeDetail detailBack = parcel.readParcelable(loader);
        assertEquals(80, detailBack.getEndLevel());
        assertTrue(detailBack.getSamples().isEmpty());
        BatterPowerDes desBack = parcel.readParcelable(loader);
        assertEquals(2f, desBack.getChargeSum(), 0f);
        assertEquals(1f, desBack.getDischargeSum(), 0f);
        parcel.recycle();
    }
}

/*
 * Turns a tap on a day in the charge calendar into formatDate's text form, counts how many of the
 * adapter's calendarDates match that text, and shows the count in a toast. The holder supplies the
 * date format and the adapter supplies the recorded dates, so both must be ready before the
 * calendar is tapped.
 */
package app.core.common.listener;

import android.app.Activity;

import app.helper.ToastUtils;

import com.cg.sdw.adapter.ChargeRecyclerViewAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * Shows the charge record of the day picked in the charge calendar.
 */
public class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    public final ChargeRecyclerViewAdapter.ChargeDateViewHolder holder;
    public final ChargeRecyclerViewAdapter adapter;
    public final Activity activity;

    public CalendarSelectListener(ChargeRecyclerViewAdapter.ChargeDateViewHolder holder,
                                  ChargeRecyclerViewAdapter adapter, Activity activity) {
        this.holder = holder;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Selections the calendar reports for changes that did not come from a tap show no toast.
        if (!isClick) {
            return;
        }
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        // The library's month runs 1 to 12 while java.util.Calendar's runs 0 to 11, so March (3)
        // is set as 2. The clear() before it zeroes the time fields, so only the day reaches
        // formatDate.
        day.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        String date = holder.formatDate(day);
        ToastUtils.show(date + " 充电保护 " + recordCount(date) + " 次");
    }

    /**
     * How many of the adapter's calendar dates (in formatDate's form) are the given day; 0 while
     * no dates are set.
     */
    public int recordCount(String date) {
        int count = 0;
        if (adapter.calendarDates != null) {
            for (Object recorded : adapter.calendarDates) {
                if (date.equals(String.valueOf(recorded))) {
                    count++;
                }
            }
        }
        return count;
    }
}

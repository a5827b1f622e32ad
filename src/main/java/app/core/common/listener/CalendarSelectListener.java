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
        if (!isClick) {
            return;
        }
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        String date = holder.formatDate(day);
        ToastUtils.show(date + " 充电保护 " + recordsOf(date).size() + " 次");
    }

    /**
     * The adapter's records of the given day: calendarEvents.get(i) for each i where
     * calendarDates.get(i) is that day (in formatDate's form); empty while no dates are set.
     */
    public java.util.List<Object> recordsOf(String date) {
        java.util.List<Object> records = new java.util.ArrayList<>();
        java.util.List<?> dates = adapter.calendarDates;
        java.util.List<?> events = adapter.calendarEvents;
        if (dates == null) {
            return records;
        }
        for (int i = 0; i < dates.size(); i++) {
            if (date.equals(String.valueOf(dates.get(i)))) {
                records.add(events != null && i < events.size() ? events.get(i) : dates.get(i));
            }
        }
        return records;
    }
}

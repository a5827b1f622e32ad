// Stand-in for the haibin CalendarView library's CalendarView, which no registry here serves:
// a seven-column grid of the current month's days (one TextView each, weeks starting on
// Sunday); tapping a day reports it to the OnCalendarSelectListener. Written from this app's
// callers only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

public class CalendarView extends GridLayout {

    /** Told of the day picked; isClick is true when the user tapped it. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final int SELECTED_COLOR = 0x40338AFF;

    private OnCalendarSelectListener listener;
    private View selectedDay;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        final int year = month.get(java.util.Calendar.YEAR);
        final int monthNumber = month.get(java.util.Calendar.MONTH) + 1;
        int blanks = month.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < blanks + days; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, pad, 0, pad);
            if (i >= blanks) {
                final int day = i - blanks + 1;
                cell.setText(String.valueOf(day));
                cell.setOnClickListener(v -> pick(v, new Calendar(year, monthNumber, day)));
            }
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            addView(cell, lp);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private void pick(View cell, Calendar calendar) {
        if (selectedDay != null) {
            selectedDay.setSelected(false);
            selectedDay.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedDay = cell;
        cell.setSelected(true);
        cell.setBackgroundColor(SELECTED_COLOR);
        if (listener != null) {
            listener.onCalendarSelect(calendar, true);
        }
    }
}

// Stand-in for the haibin CalendarView library's Calendar, which no registry here serves: the
// day a CalendarView reports (month counted from 1), written from this app's callers only.
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    /** month is 1 to 12. */
    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}

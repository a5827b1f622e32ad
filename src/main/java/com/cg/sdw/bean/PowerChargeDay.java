package com.cg.sdw.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * Holds one timestamp in milliseconds; truncateToDay sets it to local midnight.
 */
public class PowerChargeDay implements Parcelable {
    public long time;

    /**
     * Static, as the platform's lookup of the CREATOR field requires.
     */
    public static final Parcelable.Creator CREATOR = new DayParcelCreator();

    public PowerChargeDay() {
    }

    private PowerChargeDay(Parcel in) {
        time = in.readLong();
    }

    /**
     * Uses the device's default time zone, so the same instant can map to
     * different days on different devices.
     */
    public void truncateToDay(long time) {

        Calendar calendar = Calendar.getInstance();
        // Clearing first drops every field, so only the year, month and day set below take effect.
        calendar.clear();
        calendar.setTimeInMillis(time);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        //truncate time
        Calendar dayStart = Calendar.getInstance();
        dayStart.clear();
        // Hour, minute, second and millisecond stay cleared, so 14:30 on a day gives 00:00 of that
        // day.
        dayStart.set(y, m, d);
        this.time = dayStart.getTimeInMillis();
    }
    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
    }

    public static class DayParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            return new PowerChargeDay(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new PowerChargeDay[size];
        }
    }
}

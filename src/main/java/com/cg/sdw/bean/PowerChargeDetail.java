/*
 * Parcelable record of one charge or usage interval: start and end times, duration, elapsed time,
 * start and end levels, a consumption figure and a list of sample values. writeToParcel and the
 * private Parcel constructor form a pair that must use the same order and types: four longs, three
 * ints, then a sample count followed by a long array. Samples can be appended in batches through
 * addSamples.
 */
package com.cg.sdw.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PowerChargeDetail implements Parcelable {
    public long startTime;
    public long endTime;
    public long durationMs;
    public long elapsedTime;
    public int startLevel;
    public int endLevel;
    public int consumption;
    /**
     * Raw list that must hold only Long values, since writeToParcel casts each one to Long. Starts
     * empty, so a detail with no samples can still be written.
     */
    public ArrayList samples = new ArrayList();

    /**
     * Static and final, so the platform finds this CREATOR by reflection.
     */
    public static final Parcelable.Creator CREATOR = new DetailParcelCreator();

    public PowerChargeDetail() {
    }

    /**
     * Used only by DetailParcelCreator; it mirrors writeToParcel step for step, so adding a field
     * means changing both methods at the same position.
     */
    private PowerChargeDetail(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        durationMs = in.readLong();
        elapsedTime = in.readLong();
        startLevel = in.readInt();
        endLevel = in.readInt();
        consumption = in.readInt();
        // readLongArray fills an existing array, so the count written just before it sizes that
        // array.
        int size = in.readInt();
        long[] array = new long[size];
        in.readLongArray(array);
        this.samples = new ArrayList();
        for (int i = 0; i < size; i++) {
            // Each primitive is autoboxed to Long, keeping the list in the form writeToParcel
            // expects.
            this.samples.add(array[i]);
        }
    }

    public void setEndLevel(int endLevel) {
        this.endLevel = endLevel;
    }

    /**
     * Recreating the list covers callers that assigned null to the public field; a null argument
     * leaves the list unchanged.
     */
    public void addSamples(ArrayList samples) {

        if (this.samples == null) {
            this.samples = new ArrayList();
        }

        if (samples != null) {
            this.samples.addAll(samples);
        }
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }
    public void setConsumption(int consumption) {
        this.consumption = consumption;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getEndLevel() {
        return endLevel;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public int getStartLevel() {
        return startLevel;
    }
    public long getEndTime() {
        return endTime;
    }
    public long getDurationMs() {
        return durationMs;
    }
    public int getConsumption() {
        return consumption;
    }
    public long getStartTime() {
        return startTime;
    }
    public long getElapsedTime() {
        return elapsedTime;
    }
    public ArrayList getSamples() {
        return samples;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(durationMs);
        dest.writeLong(elapsedTime);
        dest.writeInt(startLevel);
        dest.writeInt(endLevel);
        dest.writeInt(consumption);
        //write array
        Long[] array = new Long[samples.size()];
        samples.toArray(array);
        // Unboxed into long[] because writeLongArray takes primitives; samples [5, 9] become {5,
        // 9}.
        long[] lArray = new long[array.length];
        for (int i = 0; i < array.length; i++) {
            lArray[i] = array[i].longValue();
        }
        // The length goes first so the reading constructor can size its array before calling
        // readLongArray.
        dest.writeInt(lArray.length);
        dest.writeLongArray(lArray);
    }

    /**
     * Creator the platform calls to rebuild instances: createFromParcel uses the private
     * constructor and newArray returns a typed array of nulls.
     */
    public static final class DetailParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            return new PowerChargeDetail(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new PowerChargeDetail[size];
        }
    }
}

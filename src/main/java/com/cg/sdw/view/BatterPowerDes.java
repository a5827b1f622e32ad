/*
 * Holds running battery totals (a cycle count plus accumulated charge and discharge amounts) and
 * carries them between components as a Parcelable. writeToParcel and the Parcel constructor use
 * the same field order, an int then two floats, and the two must stay in step.
 */
package com.cg.sdw.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 标记电池数据
 */

public class BatterPowerDes implements Parcelable {

    public int cycleCount=0;//充放电循环次数
    public float chargeSum;//累计充电量
    public float dischargeSum;//累计放电量

    /**
     * The creator is static, so Android finds it as the CREATOR used for unparceling.
     */
    public static final Parcelable.Creator CREATOR=new ParcelCreator();
    /**
     * Rebuilds instances through the Parcel constructor; newArray supplies typed arrays for Parcel
     * array reads.
     */
    public static class ParcelCreator implements Parcelable.Creator{

        @Override
        public Object createFromParcel(Parcel source) {
            return new BatterPowerDes(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new BatterPowerDes[size];
        }
    }

    public BatterPowerDes(){}

    public BatterPowerDes(Parcel parcel){
        this.cycleCount=parcel.readInt();
        this.chargeSum=parcel.readFloat();
        this.dischargeSum=parcel.readFloat();
    }

    public void addCharge(float charge) {
        // The sum is a float, so fractions add up: 0.7 added to 0 gives 0.7.
        this.chargeSum += charge;
    }

    public void addDischarge(float discharge) {
        this.dischargeSum += discharge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cycleCount);
        dest.writeFloat(this.chargeSum);
        dest.writeFloat(this.dischargeSum);
    }

    //循环次数加1
    public void incrementCycleCount() {
        cycleCount ++;
    }

    //获取充放电循环次数
    public int getCycleCount(){
        //防止其他情况异常，容错处理
        if(cycleCount==0&&chargeSum>0){
            cycleCount=1;
        }
        return cycleCount;
    }

    public float getChargeSum() {
        return chargeSum;
    }

    public float getDischargeSum() {
        return dischargeSum;
    }

    public boolean isEmpty() {
        // Uses an exact float comparison, so any nonzero sum, however small, counts as not empty.
        return chargeSum == 0 && dischargeSum == 0 && cycleCount == 0;
    }

    @Override
    public String toString() {
        return "";
    }
}

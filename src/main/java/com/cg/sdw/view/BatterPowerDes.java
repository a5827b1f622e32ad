package com.cg.sdw.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 标记电池数据
 */

public class BatterPowerDes implements Parcelable {

    /**
     * Counts start at zero; a new instance with no charges reports isEmpty() true.
     */
    public int cycleCount=0;//充放电循环次数
    public int chargeSum;//累计充电量
    public int dischargeSum;//累计放电量

    /**
     * The creator is an instance field, so Android cannot find it as the static CREATOR used for
     * unparceling.
     */
    public Parcelable.Creator CREATOR=new ParcelCreator();
    public class ParcelCreator implements Parcelable.Creator{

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

    /**
     * Must read in the same order writeToParcel writes: cycle count, charge, discharge.
     */
    public BatterPowerDes(Parcel parcel){
        this.cycleCount=parcel.readInt();
        this.chargeSum=parcel.readInt();
        this.dischargeSum=parcel.readInt();
    }

    public void addCharge(float charge) {
        // The float is added to an int field, and the sum is truncated, so 0.7 added to 0 leaves
        // 0.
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
        dest.writeInt(this.chargeSum);
        dest.writeInt(this.dischargeSum);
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

    public int getDischargeSum() {
        return dischargeSum;
    }

    public boolean isEmpty() {
        return chargeSum == 0 && dischargeSum == 0 && cycleCount == 0;
    }

    @Override
    public String toString() {
        return "";
    }
}

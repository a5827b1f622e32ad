/*
 * Reacts to battery-changed broadcasts by reading the platform's battery extras from the intent,
 * turning the status, health and plug codes into short labels, and logging every value. The values
 * are copied into one BatteryBean held by the receiver, which is then handed to the listener given
 * at construction. The same bean instance is refilled and passed on every broadcast, so a listener
 * that keeps it sees its fields change on later updates. Intents with any other action are
 * ignored.
 */
package com.cg.sdw.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

import app.common.core.util.BatteryUtils;

import com.cg.sdw.bean.BatteryBean;

/**
 * 广播接收器
 */

public class BatteryBroadcastReceiver extends BroadcastReceiver {

    public final String tag= BatteryBroadcastReceiver.class.getSimpleName();

        /**
         * Callback that receives the filled bean after each battery-changed broadcast.
         */
        public interface BatteryListener{
            public void updateBatData(BatteryBean batteryBean);
        }

    public BatteryListener listener;
    /**
     * Created once and reused for every broadcast rather than allocated per event.
     */
    public BatteryBean batteryBean=new BatteryBean();

    /**
     * The listener is called without a null check on each battery broadcast, so a null listener
     * makes onReceive throw.
     */
    public BatteryBroadcastReceiver(BatteryListener listener){
        this.listener=listener;
    }

    @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)){

                //获取当前电池管理的状态
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                // Stays empty when the status extra is missing (default 0) or holds a code that
                // none of the cases match.
                String statusString="";

                switch (status) {
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        statusString="charging";
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        statusString="discharging";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        statusString="not charging";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        statusString="full";
                        break;
                    case BatteryManager.BATTERY_STATUS_UNKNOWN:
                        statusString="unknown";
                        break;
                }


                //电池健康状态,相当于是否损耗？
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                // As with the status label, an absent or unmatched health code leaves this empty;
                // the over-voltage case is labelled just "voltage".
                String healthString="";


                switch (health){
                    case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                        healthString="unknown";
                        break;
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        healthString="good";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        healthString="overheat";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        healthString="voltage";
                        break;
                    case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                        healthString="unspecified failure";
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        healthString="dead";
                        break;
                }


                //电池是否存在
                boolean isPresent = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);

                //电池剩余容量
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

                //电池最大值
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);

                //获取小图标的ID
                int icon_small = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);


                //充电方式
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                // Only AC and USB get a label. Any other plug value, including 0 for running on
                // battery or an absent extra, leaves it empty, while the raw code is still stored
                // in the bean.
                String acString="";

                switch (plugged) {
                    case BatteryManager.BATTERY_PLUGGED_AC:
                        acString="plugged ac";
                        break;
                    case BatteryManager.BATTERY_PLUGGED_USB:
                        acString="plugged usb";
                        break;
                }

                //获取电池的电压的大小
                int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

                //温度单位是十分之一摄氏度
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                // Converts tenths of a degree to degrees: an extra of 315 gives about 31.5.
                double temperatureFloat = (float) temperature * 0.1;

                //电池类型
                String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);

                // Read again on every broadcast; the value is only logged and stored alongside the
                // intent data.
                double batteryTotal= BatteryUtils.getBatteryCapacity(context);

                Log.i(tag,"电池的状态："+statusString+"\n"+
                      "健康值: "+healthString+"\n"+
                      "电池剩余容量： "+level+"\n"+
                      "电池的最大值："+scale+"\n"+
                      "小图标："+icon_small+"\n"+
                      "充电方式："+plugged+"\n"+
                      "充电方式: "+acString+"\n"+
                      "电池的电压："+voltage+"\n"+
                      "电池的温度："+temperatureFloat+"\n"+
                      "电池的类型："+technology+"\n"+
                      "电池电量："+batteryTotal);

                // No percentage is computed here: with level 45 and scale 100 the bean holds 45
                // and 100 as they are.
                batteryBean.setStatusString(statusString);
                batteryBean.setHealthString(healthString);
                batteryBean.setLevel(level);
                batteryBean.setScale(scale);
                batteryBean.setIcon_small(icon_small);
                batteryBean.setPlugged(plugged);
                batteryBean.setAcString(acString);
                batteryBean.setVoltage(voltage);
                batteryBean.setTemperatureFloat(temperatureFloat);
                batteryBean.setTechnology(technology);
                batteryBean.setBatteryTotal(batteryTotal);

                listener.updateBatData(batteryBean);
            }
        }
    }

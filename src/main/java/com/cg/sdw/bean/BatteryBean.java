/*
 * Serializable holder of one battery snapshot: level and scale, voltage, temperature, a charge
 * total, plug state, technology, and text labels for charger, health and status. HomeFragment puts
 * it in a Bundle under "data" for other screens, which is why it implements Serializable. Fields
 * are public and also exposed through plain getters and setters, with no checks or derived values.
 */
package com.cg.sdw.bean;

import java.io.Serializable;

public class BatteryBean implements Serializable {

    public int icon_small;
    /**
     * HomeFragment shows level directly as the percentage text and the battery view progress,
     * without dividing by scale.
     */
    public int level;
    public int scale;
    public double batteryTotal;
    public int voltage;
    public double temperatureFloat;
    public String acString;
    /**
     * HomeFragment calls equals on this and compares it with "good" to choose its display, so it
     * must not be null when the bean reaches that screen.
     */
    public String healthString;
    public String statusString;
    public int plugged;
    public String technology;

    public int getIcon_small() {
        return icon_small;
    }

    public int getLevel() {
        return level;
    }

    public int getScale() {
        return scale;
    }

    public double getBatteryTotal() {
        return batteryTotal;
    }

    public int getVoltage() {
        return voltage;
    }

    public double getTemperatureFloat() {
        return temperatureFloat;
    }

    public String getAcString() {
        return acString;
    }

    public String getHealthString() {
        return healthString;
    }

    public String getStatusString() {
        return statusString;
    }

    public int getPlugged() {
        return plugged;
    }

    public String getTechnology() {
        return technology;
    }

    public void setIcon_small(int icon_small) {
        this.icon_small = icon_small;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setBatteryTotal(double batteryTotal) {
        this.batteryTotal = batteryTotal;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public void setTemperatureFloat(double temperatureFloat) {
        this.temperatureFloat = temperatureFloat;
    }

    public void setAcString(String acString) {
        this.acString = acString;
    }

    public void setHealthString(String healthString) {
        this.healthString = healthString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setPlugged(int plugged) {
        this.plugged = plugged;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

}

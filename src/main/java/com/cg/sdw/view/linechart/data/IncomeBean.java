package com.cg.sdw.view.linechart.data;

/**
 * One point of the line_chart.json series: the hour ("tradeDate", e.g. "00:00") and the battery
 * value at it. Gson fills the fields.
 */
public class IncomeBean {
    private String tradeDate;
    private double value;

    public double getValue() {
        return value;
    }
}

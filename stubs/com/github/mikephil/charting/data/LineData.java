// Stand-in for MPAndroidChart's LineData, which no registry here serves: the data a LineChart
// shows (here a single data set), written from this app's callers only.
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}

package app.core.common.view.chart.line;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cg.sdw.view.linechart.data.IncomeBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a series of IncomeBean values on a LineChart: setData builds the data set, setFillDrawable
 * sets what is drawn below the line, setup styles the chart and shows the data.
 */
public class LineChartManager {
    public final LineChart lineChart;
    public LineDataSet dataSet;
    public Drawable fillDrawable;

    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    /**
     * Entry i is (i, value of list item i), in a data set with the given label and line colour.
     */
    public void setData(List<IncomeBean> list, String label, int color) {
        List<Entry> entries = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                entries.add(new Entry(i, (float) list.get(i).getValue()));
            }
        }
        dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        applyFill();
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
        applyFill();
    }

    /**
     * Styles the line, leaves some room around it and hands the data to the chart, which then
     * redraws.
     */
    public void setup(Context context) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        lineChart.setPadding(pad, pad, pad, pad);
        if (dataSet != null) {
            dataSet.setLineWidth(2f);
            lineChart.setData(new LineData(dataSet));
        }
        lineChart.invalidate();
    }

    private void applyFill() {
        if (dataSet != null) {
            dataSet.setFillDrawable(fillDrawable);
            dataSet.setDrawFilled(fillDrawable != null);
        }
    }
}

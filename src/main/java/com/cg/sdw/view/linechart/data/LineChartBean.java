/*
 * Mirrors the line chart JSON as nested classes so that Gson can fill them. Callers reach the
 * series through getGRID0().getResult().getClientAccumulativeRate().
 */
package com.cg.sdw.view.linechart.data;

import java.util.List;

/**
 * The shape of the line_chart.json asset:
 * {"GRID0":{"result":{"clientAccumulativeRate":[{"tradeDate":..,"value":..}, ...]}}}.
 * Gson fills the fields.
 */
public class LineChartBean {
    private GRID0Bean GRID0;

    /**
     * Each getter gives null when its key is absent from the JSON, so each level needs a null
     * check before the next call.
     */
    public GRID0Bean getGRID0() {
        return GRID0;
    }

    public static class GRID0Bean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }
    }

    public static class ResultBean {
        private List<IncomeBean> clientAccumulativeRate;

        public List<IncomeBean> getClientAccumulativeRate() {
            return clientAccumulativeRate;
        }
    }
}

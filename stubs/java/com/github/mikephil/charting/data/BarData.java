// Stand-in for MPAndroidChart's BarData: the bar series of a BarChart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }
}

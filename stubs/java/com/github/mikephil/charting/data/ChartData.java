// Stand-in for MPAndroidChart's ChartData: the data sets a chart draws and how it writes their values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {
    protected final List<T> dataSets = new ArrayList<>();
    protected ValueFormatter valueFormatter;
    protected boolean drawValues = true;
    protected boolean highlightEnabled = true;

    protected ChartData(T dataSet) {
        dataSets.add(dataSet);
    }

    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public int getDataSetCount() { return dataSets.size(); }

    /**
     * MPAndroidChart passes these settings on to each data set; this stub only keeps them in its
     * own fields.
     */
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    public boolean isDrawValues() { return drawValues; }

    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }

    public boolean isHighlightEnabled() { return highlightEnabled; }
}

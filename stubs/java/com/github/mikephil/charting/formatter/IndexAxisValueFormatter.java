// Stand-in for MPAndroidChart's IndexAxisValueFormatter: x value i is drawn as labels[i]; values past
// the array get no label.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values != null ? values : new String[0];
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length && index == (int) value ? values[index] : "";
    }
}

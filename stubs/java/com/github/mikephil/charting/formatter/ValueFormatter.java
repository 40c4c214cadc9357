// Stand-in for MPAndroidChart's ValueFormatter: turns a chart value into the text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}

// Stand-in for MPAndroidChart's AxisBase: an axis with the formatter that turns values into labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }
}

// Stand-in for MPAndroidChart's Legend: whether and in which type the chart's legend is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

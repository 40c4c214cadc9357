// Stand-in for MPAndroidChart's YAxis: the value scale on the left or right of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

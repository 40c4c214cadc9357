// Stand-in for MPAndroidChart's Highlight: which entry (x) of which data set a chart shows selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSetIndex;
    private final int stackIndex;
    private int dataIndex = -1;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() { return x; }

    public int getDataSetIndex() { return dataSetIndex; }

    public int getStackIndex() { return stackIndex; }

    public void setDataIndex(int dataIndex) { this.dataIndex = dataIndex; }

    public int getDataIndex() { return dataIndex; }
}

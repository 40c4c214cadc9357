// Stand-in for MPAndroidChart's PieEntry: the size of one pie slice.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() { return getY(); }
}

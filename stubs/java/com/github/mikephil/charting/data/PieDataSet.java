// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie and how far a selected one moves out.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSelectionShift(float shift) { this.selectionShift = shift; }

    public float getSelectionShift() { return selectionShift; }
}

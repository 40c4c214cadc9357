// Stand-in for MPAndroidChart's DataSet: the entries of one series with their colours and value text.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> entries;
    protected final String label;
    protected final List<Integer> colors = new ArrayList<>();
    protected Typeface valueTypeface;
    protected float valueTextSize = 10f;

    public DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<T>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public T getEntryForIndex(int index) { return entries.get(index); }

    public String getLabel() { return label; }

    public void setColors(int... newColors) {
        colors.clear();
        for (int c : newColors) colors.add(c);
    }

    public void setColors(List<Integer> newColors) {
        colors.clear();
        colors.addAll(newColors);
    }

    /** Colours repeat: entry i gets colour i modulo the number of colours. */
    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setValueTypeface(Typeface typeface) { this.valueTypeface = typeface; }

    public Typeface getValueTypeface() { return valueTypeface; }

    /**
     * MPAndroidChart converts this size from dp to pixels and defaults to 17; this stub keeps the
     * raw number, default 10.
     */
    public void setValueTextSize(float size) { this.valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }
}

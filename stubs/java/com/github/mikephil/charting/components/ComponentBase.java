// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil:MPAndroidChart, not on Maven Central):
// the text settings shared by a chart's description, legend and axes.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected Typeface typeface;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    public Typeface getTypeface() { return typeface; }

    public void setTextSize(float size) { this.textSize = size; }

    public float getTextSize() { return textSize; }
}

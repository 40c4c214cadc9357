// Stand-in for com.futuremind.recyclerviewfastscroll.FastScroller (recycler-fast-scroll is not on Maven
// Central): the container of a fast-scroll handle. The app only reads its context.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FastScroller extends LinearLayout {
    public FastScroller(Context context) { super(context); }

    public FastScroller(Context context, AttributeSet attrs) { super(context, attrs); }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}

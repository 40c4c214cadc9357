// Stand-in for the Parsian bank SDK's CTCViewPager, which no registry serves: the card-to-card pager whose pages move only when the dialog moves them, never by a swipe.
package com.telnono.lib.mpl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CTCViewPager extends ViewPager {

    public CTCViewPager(Context context) {
        super(context);
    }

    public CTCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}

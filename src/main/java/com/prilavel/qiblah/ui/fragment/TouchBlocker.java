/*
 * Consumes every touch event, so the view it listens on never handles gestures itself.
 */
package com.prilavel.qiblah.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlocker implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    }

package com.prilavel.general.component.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-size image of the image screen (layout imagefull); the screen attaches its
 * PhotoViewAttacher to it for pinch and double-tap zoom.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

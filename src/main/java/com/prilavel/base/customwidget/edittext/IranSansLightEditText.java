/*
 * An edit text in the shared light font that tells an optional listener about every key event
 * before the input method sees it. It does not consume the event, so normal handling, such as
 * closing the keyboard, still takes place. The font is skipped in the layout editor's preview.
 */
package com.prilavel.base.customwidget.edittext;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class IranSansLightEditText extends AppCompatEditText {

    /**
     * Stays null until setKeyImeChangeListener is called, and until then key events only go
     * through the default handling.
     */
    private KeyImeChangeListener keyImeChangeListener;

    public IranSansLightEditText(Context context) {
        super(context);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener is called for each pre-IME event, press and release alike, whatever the key
        // code, and it receives no details of the event.
        if (keyImeChangeListener != null){
            keyImeChangeListener.onKeyImeChange();
        }
        // Returning false leaves the event unhandled, so the input method and the view still
        // process it afterwards.
        return false;
    }

    public IranSansLightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    public IranSansLightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setupTextView();
        }
    }

    private void setupTextView() {
        setTypeface(AppSettings.fontLight);
    }

    /**
     * set keyImeChangeListener
     * @param keyImeChangeListener KeyImeChangeListener
     */
    public void setKeyImeChangeListener(KeyImeChangeListener keyImeChangeListener) {
        // A later call replaces the earlier listener, and passing null stops the notifications.
        this.keyImeChangeListener = keyImeChangeListener;
    }

    //keyImeChange listener define
    public interface KeyImeChangeListener{
        /**
         * Runs on each key event that arrives before the input method.
         */
        void onKeyImeChange();
    }
}

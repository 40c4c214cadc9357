/*
 * Toggles one target view with an editable text: after each change the view becomes GONE when the
 * text is empty and VISIBLE otherwise, while the other two callbacks do nothing.
 */
package com.prilavel.eventnote.ui.event.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class TextVisibilityWatcher implements TextWatcher {

    private final View targetView;

    public TextVisibilityWatcher(View view) {
        this.targetView = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().isEmpty())
            targetView.setVisibility(View.GONE);
        else
            targetView.setVisibility(View.VISIBLE);

    }
}

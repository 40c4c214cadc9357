/*
 * Fills a toolbar layout's back view, two optional icons and title from its fields, and routes
 * their clicks to optional listeners. Callers set the fields and the view through setView, then
 * call populateViews, or refreshSafely to log errors instead of throwing them. Unlike
 * ConfigurableToolbar, a missing listener is ignored on click, and an icon without text is hidden.
 */
package app.ui.common;

import app.calendar.config.AppSettings;

import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import java.lang.ref.WeakReference;

public final class ToolbarView implements View.OnClickListener {

    public WeakReference<View> viewRef;
    public ToolbarBackListener backListener;
    public ToolbarFirstIconListener firstIconListener;
    public ToolbarSecondIconListener secondIconListener;

    public String title;
    public String firstIconText;
    public String firstIconDesc;

    public String secondIconText;
    public String secondIconDesc;

    public final ToolbarView setView(View view) {
        this.viewRef = new WeakReference<>(view);
        return this;
    }

    /**
     * Any exception, such as the one from a root view that has been collected, is printed and
     * swallowed.
     */
    public final void refreshSafely() {
        try {
            populateViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.backFI) {
            if (backListener != null)
                backListener.onToolbarBackClick();
        } else if (id == R.id.firstIcon) {
            if (firstIconListener != null)
                firstIconListener.onToolbarFirstIconClick();
        } else if (id == R.id.secondIcon) {
            if (secondIconListener != null)
                secondIconListener.onToolbarSecondIconClick();
        }
    }

    /**
     * Can be called repeatedly; each call rebinds the listeners and re-applies every view from the
     * current fields.
     */
    public final void populateViews() {
        View view = getRootView();

        TextView backFI = view.findViewById(R.id.backFI);
        backFI.setOnClickListener(this);

        boolean isLeft = false;

        // Only the first three entries are checked against the current language
        for (int i = 0; i < 3; i++) {
            // rtlLanguages needs at least three entries. If languageCodes[languageIndex] equals
            // entry 1, the loop stops at i = 1 with isLeft true, and the back view shows bs_back.
            if (AppSettings.rtlLanguages[i].equals(
                    AppSettings.languageCodes[AppSettings.languageIndex])) {
                isLeft = true;
                break;
            }
        }

        if (isLeft)
            backFI.setText(R.string.bs_back);
        else
            backFI.setText(R.string.bs_forward);

        TextView firstIcon = view.findViewById(R.id.firstIcon);

        // Null text hides the icon, so clearing the text and populating again removes it.
        if (firstIconText != null) {
            firstIcon.setOnClickListener(this);
            firstIcon.setText(firstIconText);
            firstIcon.setContentDescription(firstIconDesc);
            firstIcon.setContentDescription(firstIconDesc);
            firstIcon.setVisibility(View.VISIBLE);
        } else if (firstIcon != null) {
            firstIcon.setVisibility(View.GONE);
        }

        TextView secondIcon = view.findViewById(R.id.secondIcon);
        if (secondIconText != null) {
            secondIcon.setOnClickListener(this);
            secondIcon.setText(secondIconText);
            secondIcon.setContentDescription(secondIconDesc);
            secondIcon.setVisibility(View.VISIBLE);
        } else if (secondIcon != null) {
            secondIcon.setVisibility(View.GONE);
        }

        TextView titleTv = view.findViewById(R.id.titleTV);
        titleTv.setText(title);
    }

    public final View getRootView() {
        return viewRef.get();
    }

}

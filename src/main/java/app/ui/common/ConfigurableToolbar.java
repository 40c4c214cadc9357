/*
 * Binds a toolbar layout's back view, title and up to three icon views to listener interfaces, and
 * is assembled through a Builder. build copies the builder's values into a new instance, then
 * configures the views found under the referenced root and makes the instance their click
 * listener. The views therefore hold the toolbar strongly, while it holds the root only weakly.
 * onClick dispatches on view id; an icon clicked while its listener is null is disabled instead.
 */
package app.ui.common;

import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;

import java.lang.ref.WeakReference;

import callback.ActivityRef;

public final class ConfigurableToolbar implements View.OnClickListener {

    /**
     * Weak so the toolbar does not keep the view hierarchy alive; getRootView returns null once
     * the view is collected, and the icon lookups in onClick then have no root.
     */
    public WeakReference<View> viewRef;

    public ToolbarBackActionListener backListener;
    public ToolbarFirstIconActionListener firstListener;
    public ActivityRef secondListener;
    public ToolbarThirdIconListener thirdListener;

    public String title;
    public String firstIconText;
    public String firstIconDesc;

    public String secondIconText;
    public String secondIconDesc;

    public String thirdIconText;
    public String thirdIconDesc;

    public boolean backVisible = true;

    public final View getRootView() {
        return viewRef.get();
    }

    /**
     * build always attaches this listener to backFI and the back branch has no null check, so
     * backListener must be set whenever the back view is shown.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backFI) {
            backListener.onToolbarBackClick();
        } else if (id == R.id.firstIcon) {
            // With no listener, the first click disables the icon so later taps are ignored.
            if (firstListener == null) {
                View view = getRootView().findViewById(R.id.firstIcon);
                view.setEnabled(false);
            } else {
                firstListener.onToolbarFirstIconClick();
            }
        } else if (id == R.id.secondIcon) {
            if (secondListener == null) {
                View view = getRootView().findViewById(R.id.secondIcon);
                view.setEnabled(false);
            } else {
                // secondListener.target must be a LorsaNoCounterFragment.
                LorsaNoCounterFragment.onHelpClicked((LorsaNoCounterFragment) secondListener.target);
            }
        } else if (id == R.id.thirdIcon) {
            if (thirdListener == null) {
                View view = getRootView().findViewById(R.id.thirdIcon);
                view.setEnabled(false);
            } else {
                thirdListener.onToolbarThirdIconClick();
            }
        }
    }

    // Builder -------------------------------------------------------------------------------------

    public static final class Builder {
        /**
         * Builder values are public fields; only the view, title and back settings have setters,
         * so icon texts, descriptions and the first and second listeners are assigned directly.
         */
        public WeakReference<View> viewRef;

        public ToolbarBackActionListener backListener;
        public ToolbarFirstIconActionListener firstListener;
        public ActivityRef secondListener;

        public String title;
        public String firstIconText;
        public String firstIconDesc;

        public String secondIconText;
        public String secondIconDesc;
        public boolean backVisible = true;

        /**
         * Must be called before build, which reads the root view from this reference.
         */
        public final Builder setView(View view) {
            this.viewRef = new WeakReference<>(view);
            return this;
        }

        public final Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public final Builder setBackIcons(boolean backVisible, ToolbarBackActionListener backListener) {
            this.backVisible = backVisible;
            this.backListener = backListener;
            return this;
        }

        /**
         * The view given to setView must still be alive here, because findViewById is called on it
         * right away.
         */
        public final ConfigurableToolbar build() {
            // Bind everything into the actual ConfigurableToolbar object
            ConfigurableToolbar toolbar = new ConfigurableToolbar();
            toolbar.viewRef = this.viewRef;
            toolbar.title = this.title;
            toolbar.firstIconText = this.firstIconText;
            toolbar.secondIconText = this.secondIconText;
            // The third icon fields are always cleared, so the third icon branch below never runs
            // from build and that icon stays as the layout defines it.
            toolbar.thirdIconText = null;
            toolbar.firstIconDesc = this.firstIconDesc;
            toolbar.secondIconDesc = this.secondIconDesc;
            toolbar.thirdIconDesc = null;
            toolbar.backListener = this.backListener;
            toolbar.firstListener = this.firstListener;
            toolbar.secondListener = this.secondListener;
            toolbar.thirdListener = null;
            toolbar.backVisible = this.backVisible;

            // --- Apply UI configuration ---
            View root = toolbar.getRootView();

            TextView backFI = root.findViewById(R.id.backFI);
            backFI.setOnClickListener(toolbar);
            backFI.setVisibility(toolbar.backVisible ? View.VISIBLE : View.GONE);

            // An icon is bound and shown only when its text is non-null; otherwise its view is
            // left as it is, not hidden.
            if (toolbar.firstIconText != null) {
                TextView first = root.findViewById(R.id.firstIcon);
                first.setOnClickListener(toolbar);
                first.setText(toolbar.firstIconText);
                first.setContentDescription(toolbar.firstIconDesc);
                first.setVisibility(View.VISIBLE);
            }

            if (toolbar.secondIconText != null) {
                TextView second = root.findViewById(R.id.secondIcon);
                second.setOnClickListener(toolbar);
                second.setText(toolbar.secondIconText);
                second.setContentDescription(toolbar.secondIconDesc);
                second.setVisibility(View.VISIBLE);
            }

            if (toolbar.thirdIconText != null) {
                TextView third = root.findViewById(R.id.thirdIcon);
                third.setOnClickListener(toolbar);
                third.setText(toolbar.thirdIconText);
                third.setContentDescription(toolbar.thirdIconDesc);
                third.setVisibility(View.VISIBLE);
            }

            // The title is set on every build, so a null title leaves the title view empty.
            TextView titleTv = root.findViewById(R.id.titleTV);
            titleTv.setText(toolbar.title);

            return toolbar;
        }
    }

}

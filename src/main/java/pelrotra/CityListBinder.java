/*
 * Drives a collapsible search header. firstIcon opens it with the keyboard, ivDeleteSearch closes
 * and clears it, and the search image or the keyboard's search action submits the trimmed text to
 * searchListener. The header state lives in the views themselves: while it is open, backFI is
 * disabled, ivDeleteSearch enabled and firstIcon invisible, and closeSearch restores the opposite.
 */
package pelrotra;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

public final class CityListBinder implements View.OnClickListener {
    public Context context;
    public EditText edtSearch;
    /**
     * Set by the owner after construction; while it is null, submitting only hides the keyboard.
     */
    public CityListBinderCallback searchListener;
    public View viewSearch;
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // 3 is the IME search action. Returning true marks it handled, and other actions fall
            // through to the default behaviour.
            if (i == 3) {
                submitSearch();
                return true;
            }
            return false;
        }
    };

    public interface CityListBinderCallback {
        void onSearchClick(String str);
    }

    public CityListBinder(Context context, View view) {
        this.context = context;
        this.viewSearch = view;
        EditText editText = (EditText) view.findViewById(R.id.search_box_edit);
        this.edtSearch = editText;
        editText.setTypeface(AppSettings.typeface);
        this.edtSearch.setOnEditorActionListener(this.editorActionListener);
        // Both icons are made visible and routed to onClick, together with the search image below.
        int[] idViews = {R.id.ivDeleteSearch, R.id.firstIcon};
        for (int i : idViews) {
            TextView textView = (TextView) view.findViewById(i);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(this);
        }
        view.findViewById(R.id.search_box_search_image).setOnClickListener(this);
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.edtSearch.getWindowToken(), 0);
        }
    }

    /**
     * Closes the header with the left-out animation and clears the text, but does not notify
     * searchListener itself.
     */
    public final void closeSearch() {
        View findViewById = this.viewSearch.findViewById(R.id.inSearchHeader);
        findViewById.setVisibility(View.GONE);
        findViewById.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.left_out));
        hideKeyboard();
        this.edtSearch.setText("");
        this.viewSearch.findViewById(R.id.ivDeleteSearch).setEnabled(false);
        this.viewSearch.findViewById(R.id.backFI).setEnabled(true);
        this.viewSearch.findViewById(R.id.firstIcon).setVisibility(View.VISIBLE);
    }

    public final void submitSearch() {
        hideKeyboard();
        CityListBinderCallback cityListBinderCallback = this.searchListener;
        if (cityListBinderCallback != null) {
            cityListBinderCallback.onSearchClick(this.edtSearch.getText().toString().trim());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.firstIcon) {
            this.viewSearch.findViewById(R.id.backFI).setEnabled(false);
            this.viewSearch.findViewById(R.id.ivDeleteSearch).setEnabled(true);
            this.viewSearch.findViewById(R.id.firstIcon).setVisibility(View.INVISIBLE);
            View findViewById = this.viewSearch.findViewById(R.id.inSearchHeader);
            // The open animation and the keyboard run only when the header is hidden, so a second
            // tap on firstIcon only re-applies the enabled states.
            if (findViewById.getVisibility() != View.VISIBLE) {
                findViewById.setVisibility(View.VISIBLE);
                this.edtSearch.setText("");
                this.edtSearch.requestFocus();
                EditText editText = this.edtSearch;
                InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                    inputMethodManager.showSoftInput(editText, 1);
                }
                findViewById.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.left_in));
            }
        } else if (id != R.id.ivDeleteSearch) {
            if (id == R.id.search_box_search_image) {
                submitSearch();
            }
        } else {
            // closeSearch has already cleared the box, so the listener receives an empty string
            // here.
            closeSearch();
            CityListBinderCallback cityListBinderCallback = this.searchListener;
            if (cityListBinderCallback != null) {
                cityListBinderCallback.onSearchClick(this.edtSearch.getText().toString().trim());
            }
        }
    }
}

/*
 * A dialog for entering a day count, working in one of two modes chosen by the constructor used.
 * Add mode shows five checkbox rows (sobh to esha) and a second rooze field, while edit mode hides
 * both and prefills the day field. show2 binds the views and routes clicks to onClick, which
 * validates the inputs and reports to NamazGhazaListener after dismissing the dialog. Row taps
 * toggle a checkbox together with its slot in selected, and DayRangeFilter limits typed text in
 * both fields to 1 through 36500.
 */
package ub;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.common.BaseDialog;

import com.prilavel.badesaba.play.R;

public final class NamazGhazaDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Gets the back, add and edit results; each of these calls here comes right after
     * dismissDialog.
     */
    public final NamazGhazaListener listener;
    public TextView titleView;
    public Button confirmButton, cancelButton;
    public EditText dayInput, roozeInput;
    public final String title;
    public CheckBox sobhCheck, zohrCheck, asrCheck, maghribCheck, eshaCheck;
    public LinearLayout sobhLayout, zohrLayout, asrLayout, maghribLayout, eshaLayout;
    /**
     * One flag per row in the order sobh, zohr, asr, maghrib, esha; the add callback receives this
     * array itself, not a copy.
     */
    public final boolean[] selected = {false, false, false, false, false};
    /**
     * ghazaType and ghazaDays are set only by the edit constructor and stay 0 in add mode.
     */
    public int ghazaType;
    public int ghazaDays;

    //edit mode
    public LinearLayout namazLayout;
    public LinearLayout roozeGhazaLayout;
    /**
     * Fixed by the constructor used; show2 and onClick both branch on it.
     */
    public final int mode; //add : 2 , edit : 1
    public TextView dayLabel;

    public interface NamazGhazaListener {
        void onDialogNamazGhazaBackClick();

        void onDialogNamazGhazaClick_Add(String day, boolean[] selected, String roozeGhaza);

        void onDialogNamazGhazaClick_Edit(String day, int type);
    }

    public NamazGhazaDialog(Context context, NamazGhazaListener listener, String title, int type, int days) {
        //edit mode
        super(context, R.layout.dialog_namaz_ghaza);
        this.title = title;
        this.listener = listener;
        mode = 1;
        ghazaType = type;
        ghazaDays = days;
    }

    public NamazGhazaDialog(Context context, NamazGhazaListener listener, String title) {
        //add mode
        super(context, R.layout.dialog_namaz_ghaza);
        this.title = title;
        this.listener = listener;
        mode = 2;
    }

    @Override
    public void show2() {
        // Views are looked up only after super.show2() has run, and the click listeners are
        // attached here, so clicks reach onClick only once these fields are bound.
        super.show2();
        titleView = (TextView) contentView.findViewById(R.id.dialog_title_tv);
        confirmButton = (Button) contentView.findViewById(R.id.confirm_btn);
        cancelButton = (Button) contentView.findViewById(R.id.cancel_btn);
        dayLabel = (TextView) contentView.findViewById(R.id.dialog_namazghaza_tv_day);
        dayInput = (EditText) contentView.findViewById(R.id.dialog_namazghaza_et_day);
        roozeInput = (EditText) contentView.findViewById(R.id.dialog_namazghaza_et_roozeghaza);
        sobhCheck = (CheckBox) contentView.findViewById(R.id.dialog_namaz_ghaza_ch_sobh);
        zohrCheck = (CheckBox) contentView.findViewById(R.id.dialog_namaz_ghaza_ch_zohr);
        asrCheck = (CheckBox) contentView.findViewById(R.id.dialog_namaz_ghaza_ch_asr);
        maghribCheck = (CheckBox) contentView.findViewById(R.id.dialog_namaz_ghaza_ch_maghrib);
        eshaCheck = (CheckBox) contentView.findViewById(R.id.dialog_namaz_ghaza_ch_esha);
        sobhLayout = (LinearLayout) contentView.findViewById(R.id.dialog_namaz_ghaza_ll_sobh);
        zohrLayout = (LinearLayout) contentView.findViewById(R.id.dialog_namaz_ghaza_ll_zohr);
        asrLayout = (LinearLayout) contentView.findViewById(R.id.dialog_namaz_ghaza_ll_asr);
        maghribLayout = (LinearLayout) contentView.findViewById(R.id.dialog_namaz_ghaza_ll_maghrib);
        eshaLayout = (LinearLayout) contentView.findViewById(R.id.dialog_namaz_ghaza_ll_esha);
        roozeGhazaLayout = (LinearLayout) contentView.findViewById(R.id.dialog_namazghaza_ll_roozeghaza);
        namazLayout = (LinearLayout) contentView.findViewById(R.id.dialog_namaz_ghaza_ll);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmButton.setSelected(true);
        sobhLayout.setOnClickListener(this);
        zohrLayout.setOnClickListener(this);
        asrLayout.setOnClickListener(this);
        maghribLayout.setOnClickListener(this);
        eshaLayout.setOnClickListener(this);

        confirmButton.setText(context.getString(R.string.taeyd_fa));

        if (mode == 1) {
            //edit mode
            namazLayout.setVisibility(View.GONE);
            roozeGhazaLayout.setVisibility(View.GONE);
            // The prefill is set before the filters below are installed, so DayRangeFilter does
            // not check it and it can exceed 36500; onClick checks the day again.
            dayInput.setText(ghazaDays + "");
            dayInput.setSelection(dayInput.getText().length());

            // Only type 7 swaps the day label for the rooze_ghaza_count string; other types keep
            // the layout's label.
            if (ghazaType == 7)
                dayLabel.setText(context.getString(R.string.rooze_ghaza_count));

        } else if (mode == 2) {
            //add mode
            namazLayout.setVisibility(View.VISIBLE);
            roozeGhazaLayout.setVisibility(View.VISIBLE);
        }

        // A null or empty title leaves whatever text the layout gives the title view.
        if (title != null && !title.equals("")) {
            titleView.setText(title);
        }

        // Each field gets its own filter instance, and both keep typed values within 1 to 36500.
        dayInput.setFilters(new InputFilter[]{new DayRangeFilter()});
        roozeInput.setFilters(new InputFilter[]{new DayRangeFilter()});
    }

    @Override
    public void onCancelRequested() {
        // Dismissing before the callback matches the cancel button path, so a back request reports
        // onDialogNamazGhazaBackClick the same way.
        dismissDialog();
        listener.onDialogNamazGhazaBackClick();
    }

    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.confirm_btn) {

            //add mode
            boolean allCheck = true;
            String dayIn = dayInput.getText().toString();
            String roozeIn = roozeInput.getText().toString();
            // This first block applies the add-mode rules: both fields empty fails, a day over
            // 36500 fails, and a day with no checkbox ticked fails, while a rooze value with an
            // empty day passes.
            if (!dayIn.isEmpty() || !roozeIn.isEmpty()) {
                if (!dayIn.isEmpty()) {
                    if (Integer.parseInt(dayIn) > 36500) {
                        allCheck = false;
                        dayInput.setError(Html.fromHtml(context.getString(R.string.error_correct_input)));
                        dayInput.requestFocus();
                    } else if (!sobhCheck.isChecked() && !zohrCheck.isChecked() && !asrCheck.isChecked() && !maghribCheck.isChecked() && !eshaCheck.isChecked()) {
                        allCheck = false;
                        dayInput.setError(Html.fromHtml(context.getString(R.string.erorr_select_one_of_oghat)));
                        dayInput.requestFocus();
                    }
                } else if (!sobhCheck.isChecked() && !zohrCheck.isChecked() && !asrCheck.isChecked() && !maghribCheck.isChecked() && !eshaCheck.isChecked() && !dayIn.equals("")) {
                    allCheck = false;
                    dayInput.setError(Html.fromHtml(context.getString(R.string.erorr_select_one_of_oghat)));
                    dayInput.requestFocus();
                }

            } else {
                allCheck = false;
                dayInput.setError(Html.fromHtml(context.getString(R.string.error_fill_this_fild)));
                dayInput.requestFocus();
            }

            // Add mode submits only when every first-block check passed; any other case, including
            // every confirm in edit mode, falls to the else branch.
            if (allCheck && mode == 2) {
                dismissDialog();
                listener.onDialogNamazGhazaClick_Add(dayInput.getText().toString(), selected, roozeInput.getText().toString());
            } else {
                // The else branch rechecks only the day field, so edit mode ignores any checkbox
                // error the first block set. In add mode it may set a day error but never submits,
                // since it calls back only when mode is 1. For example, edit mode with day "40"
                // passes and calls onDialogNamazGhazaClick_Edit with "40" and ghazaType.
                boolean allCheck2 = true;
                String editDay = dayInput.getText().toString();
                if (editDay.isEmpty()) {
                    allCheck2 = false;
                    dayInput.setError(Html.fromHtml(context.getString(R.string.error_fill_this_fild)));
                } else if (Integer.parseInt(editDay) > 36500) {
                    allCheck2 = false;
                    dayInput.setError(Html.fromHtml(context.getString(R.string.error_correct_input)));

                }

                if (allCheck2 && mode == 1) {
                    //edit mode
                    dismissDialog();
                    listener.onDialogNamazGhazaClick_Edit(dayInput.getText().toString(), ghazaType);
                }
            }


        } else if (viewId == R.id.cancel_btn) {
            dismissDialog();
            listener.onDialogNamazGhazaBackClick();

        } else if (viewId == R.id.dialog_namaz_ghaza_ll_sobh) {
            // Each row tap flips the checkbox and its selected slot together, so the two agree as
            // long as changes come only through these row taps.
            sobhCheck.setChecked(!sobhCheck.isChecked());
            selected[0] = !selected[0];

        } else if (viewId == R.id.dialog_namaz_ghaza_ll_zohr) {
            zohrCheck.setChecked(!zohrCheck.isChecked());
            selected[1] = !selected[1];

        } else if (viewId == R.id.dialog_namaz_ghaza_ll_asr) {
            asrCheck.setChecked(!asrCheck.isChecked());
            selected[2] = !selected[2];

        } else if (viewId == R.id.dialog_namaz_ghaza_ll_maghrib) {
            maghribCheck.setChecked(!maghribCheck.isChecked());
            selected[3] = !selected[3];

        } else if (viewId == R.id.dialog_namaz_ghaza_ll_esha) {
            eshaCheck.setChecked(!eshaCheck.isChecked());
            selected[4] = !selected[4];
        }
    }

    /**
     * Parses the existing text with the new characters put in place of dstart to dend. Returning
     * null keeps the edit and "" drops it. For example, "3650" plus "0" gives 36500 and is kept,
     * while "3650" plus "1" gives 36501 and is dropped. Non-digits and a lone "0" are dropped too.
     */
    public final class DayRangeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Existing text with the new input in place of dstart to dend
                String newVal = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
                // An edit that leaves the field empty, such as deleting the last digit, is
                // allowed; the 1 to 36500 range applies only to non-empty text.
                if (newVal.isEmpty())
                    return null;
                // Text too long for an int, such as "99999999999", throws here and ends at the
                // return below.
                int input = Integer.parseInt(newVal);
                if (isInRange(1, 36500, input))
                    return null;
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
            // Reached for out-of-range values and for parse failures; returning "" replaces the
            // incoming characters with nothing.
            return "";
        }

        /**
         * Bounds are inclusive and may come in either order: isInRange(1, 36500, 36500) is true
         * and isInRange(1, 36500, 0) is false.
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }
}

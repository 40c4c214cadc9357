/*
 * Shows a dialog that collects a name, a phone number with a country code, and in one mode a city,
 * then validates the input and reports through UserInfoListener. The caller sets title, defaults,
 * mode and listener before show2, which binds the views and fills them. onClick and
 * onCancelRequested then work on those bound fields. Mode 1 hides the city row, while mode 2 hides
 * two rows and checks only the city.
 */
package app.userinfo;

import app.callback.ActivityActionListener;

import app.calendar.config.AppSettings;

import app.ui.common.BaseDialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.prilavel.badesaba.play.R;

/*
  userinfo dialog
*/
public final class UserInfoDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Read by show2, so they must be set before it runs; a null or empty title keeps the layout's
     * own title text.
     */
    public String title, defaultName, defaultPhone;
    /**
     * 1 hides the city row; 2 hides the first two rows and validates only the city. Read both in
     * show2 and on confirm.
     */
    public int mode = 1;
    public EditText nameInput,phoneInput,cityInput;
    public TextView titleView,nameLabel,phoneLabel,cityLabel;
    /**
     * Starts null and is called without a check on cancel and on a confirmed mode 1 entry, so it
     * must be set before either can happen.
     */
    public UserInfoListener listener = null;
    public CountryCodePicker countryPicker;
    public Button confirmButton,cancelButton;

    public UserInfoDialog(Context context) {
        super(context, R.layout.dialog_user_info);
        this.context = context;
    }


    @Override
    public final void show2() {
        // The view lookups below read contentView after the base show2 has run.
        super.show2();

        countryPicker = contentView.findViewById(R.id.country_code_picker_rl);
        titleView = contentView.findViewById(R.id.dialog_title_tv);

        confirmButton = contentView.findViewById(R.id.confirm_btn);
        confirmButton.setSelected(true);
        cancelButton = contentView.findViewById(R.id.cancel_btn);

        nameInput = contentView.findViewById(R.id.supports_input_name_et);
        cityInput = contentView.findViewById(R.id.supports_input_cityl_et);
        phoneInput = contentView.findViewById(R.id.supports_input_phonenumber_et);
        // ClearZeroWatcher reaches phoneInput through this dialog, so the field is assigned before
        // the watcher is attached.
        phoneInput.addTextChangedListener(new ClearZeroWatcher(this));

        nameLabel = contentView.findViewById(R.id.supports_input_name_tv);
        cityLabel = contentView.findViewById(R.id.supports_input_city_tv);
        phoneLabel = contentView.findViewById(R.id.supports_input_phonenumber_tv);

        if (mode == 1)
            contentView.findViewById(R.id.ll_city).setVisibility(View.GONE);

        if (mode == 2) {
            contentView.findViewById(R.id.dialog_user_info_ll_first_row).setVisibility(View.GONE);
            contentView.findViewById(R.id.dialog_user_info_ll_second_row).setVisibility(View.GONE);
        }

        countryPicker.setOnCountryChangeListener(new ActivityActionListener(this, 14));

        countryPicker.setTypeFace(AppSettings.typeface);

        // Maps languageIndex 0 to 5 to the picker's languages; any other value falls back to
        // English.
        countryPicker.changeDefaultLanguage(
                AppSettings.languageIndex == 0 ? CountryCodePicker.Language.FARSI :
                        AppSettings.languageIndex == 1 ? CountryCodePicker.Language.ENGLISH :
                                AppSettings.languageIndex == 2 ? CountryCodePicker.Language.SPANISH :
                                        AppSettings.languageIndex == 3 ? CountryCodePicker.Language.ARABIC :
                                                AppSettings.languageIndex == 4 ? CountryCodePicker.Language.TURKISH :
                                                        AppSettings.languageIndex == 5 ? CountryCodePicker.Language.URDU : CountryCodePicker.Language.ENGLISH);


        nameLabel.setTypeface(AppSettings.typeface);
        cityLabel.setTypeface(AppSettings.typeface);
        phoneLabel.setTypeface(AppSettings.typeface);
        nameInput.setTypeface(AppSettings.typeface);
        cityInput.setTypeface(AppSettings.typeface);
        phoneInput.setTypeface(AppSettings.typeface);

        nameInput.setText(defaultName);
        // City always starts empty; only name and phone get caller defaults.
        cityInput.setText(null);
        phoneInput.setText(defaultPhone);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        if (title != null && !title.equals(""))
            titleView.setText(title);
    }

    @Override
    public final void onCancelRequested() {
        // Same as the cancel button: close, then notify the listener.
        dismissDialog();
        listener.onBackPressedUserInfo();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.cancel_btn) {
            dismissDialog();
            listener.onBackPressedUserInfo();

        } else if (id == R.id.confirm_btn) {
            // Stays true only if every check for the current mode passes; each failing check puts
            // its error on the offending field.
            boolean emtyData = true;
            if (mode == 2) {
                String cityNameW = cityInput.getText().toString().trim();
                if (cityNameW.equals("")) {
                    emtyData = false;
                    cityInput.setError(Html.fromHtml(context.getString(R.string.error_fill_this_fild)));
                }
            } else {
                String userName = nameInput.getText().toString().trim();
                String countryCodeNumber = countryPicker.getSelectedCountryCodeWithPlus();
                String phoneNumber = phoneInput.getText().toString().trim();
                // Code without the plus joined to the trimmed number; with code 1 a 15-digit
                // number gives 16 characters and passes, while 16 digits fails the last check.
                String phoneNumberAll = countryPicker.getSelectedCountryCode() + phoneNumber;

                // An empty result from validateName means the name passed; otherwise that result
                // is the message shown on the name field.
                if (validateName(userName).isEmpty()) {
                    // Phone checks run in order and stop at the first failure: code 98 with a
                    // non-empty number under 10 digits, +98 with a number not starting with 9, an
                    // empty number, then code plus number over 16 characters. E.g. 912345678 under
                    // 98 fails the first; 0912345678 fails the second.
                    if ((phoneNumber.length() != 0) && countryPicker.getSelectedCountryCode().equalsIgnoreCase("98") && phoneNumber.length() < 10) {
                        emtyData = false;
                        phoneInput.setError(Html.fromHtml(context.getString(R.string.error_fill_phone_filed)));
                        phoneInput.requestFocus();
                    } else if (countryCodeNumber.equals("+98") && (phoneNumber.length() != 0) && !phoneNumber.substring(0, 1).equals("9")) {
                        emtyData = false;
                        phoneInput.setError(Html.fromHtml(context.getString(R.string.error_invalid_phone_filed)));
                        phoneInput.requestFocus();
                    } else if (phoneNumber.equalsIgnoreCase("") || phoneNumber.length() == 0) {
                        emtyData = false;
                        // The empty-number message is wrapped in a white font tag before being
                        // parsed as HTML.
                        phoneInput.setError(Html.fromHtml(androidx.constraintlayout.core.parser.StringBuilderStarter.start("<font color='white'>").append(context.getString(R.string.entertel)).append("</font>").toString()));
                        phoneInput.requestFocus();
                    } else if (phoneNumberAll.length() > 16) {
                        emtyData = false;
                        phoneInput.setError(Html.fromHtml(context.getString(R.string.error_invalid_phone_filed)));
                        phoneInput.requestFocus();
                    }
                } else {
                    emtyData = false;
                    nameInput.setError(Html.fromHtml(validateName(userName)));
                    nameInput.requestFocus();
                }
            }

            if (emtyData) {
                dismissDialog();

                if (mode == 1) {
                    // Mode 1 passes the untrimmed field text and the country code without the plus
                    // sign.
                    listener.selectOptionConfirmPressedWithInformation(nameInput.getText().toString(), phoneInput.getText().toString(), countryPicker.getSelectedCountryCode());
                } else if (mode == 2) {
                    String cityId = cityInput.getText().toString();
                    throw null;
                }
            }
        }
    }


    /**
     * Returns "" for a valid name, else an error message; TextUtils.isEmpty also treats null as
     * empty, giving the fill-name message.
     */
    public final String validateName(String name) {

        if (TextUtils.isEmpty(name))
            return context.getString(R.string.error_fill_name_filed);

        // Matches when the name holds at least one character of the class: the listed symbols,
        // ASCII digits 0-9, or Persian digits U+06F0 to U+06F9.
        String specialcharazter = ".*[-!@#$%^&\u00d7\u00f7=_\u20ac\u00a3\u00a5\u20a9()\":;.`~|<>\\[\\]\u25aa\ufe0e\u25cb\u25cf\u25a1\u25a0\u2664\u300b\u25c7\u2667\u2606\u2299\u00b0\u2022\u00a4\u300a\u300b\u00a1\u00bf*/+'{}?\u061f,\\\\0-9\\u06F0-\\u06F9]+.*";

        if (name.matches(specialcharazter))
            return context.getString(R.string.error_at_least_one_alphabet);

        return "";
    }


    /**
     * Callbacks from the dialog: cancel or back, and a confirmed mode 1 entry with name, phone and
     * country code.
     */
    public interface UserInfoListener {
        void onBackPressedUserInfo();

        void selectOptionConfirmPressedWithInformation(String userName, String phoneNumber, String countryCode);
    }
}

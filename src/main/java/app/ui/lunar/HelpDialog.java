/*
 * Shows a one-button help dialog whose HTML body is read from an asset file chosen by language,
 * and records in shared preferences that help of that type has been shown. The constructor fixes
 * the help type. show2 wires the confirm button, hides cancel, applies an optional title and loads
 * the text for type 1 or 2. Confirming and cancelling both go through saveShownFlags, which
 * dismisses the dialog and saves the whole flag array. The flags live in a static array, so every
 * instance in the process reads and writes the same state.
 */
package app.ui.lunar;

import app.calendar.config.AppSettings;
import app.prefs.AppPreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.common.BaseDialog;

import com.prilavel.badesaba.play.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class HelpDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Indexed by help type and shared by all instances; saveShownFlags sets one entry and writes
     * all of them out together.
     */
    public static boolean[] shownFlags = new boolean[3];
    /**
     * Both file arrays are indexed by AppSettings.languageIndex, which must be between 0 and
     * 5.
     */
    public static final String[] qibleHelpFiles = new String[]{"help_qible.txt", "help_qible_en.txt", "help_qible_es.txt", "help_qible_ar.txt", "help_qible_az.txt", "help_qible_ur.txt"};
    public static final String[] mapHelpFiles = new String[]{"help_map.txt", "help_map_en.txt", "help_map_es.txt", "help_map_ar.txt", "help_map_az.txt", "help_map_ur.txt"};
    /**
     * Selects which asset list show2 reads: 1 for the qible files, 2 for the map files. Any other
     * value leaves the message view untouched.
     */
    public int helpType;
    /**
     * Set before show2; when it is null or empty, the layout's own title text stays.
     */
    public String title;

    public HelpDialog(Context context, int type) {
        super(context, R.layout.help_qible);
        helpType = type;
    }

    @Override
    public final void onCancelRequested() {
        saveShownFlags();
    }

    @Override
    public void show2() {
        super.show2();

        Button okBtn = this.contentView.findViewById(R.id.confirm_btn);
        okBtn.setOnClickListener(this);
        okBtn.setSelected(true);

        // hide cancel button
        Button cansel_btn = this.contentView.findViewById(R.id.cancel_btn);
        cansel_btn.setVisibility(View.GONE);

        TextView dialog_title_Tv = this.contentView.findViewById(R.id.dialog_title_tv);
        if (!TextUtils.isEmpty(title))
            dialog_title_Tv.setText(title);

        String helpText = "";

        switch (helpType) {
            case 1:
                AssetManager assetMan = this.context.getAssets();
                try {
                    InputStream inputStream = assetMan.open("mth.da/" + qibleHelpFiles[AppSettings.languageIndex]);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF8");
                    BufferedReader buffreader = new BufferedReader(inputStreamReader);
                    String line;
                    while ((line = buffreader.readLine()) != null) {
                        // Lines are joined with no separator, so the file's line breaks vanish and
                        // the layout has to come from HTML markup inside the text.
                        helpText += line;
                    }

                    buffreader.close();

                } catch (IOException e) {
                    // On a read failure the dialog still opens, showing whatever text was read
                    // before the error, possibly nothing.
                    e.printStackTrace();
                }

                helpText = helpText.trim();

                TextView messageView = this.contentView.findViewById(R.id.tv_comment);
                messageView.setText(Html.fromHtml(helpText));

                break;

            case 2:
                assetMan = this.context.getAssets();
                try {
                    InputStream inputStream = assetMan.open("mth.da/" + mapHelpFiles[AppSettings.languageIndex]);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF8");
                    BufferedReader buffreader = new BufferedReader(inputStreamReader);
                    String line;
                    while ((line = buffreader.readLine()) != null) {
                        helpText += line;
                    }

                    buffreader.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                helpText = helpText.trim();

                messageView = this.contentView.findViewById(R.id.tv_comment);
                messageView.setText(Html.fromHtml(helpText));

                break;

        }

    }

    public final void saveShownFlags() {
        dismissDialog();

        // Runs after dismissal; helpType 1 marks index 1, so array positions match the type
        // numbers.
        shownFlags[helpType] = true;
        AppPreferences pref = AppPreferences.getInstance(context);
        SharedPreferences.Editor editor = pref.preferences.edit();
        // flags stored as "1"/"0" values, each followed by a comma
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < shownFlags.length; i++) {
            builder.append(shownFlags[i] ? "1" : "0");
            builder.append(",");
        }
        // With flags {false, true, false} the stored value is "0,1,0,", trailing comma included;
        // apply writes asynchronously.
        editor.putString("HelpShow", builder.toString());
        editor.apply();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                saveShownFlags();
                break;
        }
    }
}

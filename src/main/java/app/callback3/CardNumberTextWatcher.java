/*
 * Formats a card-number field as groups of four digits split by dashes, and shows the issuing
 * bank's logo once seven characters are present. onTextChanged handles visibility: the logo
 * container appears at the first character and the logo at seven. The KeyboardView's extra fields
 * are shown for listed prefixes and hidden below seven characters unless suppressKeyboard is set.
 * afterTextChanged rewrites the text while the watcher is detached, reattaches it, and moves focus
 * to the keyboard at 19 characters.
 */
package app.callback3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.view.customView.KeyboardView;

import java.util.HashMap;
import java.util.List;

public final class CardNumberTextWatcher implements TextWatcher {
    public AutoCompleteTextView cardField;
    public ImageView bankLogo;
    /**
     * When true, dropping below seven characters leaves the keyboard's extra fields as they are.
     */
    public boolean suppressKeyboard;
    /**
     * Six-digit prefixes whose cards make KeyboardView.showFields run.
     */
    public List<String> specialPrefixes;
    public KeyboardView keyboard;
    public LinearLayout logoContainer;
    /**
     * Maps six-digit card prefixes to logo drawables. Several prefixes share one logo, and any
     * prefix not listed gets the default logo.
     */
    public HashMap<String, Integer> bankIcons = new HashMap<>();

    public CardNumberTextWatcher(AutoCompleteTextView field, ImageView logo, boolean visible, List<String> prefixes, KeyboardView kb, LinearLayout container) {
        cardField = field;
        bankLogo = logo;
        suppressKeyboard = visible;
        specialPrefixes = prefixes;
        keyboard = kb;
        bankIcons.put("603799", R.drawable.bank_meli_iran_pec);
        bankIcons.put("589210", R.drawable.bank_sepah_pec);
        bankIcons.put("627648", R.drawable.bank_tosee_saderat_pec);
        bankIcons.put("207177", R.drawable.bank_tosee_saderat_pec);
        bankIcons.put("627961", R.drawable.bank_sanaat_o_maadan_pec);
        bankIcons.put("603770", R.drawable.bank_keshavarzi_pec);
        bankIcons.put("639217", R.drawable.bank_keshavarzi_pec);
        bankIcons.put("628023", R.drawable.bank_maskan_pec);
        bankIcons.put("627760", R.drawable.bank_post_nabk_pec);
        bankIcons.put("502908", R.drawable.bank_toose_taavon_pec);
        bankIcons.put("627412", R.drawable.bank_eghtesad_novin_pec);
        bankIcons.put("622106", R.drawable.bank_parsian_pec);
        bankIcons.put("627884", R.drawable.bank_parsian_pec);
        bankIcons.put("639194", R.drawable.bank_parsian_pec);
        bankIcons.put("639347", R.drawable.bank_pasargad_pec);
        bankIcons.put("502229", R.drawable.bank_pasargad_pec);
        bankIcons.put("627488", R.drawable.bank_karafarin_pec);
        bankIcons.put("502910", R.drawable.bank_karafarin_pec);
        bankIcons.put("621986", R.drawable.bank_saman_pec);
        bankIcons.put("639346", R.drawable.bank_sina_pec);
        bankIcons.put("639607", R.drawable.bank_sarmaye_pec);
        bankIcons.put("636214", R.drawable.bank_ayande_pec);
        bankIcons.put("502806", R.drawable.bank_shahr_pec);
        bankIcons.put("504706", R.drawable.bank_shahr_pec);
        bankIcons.put("502938", R.drawable.bank_dey_pec);
        bankIcons.put("603769", R.drawable.bank_saderat_pec);
        bankIcons.put("610433", R.drawable.bank_mellat_pec);
        bankIcons.put("991975", R.drawable.bank_mellat_pec);
        bankIcons.put("627353", R.drawable.bank_tejarat_pec);
        bankIcons.put("589463", R.drawable.bank_refah_pec);
        bankIcons.put("627381", R.drawable.bank_ansar_pec);
        bankIcons.put("505785", R.drawable.bank_iran_zamin_pec);
        bankIcons.put("585983", R.drawable.bank_tejarat_pec);
        bankIcons.put("636949", R.drawable.bank_hekmat_pec);
        bankIcons.put("505416", R.drawable.bank_gardeshgari_pec);
        bankIcons.put("606373", R.drawable.bank_gh_mehr);
        bankIcons.put("628157", R.drawable.bank_etebarie_tosee_pec);
        bankIcons.put("505801", R.drawable.bank_kosar_pec);
        bankIcons.put("639370", R.drawable.bank_mehr_pec);
        bankIcons.put("639599", R.drawable.bank_ghavamin_pec);
        bankIcons.put("170019", R.drawable.bank_meli_iran_pec);
        bankIcons.put("502937", R.drawable.bank_dey_pec);
        bankIcons.put("504172", R.drawable.bank_resalat_pec);
        bankIcons.put("505809", R.drawable.bank_khavar_pec);
        bankIcons.put("606256", R.drawable.bank_melal_pec);
        bankIcons.put("672041", R.drawable.bank_saman_pec);
        logoContainer = container;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (start >= 19) {
            s.toString();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (cardField.getText().toString().length() == 1) {
            logoContainer.setVisibility(View.VISIBLE);
        }
        // At seven characters the formatted text, such as 1234-56, holds six digits, which is
        // enough for the prefix lookup.
        if (cardField.getText().toString().length() >= 7) {
            bankLogo.setVisibility(View.VISIBLE);
            if (specialPrefixes.contains(cardField.getText().toString().replace("-", "").substring(0, 6))) {
                keyboard.showFields();
            }
            try {
                // The lookup strips dashes and takes six digits. For a prefix missing from
                // bankIcons, get returns null and intValue throws, so the catch shows the default
                // logo.
                bankLogo.setImageResource(bankIcons.get(cardField.getText().toString().replace("-", "").substring(0, 6)).intValue());
            } catch (Exception e) {
                bankLogo.setImageResource(R.drawable.default_bank_pec);
            }
        } else if (cardField.getText().toString().length() < 7) {
            bankLogo.setVisibility(View.INVISIBLE);
            if (!suppressKeyboard) {
                keyboard.hideFields();
            }
        }
        if (before < count) {
            if (start == 3 || start == 8 || start == 13) {
                s.toString();
            } else if (start >= 19) {
                s.toString();
            }
        } else if (start == 4 || start == 9 || start == 14) {
            s.toString();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // AppConfig.cardFormattingDisabled turns all reformatting off; the focus check at the
            // end still runs either way.
            if (!AppConfig.cardFormattingDisabled) {
                // Removing the watcher first keeps setText from calling afterTextChanged again in
                // a loop.
                cardField.removeTextChangedListener(this);
                String v = s.toString().replaceAll("-", "");
                TextView textView = cardField;
                // For example, 1234567890123456 becomes 1234-5678-9012-3456 and 123456789 becomes
                // 1234-5678-9. Four or fewer digits are left as typed.
                if (v.length() > 12) {
                    v = v.substring(0, 4) + "-" + v.substring(4, 8) + "-" + v.substring(8, 12) + "-" + v.substring(12);
                } else if (v.length() > 8) {
                    v = v.substring(0, 4) + "-" + v.substring(4, 8) + "-" + v.substring(8);
                } else if (v.length() > 4) {
                    v = v.substring(0, 4) + "-" + v.substring(4);
                }
                textView.setText(v);
                // Puts the cursor at the end of the reformatted text so typing continues after the
                // last digit.
                cardField.setSelection(cardField.getText().length());
                cardField.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            // Reattaches the watcher if a NumberFormatException comes after it was removed.
            cardField.addTextChangedListener(this);
        }
        // 19 characters is a full 16-digit number with its three dashes.
        if (cardField.getText().length() == 19) {
            keyboard.requestFocus();
        }
    }
}

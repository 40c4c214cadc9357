package app.callback3;

import android.view.View;
import android.widget.Toast;

import java.util.AbstractMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.payment2.CardTransferManager;
import app.reminder.NoteDatabase;

/**
 * Validates the card form, encrypts the card data with the session's RSA key and starts the
 * transfer.
 */
public final class CardSubmitListener
        implements View.OnClickListener {
    public CardToCardDialog owner;

    @Override
    public final void onClick(View view) {
        // All four fields must be non-empty; otherwise the incomplete-data toast is shown.
        if (!owner.keyboard.yearField.getText().toString().equals("") &&
                !owner.keyboard.monthField.getText().toString().equals("") &&
                !owner.keyboard.cvv2Field.getText().toString().equals("") &&
                !owner.keyboard.passwordField.getText().toString().equals("")) {
            // The month must be 1 to 12; otherwise the expiry toast is shown and nothing is sent.
            if (Integer.parseInt(owner.keyboard.monthField.getText().toString()) <= 12 && Integer.parseInt(owner.keyboard.monthField.getText().toString()) > 0) {
                // The stored source token is sent only when the static inputCleared flag is set;
                // otherwise an empty string is sent.
                String cardToken = CardToCardDialog.inputCleared ? owner.sourceText : "";

                String sessionToken = owner.sessionToken;
                boolean active = owner.rememberBox.isChecked();

                JSONObject payInfo = new JSONObject();

                try {
                    // The card number is sent without the dashes used for display.
                    payInfo.put("PAN", owner.sourceCardInput.getText().toString().replace("-", ""));
                    owner.sourceCardInput.getText().toString().replace("-", "");
                    payInfo.put("PIN2", owner.keyboard.passwordField.getText().toString());
                    payInfo.put("N", (String) owner.sessionData.nonce);
                    payInfo.put("CV", owner.keyboard.cvv2Field.getText().toString());
                    payInfo.put("ExpY", owner.keyboard.yearField.getText().toString());
                    payInfo.put("ExpM", owner.keyboard.monthField.getText().toString());

                } catch (JSONException e) {
                    // On a JSON error the partly filled object is still encrypted and sent.
                    e.printStackTrace();
                }

                AbstractMap encryptionInfo = NoteDatabase.getEncryptedRsaKeyMap((String) owner.sessionData.publicTransKey);

                // Modulus and Exponent come from the key XML parsed just above.
                String encryptedData = NoteDatabase.encriptRsa(payInfo.toString(), (String) encryptionInfo.get("Modulus"), (String) encryptionInfo.get("Exponent"));

                // The input and the button are disabled before the request, so the form cannot be
                // resubmitted from this button while it runs.
                owner.keyboard.setEnabled(false);
                owner.submitButton.setText("شکیبا باشید");
                owner.submitButton.setEnabled(false);
                owner.progressBar.setVisibility(View.VISIBLE);

                CardTransferManager.getInstance(owner.context).transferCard(owner, cardToken, encryptedData, sessionToken, active);

                return;
            }

            Toast.makeText(owner.context, "لطفا تاریخ انقضا کارت را صحیح وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(owner.context, "لطفا اطلاعات را کامل وارد کنید", Toast.LENGTH_SHORT).show();
    }

    public CardSubmitListener(CardToCardDialog CardToCardDialog2) {
        owner = CardToCardDialog2;
    }
}

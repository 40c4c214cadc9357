/*
 * Validates and sends a card-to-card transfer request. A click checks the source and destination,
 * which need 16 digits each unless a saved card was picked, and checks the amount against
 * per-prefix limits. It then RSA-encrypts a JSON of source, destination and amount with the
 * session's public key. The result is posted, with the session token and any saved-card tokens,
 * through CardTransferManager's Volley queue. CardTransferListener and CardTransferErrorListener
 * receive the outcome.
 */
package app.callback3;

import android.view.View;
import android.widget.Toast;

import app.payment2.CardTransferErrorListener;
import app.payment2.CardTransferListener;
import app.payment2.CardTransferManager;
import app.payment2.CardTransferRequest;
import app.reminder.NoteDatabase;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import java.util.AbstractMap;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentSubmitListener implements View.OnClickListener {
    public CardToCardDialog act;

    public PaymentSubmitListener(CardToCardDialog activity) {
        act = activity;
    }

    @Override
    public final void onClick(View v) {
        String sourceCard = act.sourceCardInput.getText().toString().replace("-", "");
        String destCard = act.destCardInput.getText().toString().replace("-", "");
        String amount = act.destEdit.getText().toString().replace(",", "");
        // Each side passes either with 16 digits after dashes are removed or with its matching
        // saved-card flag set. The amount field must also be non-empty.
        if ((!(sourceCard.length() == 16 || CardToCardDialog.inputCleared)) || (!(destCard.length() == 16 || CardToCardDialog.resultShown)) || act.destEdit.getText().length() <= 0) {
            Toast.makeText(act.context, "لطفا اطلاعات را کامل وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        // Capping the amount at eight digits, at most 99999999, keeps it within int range for
        // parseInt.
        if (amount.length() > 8) {
            Toast.makeText(act.context, "لطفا مبلغ وارد شده را تصحیح کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        int minAmount;
        int maxAmount;
        // For a saved source card, the limits are the ones BankItemClickListener stored.
        if (CardToCardDialog.inputCleared) {
            minAmount = act.lastState;
            maxAmount = act.pendingIndex;
        } else {
            // For a typed card, if either prefix lookup fails, the catch leaves the limits at
            // 10000 and 30000000.
            maxAmount = 30000000;
            try {
                minAmount = ((Integer) ((HashMap) act.sessionData.minAmountByBin).get(sourceCard.substring(0, 6))).intValue();
                maxAmount = ((Integer) ((HashMap) act.sessionData.maxAmountByBin).get(sourceCard.substring(0, 6))).intValue();
            } catch (Exception e) {
                minAmount = 10000;
            }
        }
        int amt = Integer.parseInt(amount);
        // For example, with limits 10000 and 30000000, 5000 is rejected as too low, 40000000 as
        // too high, and 250000 proceeds.
        if (amt < minAmount) {
            Toast.makeText(act.context, "مبلغ وارد شده کمتر از حد مجاز است", Toast.LENGTH_SHORT).show();
        } else if (amt > maxAmount) {
            Toast.makeText(act.context, "مبلغ وارد شده بیش از حد مجاز است", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject cardData = new JSONObject();
            try {
                cardData.put("P", sourceCard);
                cardData.put("D", destCard);
                cardData.put("A", Integer.parseInt(amount));
                // P2, C, Y and M are sent as empty strings in this request.
                cardData.put("P2", "");
                cardData.put("C", "");
                cardData.put("Y", "");
                cardData.put("M", "");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // The modulus and exponent come from publicTransKey, and the resulting ciphertext is
            // sent as CardInfo.
            AbstractMap<String, String> rsaKeys = NoteDatabase.getEncryptedRsaKeyMap((String) act.sessionData.publicTransKey);
            String mod = rsaKeys.get("Modulus");
            String cardInfo = NoteDatabase.encriptRsa(cardData.toString(), mod, rsaKeys.get("Exponent"));
            String token = act.sessionToken;
            // Each token stays null unless its saved-card flag is set. JSONObject.put with a null
            // value removes the key, so that field is left out of the request.
            String sourceToken = null;
            if (CardToCardDialog.inputCleared) {
                sourceToken = act.sourceText;
            }

            String str = null;
            if (CardToCardDialog.resultShown) {
                str = act.destText;
            }

            String destToken = str;
            // Locks the inputs, swaps the button text, and shows the progress bar before the
            // request is queued.
            act.inquiryButton.setEnabled(false);
            act.destEdit.setEnabled(false);
            act.sourceCardInput.setEnabled(false);
            act.destCardInput.setEnabled(false);
            act.inquiryButton.setText("شکیبا باشید");
            act.clearButton.setVisibility(View.GONE);
            act.progressBar.setVisibility(View.VISIBLE);
            CardTransferManager ctm = CardTransferManager.getInstance(act.context);
            JSONObject json = new JSONObject();
            try {
                json.put("Token", token);
                json.put("DestCardToken", destToken);
                json.put("SourceCardToken", sourceToken);
                json.put("CardInfo", cardInfo);
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
            Request request = new CardTransferRequest(ctm.cardOwnerUrl, json, new CardTransferListener(ctm, act), new CardTransferErrorListener(act));
            // Sets a 35-second timeout per attempt, with Volley's default retry count and backoff
            // multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            ctm.requestQueue.add(request);
        }
    }
}

/*
 * Parses a transfer-inquiry response into a TransferInfo and reports it to the dialog held as the
 * callback. It also stores on the manager the address that transferCard later posts to. Status and
 * Message come from the top level of the response, and the card and amount fields come from Data.
 */
package app.payment2;

import app.callback2.InquiryCallback;
import app.callback3.CardToCardDialog;
import app.model4.TransferInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardTransferListener implements com.android.volley.Response.Listener {

    public InquiryCallback listener;
    public CardTransferManager manager;

    public CardTransferListener(CardTransferManager manager, InquiryCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {

        JSONObject result = (JSONObject) response;
        TransferInfo details = new TransferInfo();

        // Declared outside the try so both failure paths can still pass along the message if it
        // was read before the fault.
        String text = null;
        try {
            text = result.getString("Message");
            short status = (short) result.getInt("Status");
            JSONObject dataObject = null;
            try {
                dataObject = result.getJSONObject("Data");
                details.methodName = dataObject.getString("MethodName");
                details.formattedCardNo = dataObject.getString("FormatedCardNo");
                details.bankName = dataObject.getString("BankName");
                details.destName = dataObject.getString("DesName");
                details.amount = dataObject.getString("Amount");
                details.cardTransferUrl = dataObject.getString("CardTransferURL");

                // Joins the transfer address and method name with a slash, e.g. "A" and "B" give
                // "A/B"; this is only set when every Data field was read.
                manager.cardTransferUrl = details.cardTransferUrl + "/" + details.methodName;
            } catch (JSONException jse) {
                jse.printStackTrace();
                ((CardToCardDialog) listener).showInquiryResult(details, 1001, text);
                return;
            }

            ((CardToCardDialog) listener).showInquiryResult(details, status, text);

        } catch (Exception ex) {
            ex.printStackTrace();
            ((CardToCardDialog) listener).showInquiryResult(details, 1001, text);
        }
    }
}

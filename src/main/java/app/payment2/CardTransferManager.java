/*
 * Owns one Volley queue for the card-to-card flow. sendTokenRequest turns a token into a session
 * holding source cards, destination cards and per-BankBin limits, records the card-owner address,
 * and hands the session to the current context cast to PackStatusListener. transferCard then posts
 * the card data to cardTransferUrl, which CardTransferListener fills from the inquiry, and reports
 * the receipt to the dialog passed in. getInstance keeps a single instance but swaps in each
 * caller's context.
 */
package app.payment2;

import android.content.Context;

import app.callback2.PackStatusListener;
import app.model4.Endpoint;
import app.model4.Item;
import com.android.volley.DefaultRetryPolicy;
import app.token.TokenData;
import app.util2.AppHelpers;
import callbacks.Bootstrap;

import com.google.android.play.core.assetpacks.CardToCardSession;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardTransferManager {

    /**
     * Created lazily by getInstance; the null check and creation are not synchronized.
     */
    public static CardTransferManager instance;
    // Step counters for the opaque branch checks of the callers
    public static int branchState, branchSeed, cycleCounter, stepCounter;
    public Context context;
    public com.android.volley.RequestQueue requestQueue;
    public String cardOwnerUrl;
    /**
     * Filled by CardTransferListener, so the inquiry must succeed before transferCard reads it.
     */
    public String cardTransferUrl;
    public CardTransferManager(Context context) {
        this.context = context;
        // Hand-built queue with a disk cache in the app cache's "volley" folder, so a URL rewriter
        // can be plugged into the HTTP stack.
        this.requestQueue = new com.android.volley.RequestQueue(new com.android.volley.toolbox.DiskBasedCache(new java.io.File(context.getCacheDir(), "volley")),
                new com.android.volley.toolbox.BasicNetwork(new com.android.volley.toolbox.HurlStack(new com.android.volley.toolbox.HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String url) {
                // A hidden address (the saved-card deletes') decodes to empty text: the set server's.
                return url.isEmpty() ? ParsianServer.url(url, "parsian/mpl") : url;
            }
        })));
        // A queue built by hand dispatches nothing until started.
        this.requestQueue.start();
        new Bootstrap();
        // Runs once per instance, before any request is queued; the rewriter and sendTokenRequest
        // both resolve addresses through ParsianServer.url afterwards.
        ParsianServer.load(context);
    }

    // Decodes the characters pairwise; the first decoded character holds the length of the result.
    public static String unscramble(String encoded) {
        // Needs an even length, because the loop reads input[i + 1], and a first decoded character
        // no larger than length minus one; e.g. six input characters whose first decodes to 3
        // return decoded[1..3].
        char[] input = encoded.toCharArray();
        if (input.length == 0) return "";
        char[] decoded = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            // transformChars changes the pair in place, so one two-char buffer is reused for every
            // step.
            AppHelpers.transformChars(pair);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        return new String(decoded, 1, decoded[0]);
    }

    public static CardTransferManager getInstance(Context context) {
        if (instance == null)
            instance = new CardTransferManager(context);
        // The session's answer goes to the screen that asks now, not to one opened before it.
        instance.context = context;
        return instance;
    }

    public static Context getContext(CardTransferManager manager) {
        return manager.context;
    }

    public static String setCardOwnerUrl(CardTransferManager manager, String url) {
        // Returns the url it stored so the call can be used inside an expression.
        manager.cardOwnerUrl = url;
        return url;
    }

    public final void sendTokenRequest(TokenData tokenData) {
        JSONObject data = new JSONObject();
        // A failed put is only logged; the request is still sent with the fields already set.
        try {
            data.put("Token", (String) tokenData.token);
            data.put("LibVersion", "2.3.2");
            data.put("ClientIp", (String) tokenData.clientIp);
            data.put("ClientPlatform", (String) tokenData.platform);
            data.put("ClientDeviceId", (String) tokenData.deviceId);
            data.put("UserAgent", (String) tokenData.userAgent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured so the anonymous callbacks reach this instance's context and fields when the
        // response arrives.
        final CardTransferManager manager = this;
        // AppVersionRequest adds the appVersion header; the address comes from ParsianServer.url
        // with the cardtoken path.
        com.android.volley.Request request = new AppVersionRequest(ParsianServer.url(unscramble("").intern(), "parsian/cardtoken"), data, new com.android.volley.Response.Listener() {

            @Override
            public void onResponse(Object response) {
                JSONObject result = (JSONObject) response;
                // Created before parsing, so a partly filled session still reaches the listener
                // when a later step fails.
                final CardToCardSession session = new CardToCardSession();
                try {
                    // Read only so that a missing Message falls to the outer catch and reports
                    // 1001.
                    result.getString("Message");
                    int status = result.getInt("Status");
                    JSONObject dataObject;
                    try {
                        // If Data or one of its four string fields is missing, all three lists are
                        // skipped, but the listener still gets the server status.
                        dataObject = result.getJSONObject("Data");
                        session.methodName = dataObject.getString("MethodName");
                        session.publicTransKey = dataObject.getString("PublicTransKey");
                        session.cardOwnerUrl = dataObject.getString("GetCardOwnerURL");
                        session.nonce = dataObject.getString("Nonce");
                        // Stored as GetCardOwnerURL + "/" + MethodName, e.g. "A" and "B" give
                        // "A/B".
                        setCardOwnerUrl(manager, (String) session.cardOwnerUrl + "/" + (String) session.methodName);
                        try {
                            // CardList holds an array encoded as text, so it is parsed again; an
                            // error ends this list at the failing entry, keeps the earlier cards
                            // and leaves the other lists untouched.
                            JSONArray cardList = new JSONArray(dataObject.getString("CardList"));
                            int count = cardList.toString().equals("[]") ? 0 : cardList.length();
                            for (int i = 0; i < count; i++) {
                                JSONObject cardType = cardList.getJSONObject(i);
                                if (cardType.getString("FormatedCardNo") != "null") {
                                    Item item = new Item();
                                    // Item fields: id takes the card number, type the formatted
                                    // number, label the card token.
                                    item.id = cardType.getString("CardNumber");
                                    item.type = cardType.getString("FormatedCardNo");
                                    item.label = cardType.getString("CardToken");
                                    if (cardType.getString("ExpireDate") != "null") {
                                        // ExpireDate is split into its first two and next two
                                        // characters, e.g. "0412" gives text "04" and link "12"; a
                                        // shorter value throws and ends the list.
                                        item.text = cardType.getString("ExpireDate").substring(0, 2);
                                        item.link = cardType.getString("ExpireDate").substring(2, 4);
                                    }
                                    ((ArrayList) session.sourceCards).add(item);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            JSONArray cardList = new JSONArray(dataObject.getString("DestCardList"));
                            int count = cardList.toString().equals("[]") ? 0 : cardList.length();
                            for (int i = 0; i < count; i++) {
                                JSONObject cardType = cardList.getJSONObject(i);
                                if (cardType.getString("FormatedCardNo") != "null") {
                                    Endpoint dest = new Endpoint();
                                    // Endpoint fields: query takes the raw destination number,
                                    // host the formatted one, scheme the token and path the holder
                                    // name.
                                    dest.query = cardType.getString("DestinationCardNo");
                                    dest.host = cardType.getString("FormatedCardNo");
                                    dest.scheme = cardType.getString("DestCardToken");
                                    dest.path = cardType.getString("DestCardName");
                                    ((ArrayList) session.destinationCards).add(dest);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            // Each BankBin keys three maps; a repeated BIN overwrites the earlier
                            // values, and a missing field stops the loop with the maps partly
                            // filled.
                            JSONArray bankLists = new JSONArray(dataObject.getString("BankBinList"));
                            int count = bankLists.toString().equals("[]") ? 0 : bankLists.length();

                            for (int i = 0; i < count; i++) {
                                JSONObject binsBank = bankLists.getJSONObject(i);
                                ((HashMap) session.fourFactorByBin).put(binsBank.getString("BankBin"), binsBank.getBoolean("FourFactor")); //for fourfactor
                                ((HashMap) session.maxAmountByBin).put(binsBank.getString("BankBin"), binsBank.getInt("MaxAmount"));
                                ((HashMap) session.minAmountByBin).put(binsBank.getString("BankBin"), binsBank.getInt("MinAmount"));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } catch (JSONException jse) {
                        jse.printStackTrace();
                    }
                    ((PackStatusListener) getContext(manager)).onPackStatus(session, status);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((PackStatusListener) getContext(manager)).onPackStatus(session, 1001);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                int errorCode = -1;

                // Timeout gives 2, no connection 1000, server error 1001, other network error
                // 1002, and anything else keeps -1. NoConnectionError is tested before
                // NetworkError because it is a subclass of it.
                errorCode = error instanceof com.android.volley.TimeoutError ? 2 : error instanceof com.android.volley.NoConnectionError ? 1000 : error instanceof com.android.volley.ServerError ? 1001 : error instanceof com.android.volley.NetworkError ? 1002 : errorCode;

                ((PackStatusListener) getContext(manager)).onPackStatus(null, errorCode);
            }
        });
        // Initial timeout of 30 s plus 5 s, which is 35000 ms, the same as transferCard's.
        request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000 + 5 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    public final void cancelAll() {
        // Cancels queued requests whose tag equals the current context.
        requestQueue.cancelAll(context);
    }

    /**
     * Sends the encrypted card (and the saved card's token, when one was picked) to the transfer
     * address the inquiry gave, and tells the dialog the bank's answer: a Batch of its title, its
     * result code (0: paid) and the receipt lines. A failed call ends with status -1.
     */
    public final void transferCard(final app.callback3.CardToCardDialog dialog, String cardToken, String cardInfo, String token, boolean saveCard) {
        JSONObject data = new JSONObject();
        try {
            data.put("Token", token);
            data.put("SourceCardToken", cardToken);
            data.put("CardInfo", cardInfo);
            data.put("SaveCard", saveCard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted through CardTransferRequest to the address stored by the inquiry.
        com.android.volley.Request request = new CardTransferRequest(cardTransferUrl, data, new com.android.volley.Response.Listener() {

            @Override
            public void onResponse(Object response) {
                JSONObject result = (JSONObject) response;
                app.model4.Batch batch = new app.model4.Batch();
                int status;
                try {
                    status = result.getInt("Status");
                    batch.name = result.getString("Message");
                    // optJSONObject gives null instead of throwing; a status 0 with no Data
                    // becomes 1001, so success is never shown without a receipt.
                    JSONObject dataObject = result.optJSONObject("Data");
                    if (dataObject != null) {
                        batch.code = dataObject.getString("Title");
                        batch.count = dataObject.getInt("ResultCode");
                        JSONArray items = dataObject.getJSONArray("Items");
                        // Each Items entry becomes a Key/Value Header, kept in server order.
                        for (int i = 0; i < items.length(); i++) {
                            app.model4.Header header = new app.model4.Header();
                            header.name = items.getJSONObject(i).getString("Key");
                            header.value = items.getJSONObject(i).getString("Value");
                            batch.entries.add(header);
                        }
                    } else if (status == 0) {
                        status = 1001;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    status = 1001;
                }
                dialog.showPaymentResult(batch, status);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                dialog.showPaymentResult(new app.model4.Batch(), -1);
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }
}

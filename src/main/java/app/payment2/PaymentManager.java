/*
 * Fetches bill details and submits payments for a token-based bill flow over a shared Volley
 * queue, reporting results to registered listener sets. requestBillInfo posts the token, builds an
 * Account with its cards from the JSON reply and passes it to notifyBillListeners.
 * sendPaymentRequest posts the payment and turns the reply into Header key/value rows in results,
 * which notifyPaymentListeners hands on. getInstance or init must run before either request,
 * because both create the static request queue that the request methods add to. The bill reply
 * also fills the static nonce, logo and bill-organisation fields for later readers.
 */
package app.payment2;

import android.content.Context;

import com.google.android.play.core.assetpacks.AppHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.ActionListener;
import app.callback2.ChangeListener;
import app.callback2.DownloadListener;
import app.callback2.ResponseListener;
import app.callback3.AppConfig;
import callbacks.AppState;
import callbacks.Bootstrap;
import app.model2.IntPair;
import app.model4.Account;
import app.model4.Draft;
import app.model4.Header;
import app.model4.Item;
import app.model4.RecordEntry;
import app.model4.TokenRequestData;
import app.reminder.NoteDatabase;
import com.android.volley.Request;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.Volley;

public final class PaymentManager {
    
    /**
     * Filled by setNonce from the "Nonce" field of the bill reply; a missing field is ignored, so
     * an earlier value or null is kept.
     */
    public static String nonce;
    /**
     * Set from "LogoURL" while parsing the bill reply, and left unchanged when that reply fails
     * before reaching it.
     */
    public static String logoUrl;
    public static String billOrgPrefix;
    public static String billOrgSuffix;
    
    // Step counters for the opaque branch checks
    public static int sequence = 0;
    public static int sequenceIndex = 1;
    
    /**
     * Single shared manager: getInstance creates it only when null, while init replaces it,
     * dropping every listener registered on the previous one.
     */
    public static PaymentManager instance;
    /**
     * Both getInstance and init build a new queue on each call, so it must not be null by the time
     * requestBillInfo or sendPaymentRequest runs.
     */
    public static RequestQueue requestQueue;
    
    /**
     * Listener sets are hash sets, so adding the same listener twice still delivers each
     * notification to it once.
     */
    public HashSet<ActionListener> billListeners;
    public HashSet<DownloadListener> paymentListeners;
    public HashSet<ChangeListener> resultListeners;
    /**
     * Shared across payment replies: each reply clears and refills this same list and passes the
     * list object itself to listeners, so a later reply changes rows an earlier listener still
     * holds.
     */
    public ArrayList<Header> results = new ArrayList<>();
    
    public static String setNonce(String value) {
        int current = sequence;
        int step = current + 113;
        sequenceIndex = step % 128;
        nonce = value;
        int nextStep = current + 51;
        sequenceIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            return value;
        }
        throw null;
    }
    
    public static String getNonce() {
        int step = sequenceIndex + 67;
        sequence = step % 128;
        if (step % 2 == 0) {
            return nonce;
        }
        throw null;
    }
    
    /**
     * Recreates the request queue and reloads ParsianServer on every call, even when the instance
     * already exists, then returns the shared instance.
     */
    public static PaymentManager getInstance(Context context) {
        requestQueue = Volley.newRequestQueue(context);
        new Bootstrap();
        ParsianServer.load(context);
        if (instance == null) {
            instance = new PaymentManager();
        }
        PaymentManager current = instance;
        int step = sequence + 25;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            return current;
        }
        throw null;
    }
    
    /**
     * Unlike getInstance, always builds a fresh instance with empty listener sets and an empty
     * results list.
     */
    public static void init(Context context) {
        requestQueue = Volley.newRequestQueue(context);
        new Bootstrap();
        ParsianServer.load(context);
        instance = new PaymentManager();
        int step = sequence + 95;
        sequenceIndex = step % 128;
    }
    
    public PaymentManager() {
        this.results = new ArrayList<>();
        this.billListeners = new HashSet<>();
        this.paymentListeners = new HashSet<>();
        this.resultListeners = new HashSet<>();
    }
    
    /**
     * Reports to each non-null change listener: onSuccess(title, id, status) when error is false,
     * otherwise onFailure(code) alone.
     */
    public void notifyResultListeners(String title, String id, int status, boolean error, int code) {
        int step = sequence + 19;
        int index = step % 128;
        sequenceIndex = index;
        if (step % 2 != 0) {
            if ((resultListeners != null)) {
                index += 67;
                sequence = index % 128;
                for (ChangeListener listener : resultListeners) {
                    int loopStep = sequence + 21;
                    sequenceIndex = loopStep % 128;
                    if ((!error) && listener != null) {
                        int callStep = sequenceIndex + 19;
                        sequence = callStep % 128;
                        listener.onSuccess(title, id, status);
                        int afterStep = sequence + 123;
                        sequenceIndex = afterStep % 128;
                        continue;
                    }
                    if ((error) && listener != null) {
                        int failStep = sequence + 95;
                        sequenceIndex = failStep % 128;
                        listener.onFailure(code);
                    }
                }
            }
            return;
        }
        throw null;
    }
    
    /**
     * Fans a payment outcome out: without error each non-null listener gets every argument,
     * including the paySetup rows; with error only errorCode reaches onFailure.
     */
    public void notifyPaymentListeners(RecordEntry bill, String errorMsg, int code, boolean error, int errorCode, ArrayList<Header> paySetup) {
        int step = sequence + 83;
        sequenceIndex = step % 128;
        
        if ((paymentListeners != null)) {
            Iterator<DownloadListener> iterator = paymentListeners.iterator();
            while (iterator.hasNext()) {
                int loopStep = sequence + 23;
                sequenceIndex = loopStep % 128;
                if (loopStep % 2 != 0) {
                    DownloadListener listener = iterator.next();
                    if (!error) {
                        int callStep = sequenceIndex + 75;
                        int callIndex = callStep % 128;
                        sequence = callIndex;
                        if (listener != null) {
                            callIndex += 7;
                            sequenceIndex = callIndex % 128;
                            if (callIndex % 2 != 0) {
                                listener.onSuccess(bill, errorMsg, code, paySetup, error, errorCode);
                                continue;
                            }
                            listener.onSuccess(bill, errorMsg, code, paySetup, error, errorCode);
                            throw null;
                        }
                    }
                    if ((error) && listener != null) {
                        listener.onFailure(errorCode);
                    }
                    continue;
                }
                iterator.next();
                throw null;
            }
        }
    }
    
    /**
     * Fans a bill outcome out: on success a listener gets the RecordEntry, message and code; on
     * error only errorCode is passed to onFailure. Null listeners are skipped.
     */
    public void notifyBillListeners(RecordEntry tokenBean, String errorMsg, int code, boolean error, int errorCode) {
        if ((billListeners != null)) {
            int step = sequence + 67;
            sequenceIndex = step % 128;
            for (ActionListener listener : billListeners) {
                if (error || listener == null) {
                    if (error) {
                        int failStep = sequenceIndex + 23;
                        int failIndex = failStep % 128;
                        sequence = failIndex;
                        if (listener != null) {
                            failIndex += 15;
                            sequenceIndex = failIndex % 128;
                            boolean even = failIndex % 2 == 0;
                            listener.onFailure(errorCode);
                            if (even) {
                                throw new ArithmeticException("/ by zero");
                            }
                        }
                    }
                    continue;
                }
                int successStep = sequence + 47;
                sequenceIndex = successStep % 128;
                if (successStep % 2 != 0) {
                    listener.onSuccess(tokenBean, errorMsg, code);
                    continue;
                }
                listener.onSuccess(tokenBean, errorMsg, code);
                throw null;
            }
        }
    }
    
    /**
     * Posts the token with the library version tag to the "parsian/token" path and parses the
     * reply asynchronously; the method returns before any listener is notified.
     */
    public void requestBillInfo(TokenRequestData tokenRequestData) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", tokenRequestData.text);
            jsonObject.put("LibVersion", "2.3.2");
            int step = sequence + 109;
            sequenceIndex = step % 128;
        } catch (JSONException jSONException) {
            // A put failure is only printed; the request is still sent with whatever fields were
            // added.
            jSONException.printStackTrace();
        }
        // Decodes the request URL
        char[] seedSource = new char[4]; // hidden key
        char[] keySource = new char[4]; // hidden key
        char[] encoded = "".toCharArray();
        char[] seed = seedSource.clone();
        char[] key = keySource.clone();
        seed[0] ^= 0x36de;
        key[2] += 36199;
        int length = encoded.length;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            int step = sequenceIndex + 35;
            sequence = step % 128;
            if (step % 2 != 0) {
                AppHelpers.advanceKey(seed, key, index);
                decoded[index] = (char) (int) ((long) (encoded[index] ^ seed[index * 2 + 4]) - 52375);
                index += 105;
                continue;
            }
            AppHelpers.advanceKey(seed, key, index);
            decoded[index] = (char) (int) ((long) 52375 ^ (encoded[index] ^ seed[(index + 3) % 4]));
            index++;
        }
        String obfuscatedUrlString = new String(decoded);
        int urlStep = sequenceIndex + 21;
        sequence = urlStep % 128;
        if (urlStep % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        // ParsianServer.url combines the decoded base string with the token path to give the
        // request address.
        String internal_url = ParsianServer.url(obfuscatedUrlString.intern(), "parsian/token");
        
        // Runs when Volley delivers a parsed JSON reply; the outcome is reported through
        // notifyBillListeners and never returned.
        Response.Listener responseListener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                org.json.JSONObject reply = (org.json.JSONObject) response;
                RecordEntry valueEntry = new RecordEntry();
                Account billEntity = new Account();
                JSONArray cardList = null;
                int cardCount = 0;
                try {
                    // "Message" and "Status" are required: if either is missing the outer catch
                    // reports failure 1001 and nothing else is parsed.
                    valueEntry.title = reply.getString("Message");
                    valueEntry.kind = ((short) reply.getInt("Status"));
                    try {
                        // A missing "Data" object is only printed by the inner catch, so listeners
                        // still get success with an empty Account and no cards.
                        org.json.JSONObject data = reply.getJSONObject("Data");
                        try {
                            PaymentManager.setNonce(data.getString("Nonce"));
                        } catch (Exception e) {
                        }
                        // Each of these Data fields is required in turn; the first missing one
                        // stops parsing here, leaving the later fields, logo and card list unset
                        // while success is still reported.
                        billEntity.subtitle = data.getString("MethodName");
                        billEntity.id = data.getString("RsaPublicKey");
                        billEntity.title = data.getString("URL");
                        billEntity.imageUrl = data.getString("Amount");
                        data.getString("Amount");
                        billEntity.description = data.getString("EShopName");
                        data.getString("EShopName");
                        billEntity.link = data.getString("UtilityTypeId");
                        billEntity.enabled = data.getBoolean("Force4Factor");
                        try {
                            ArrayList<String> binList = new ArrayList<>();
                            // "FourFactorBins" holds a JSON array encoded as a string; if it
                            // cannot be parsed, tags keeps its prior value and parsing continues.
                            JSONArray bins = new JSONArray(data.getString("FourFactorBins"));
                            int binCount = !bins.toString().equals("") ? bins.length() : 0;
                            for (int binIndex = 0; binIndex < binCount; binIndex++) {
                                binList.add(bins.getString(binIndex));
                            }
                            billEntity.tags = binList;
                        } catch (Exception e) {
                        }
                        PaymentManager.logoUrl = data.getString("LogoURL");
                        String[] logoUrlParts = data.getString("BillOrgLogoUrl").split("");
                        PaymentManager.billOrgPrefix = logoUrlParts[0];
                        PaymentManager.billOrgSuffix = logoUrlParts[1];
                        // An unreadable card list leaves the bill without cards
                        try {
                            // "CardList" is likewise an array encoded as a string; a parse failure
                            // leaves cardCount at 0, so the bill is reported with no cards.
                            cardList = new JSONArray(data.getString("CardList"));
                            cardCount = !cardList.toString().equals("") ? cardList.length() : 0;
                        } catch (Exception e) {
                        }
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    notifyBillListeners(null, null, -1, true, 1001);
                    return;
                }
                // Builds one Item per card. A card whose FormatedCardNo is the text "null" is
                // skipped, and the first card that throws stops the loop, keeping the cards
                // already added.
                for (int i = 0; i < cardCount; i++) {
                    try {
                        org.json.JSONObject card = cardList.getJSONObject(i);
                        
                        if (!"null".equals(card.getString("FormatedCardNo"))) {
                            Item cardEntity = new Item();
                            cardEntity.id = card.getString("CardNumber");
                            cardEntity.type = card.getString("FormatedCardNo");
                            cardEntity.label = card.getString("CardToken");
                            if (!"null".equals(card.getString("ExpireDate"))) {
                                // ExpireDate is split by position: "0312" gives text "03" and link
                                // "12"; a value shorter than four characters throws and ends the
                                // card loop.
                                cardEntity.text = card.getString("ExpireDate").substring(0, 2);
                                cardEntity.link = card.getString("ExpireDate").substring(2, 4);
                            }
                            // Cards go both into the account and into AppState.savedCards, which
                            // is not cleared here, so repeated calls keep adding to it.
                            AppState.savedCards.add(cardEntity);
                            billEntity.items.add(cardEntity);
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
                try {
                    valueEntry.value = billEntity;
                    // Success carries the server Message as errorMsg and Status as code, so a
                    // non-zero Status still arrives through onSuccess.
                    notifyBillListeners(valueEntry, valueEntry.title, valueEntry.kind, false, -1);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    notifyBillListeners(null, null, -1, true, 1001);
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() { @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // TimeoutError maps to 2, NoConnectionError to 1000, ServerError to 1001, any
                    // other NetworkError to 1002 and everything else to 0. NoConnectionError must
                    // be tested before NetworkError because it is a subclass of it.
                    int errorCode = volleyError instanceof TimeoutError ? 2
                            : volleyError instanceof NoConnectionError ? 1000
                            : volleyError instanceof ServerError ? 1001
                            : volleyError instanceof NetworkError ? 1002 : 0;
                    notifyBillListeners(null, null, -1, true, errorCode);
                }
            };
        Request tokenRequest = new TokenRequest(internal_url, jsonObject, responseListener, errorListener);
        // Allows 35 seconds for the first attempt, with Volley's default retry count and backoff
        // multiplier.
        tokenRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(35000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(tokenRequest);
    }
    
    /**
     * Posts the draft's token, optional card token and PayInfo to baseUrl + "/" + path, then turns
     * the reply into rows in results before notifying payment listeners.
     */
    public void sendPaymentRequest(final Draft draft, String baseUrl, String path, final boolean is4fa) {
        JSONObject body = new JSONObject();
        try {
            body.put("Token", draft.name);
            // The card token is sent only while AppConfig enables it.
            if ((AppConfig.cardTokenEnabled)) {
                body.put("CardToken", AppConfig.cardToken);
            }
            if ((is4fa)) {
                int step = sequenceIndex + 81;
                sequence = step % 128;
                body.put("", is4fa);
                if (step % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
            body.put("PayInfo", draft.label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        String url = baseUrl+"/"+path;
        // Captured so the anonymous callbacks reach this manager's listeners and results list.
        PaymentManager manager = this;
        Request request = new PaymentRequest((url), body, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                org.json.JSONObject reply = (org.json.JSONObject) response;
                RecordEntry valueEntry = new RecordEntry();
                NoteDatabase paymentStart = new NoteDatabase(13, null);
                try {
                    // A missing "Message" becomes "Message Null" instead of failing, so the reply
                    // is still processed.
                    valueEntry.title = reply.getString("Message");
                } catch (Exception e) {
                    try {
                        valueEntry.title = "Message Null";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        manager.notifyPaymentListeners(null, null, -1, true, 1001, results);
                        return;
                    }
                }
                try {
                    try {
                        // A missing or non-numeric "Status" becomes -1, which takes the error-row
                        // branch below.
                        valueEntry.kind = ((short) reply.getInt("Status"));
                    } catch (Exception e2) {
                        valueEntry.kind = -1;
                    }
                    try {
                        valueEntry.summary = reply.getString("Data");
                    } catch (Exception ex) {
                    }
                    valueEntry.value = paymentStart;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    manager.notifyPaymentListeners(null, null, -1, true, 1001, results);
                    return;
                }
                // Starts as the server message; this is what listeners receive as errorMsg unless
                // a row with an empty key replaces it.
                String data = valueEntry.title;
                try {
                    // For a non-zero status, results becomes one row with an empty name and the
                    // message as its value.
                    if (valueEntry.kind != 0) {

                        results.clear();
                        Header header = new Header();
                        header.name = "";
                        header.value = valueEntry.title;
                        results.add(header);
                    } else {

                        // For status 0, "Data" must be an object with "AutoConfirm". If it is not,
                        // the outer catch runs before results is cleared, so the previous rows and
                        // the message are passed on.
                        AppConfig.autoConfirm = reply.getJSONObject("Data").getBoolean("AutoConfirm");
                        results.clear();
                        try {
                            org.json.JSONObject entry = null;
                            // The message text is parsed as a JSON array of {key, value} objects,
                            // one Header each; a row with an empty key supplies the message passed
                            // on.
                            JSONArray entries = new JSONArray(data);
                            for (int i = 0; i < entries.length(); i++) {
                                entry = entries.getJSONObject(i);
                                Header header = new Header();
                                header.name = entry.getString("key");
                                header.value = entry.getString("value");
                                try {
                                    if (entry.getString("key").equals("")) {
                                        data = entry.getString("value");
                                    }
                                    if (data == null) {
                                        data = valueEntry.kind == 0 ? "تراکنش موفق" : " خطایی رخ داده";
                                    }
                                } catch (Exception ex) {
                                    if (data == null) {
                                        data = valueEntry.kind == 0 ? "تراکنش موفق" : " خطایی رخ داده";
                                    }
                                }
                                results.add(header);
                            }
                        } catch (Exception e2) {
                            // When the message is not such an array, as with plain text, a row
                            // with an empty name and the fixed success text is appended, and that
                            // text becomes the message. Rows added before a mid-array failure
                            // remain ahead of it.
                            if (valueEntry.kind == 0) {
                                data = "تراکنش موفق";
                                Header successHeader = new Header();
                                successHeader.name = "";
                                successHeader.value = "تراکنش موفق";
                                results.add(successHeader);
                            } else {
                                data = "خطایی رخ داده";
                                Header error = new Header();
                                error.name = "";
                                error.value = "خطایی رخ داده";
                                results.add(error);
                            }
                        }
                    }
                } catch (Exception error) {
                    // the message read so far is passed on
                }
                try {
                    // Delivered as success with error false even for a non-zero status; the status
                    // arrives as code, and listeners must check it.
                    manager.notifyPaymentListeners(valueEntry, data, valueEntry.kind, false, -1, results);
                } catch (Exception e3) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                int errorCode = volleyError instanceof TimeoutError ? 2
                        : volleyError instanceof NoConnectionError ? 1000
                        : volleyError instanceof ServerError ? 1001
                        : volleyError instanceof NetworkError ? 1002 : 0;
                // Uses the same error-code mapping as the bill request; the results list is passed
                // along, but listeners get only the code.
                manager.notifyPaymentListeners(null, null, -1, true, errorCode, results);
            }
        }, draft);
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(35000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Only queues the request; all reporting happens later in the callbacks above.
        requestQueue.add(request);
        int step = sequenceIndex + 41;
        sequence = step % 128;
    }
    
    public void removePaymentListener(DownloadListener listener) {
        int step = sequenceIndex + 41;
        sequence = step % 128;
        try {
            // Any exception from the removal is swallowed, so removing an absent listener does
            // nothing.
            paymentListeners.remove(listener);
        } catch (Exception e) { }
    }
    
    public void removeBillListener(ResponseListener listener) {
        int step = sequenceIndex + 115;
        sequence = step % 128;
        billListeners.remove(listener);
        int nextStep = sequence + 73;
        sequenceIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        throw null;
    }
}

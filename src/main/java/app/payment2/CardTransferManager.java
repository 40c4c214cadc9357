package app.payment2;

import android.content.Context;

import app.callback2.PackStatusListener;
import app.model4.Endpoint;
import app.model4.Item;
import app.network.RetryPolicy;
import app.token.TokenData;
import app.util2.AppHelpers;

import com.google.android.play.core.assetpacks.s_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardTransferManager {

    public static CardTransferManager instance;
    public Context context;
    public l0.n_2 requestQueue;
    public String cardOwnerUrl;
    public String cardTransferUrl;

    public CardTransferManager(Context context) {
        this.context = context;
        this.requestQueue = m0.j_2.a(context);
        new Bootstrap();
    }

    // Decodes the characters pairwise; the first decoded character holds the length of the result.
    public static String unscramble(String encoded) {
        char[] input = encoded.toCharArray();
        char[] decoded = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            AppHelpers.transformChars(pair);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        return new String(decoded, 1, decoded[0]);
    }

    public static CardTransferManager getInstance(Context context) {
        if (instance == null)
            instance = new CardTransferManager(context);
        return instance;
    }

    public static Context getContext(CardTransferManager manager) {
        return manager.context;
    }

    public static String setCardOwnerUrl(CardTransferManager manager, String url) {
        manager.cardOwnerUrl = url;
        return url;
    }

    public final void sendTokenRequest(TokenData tokenData) {
        JSONObject data = new JSONObject();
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
        final CardTransferManager manager = this;
        l0.m_2 request = new AppVersionRequest(unscramble("").intern(), data, new l0.o_2.b_2() {

            @Override
            public void a(Object response) {
                JSONObject result = (JSONObject) response;
                final s_2 e = new s_2();
                try {
                    result.getString("Message");
                    result.getInt("Status");
                    JSONObject dataObject;
                    try {
                        dataObject = result.getJSONObject("Data");
                        e.c = dataObject.getString("MethodName");
                        e.a = dataObject.getString("PublicTransKey");
                        e.b = dataObject.getString("GetCardOwnerURL");
                        e.d = dataObject.getString("Nonce");
                        setCardOwnerUrl(manager, (String) e.b + "/" + (String) e.c);
                        try {
                            JSONArray cardList = new JSONArray(dataObject.getString("CardList"));
                            int count = cardList.toString().equals("[]") ? 0 : cardList.length();
                            for (int i = 0; i < count; i++) {
                                JSONObject cardType = cardList.getJSONObject(i);
                                if (cardType.getString("FormatedCardNo") != "null") {
                                    Item item = new Item();
                                    item.id = cardType.getString("CardNumber");
                                    item.type = cardType.getString("FormatedCardNo");
                                    item.label = cardType.getString("CardToken");
                                    if (cardType.getString("ExpireDate") != "null") {
                                        item.text = cardType.getString("ExpireDate").substring(0, 2);
                                        item.link = cardType.getString("ExpireDate").substring(2, 4);
                                    }
                                    ((ArrayList) e.h).add(item);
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
                                    dest.query = cardType.getString("DestinationCardNo");
                                    dest.host = cardType.getString("FormatedCardNo");
                                    dest.scheme = cardType.getString("DestCardToken");
                                    dest.path = cardType.getString("DestCardName");
                                    ((ArrayList) e.i).add(dest);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            JSONArray bankLists = new JSONArray(dataObject.getString("BankBinList"));
                            int count = bankLists.toString().equals("[]") ? 0 : bankLists.length();

                            for (int i = 0; i < count; i++) {
                                JSONObject binsBank = bankLists.getJSONObject(i);
                                ((HashMap) e.e).put(binsBank.getString("BankBin"), binsBank.getBoolean("FourFactor")); //for fourfactor
                                ((HashMap) e.g).put(binsBank.getString("BankBin"), binsBank.getInt("MaxAmount"));
                                ((HashMap) e.f).put(binsBank.getString("BankBin"), binsBank.getInt("MinAmount"));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } catch (JSONException jse) {
                        jse.printStackTrace();
                    }
                    ((PackStatusListener) getContext(manager)).onPackStatus(e, 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((PackStatusListener) getContext(manager)).onPackStatus(e, 1001);
                }
            }
        }, new l0.o_2.a_2() {

            @Override
            public void a(l0.s_2 error) {
                int errorCode = -1;

                errorCode = error instanceof l0.r_2 ? 2 : error instanceof l0.j_2 ? 1000 : error instanceof l0.q_2 ? 1001 : error instanceof l0.h_2 ? 1002 : errorCode;

                ((PackStatusListener) getContext(manager)).onPackStatus(null, errorCode);
            }
        });
        request.l = new RetryPolicy(30 * 1000 + 5 * 1000);
        requestQueue.a(request);
    }

    public final void cancelAll() {
        requestQueue.b(context);
    }
}

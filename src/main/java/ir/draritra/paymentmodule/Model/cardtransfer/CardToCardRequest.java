/*
 * Builds the card-to-card transfer request. The outer object carries the SDK server credentials,
 * the app token and a session ID, and nests a transfer-parameter object that holds card and device
 * details. Sensitive card fields in the nested object are encrypted once, when that object is
 * constructed, so the outer constructor only stores it.
 */
package ir.draritra.paymentmodule.Model.cardtransfer;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import ir.draritra.paymentmodule.Model.request.BaseRequest;
import ir.draritra.paymentmodule.Rest.RestClientFactory;

import java.io.Serializable;

public final class CardToCardRequest extends BaseRequest implements Serializable {

    /**
     * sdkServerPassword comes before appToken in the parameter list, and all three credentials are
     * Strings, so swapped arguments still compile.
     */
    public CardToCardRequest(Context activity, String sdkServerUserName, String sdkServerPassword, String appToken, CardToCardTransferParam cardToCardAppData) {
        super(activity);
        this.sdkServerUserName = sdkServerUserName;
        this.appToken = appToken;
        this.sdkServerPassword = sdkServerPassword;
        this.cardToCardAppData = cardToCardAppData;


    }

    @SerializedName("SdkServerUserName")
    private String sdkServerUserName;

    @SerializedName("AppToken")
    private String appToken;

    @SerializedName("SdkServerPassword")
    private String sdkServerPassword;


    @SerializedName("CardToCardTransferParam")
    private CardToCardTransferParam cardToCardAppData;

    /** A new one for each retry of the request (RetryRunnable). */
    @SerializedName("SessionId")
    public String sessionId;


    /**
     * Built before the outer request and passed into it. It is serialized as the nested
     * "CardToCardTransferParam" JSON object.
     */
    public static final class CardToCardTransferParam implements Serializable{


        /**
         * Encryption uses the session that RestClientFactory.getSession() returns at this moment.
         * sourcePan, pin2, cvv2, expireDate and destinationPan are encrypted, while token, amount,
         * the mobile details and status are stored as given. Unlike CardDataRequest, an empty cvv2
         * is encrypted here too.
         */
        public CardToCardTransferParam(String sourcePan, String pin2, String cvv2, String expireDate, String amount, String destinationPan, String mobileNo, String mobileIP, String mobileIMEI, String mobileOS, String mobileUserAgent, String status, String token) {
            this.sourcePan = RestClientFactory.getSession().encrypt(sourcePan);
            this.token = token;
            this.pin2 = RestClientFactory.getSession().encrypt(pin2);
            this.cvv2 = RestClientFactory.getSession().encrypt(cvv2);
            this.expireDate = RestClientFactory.getSession().encrypt(expireDate);
            this.amount = amount;
            this.destinationPan = RestClientFactory.getSession().encrypt(destinationPan);
            this.mobileNo = mobileNo;
            // Doer is not a constructor parameter, so every instance sends 1.
            this.doer = 1;
            this.mobileIP = mobileIP;
            this.mobileIMEI = mobileIMEI;
            this.mobileOS = mobileOS;
            this.mobileUserAgent = mobileUserAgent;
            this.status = status;
        }


        @SerializedName("SourcePan")
        private String sourcePan;


        @SerializedName("Token")
        private String token;


        @SerializedName("Pin2")
        private String pin2;


        @SerializedName("CVV2")
        private String cvv2;


        @SerializedName("ExpireDate")
        private String expireDate;


        /**
         * Amount travels as a String here, unlike the long amounts in the payment and top-up
         * requests.
         */
        @SerializedName("Amount")
        private String amount;


        @SerializedName("DestinationPan")
        private String destinationPan;


        @SerializedName("MobileNo")
        private String mobileNo;


        @SerializedName("Doer")
        private int doer;


        @SerializedName("MobileIP")
        private String mobileIP;

        @SerializedName("MobileIMEI")
        private String mobileIMEI;

        @SerializedName("MobileOS")
        private String mobileOS;


        @SerializedName("MobileUserAgent")
        private String mobileUserAgent;


        @SerializedName("Status")
        private String status;


    }

}

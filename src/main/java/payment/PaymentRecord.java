package payment;

import com.google.gson.annotations.SerializedName;

/**
 * A payment that can be shown again or repeated: the payment log's and recent list's entries, and
 * an internet pack checked for repeating.
 */
public class PaymentRecord {
    @SerializedName("type")
    protected String type;

    /** charge, bill, internet or charity. */
    public String getType() {
        return type;
    }
}

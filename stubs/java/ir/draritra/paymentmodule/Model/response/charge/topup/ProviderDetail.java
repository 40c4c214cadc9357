// Stand-in for the Sadad bank SDK's ProviderDetail, which no registry serves: the result of a top-up payment (a transaction receipt).
package ir.draritra.paymentmodule.Model.response.charge.topup;

import ir.draritra.paymentmodule.Model.response.TransactionResponse;

public class ProviderDetail extends TransactionResponse {
    /** What the screen adds for the receipt (the charged number). */
    public transient android.os.Bundle extras;
}

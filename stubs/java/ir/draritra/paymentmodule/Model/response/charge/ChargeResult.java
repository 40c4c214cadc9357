// Stand-in for the Sadad bank SDK's ChargeResult, which no registry serves: the result of a mobile charge payment (a transaction receipt).
package ir.draritra.paymentmodule.Model.response.charge;

import ir.draritra.paymentmodule.Model.response.TransactionResponse;

public class ChargeResult extends TransactionResponse {
    /** What the screen adds for the receipt (the charged number). */
    public transient android.os.Bundle extras;
}

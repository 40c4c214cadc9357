// Stand-in for the Sadad bank SDK's BillResponse, which no registry serves: the result of a bill payment (a transaction receipt with the bill's type and number).
package ir.draritra.paymentmodule.Model.response.bill;

import ir.draritra.paymentmodule.Model.response.TransactionResponse;

public class BillResponse extends TransactionResponse {
    public String billType;
    public String billNumber;
}

package ir.draritra.paymentmodule.Model.response.charge;

import ir.draritra.paymentmodule.Model.response.TransactionResponse;

/**
 * A charge transaction answered by the bank server.
 */
public class OperationResponse extends ChargeResult {

}

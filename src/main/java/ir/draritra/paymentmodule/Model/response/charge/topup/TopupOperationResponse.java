package ir.draritra.paymentmodule.Model.response.charge.topup;

import ir.draritra.paymentmodule.Model.response.TransactionResponse;

/**
 * A top-up transaction answered by the bank server.
 */
public class TopupOperationResponse extends ProviderDetail {

}

package ir.draritra.paymentmodule.Model.response.report;

import ir.draritra.paymentmodule.Model.response.TransactionResponse;

/**
 * A balance or report transaction answered by the bank server.
 */
public class ReportResponse extends ir.draritra.paymentmodule.Model.response.bill.BillResponse {

}

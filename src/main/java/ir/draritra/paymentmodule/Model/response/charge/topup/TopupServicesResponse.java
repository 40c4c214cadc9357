package ir.draritra.paymentmodule.Model.response.charge.topup;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The top-up services the bank offers.
 */
public class TopupServicesResponse extends ServiceCatalog {

}

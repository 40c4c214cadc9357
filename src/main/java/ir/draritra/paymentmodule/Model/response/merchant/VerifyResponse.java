package ir.draritra.paymentmodule.Model.response.merchant;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The bank server's answer to a merchant terminal check.
 */
public class VerifyResponse extends BaseResponse {

}

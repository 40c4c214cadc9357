package ir.draritra.paymentmodule.Model.response.card;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The bank server's answer to saving a card.
 */
public class AddCardResponse extends BaseResponse {

}

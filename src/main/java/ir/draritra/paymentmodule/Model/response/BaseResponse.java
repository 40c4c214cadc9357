package ir.draritra.paymentmodule.Model.response;

import b.b_2;

/**
 * Unless assigned, errorCode is 0 and messages is null.
 */
public class BaseResponse {

    @b_2(a = "ErrorCode")
    public int errorCode;

    @b_2(a = "Messages")
    public String[] messages;
}

package ir.draritra.paymentmodule.Model.response;

import b.b_2;

public final class MessageResponse extends BaseResponse {

    /**
     * A single message, separate from the inherited Messages array.
     */
    @b_2(a = "Message")
    public String message;

}

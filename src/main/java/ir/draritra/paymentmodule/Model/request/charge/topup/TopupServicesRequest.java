package ir.draritra.paymentmodule.Model.request.charge.topup;

import android.content.Context;
import ir.draritra.paymentmodule.Model.request.BaseRequest;

/**
 * Asks the bank server for the top-up services it offers.
 */
public class TopupServicesRequest extends BaseRequest {
    public TopupServicesRequest(Context context) {
        super(context);
    }
}

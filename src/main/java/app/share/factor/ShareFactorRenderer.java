/*
 * Single-method contract that takes a CheckPaymentResponse and renders it.
 */
package app.share.factor;

import payment.CheckPaymentResponse;

public interface ShareFactorRenderer {
    void render(CheckPaymentResponse checkPaymentResponse);
}

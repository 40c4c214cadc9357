package app.callback2;

import app.model4.Batch;

/**
 * Told the answer of a card-to-card transfer; status 0 means the server answered.
 */
public interface PaymentListener {
    void showPaymentResult(Batch batch, int status);
}

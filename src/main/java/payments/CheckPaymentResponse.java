package payments;

/**
 * A payment as the server reports it (payments/{id}); the payment screens read it under their
 * own name of this class.
 */
public class CheckPaymentResponse {
}

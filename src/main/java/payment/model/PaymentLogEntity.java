package payment.model;

/**
 * One row of the paymentLog table: a payment as the server sent it (JSON text), its type and,
 * while the log is being saved, its key.
 */
public class PaymentLogEntity {
    public String response;
    public String type;
    public String key;

    public PaymentLogEntity(String response, String type) {
        this.response = response;
        this.type = type;
    }

    public PaymentLogEntity(String response, String type, String key) {
        this(response, type);
        this.key = key;
    }
}

package cashpayment;

/**
 * A number the user paid for (top-up or internet pack) and the contact name it was saved under.
 */
public class CashPaymentModel {
    public String mobile;
    public String contactName;
    /** The service the number was paid for: charge or internet. */
    public String type;
}

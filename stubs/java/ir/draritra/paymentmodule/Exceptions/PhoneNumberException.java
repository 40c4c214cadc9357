package ir.draritra.paymentmodule.Exceptions;

/**
 * Stand-in for the Sadad payment SDK's exception of this name (the SDK is not served by any
 * registry): thrown by the stand-in {@link ir.draritra.paymentmodule.SadadPay} when its input is refused.
 */
public class PhoneNumberException extends Exception {
    public PhoneNumberException(String message) {
        super(message);
    }
}

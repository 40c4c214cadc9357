package ir.draritra.paymentmodule.Exceptions;

import java.io.IOException;

/**
 * Stand-in for the bank SDK's exception of this name: raised by the module's
 * ConnectivityInterceptor when the device has no connected network, so the call fails before it
 * is sent.
 */
public class NoConnectivityException extends IOException {
    public NoConnectivityException() {
        super("No connectivity");
    }
}

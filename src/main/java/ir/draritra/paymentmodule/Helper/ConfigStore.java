package ir.draritra.paymentmodule.Helper;

/**
 * Configuration the bank module received from its server, kept for the life of the process.
 */
public final class ConfigStore {
    /** Address of the device registration endpoint sent by the server's configuration; empty uses the default. */
    public static String baleUrl;

    private ConfigStore() {
    }
}

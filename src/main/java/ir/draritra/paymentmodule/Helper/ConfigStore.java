package ir.draritra.paymentmodule.Helper;

/**
 * Configuration the bank module received from its server, kept for the life of the process.
 */
public final class ConfigStore {
    /** Address of the device registration endpoint sent by the server's configuration; empty uses the default. */
    public static String baleUrl;
    /** The features the server enabled for this client, as sent in its configuration. */
    public static String features;
    /** The configuration data the server sent (kept as sent). */
    public static String configData;

    private ConfigStore() {
    }
}

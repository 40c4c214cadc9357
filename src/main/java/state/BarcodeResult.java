package state;

/**
 * What the bill screen's barcode button hands its view model (onBarcodeClick); the screen reads
 * the bill and pay ids itself when a scan comes back.
 */
public class BarcodeResult {
}

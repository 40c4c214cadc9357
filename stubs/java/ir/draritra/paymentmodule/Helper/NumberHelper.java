// Stand-in for the Sadad bank SDK's NumberHelper, which no registry serves: pads numbers and reads a bill's amount.
package ir.draritra.paymentmodule.Helper;

public final class NumberHelper {
    private NumberHelper() {
    }

    /** "7" padded to 3 gives "007"; longer text is returned unchanged. */
    public static String padLeft(String text, int width) {
        StringBuilder out = new StringBuilder();
        for (int i = text.length(); i < width; i++) out.append('0');
        return out.append(text).toString();
    }

    /** The amount coded in a bill's pay id (see BillInfo.getAmountFromPayId). */
    public static long parseAmount(String payId) {
        return BillInfo.getAmountFromPayId(payId);
    }
}

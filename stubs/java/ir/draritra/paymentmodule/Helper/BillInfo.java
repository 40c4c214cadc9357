// Stand-in for the Sadad bank SDK's BillInfo, which no registry serves: a bill's kind (from the bill id's type digit) and its amount (from the pay id).
package ir.draritra.paymentmodule.Helper;

import java.util.HashMap;

import ir.draritra.paymentmodule.R;

public final class BillInfo {
    private BillInfo() {
    }

    private static final int[] TITLES = {R.string.bill_other_sadad_main, R.string.bill_water_sadad_main,
            R.string.bill_power_sadad_main, R.string.bill_gas_sadad_main, R.string.bill_phone_sadad_main,
            R.string.bill_mobile_sadad_main, R.string.bill_municipality_sadad_main, R.string.bill_other_sadad_main,
            R.string.bill_other_sadad_main, R.string.bill_traffic_sadad_main};

    /** "title" (a string id) and "icon1" (a drawable id) for the bill type digit 0..9. */
    public static HashMap<String, Object> getInfoByType(int type) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("title", TITLES[type >= 0 && type < TITLES.length ? type : 0]);
        info.put("icon1", R.drawable.ic_bill_sadad_main);
        return info;
    }

    /**
     * The Iranian pay id holds the amount in thousands of rials before its last five digits
     * (year digit, period and two check digits): "1234500123" gives 1234500... i.e. 12345 * 1000.
     */
    public static long getAmountFromPayId(String payId) {
        if (payId == null) return 0;
        String digits = payId.replaceAll("[^0-9]", "");
        if (digits.length() <= 5) return 0;
        return Long.parseLong(digits.substring(0, digits.length() - 5)) * 1000L;
    }
}

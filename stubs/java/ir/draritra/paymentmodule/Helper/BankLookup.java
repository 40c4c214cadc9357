// Stand-in for the Sadad bank SDK's BankLookup, which no registry serves: finds a card's bank from its first six digits and checks a card number.
package ir.draritra.paymentmodule.Helper;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import ir.draritra.paymentmodule.R;

public final class BankLookup {
    private static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        BANKS.put("603799", "بانک ملی ایران");
        BANKS.put("589210", "بانک سپه");
        BANKS.put("627648", "بانک توسعه صادرات");
        BANKS.put("627961", "بانک صنعت و معدن");
        BANKS.put("603770", "بانک کشاورزی");
        BANKS.put("639217", "بانک کشاورزی");
        BANKS.put("628023", "بانک مسکن");
        BANKS.put("627760", "پست بانک");
        BANKS.put("502908", "بانک توسعه تعاون");
        BANKS.put("627412", "بانک اقتصاد نوین");
        BANKS.put("622106", "بانک پارسیان");
        BANKS.put("502229", "بانک پاسارگاد");
        BANKS.put("627488", "بانک کارآفرین");
        BANKS.put("621986", "بانک سامان");
        BANKS.put("639346", "بانک سینا");
        BANKS.put("639607", "بانک سرمایه");
        BANKS.put("636214", "بانک آینده");
        BANKS.put("502806", "بانک شهر");
        BANKS.put("502938", "بانک دی");
        BANKS.put("603769", "بانک صادرات ایران");
        BANKS.put("610433", "بانک ملت");
        BANKS.put("991975", "بانک ملت");
        BANKS.put("627353", "بانک تجارت");
        BANKS.put("589463", "بانک رفاه کارگران");
        BANKS.put("505785", "بانک ایران زمین");
        BANKS.put("504172", "بانک رسالت");
        BANKS.put("606373", "بانک قرض‌الحسنه مهر ایران");
        BANKS.put("505801", "موسسه کوثر");
        BANKS.put("507677", "موسسه نور");
        BANKS.put("636795", "بانک مرکزی");
    }

    private BankLookup() {
    }

    /**
     * The bank of a card number (its first six digits; dashes ignored). An unknown or too short
     * number gives the "other" name and the blank card icon; an empty number an empty title.
     */
    public static GalleryItem lookup(String cardNumber, Context context) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return new GalleryItem("", R.drawable.ic_card_sadad_main);
        String name = digits.length() >= 6 ? BANKS.get(digits.substring(0, 6)) : null;
        if (name == null) return new GalleryItem(context.getString(R.string.other), R.drawable.ic_card_sadad_main);
        return new GalleryItem(name, R.drawable.ic_bank_sadad_main);
    }

    public static GalleryItem getBankInfo(String cardNumber, Context context) {
        return lookup(cardNumber, context);
    }

    /** 16 digits that pass the Luhn check. */
    public static boolean isValidCard(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d{16}")) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int d = cardNumber.charAt(i) - '0';
            if (i % 2 == 0) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    public static boolean isValidCardNumber(String cardNumber) {
        return isValidCard(cardNumber);
    }
}

/*
 * Turns a charge price configuration, stored as JSON in AppPreferences, into chip models, int
 * price arrays, item lookups and a formatted payment label. Each lookup by name tag parses the
 * stored JSON again through loadChargeConfig and picks one of three price lists. getPriceValues
 * and findPriceIndex read back the price text that toChipItems writes.
 */
package uc;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import app.prefs.AppPreferences;

import com.MyApplication;
import com.google.gson.Gson;
import com.prilavel.badesaba.play.R;

import java.util.ArrayList;
import java.util.List;

import pricing.PriceItem;
import pricing.PricingResponse;
import chips.ChipModel;

public final class PaymentPriceHelper {

    /**
     * Each chip gets the price text as both string arguments, and only the first chip is marked
     * true; an empty list gives an empty result.
     */
    public final List<ChipModel> toChipItems(List<PriceItem> items) {
        List<ChipModel> list = new ArrayList<>();
        boolean isFirst = true;
        for (PriceItem item : items) {
            list.add(new ChipModel( String.valueOf(item.getPrice()), String.valueOf(item.getPrice()), isFirst));
            isFirst = false;
        }
        return list;
    }

    /**
     * Reads and parses the preference on every call, so each result reflects the JSON stored at
     * that moment.
     */
    public final PricingResponse loadChargeConfig() {
        String json =  AppPreferences.getInstance(MyApplication.getAppContext()).getChargePriceConfig();
        return new Gson().fromJson(json, PricingResponse.class);
    }

    /**
     * Only "hamrahe-avval" and "rightel" are matched, and any other tag falls to the default list.
     * An index outside the list throws IndexOutOfBoundsException, and a null tag throws
     * NullPointerException in the switch.
     */
    public final PriceItem getChargeItem(String nameTag, int index) {

        PricingResponse pricingResponse = loadChargeConfig();
        switch (nameTag) {
            case "hamrahe-avval":
                return pricingResponse.getPriceConfig().getHamrahAvval().get(index);
            case "rightel":
                return pricingResponse.getPriceConfig().getRightel().get(index);
            default:
                return pricingResponse.getPriceConfig().getIrancell().get(index);
        }
    }

    public final SpannableString formatPaymentLabel(int price) {
        String label = MyApplication.getAppContext().getString(R.string.payment) + " ( " + formatThousands(String.valueOf(price)) + " " +
                MyApplication.getAppContext().getString(R.string.Rial) + " )";
        int sp10 = MyApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen._10ssp);
        int sp14 = MyApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen._14ssp);
        int start = label.indexOf("(");
        int end = label.indexOf(")");
        SpannableString spannable = new SpannableString(label);
        // The end offsets fit a currency string of four characters. For price 50000 the label
        // holds " ( 50,000 X )", with X that string: its four characters before " )" get the 10
        // size, and the run from the space after "(" up to the space before X gets 14.
        spannable.setSpan(new AbsoluteSizeSpan(sp10), label.length() - 6, label.length() - 2, 0);
        spannable.setSpan(new AbsoluteSizeSpan(sp14), start + 1, label.length() - 7, 0);
        spannable.setSpan(new AbsoluteSizeSpan(sp14), start, start + 1, 0);
        spannable.setSpan(new AbsoluteSizeSpan(sp14), end, end + 1, 0);
        return spannable;
    }

    public final int[] getPriceValues(String nameTag) {
        List<ChipModel> chipModelList = getChipList(nameTag);
        int[] priceArray = new int[chipModelList.size()];
        for (int i = 0; i < chipModelList.size(); i++) {
            priceArray[i] = Integer.parseInt(chipModelList.get(i).value);
        }
        return priceArray;
    }

    /**
     * Returns a 1-based index of the price band holding input, with prices taken in ascending
     * order. For prices [10000, 20000, 50000], 25000 gives 2 and 60000 gives 3, while anything
     * below 10000, or an empty list, gives 1.
     */
    public final int findPriceIndex(int input, String nameTag) {
        int[] priceArray = getPriceValues(nameTag);
        for (int i = 0; i < priceArray.length; i++) {
            if (i == priceArray.length - 1) {
                if (input >= priceArray[i]) return i + 1;
            } else {
                if (input >= priceArray[i] && input < priceArray[i + 1]) return i + 1;
            }
        }
        return 1;
    }

    public final List<ChipModel> getChipList(String nameTag) {
        PricingResponse pricingResponse = loadChargeConfig();
        List<ChipModel> chipModelList;
        switch (nameTag) {
            case "hamrahe-avval":
                chipModelList = toChipItems(pricingResponse.getPriceConfig().getHamrahAvval());
                break;
            case "rightel":
                chipModelList = toChipItems(pricingResponse.getPriceConfig().getRightel());
                break;
            default:
                chipModelList = toChipItems(pricingResponse.getPriceConfig().getIrancell());
        }
        return chipModelList;
    }

    public final String formatThousands(String priceValue) {
        // "%,d" groups digits by the default locale, so 50000 becomes "50,000" under an English
        // locale; non-numeric text throws NumberFormatException.
        return String.format("%,d", Integer.parseInt(priceValue));
    }
}

/*
 * Holds charity settings that Gson fills from the keys named in the SerializedName annotations: an
 * active flag, round-to amounts and charity entries. It also turns the amounts into selectable
 * chips.
 */
package app.charity;

import android.content.Context;

import com.prilavel.badesaba.play.R;

import chips.ChipModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CharityConfig implements Serializable {

    @SerializedName("isActive")
    public boolean active;

    @SerializedName("roundToList")
    public List<Integer> roundToList;

    @SerializedName("charities")
    public List<Charity> charities;

    /**
     * Cache for getAmountItems. Once it is filled, later calls return it unchanged, so edits to
     * roundToList made afterwards never show.
     */
    public ArrayList amounts = new ArrayList();


    public List<ChipModel> getAmountItems(Context context) {

        if (amounts.isEmpty()) {
            for (int i = 0; i < roundToList.size(); i++) {
                // Only the first amount starts checked. For example, roundToList [5000, 10000]
                // yields two chips, and the first one is selected.
                final boolean checked = i == 0;

                final String amount = context.getString(R.string.price_separator, roundToList.get(i));
                final String amountTitle = context.getString(R.string.charity_amount_title, amount);

                amounts.add(new ChipModel(amountTitle, "", checked));
            }
        }
        return amounts;
    }

    public static final class Charity implements Serializable {
        @SerializedName("image")
        public String image;
        @SerializedName("title")
        public String title;
        @SerializedName("_id")
        public String recordId;
    }
}

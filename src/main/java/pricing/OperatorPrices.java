/*
 * Gson model holding three price lists, one per JSON key; a key missing from the JSON leaves its
 * list null, so callers of the getters must handle null.
 */
package pricing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OperatorPrices {
    /**
     * The JSON key differs from the field name, so the annotation, not the field, sets the name
     * Gson reads and writes.
     */
    @SerializedName("hamrahe-avval")
    private List<PriceItem> hamrahAvval;
    @SerializedName("irancell")
    private List<PriceItem> irancell;
    @SerializedName("rightel")
    private List<PriceItem> rightel;

    public final List<PriceItem> getHamrahAvval() {
        return this.hamrahAvval;
    }

    public final List<PriceItem> getIrancell() {
        return this.irancell;
    }

    public final List<PriceItem> getRightel() {
        return this.rightel;
    }

    public final void setHamrahAvval(List<PriceItem> hamrahAvval) {
        this.hamrahAvval = hamrahAvval;
    }

    public final void setIrancell(List<PriceItem> irancell) {
        this.irancell = irancell;
    }

    public final void setRightel(List<PriceItem> rightel) {
        this.rightel = rightel;
    }
}

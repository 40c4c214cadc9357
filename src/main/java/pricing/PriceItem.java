/*
 * One price entry parsed by Gson, with a price, a tax and the isAmazing flag; boxed types let an
 * absent field stay null instead of 0 or false.
 */
package pricing;

import com.google.gson.annotations.SerializedName;

public final class PriceItem {
    @SerializedName("isAmazing")
    private Boolean amazing;
    @SerializedName("price")
    private Integer price;
    @SerializedName("tax")
    private Integer tax;

    public PriceItem(Integer price, Integer tax, Boolean amazing) {
        super();
        this.price = price;
        this.tax = tax;
        this.amazing = amazing;
    }

    public final Boolean getAmazing() {
        return this.amazing;
    }

    public final Integer getPrice() {
        return this.price;
    }

    public final Integer getTax() {
        return this.tax;
    }
}

/*
 * Top-level Gson model whose priceConfig object holds the price lists; it is null when that key is
 * absent.
 */
package pricing;

import com.google.gson.annotations.SerializedName;

public final class PricingResponse {
    @SerializedName("priceConfig")
    private OperatorPrices priceConfig;

    public final OperatorPrices getPriceConfig() {
        return this.priceConfig;
    }

    public final void setPriceConfig(OperatorPrices priceConfig) {
        this.priceConfig = priceConfig;
    }
}

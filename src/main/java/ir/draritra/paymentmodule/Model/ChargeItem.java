/*
 * Holds one provider's charge options as Gson reads or writes them. The OperatorCode key fills
 * providerId, the ProviderName key fills providerName, and the Amount key fills a list of amounts.
 */
package ir.draritra.paymentmodule.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargeItem
{
    @SerializedName("OperatorCode")
    private String providerId;

    @SerializedName("ProviderName")
    private String providerName;

    /**
     * Gson leaves this null when the Amount key is absent. The getter and setter hand out and keep
     * the same list reference, so every holder sees a change made through one of them.
     */
    @SerializedName("Amount")
    private List<Long> chargeAmount;

    public ChargeItem()
    {
    }

    public ChargeItem(String providerId, String providerName, List<Long> chargeAmount)
    {
        this.providerId = providerId;
        this.providerName = providerName;
        this.chargeAmount = chargeAmount;
    }

    public List<Long> getChargeAmount()
    {
        return chargeAmount;
    }

    public String getProviderId()
    {
        return providerId;
    }

    public String getProviderName()
    {
        return providerName;
    }


    public void setChargeAmount(List<Long> chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName)
    {
        this.providerName = providerName;
    }

}

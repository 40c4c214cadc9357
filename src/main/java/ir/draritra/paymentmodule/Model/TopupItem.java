/*
 * Models one provider's top-up catalogue for Gson. A TopupItem carries the provider's code and
 * name plus a list of TopupServiceItem entries. Each entry describes one service: its code, its
 * amount limits, a fixed-amount flag and a duration. The list is read from the Items key, while
 * getTopupItems and setTopupItems expose it under a different name.
 */
package ir.draritra.paymentmodule.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopupItem
{
    @SerializedName("OperatorCode")
    public String providerId;

    @SerializedName("ProviderName")
    public String providerName;

    /**
     * Null when the Items key is missing. The getter returns this same list rather than a copy.
     */
    @SerializedName("Items")
    public List<TopupServiceItem> items;

    public TopupItem()
    {
    }

    public TopupItem(String providerId, String providerName, List<TopupServiceItem> topupItems)
    {
        this.providerId = providerId;
        this.providerName = providerName;
        this.items = topupItems;
    }

    public String getProviderId()
    {
        return providerId;
    }

    public String getProviderName()
    {
        return providerName;
    }

    public List<TopupServiceItem> getTopupItems()
    {
        return items;
    }

    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName)
    {
        this.providerName = providerName;
    }

    public void setTopupItems(List<TopupServiceItem> topupItems)
    {
        this.items = topupItems;
    }

    /**
     * Static, so entries can be created without an outer TopupItem. It has no no-argument
     * constructor, so Gson builds it without running any constructor and then fills the fields
     * from JSON.
     */
    static public class TopupServiceItem
    {
        public TopupServiceItem(String serviceName, Integer serviceCode, Long minAmount, Long maxAmount, Long amount, Boolean isFixedAmount, String durationTitle, int durationCode, int durationId)
        {
            this.serviceName = serviceName;
            this.serviceCode = serviceCode;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.amount = amount;
            this.isFixedAmount = isFixedAmount;
            DurationTitle = durationTitle;
            DurationCode = durationCode;
            DurationId = durationId;
        }

        @SerializedName("ServiceName")
        public String serviceName;

        @SerializedName("ServiceCode")
        public Integer serviceCode;

        /**
         * minAmount, maxAmount and amount are boxed Longs, so each is null when its key is absent.
         * The three Duration fields are primitive ints and fall back to zero.
         */
        @SerializedName("MinAmount")
        public Long minAmount;

        @SerializedName("MaxAmount")
        public Long maxAmount;

        @SerializedName("Amount")
        public Long amount;

        /**
         * Nullable. Code that tests getFixedAmount() directly in a condition auto-unboxes it and
         * throws NullPointerException when the key was missing.
         */
        @SerializedName("IsFixedAmount")
        public Boolean isFixedAmount;

        /**
         * These three fields keep capitalised Java names. Their setters assign them without this.
         * because the parameter names differ only in case.
         */
        @SerializedName("DurationTitle")
        public String DurationTitle;

        @SerializedName("DurationCode")
        public int DurationCode;

        @SerializedName("DurationId")
        public int DurationId;

        public Long getAmount() {
            return amount;
        }

        public int getDurationCode() {
            return DurationCode;
        }

        public int getDurationId() {
            return DurationId;
        }

        public String getDurationTitle() {
            return DurationTitle;
        }

        public Boolean getFixedAmount() {
            return isFixedAmount;
        }

        public Long getMaxAmount() {
            return maxAmount;
        }

        public Long getMinAmount() {
            return minAmount;
        }

        public Integer getServiceCode() {
            return serviceCode;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public void setDurationCode(int durationCode) {
            DurationCode = durationCode;
        }

        public void setDurationId(int durationId) {
            DurationId = durationId;
        }

        public void setDurationTitle(String durationTitle) {
            DurationTitle = durationTitle;
        }

        public void setFixedAmount(Boolean fixedAmount) {
            isFixedAmount = fixedAmount;
        }

        public void setMaxAmount(Long maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMinAmount(Long minAmount) {
            this.minAmount = minAmount;
        }

        public void setServiceCode(Integer serviceCode) {
            this.serviceCode = serviceCode;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}

/*
 * Gson-mapped data object for an offer: Gson fills the private fields from JSON keys named by each
 * @SerializedName, and callers read a subset of them through the getters. Because it is
 * Serializable, it can also be passed whole, for example inside an Intent or Bundle. No setters
 * exist, so the values come only from deserialization or reflection.
 */
package app.model.offer;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PackageOffer implements Serializable {
    /**
     * Every object-typed field, whether Integer, String or Boolean, stays null when its JSON key
     * is absent or null.
     */
    @SerializedName("packageId")
    private Integer packageId;
    @SerializedName("operator")
    private String operator;
    @SerializedName("operatorName")
    private String operatorName;
    @SerializedName("bundle")
    private String bundle;
    @SerializedName("bundleName")
    private String bundleName;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("alertText")
    private String alertText;
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("billAmount")
    private Integer billAmount;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("durationUnit")
    private String durationUnit;
    @SerializedName("durationHourUnit")
    private Integer durationHourUnit;
    @SerializedName("volume")
    private String volume;
    @SerializedName("volumeUnit")
    private String volumeUnit;
    @SerializedName("simType")
    private String simType;
    @SerializedName("isNightly")
    private Boolean isNightly;
    @SerializedName("isGift")
    private Boolean isGift;
    @SerializedName("isNewUser")
    private Boolean isNewUser;
    @SerializedName("isCall")
    private Boolean isCall;
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * This is the only primitive field, so a missing isLimit key reads as false rather than null.
     */
    @SerializedName("isLimit")
    private boolean isLimit;
    @SerializedName("volumeMBUnit")
    private Integer volumeMBUnit;
    @SerializedName("efficiencyIndicator")
    private Integer efficiencyIndicator;
    @SerializedName("volumeUnitName")
    private String volumeUnitName;

    /**
     * Getters return the boxed fields unchanged; unboxing a null Integer or Boolean such as
     * getAmount() throws, so callers must null-check first.
     */
    public final Integer getPackageId() { return packageId; }

    public final String getOperator() { return operator; }

    public final String getOperatorName() { return operatorName; }

    public final String getBundle() { return bundle; }

    public final String getBundleName() { return bundleName; }

    public final String getAlertText() { return alertText; }

    public final Integer getAmount() { return amount; }

    public final Integer getBillAmount() { return billAmount; }

    public final String getVolume() { return volume; }

    public final String getVolumeUnitName() { return volumeUnitName; }

    public final Integer getVolumeMBUnit() { return volumeMBUnit; }

    public final Boolean getIsNewUser() { return isNewUser; }

    public final Integer getEfficiencyIndicator() { return efficiencyIndicator; }

    public final String getDescription() { return description; }
}

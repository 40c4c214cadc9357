package app.model.offer;

import java.io.Serializable;

import q5.b_2;

/**
 * All fields except isLimit are boxed, so any of them can be null when absent, and the getters
 * pass that null through.
 */
public final class PackageOffer implements Serializable {
    @b_2("packageId")
    private Integer packageId;
    @b_2("operator")
    private String operator;
    @b_2("operatorName")
    private String operatorName;
    @b_2("bundle")
    private String bundle;
    @b_2("bundleName")
    private String bundleName;
    @b_2("title")
    private String title;
    @b_2("description")
    private String description;
    @b_2("alertText")
    private String alertText;
    @b_2("amount")
    private Integer amount;
    @b_2("billAmount")
    private Integer billAmount;
    @b_2("duration")
    private Integer duration;
    @b_2("durationUnit")
    private String durationUnit;
    @b_2("durationHourUnit")
    private Integer durationHourUnit;
    @b_2("volume")
    private String volume;
    @b_2("volumeUnit")
    private String volumeUnit;
    @b_2("simType")
    private String simType;
    @b_2("isNightly")
    private Boolean isNightly;
    @b_2("isGift")
    private Boolean isGift;
    @b_2("isNewUser")
    private Boolean isNewUser;
    @b_2("isCall")
    private Boolean isCall;
    @b_2("createdAt")
    private String createdAt;
    /**
     * A primitive, so it defaults to false; it has no getter.
     */
    @b_2("isLimit")
    private boolean isLimit;
    @b_2("volumeMBUnit")
    private Integer volumeMBUnit;
    @b_2("efficiencyIndicator")
    private Integer efficiencyIndicator;
    @b_2("volumeUnitName")
    private String volumeUnitName;

    /**
     * Getters return fields as stored; unboxing a null Integer or Boolean throws
     * NullPointerException.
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

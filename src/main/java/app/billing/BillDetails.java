/*
 * Holds one bill's details as strings that Gson deserializes, each field bound to the JSON key
 * named in its SerializedName. Getters expose every annotated field, and there are no setters, so
 * values come only from parsing. The class is Serializable, so an instance can go where Java
 * serialization is required, such as an Intent extra.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BillDetails implements Serializable {

    /**
     * Every value, including amount and date, stays a raw string; nothing here parses or validates
     * it.
     */
    @SerializedName(("address"))
    private String address;
    @SerializedName(("amount"))
    private String amount;
    @SerializedName(("amper"))
    private String amper;
    @SerializedName(("billId"))
    private String billId;
    @SerializedName(("billParameter"))
    private String billParameter;
    @SerializedName(("companyName"))
    private String companyName;
    @SerializedName(("customerName"))
    private String customerName;
    @SerializedName(("customerType"))
    private String customerType;
    @SerializedName(("date"))
    private String date;
    @SerializedName(("phase"))
    private String phase;
    @SerializedName(("serialNumber"))
    private String serialNumber;
    @SerializedName(("tariffType"))
    private String tariffType;
    /**
     * Has no SerializedName, so Gson maps it under its field name "extraText". It is public and
     * mutable and has no getter, unlike the parsed fields.
     */
    public String extraText;

    public final String getAddress() {
        return address;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getAmper() {
        return amper;
    }

    public final String getBillId() {
        return billId;
    }

    public final String getBillParameter() {
        return billParameter;
    }

    public final String getCompanyName() {
        return companyName;
    }

    public final String getCustomerName() {
        return customerName;
    }

    public final String getCustomerType() {
        return customerType;
    }

    public final String getDate() {
        return date;
    }

    public final String getPhase() {
        return phase;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    public final String getTariffType() {
        return tariffType;
    }
}

/*
 * Carries the values of one top-up request, each mapped by Gson to the JSON key named in its
 * SerializedName annotation. The fields are private, set once by the constructor and have no
 * getters, so the object is only filled in and handed to serialization.
 */
package app.charge;

import com.google.gson.annotations.SerializedName;

public final class TopUpRequest {

    @SerializedName("code")
    private int code;

    @SerializedName("amount")
    private int amount;

    @SerializedName("cellphone")
    private String cellphone;

    @SerializedName("operator")
    private String operator;

    @SerializedName("simType")
    private String simType;

    @SerializedName("category")
    private String category;

    @SerializedName("charityId")
    private String charityId;

    /**
     * Goes together with charityRoundTo, the value the charity amount is rounded to when this flag
     * is set.
     */
    @SerializedName("isRoundedCharity")
    private boolean isRoundedCharity;

    @SerializedName("charityRoundTo")
    private int charityRoundTo;

    /**
     * Stores all nine values exactly as passed, with no checks, so null strings are kept as null.
     */
    public TopUpRequest(int code, int amount, String cellphone,
                        String operator, String simType, String category,
                        String charityId, boolean isRoundedCharity,
                        int charityRoundTo) {
        this.code = code;
        this.amount = amount;
        this.cellphone = cellphone;
        this.operator = operator;
        this.simType = simType;
        this.category = category;
        this.charityId = charityId;

        this.isRoundedCharity = isRoundedCharity;
        this.charityRoundTo = charityRoundTo;
    }
}

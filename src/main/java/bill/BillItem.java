/*
 * A Gson-mapped bill record whose fields bind to the JSON keys named in each SerializedName, with
 * "_id" landing in recordId. Only the bill id, name and type have setters. The user and timestamp
 * fields are filled only by deserialization and have no getters.
 */
package bill;

import com.google.gson.annotations.SerializedName;

public final class BillItem {

    @SerializedName("userId")
    private String userId;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("_id")
    private String recordId;

    @SerializedName("billId")
    private String billId;

    @SerializedName("billName")
    private String billName;

    @SerializedName("billType")
    private String billType;

    @SerializedName("updatedAt")
    private String updatedAt;

    public String getBillId() {
        return billId;
    }

    public String getBillName() {
        return billName;
    }

    public String getBillType() {
        return billType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    /**
     * Creates a locally made bill whose name is the empty string rather than null. The record id,
     * user id and timestamps stay null.
     */
    public BillItem(String billType, String billId) {
        this.billType = billType;
        this.billId = billId;
        this.billName = "";
    }

    /**
     * Gives Gson a no-argument constructor to instantiate before it fills the fields from JSON.
     */
    public BillItem() {
    }
}

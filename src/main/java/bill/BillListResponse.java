package bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Gson-mapped list reply. If the JSON has no "bills" key, getBills returns null, not an empty
 * list.
 */
public final class BillListResponse {

    @SerializedName("count")
    private Integer count;

    @SerializedName("bills")
    private List<BillItem> bills = null;

    public List<BillItem> getBills() {
        return bills;
    }

    public Integer getCount() {
        return count;
    }
}

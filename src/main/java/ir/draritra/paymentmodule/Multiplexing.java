package ir.draritra.paymentmodule;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Split of a purchase between several accounts, sent with a purchase request as MultiplexingData.
 */
public class Multiplexing {
    @SerializedName("Type")
    public int type;
    @SerializedName("MultiplexingRows")
    public List<Row> rows;

    /** One share: the account that receives it and its amount. */
    public static class Row {
        @SerializedName("IbanNumber")
        public String ibanNumber;
        @SerializedName("Value")
        public long value;
    }
}

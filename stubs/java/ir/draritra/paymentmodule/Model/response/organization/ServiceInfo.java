// Stand-in for the Sadad bank SDK's ServiceInfo, which no registry serves: a travel toll service the organization payment is for (its types).
package ir.draritra.paymentmodule.Model.response.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceInfo implements Serializable {
    @SerializedName("Types")
    public ArrayList<String> types;
}

/*
 * Carries one phone number, which Gson serializes under the JSON key cellphone.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

public final class PhoneRequest{
    @SerializedName("cellphone")
    public String cellphone;

    public PhoneRequest(String cellphone) {
        this.cellphone = cellphone;
    }
}

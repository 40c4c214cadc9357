package app.auth;

import app.json.JsonKey;

/**
 * The number is written under the JSON key "cellphone", exactly as passed.
 */
public final class PhoneRequest{
    @JsonKey("cellphone")
    public String cellphone;

    public PhoneRequest(String cellphone) {
        this.cellphone = cellphone;
    }
}

package app.telmelin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-filled config for one operator. Fields stay null when the JSON omits them, so both getters
 * may return null.
 */
public final class ConfigPackModel {

    @SerializedName("operator")
    private String operator;

    @SerializedName("simTypes")
    private List<SimTypesItem> simTypes;

    public final String getOperator() {
        return operator;
    }

    public final List<SimTypesItem> getSimTypes() {
        return simTypes;
    }

    public final String toString() {
        return "ConfigPackModel{" +
                "simTypes = '" + simTypes + '\'' +
                ",operator = '" + operator + '\'' +
                "}";
    }
}

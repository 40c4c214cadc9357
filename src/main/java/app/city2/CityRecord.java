/*
 * Gson-mapped city record holding three forms of the city name, news ids, a selected group, an
 * opinion send code and a lunar id. The three name fields are private and have no getters in this
 * class, so they are set by the constructor or by Gson.
 */
package app.city2;

import com.google.gson.annotations.SerializedName;

public final class CityRecord {

    @SerializedName("cityFa")
    private String cityNameFa;
    @SerializedName("cityEn")
    private String cityNameEn;
    @SerializedName("cityCustom")
    private String cityNameCustom;
    @SerializedName("lastNewsIds")
    public String lastNewsIds;
    @SerializedName("userSelectedGroup")
    public String selectedGroup;
    @SerializedName("OpinionSendCode")
    public String opinionSendCode;
    @SerializedName("lunarId")
    public int lunarId;

    public CityRecord(String cityNameFa, String cityNameEn, String cityNameCustom, String lastNewsIds, String selectedGroup, String opinionSendCode, int lunarId) {
        this.cityNameFa = cityNameFa;
        this.cityNameEn = cityNameEn;
        this.cityNameCustom = cityNameCustom;
        this.lastNewsIds = lastNewsIds;
        this.selectedGroup = selectedGroup;
        this.opinionSendCode = opinionSendCode;
        this.lunarId = lunarId;
    }
}

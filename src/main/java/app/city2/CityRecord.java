package app.city2;

import q5.b_2;

/**
 * The three city-name fields are private and are only set through the constructor.
 */
public final class CityRecord {

    /**
     * The annotation string differs from the field name here and on several fields below.
     */
    @b_2("cityFa")
    private String cityNameFa;
    @b_2("cityEn")
    private String cityNameEn;
    @b_2("cityCustom")
    private String cityNameCustom;
    @b_2("lastNewsIds")
    public String lastNewsIds;
    @b_2("userSelectedGroup")
    public String selectedGroup;
    @b_2("OpinionSendCode")
    public String opinionSendCode;
    @b_2("lunarId")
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

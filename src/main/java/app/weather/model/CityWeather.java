package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one city's weather. The three-argument constructor leaves lat and lon at 0.0.
 */
public final class CityWeather {

    @SerializedName("city")
    private String city;

    @SerializedName("icon")
    private String icon;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    @SerializedName("temp")
    private int temp;

    public CityWeather(String city, String icon, int temp) {
        this.city = city;
        this.icon = icon;
        this.temp = temp;
    }

    public CityWeather(String city, String icon, int temp, double lat, double lon) {
        this.city = city;
        this.icon = icon;
        this.temp = temp;
        this.lat = lat;
        this.lon = lon;
    }

    public final String getCity() {
        return city;
    }

    public final String getIcon() {
        return icon;
    }

    /**
     * Boxes the primitive, so this never returns null.
     */
    public final Double getLat() {
        return lat;
    }

    /**
     * Unboxes on assignment, so passing null throws NullPointerException.
     */
    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final Double getLon() {
        return lon;
    }

    public final void setLon(Double lon) {
        this.lon = lon;
    }

    public final int getTemp() {
        return temp;
    }
}

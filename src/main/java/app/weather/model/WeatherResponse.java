package app.weather.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model; only weather has a getter, and featureDay and hourly are parsed but not exposed.
 */
public final class WeatherResponse {

    /**
     * With element type Object, Gson fills these lists with maps and lists rather than typed
     * objects.
     */
    @SerializedName("featureDay")
    private List<Object> featureDay = null;

    @SerializedName("hourly")
    private List<Object> hourly = null;

    @SerializedName("weather")
    private WeatherDetails weather;

    public final WeatherDetails getWeather() {
        return weather;
    }

    /**
     * The boxed Integer fields stay null when the JSON omits them, so unboxing the result of
     * getTemp can throw.
     */
    public final class WeatherDetails {

        @SerializedName("date")
        private String date;

        @SerializedName("day")
        private String day;

        @SerializedName("description")
        private String description;

        @SerializedName("humidity")
        private Integer humidity;

        @SerializedName("icon")
        private String icon;

        @SerializedName("iconSmall")
        private String iconSmall;

        @SerializedName("mode")
        private String mode;

        @SerializedName("nicon")
        private String nicon;

        @SerializedName("pressure")
        private Integer pressure;

        @SerializedName("temp")
        private Integer temp;

        @SerializedName("tempMax")
        private Integer tempMax;

        @SerializedName("tempMin")
        private Integer tempMin;

        @SerializedName("time")
        private String time;

        @SerializedName("unit")
        private String unit;

        @SerializedName("wind")
        private Wind wind;

        public final String getIconSmall() {
            return iconSmall;
        }

        public final Integer getTemp() {
            return temp;
        }
    }

    public final class Wind {

        /**
         * The wind degree is kept as text, not as a number.
         */
        @SerializedName("degree")
        private String degree;

        @SerializedName("speed")
        private Double speed;
    }
}

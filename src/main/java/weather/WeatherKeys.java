package weather;

/**
 * The names in the links the weather page calls back with, for example
 * badesaba://weather?action=update&city=Tehran&icon=01d&temp=21&lat=35.69&lon=51.39 .
 */
public final class WeatherKeys {

    public enum Param {
        SCHEME("badesaba"),
        HOST("weather"),
        ACTION("action"),
        UPDATE_ACTION("update"),
        CITY("city"),
        ICON("icon"),
        TEMP("temp"),
        LAT("lat"),
        LON("lon");

        private final String key;

        Param(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}

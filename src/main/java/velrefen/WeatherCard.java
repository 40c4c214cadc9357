/*
 * Shows the current temperature and city from the weather stored in AppPreferences, or an empty
 * card when none is stored. onUpdate handles only the "Weather" command, fills label and note and
 * then binds the card.
 */
package velrefen;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.badesaba.play.R;
import com.prilavel.card.managecard.base.BaseSmallCard;
import app.prefs.AppPreferences;
import app.weather.model.CityWeather;
import pelrotra.CityLanguageManager;
import home.cards.NestedCardItem;

import java.lang.ref.WeakReference;

public final class WeatherCard extends BaseSmallCard {

    public static WeakReference<WeatherCard> instance;

    public WeatherCard(Context context, NestedCardItem cardItem, ViewGroup allCardsLayout) {
        super(context, cardItem, allCardsLayout);
    }

    @Override
    public void onUpdate(String command) {
        if (command.equals("Weather")) {
            AppPreferences shPref = AppPreferences.getInstance(context);
            CityWeather cityWeatherObject = shPref.getCurrentWeather();

            String note, label;
            // No stored weather: both texts are blanked.
            if (cityWeatherObject == null) {
                label = "";
                note = "";
                cardItem.label = label;
                cardItem.note = note;
            } else {
                // temperature_output is formatted with the temperature and the unit letter C as
                // its two arguments.
                label = context.getString(R.string.temperature_output, cityWeatherObject.getTemp(), "C");
                cardItem.label = label;

                // The raw city value from the weather object is what CityLanguageManager receives
                // below.
                note = cityWeatherObject.getCity();
                // The stored city (its JSON) is shown under its name in the current language.
                note = new CityLanguageManager().getCityName(note);
                cardItem.note = note;
            }

            bindCard(cardItem);
        }
    }

    @Override
    public void onRestartApp() {
        instance = null;
    }

    @Override
    public void onRemove() {

    }

    @Override
    public void initLayout2() {
        bindCard(cardItem);
    }
}

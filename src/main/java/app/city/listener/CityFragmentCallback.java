/*
 * Contract through which an implementer receives a ShowCitysDefaultFragment instance to bind.
 */
package app.city.listener;

import com.prilavel.city.ui.ShowCitysDefaultFragment;

public interface CityFragmentCallback {
    void bindCityFragment(ShowCitysDefaultFragment showCitysDefaultFragment);
}

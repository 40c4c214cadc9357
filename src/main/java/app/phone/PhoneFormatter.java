package app.phone;

import com.hbb20.CCPCountry;

/**
 * Describes a country of the country-code picker as text.
 */
public interface PhoneFormatter {

    String formatCountryCode(CCPCountry countryCode);

}

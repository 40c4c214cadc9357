package app.city;

/**
 * Common base of the Gson reply models (ads slider, theme, payment reply); it adds no fields.
 */
public class BaseResponse {
}

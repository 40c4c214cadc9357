package app.contract;

/**
 * Marker type AppHelpers is handed on as; it declares no members.
 */
public interface SharedContract {
}

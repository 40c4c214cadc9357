package wizard;

/**
 * Where the GPS page looks the city up: the server, or the bundled database.
 */
public enum SearchMode {
    ONLINE_SEARCH_CITY,
    OFFLINE_SEARCH_CITY
}

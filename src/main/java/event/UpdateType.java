package event;

/**
 * What changed the app's data, for UpdateManager.
 */
public enum UpdateType {
    RESTORE
}

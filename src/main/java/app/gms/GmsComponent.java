package app.gms;

/**
 * The object AppHelpers.get() supplies; no caller reads a member of it.
 */
public final class GmsComponent {
}

package app.prayer2;

/**
 * A library's name and version, as listed in the user agent.
 */
public abstract class LibraryInfo {
	public abstract String getLibraryName();

	public abstract String getVersion();
}

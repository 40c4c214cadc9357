/*
 * Name/version pair that rejects a null for either field in the constructor. Equality compares
 * against any LibraryInfo through its getters, and hashCode mixes both strings with the multiplier
 * 1000003, so equal pairs hash alike.
 */
package app.prayer2;

public final class LibraryVersion extends LibraryInfo {
	public final String libraryName;
	public final String version;

	public LibraryVersion(String libraryName, String version) {
		if (libraryName == null) {
			throw new NullPointerException("Null libraryName");
		} else {
			this.libraryName = libraryName;
			if (version == null) {
				throw new NullPointerException("Null version");
			} else {
				this.version = version;
			}
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof LibraryInfo) {
			LibraryInfo that = (LibraryInfo)o;
			// Reads the other object through getters, not fields, because it may be a different
			// LibraryInfo subclass with the same two strings.
			return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
	}

	@Override
	public final String toString() {
		return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
	}

	@Override
	public final String getLibraryName() {
		return this.libraryName;
	}

	@Override
	public final String getVersion() {
		return this.version;
	}
}

/*
 * Publishes a user-agent string of name/version pairs separated by spaces. Pairs from the
 * constructor set are joined once, and pairs in the store's holder set are appended on each
 * request. The store must come from the no-argument PrayerTimeCalculator constructor so that
 * holder is a Set.
 */
package app.prayer2;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Creates a user agent string from the given library versions and the libraries
 * held in a {@link PrayerTimeCalculator} set.
 */
public final class UserAgentProvider implements UserAgentPublisher {

	public final String            userAgent;
	public final PrayerTimeCalculator store;

	public UserAgentProvider(Set<LibraryInfo> libraries, PrayerTimeCalculator store) {
		this.userAgent = buildUserAgent(libraries);
		this.store = store;
	}

	/**
	 * For example, a set holding a 1.0 and b 2.1 gives "a/1.0 b/2.1"; order follows the set's
	 * iterator, and an empty set gives an empty string.
	 */
	public static String buildUserAgent(Set<LibraryInfo> libraries) {
		StringBuilder userAgent = new StringBuilder();
		Iterator<LibraryInfo> iterator = libraries.iterator();

		while(iterator.hasNext()) {
			LibraryInfo libraryVersion = iterator.next();
			userAgent.append(libraryVersion.getLibraryName());
			userAgent.append('/');
			userAgent.append(libraryVersion.getVersion());
			if(iterator.hasNext()) {
				userAgent.append(' ');
			}
		}

		return userAgent.toString();
	}

	/**
	 * Returns the user agent string, followed by the libraries currently registered in the store.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final String getUserAgent() {
		PrayerTimeCalculator registry = store;
		Set<LibraryInfo> registered;
		// Locks the holder set itself; the unmodifiable wrapper is a live view, and the set is
		// read a second time below.
		synchronized ((Set<?>) registry.holder) {
			registered = Collections.unmodifiableSet((Set<LibraryInfo>) registry.holder);
		}
		if(registered.isEmpty()) {
			return userAgent;
		}
		StringBuilder builder = new StringBuilder().append(userAgent).append(' ');
		PrayerTimeCalculator registryAgain = store;
		Set<LibraryInfo> registeredAgain;
		synchronized ((Set<?>) registryAgain.holder) {
			registeredAgain = Collections.unmodifiableSet((Set<LibraryInfo>) registryAgain.holder);
		}
		return builder.append(buildUserAgent(registeredAgain)).toString();
	}
}

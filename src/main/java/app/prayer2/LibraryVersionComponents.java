/*
 * Builds components that each add a LibraryInfo to a set. One returns a LibraryVersion made once
 * from fixed strings; the other declares a Context dependency and gets the version through
 * LibraryVersionComponent.
 */
package app.prayer2;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import android.content.Context;

public final class LibraryVersionComponents {

	public static Component<?> libraryVersionComponent(String name, String version) {
		LibraryVersion libraryVersion = new LibraryVersion(name, version);
		Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
		builder.factory(container -> libraryVersion);
		return builder.build();
	}

	public static Component<?> libraryVersionComponentWithContext(String name, NameProvider<Context> provider) {
		Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
		// Declared so that container.get(Context.class) inside the factory can resolve.
		builder.add(Dependency.required(Context.class));
		builder.factory(new LibraryVersionComponent(name, provider));
		return builder.build();
	}

	public interface NameProvider<T> {
		String provideName(T input);
	}
}

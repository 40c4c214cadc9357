/*
 * Factory that builds a LibraryVersion when the container calls create: the name is fixed at
 * construction, and the version comes from the provider applied to the container's Context.
 */
package app.prayer2;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
  public final String name;
  public final LibraryVersionComponents.NameProvider provider;

  public LibraryVersionComponent(String name, LibraryVersionComponents.NameProvider provider) {
    this.name = name;
    this.provider = provider;
  }

  @Override
  public final Object create(ComponentContainer container) {
    String libraryName = this.name;
    String version = this.provider.provideName(container.get(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}

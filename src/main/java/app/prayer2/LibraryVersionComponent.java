package app.prayer2;

import android.content.Context;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.RestrictedComponentContainer;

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
    String version = this.provider.provideName((Context) ((RestrictedComponentContainer) container).get(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}

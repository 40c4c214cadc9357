package provider;

/**
 * Supplies an instance of T each time get() is called.
 */
public interface ProviderFactory<T> extends javax.inject.Provider<T> {

    @Override
    T get();
}

package caching;

import provider.ProviderFactory;

/**
 * Caches the first value from a delegate provider without locking; used for objects that are
 * only reached from one thread, such as an activity's own bindings.
 */
public final class SingleMemoizedProvider<T> implements ProviderFactory<T> {

    public static final Object UNINITIALIZED = new Object();

    private volatile ProviderFactory<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public SingleMemoizedProvider(ProviderFactory<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = instance;
        if (local == UNINITIALIZED) {
            ProviderFactory<T> providerReference = provider;
            if (providerReference == null) {
                // Another thread filled the cache and released the delegate in between.
                local = instance;
            } else {
                local = providerReference.get();
                instance = local;
                provider = null;
            }
        }
        return (T) local;
    }
}

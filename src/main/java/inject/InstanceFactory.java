/*
 * Provider that returns the instance given at construction, unchanged and possibly null, from
 * every get call.
 */
package inject;

import provider.ProviderFactory;

public final class InstanceFactory<T> implements ProviderFactory {
    public final T instance;

    public InstanceFactory( T instance )
    {
        this.instance = instance;
    }

    @Override
    public T get()
    {
        return instance;
    }
}

/*
 * Caches the first result of a wrapped ProviderFactory and returns it on every later get, across
 * threads. value starts at the UNINITIALIZED sentinel, so a null result is cached too, and both
 * fields are volatile so the unlocked first read sees a fully published value. wrap returns an
 * existing DoubleCheck unchanged instead of nesting one inside another.
 */
package inject;

import provider.ProviderFactory;

public final class DoubleCheck<T> implements ProviderFactory<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile ProviderFactory<T> delegate;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheck( ProviderFactory<T> delegate )
    {
        this.delegate = delegate;
    }

    public static <P extends ProviderFactory<T>, T> ProviderFactory<T> wrap( P delegate )
    {
        if ( delegate instanceof DoubleCheck )
        {
            return delegate;
        }
        return new DoubleCheck<>( delegate );
    }

    // Double-checked locking: the delegate is asked at most once, then released.
    @Override
    @SuppressWarnings("unchecked")
    public T get()
    {
        Object result = value;
        if ( result == UNINITIALIZED )
        {
            synchronized ( this )
            {
                result = value;
                if ( result == UNINITIALIZED )
                {
                    result = delegate.get();
                    // If delegate.get re-entered this get on the same thread, the reentrant lock
                    // let that inner call store a value already, and it must be the same object as
                    // this result.
                    checkRecursiveResult( value, result );
                    value = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    public static Object checkRecursiveResult( final Object result, final Object newResult )
    {
        boolean isRecursive = result != UNINITIALIZED;
        if ( isRecursive && result != newResult )
        {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: " + result + " & " + newResult + ". " +
                    "This is likely due to a circular dependency." );
        }
        return newResult;
    }
}

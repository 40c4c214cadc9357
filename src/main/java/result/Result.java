/*
 * Models the outcome of an operation as one of four cases: Success carrying data, Error carrying
 * an exception, and the Loading and Canceled singletons. The base toString chooses text by case
 * and throws NoWhenBranchMatchedException for a subclass it does not recognise; Success and Error
 * override it, so it runs only for Loading and Canceled, which it recognises by equality with
 * their INSTANCE.
 */
package result;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * A generic class that holds a value with its loading status.
 */
public abstract class Result<R> {

    public Result() {}

    /**
     * Used by the subclasses; the marker is ignored and may be null.
     */
    public Result(DefaultConstructorMarker marker) {}

    @Override
    public String toString() {
        String text;
        if (this instanceof Success) {
            text = "Success[data=" + ((Success) this).data + ']';
        } else if (this instanceof Error) {
            text = "Error[exception=" + ((Error) this).error + ']';
        } else if (Intrinsics.areEqual(this, Loading.INSTANCE)) {
            text = "Loading";
        } else {
            if (!Intrinsics.areEqual(this, Canceled.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            text = "Canceled";
        }
        return text;
    }

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        @Override
        public final String toString() {
            return "Success(data=" + data + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            // Equality and hashing use data alone; areEqual treats two null values as equal, and
            // null data hashes to 0.
            return Intrinsics.areEqual(data, success.data);
        }

        @Override
        public final int hashCode() {
            T value = data;
            return value == null ? 0 : value.hashCode();
        }
    }

    public static final class Error extends Result {
        public final Exception error;

        public Error(Exception error) {
            super(null);
            this.error = error;
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error failure = (Error) other;
            // Unless the exception class overrides equals, two Error objects are equal only when
            // they hold the same exception object or both hold null.
            return Intrinsics.areEqual(error, failure.error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }
    }

    public static final class Loading extends Result {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Canceled extends Result {
        public static final Canceled INSTANCE = new Canceled();

        public Canceled() {
            super(null);
        }
    }
}

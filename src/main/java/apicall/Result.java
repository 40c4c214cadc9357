/*
 * Models the outcome of an API call as one of two final subclasses. Success holds the parsed data,
 * the response headers and the HTTP code. Error holds server and connection flags, a code and a
 * message. Both compare every field in equals and combine every field in hashCode, so results with
 * the same contents compare equal and hash alike.
 */
package apicall;

import java.util.Objects;

import okhttp3.Headers;

public class Result<T> {

    public static final class Success<T> extends Result<T> {

        public final T data;
        public final Headers headers;
        public final int code;

        public Success(T data, Headers headers, int code) {
            this.data = data;
            this.headers = headers;
            this.code = code;
            LoadState loadState = LoadState.SUCCESS;
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ", headers=" + this.headers + ", code=" + this.code + ')';
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // instanceof ignores the type argument, so a Success with a different data type still
            // equals this one when its fields match.
            if (!(object instanceof Result.Success)) {
                return false;
            }
            Result.Success<?> success = (Result.Success<?>) object;
            return Objects.equals(this.data, success.data) && Objects.equals(this.headers, success.headers)
                    && this.code == success.code;
        }

        @Override
        public final int hashCode() {
            T t = this.data;
            // The hash is (dataHash*31 + headersHash)*31 + code, and null data counts as 0. For
            // example, data hash 2, headers hash 5 and code 200 give (62+5)*31+200 = 2277.
            int result = (t == null ? 0 : t.hashCode()) * 31;
            return (this.headers.hashCode() + result) * 31 + this.code;
        }
    }

    /**
     * Extends the raw Result type, so an Error carries no data type argument.
     */
    public static final class Error extends Result {

        public final boolean isServerError;
        public final boolean isConnectionError;
        public final int code;
        public final String errorMessage;

        public Error(boolean isServerError, boolean isConnectionError, int code, String errorMessage) {
            super();
            this.isServerError = isServerError;
            this.isConnectionError = isConnectionError;
            this.code = code;
            this.errorMessage = errorMessage;
            LoadState loadState = LoadState.ERROR;
        }

        @Override
        public final String toString() {
            return "Error(isServerError=" + this.isServerError + ", isConnectionError=" + this.isConnectionError
                    + ", code=" + this.code + ", errorMessage=" + this.errorMessage + ')';
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Result.Error)) {
                return false;
            }
            Result.Error error = (Result.Error) object;
            return this.isServerError == error.isServerError && this.isConnectionError == error.isConnectionError
                    && this.code == error.code && Objects.equals(this.errorMessage, error.errorMessage);
        }

        @Override
        public final int hashCode() {
            // Example: isServerError true, isConnectionError false and code 404 give
            // ((31+0)*31+404)*31 = 42315, and the message hash is then added.
            int result = (this.isServerError ? 1 : 0) * 31;
            result = ((result + (this.isConnectionError ? 1 : 0)) * 31 + this.code) * 31;
            return this.errorMessage.hashCode() + result;
        }
    }

}

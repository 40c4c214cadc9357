/*
 * Represents a generic type at runtime, using Gson's internal $Gson$Types to canonicalize it, find
 * its raw class, compare it and print it. The no-argument constructor reads the type argument of
 * an anonymous subclass, e.g. new TypeToken<List<String>>() {} gives List<String> with raw type
 * List; the other constructor takes any non-null Type.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final int cachedHash;
    public final Class<? super T> rawType;

    public final Type type;


    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();

        // A direct instance or a raw subclass sees a plain Class as its superclass and throws.
        if (!(superclass instanceof Class)) {
            this.type = com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
            this.cachedHash = this.type.hashCode();
        } else {
            throw new RuntimeException("Missing type parameter.");
        }
    }

    public TypeToken(Type type) {
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeToken && com.google.gson.internal.$Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(this.type);
    }
}

/*
 * Plugs Gson into Retrofit: for each type Retrofit asks about, it looks up Gson's type adapter for
 * that type and wraps it, with the shared Gson, in a converter that writes a request body or reads
 * a response body. The Gson passed in at construction serves every converter the factory creates.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.reflect.TypeToken;

public final class JsonConverterFactory extends Converter.Factory {

    /**
     * Every converter made here shares this Gson's adapters and reader/writer settings.
     */
    public final Gson retrofit;

    public JsonConverterFactory(Gson retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Uses a new Gson with its default settings.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new Gson());
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofitInstance) {
        // TypeToken.get keeps generic arguments, so a type such as List<Item> gets the adapter for
        // that exact parameterized type; the cast to Object only widens it for the generic
        // converter.
        TypeAdapter<Object> t = (TypeAdapter<Object>) retrofit.getAdapter(TypeToken.get(type));
        return (Converter<Object, RequestBody>) new JsonRequestBodyConverter<Object>(retrofit, t);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofitInstance) {
        TypeAdapter<Object> t = (TypeAdapter<Object>) retrofit.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(retrofit, t);
    }

}

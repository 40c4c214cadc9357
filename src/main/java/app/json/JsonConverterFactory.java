package app.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import http.HttpRequestBody;
import http.HttpResponseBody;

import jsonbind.JsonMapper;
import jsonbind.ValueAdapter;

import remote.Converter;

import types.TypeKey;

/**
 * Builds JSON request and response converters from the adapter that the JsonMapper gives for each
 * type.
 */
public final class JsonConverterFactory extends Converter.Factory {

    public final JsonMapper retrofit;

    public JsonConverterFactory(JsonMapper retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Uses a new JsonMapper with its default settings.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new JsonMapper());
    }

    @Override
    public Converter<?, HttpRequestBody> requestBodyConverter(Type type) {
        ValueAdapter<Object> t = retrofit.adapterFor(new TypeKey<>(type));
        // The adapter is typed for Object, so any value of the requested type can be written.
        return (Converter<Object, HttpRequestBody>) new JsonRequestBodyConverter<Object>(retrofit, t);
    }

    @Override
    public Converter<HttpResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations) {
        ValueAdapter<Object> t = retrofit.adapterFor(new TypeKey<>(type));
        return new JsonResponseBodyConverter<>(retrofit, t);
    }

}

package app.json;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;

import retrofit2.Converter;

public final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Reuses the reader already attached to the body, or builds one in the charset of its
        // Content-Type (UTF-8 when missing or unknown) and keeps it on the body.
        Reader reader = value.charStream();
        // Leniency follows the mapper's setting.
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed whether reading succeeds or throws.
            value.close();
        }
    }

}

package app.json;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import data.DataBuffer;

import http.ByteStringRequestBody;
import http.ContentType;
import http.HttpRequestBody;

import jsonbind.JsonMapper;
import jsonbind.ValueAdapter;

import jsonstream.JsonTokenWriter;

import remote.Converter;

public final class JsonRequestBodyConverter<T> implements Converter<T, HttpRequestBody> {

    public static final ContentType JSON_MEDIA_TYPE = ContentType.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final JsonMapper gson;
    public final ValueAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonMapper gson, ValueAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public HttpRequestBody convert(T value) throws IOException {
        DataBuffer buffer = new DataBuffer();
        // Writes the JSON as UTF-8 into the buffer, matching the charset declared in
        // JSON_MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(new DataBuffer.OutputStreamAdapter(buffer), UTF_8);
        JsonTokenWriter jsonWriter = gson.newWriter(writer);
        adapter.write(jsonWriter, value);
        // Closed before the buffer is read, so output still pending in the writers reaches it.
        jsonWriter.close();
        return new ByteStringRequestBody(JSON_MEDIA_TYPE, buffer.readByteString());
    }

}

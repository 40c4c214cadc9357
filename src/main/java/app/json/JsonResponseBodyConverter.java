package app.json;

import java.io.IOException;
import java.nio.charset.Charset;

import data.DataSource;

import http.ContentType;
import http.HttpResponseBody;

import httputil.HttpUtil;

import jsonbind.JsonMapper;
import jsonbind.ValueAdapter;

import jsonstream.JsonTokenReader;

import remote.Converter;

public final class JsonResponseBodyConverter<T> implements Converter<HttpResponseBody, T> {

    public final JsonMapper gson;
    public final ValueAdapter<T> adapter;

    public JsonResponseBodyConverter(JsonMapper gson, ValueAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(HttpResponseBody value) throws IOException {
        // Reuses a reader already attached to the body. Otherwise it builds one and stores it on
        // the body, so later reads share it.
        HttpResponseBody.SourceReader reader = value.reader;
        if (reader == null) {
            DataSource source = value.source();
            ContentType contentType = value.contentType();
            // The charset comes from Content-Type. A missing or unknown name keeps
            // HttpUtil.DEFAULT_CHARSET.
            Charset charset = HttpUtil.DEFAULT_CHARSET;
            if (contentType != null) {
                try {
                    String charsetName = contentType.charset;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException ignored) {
                    // unknown charset: keep the default one
                }
            }
            reader = new HttpResponseBody.SourceReader(source, charset);
            value.reader = reader;
        }
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        // Leniency follows the mapper's setting.
        jsonReader.lenient = gson.lenient;
        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed whether reading succeeds or throws.
            value.close();
        }
    }

}

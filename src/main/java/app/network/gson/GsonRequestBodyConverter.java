package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import else_.native_;
import else_.super_;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import this_.new__2;

/**
 * Encodes the request value as a UTF-8 JSON body.
 */
public class GsonRequestBodyConverter<T> implements new__2<T, native_> {
    public static final super_ JSON_MEDIA_TYPE
            = super_.if__4("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public native_ do__4(T value) throws IOException {
        goto_.for__2 buffer = new goto_.for__2();
        Writer writer = new OutputStreamWriter(buffer.void__2(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes the OutputStreamWriter, flushing encoded bytes into
        // buffer before they are read.
        jsonWriter.close();
        // The media type declares UTF-8, which matches the writer's charset.
        return native_.do__8(JSON_MEDIA_TYPE, buffer.break__2());
    }
}

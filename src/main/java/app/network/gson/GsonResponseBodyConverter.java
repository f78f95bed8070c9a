package app.network.gson;

import app.core.AbstractListener;
import app.network.ResultHandler;

import case_.do_.try__2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import else_.return_;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;

import this_.new__2;

public class GsonResponseBodyConverter<T> implements new__2<return_, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public ResultHandler annotationHandler;
    public Annotation annotation;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, ResultHandler annotationHandler, Annotation annotation) {
        this.gson = gson;
        this.adapter = adapter;
        this.annotationHandler = annotationHandler;
        this.annotation = annotation;
    }

    /**
     * The body is closed in finally, even when parsing throws.
     */
    @Override
    public T do__4(return_ value) throws IOException {
        T tValue = null;
        try {
            Reader reader = value.this__3();
            JsonReader jsonReader = gson.newJsonReader(reader);
            tValue = adapter.read(jsonReader);
            // The handler sees the parsed value and the method's CusFilter annotation, if there is
            // one.
            if (annotationHandler != null) {
                try__2.if__4(tValue)
                        .do__18(case_.do_.void_.if_.do_.do__4())
                        .do__4(new AbstractListener<T>() {
                            @Override
                            public void do__8(T t) {
                                annotationHandler.accept(t, annotation);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
            }
        } finally {
            value.close();
        }
        // The handler is not awaited, and its result does not change what is returned here.
        return tValue;
    }
}

/*
 * Parses a response body into the target type. When a result handler is set, it then posts the
 * parsed value and the method's filter annotation to that handler on the Android main thread. The
 * converter returns the value without waiting for the handler. The body is always closed, whether
 * parsing succeeds or throws.
 */
package app.network.gson;

import app.core.AbstractListener;
import app.network.ResultHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public ResultHandler annotationHandler;
    /**
     * May be null when the service method has no filter annotation.
     */
    public Annotation annotation;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, ResultHandler annotationHandler, Annotation annotation) {
        this.gson = gson;
        this.adapter = adapter;
        this.annotationHandler = annotationHandler;
        this.annotation = annotation;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        T tValue = null;
        try {
            Reader reader = value.charStream();
            JsonReader jsonReader = gson.newJsonReader(reader);
            tValue = adapter.read(jsonReader);
            if (annotationHandler != null) {
                // The handler call is queued to the main thread, so it can run after convert has
                // returned to Retrofit.
                Observable.just(tValue)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractListener<T>() {
                            @Override
                            public void onNext(T t) {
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
        return tValue;
    }
}

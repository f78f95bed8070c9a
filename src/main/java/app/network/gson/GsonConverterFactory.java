/*
 * Builds Retrofit converters that turn request objects into JSON bodies and JSON responses into
 * objects, all with one Gson instance. For responses it also looks among the method annotations
 * for one of the filter type. It hands that annotation to the response converter, which passes it
 * to the result handler together with the parsed value.
 */
package app.network.gson;

import android.text.TextUtils;

import com.framework.data.CusFilter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import app.network.ResultHandler;

public class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create(ResultHandler annotationHandler) {
        return createWithGson(new Gson(), annotationHandler);
    }

    public static GsonConverterFactory createWithGson(Gson gson, ResultHandler annotationHandler) {
        return new GsonConverterFactory(gson, annotationHandler);
    }

    public ResultHandler annotationHandler;
    public final Gson gson;

    public GsonConverterFactory(Gson gson, ResultHandler annotationHandler) {
        // Gson is required. The result handler may be null, which turns off the post-parse
        // callback.
        if (gson == null) throw new NullPointerException("gson == null");
        this.annotationHandler = annotationHandler;
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Annotation filterAnnotation = null;
        try {
            for (Annotation annotation : annotations) {
                // Matches by class name rather than by type. The first match wins, and when
                // nothing matches the converter gets a null annotation.
                if (TextUtils.equals(annotation.annotationType().getName(), CusFilter.class.getName())) {
                    filterAnnotation = annotation;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter, annotationHandler, filterAnnotation);
    }

}

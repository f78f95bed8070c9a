package app.network.gson;

import android.text.TextUtils;

import com.framework.data.CusFilter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import else_.native_;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import this_.new__2;
import this_.this__2;

import app.network.ResultHandler;

public class GsonConverterFactory extends new__2.do_ {

    /**
     * Uses a default Gson instance.
     */
    public static GsonConverterFactory create(ResultHandler annotationHandler) {
        return createWithGson(new Gson(), annotationHandler);
    }

    public static GsonConverterFactory createWithGson(Gson gson, ResultHandler annotationHandler) {
        return new GsonConverterFactory(gson, annotationHandler);
    }

    public ResultHandler annotationHandler;
    public final Gson gson;

    /**
     * A null gson is rejected here; annotationHandler may be null, and the response converter then
     * skips it.
     */
    public GsonConverterFactory(Gson gson, ResultHandler annotationHandler) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.annotationHandler = annotationHandler;
        this.gson = gson;
    }

    @Override
    public new__2<?, native_> do__4(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, this__2 retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public GsonResponseBodyConverter<?> do__5(Type type, Annotation[] annotations, this__2 retrofit) {
        Annotation filterAnnotation = null;
        try {
            // Matches by fully qualified type name and keeps only the first match;
            // filterAnnotation stays null when none is found.
            for (Annotation annotation : annotations) {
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

package app.network;

import else_.while_;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import this_.this__2;

import try_.byte_.do_.do_.do_.try__2;

import app.network.endpoint.Endpoint;
import app.network.gson.GsonConverterFactory;
import app.network.interceptor.HeaderInterceptor;

/**
 * Process-wide Retrofit holder; configure() must run before create() is used.
 */
public class ApiClient {

    public this__2 retrofit;

    public ApiClient() {
    }

    /**
     * Holder is initialised on first access, so the shared instance is created lazily and only
     * once by class initialisation.
     */
    public static class Holder {
        public static ApiClient instance = new ApiClient();

        public static ApiClient getInstance() {
            return instance;
        }
    }

    public static ApiClient getInstance() {
        return Holder.getInstance();
    }

    /**
     * Before configure() has run, retrofit is null and this throws NullPointerException.
     */
    public <T> T create(Class<T> tClass) {
        return retrofit.do__4(tClass);
    }

    /**
     * Each call builds a new client from the builder's current fields and replaces retrofit, so
     * later create() calls use the newest one.
     */
    public void configure(Builder builder) {
        while_.if__2 okBuilder = new while_.if__2();
        // Builder timeouts are whole seconds.
        okBuilder.do__4(builder.connectTimeout, TimeUnit.SECONDS);
        okBuilder.if__4(builder.readTimeout, TimeUnit.SECONDS);
        okBuilder.for__4(builder.writeTimeout, TimeUnit.SECONDS);
        okBuilder.do__9(new HeaderInterceptor(builder.headerProvider, builder.endpoint));
        okBuilder.do__6(SslUtils.createSslSocketFactory());
        okBuilder.do__7(SslUtils.hostnameVerifier);
        // Full request and response bodies are logged only when this flag is set.
        if (builder.loggingEnabled) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.do__5(HttpLoggingInterceptor.Level.BODY);
            okBuilder.do__9(httpLoggingInterceptor);
        }
        this__2.if__2 retrofitBuilder = new this__2.if__2();
        retrofitBuilder.do__4(okBuilder.do__11());
        // The annotation handler reaches every response converter through this factory.
        retrofitBuilder.do__8(GsonConverterFactory.create(builder.annotationHandler));
        retrofitBuilder.do__9(try__2.do__7());
        retrofitBuilder.do__6(builder.baseUrl);
        retrofit = retrofitBuilder.do__10();
    }

    /**
     * Mutable settings holder: setters return this for chaining, and unset fields keep Java
     * defaults (0, null, false).
     */
    public static class Builder {
        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;
        public String baseUrl;
        public RequestRewriter headerProvider;
        public ResultHandler annotationHandler;
        public Endpoint endpoint;
        public boolean loggingEnabled;

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setHeaderProvider(RequestRewriter headerProvider) {
            this.headerProvider = headerProvider;
            return this;
        }

        public Builder setAnnotationHandler(ResultHandler annotationHandler) {
            this.annotationHandler = annotationHandler;
            return this;
        }

        public Builder setEndpoint(Endpoint endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

    }


}

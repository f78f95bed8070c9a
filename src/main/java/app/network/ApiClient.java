/*
 * Holds the one app-wide Retrofit instance and builds it from a Builder of timeouts, base URL,
 * header rewriter, result handler and endpoint. configure must run before create, because create
 * reads the retrofit field, which stays null until then. Every request passes through the header
 * interceptor and then optional body logging. Responses are converted by the Gson factory with the
 * result handler and wrapped for RxJava 2.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.network.endpoint.Endpoint;
import app.network.gson.GsonConverterFactory;
import app.network.interceptor.HeaderInterceptor;

public class ApiClient {

    public Retrofit retrofit;

    public ApiClient() {
    }

    /**
     * The nested holder creates the instance when it is first loaded, so JVM class initialization
     * guarantees a single creation without locking.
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

    public <T> T create(Class<T> tClass) {
        return retrofit.create(tClass);
    }

    /**
     * Each call replaces the retrofit field, so services created earlier keep using the old
     * client.
     */
    public void configure(Builder builder) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // Timeouts are in seconds. An unset Builder field is 0, which OkHttp treats as no timeout.
        okBuilder.connectTimeout(builder.connectTimeout, TimeUnit.SECONDS);
        okBuilder.readTimeout(builder.readTimeout, TimeUnit.SECONDS);
        okBuilder.writeTimeout(builder.writeTimeout, TimeUnit.SECONDS);
        okBuilder.addInterceptor(new HeaderInterceptor(builder.headerProvider, builder.endpoint));
        okBuilder.sslSocketFactory(SslUtils.createSslSocketFactory());
        okBuilder.hostnameVerifier(SslUtils.hostnameVerifier);
        // Added after the header interceptor, so the log shows the rewritten URL and headers.
        if (builder.loggingEnabled) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okBuilder.addInterceptor(httpLoggingInterceptor);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okBuilder.build());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(builder.annotationHandler));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit throws if the base URL was never set.
        retrofitBuilder.baseUrl(builder.baseUrl);
        retrofit = retrofitBuilder.build();
    }

    /**
     * Plain setters that return the builder for chaining. Fields left unset keep the Java defaults
     * of 0, null and false.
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

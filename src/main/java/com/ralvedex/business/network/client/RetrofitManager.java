/*
 * Process-wide holder that builds one Retrofit instance lazily and creates service interfaces from
 * it. createService asks buildRetrofit for a GSON setup. On first use, buildRetrofit wires the
 * logging interceptor into the cached OkHttp client, adds the RxJava call adapter and a Gson
 * converter, and takes the base URL from a system property with a built-in default. Every later
 * call reuses that instance.
 */
package com.ralvedex.business.network.client;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    public enum LogLevel {
        NONE,BASIC, HEADERS, BODY
    }
    public enum ConverterType {
        GSON, XML
    }

    private static RetrofitManager instance;
    private final OkHttpClientProvider okHttpProvider = new OkHttpClientProvider();
    private LoggingInterceptorProvider loggingProvider = new LoggingInterceptorProvider();
    private Retrofit retrofit;
    private Converter.Factory converterFactory;

    private RetrofitManager() {
    }

    /**
     * Creates the manager on the first call and returns the same object on each later call.
     */
    public static RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    private Retrofit buildRetrofit(ConverterType type) {
        switch (type) {
            case GSON:
                converterFactory = GsonConverterFactory.create();
                break;
            case XML:
                break;
            default:
        }
        // Built only once, so the base URL property is read when the first service is created;
        // changing it afterwards has no effect on this instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("business.api.url", "https://mapi.shop.example/bapi2/Home/"))
                    .client(okHttpProvider.buildClient(loggingProvider.getInterceptor()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Each call returns a new implementation of the given interface, backed by the shared Retrofit
     * instance.
     */
    public <T> T createService(Class<T> service) {
        return buildRetrofit(ConverterType.GSON).create(service);
    }
}

/*
 * Builds one OkHttp client on first request and returns that cached client afterwards. The client
 * has the given interceptor, retry on connection failure and a ten-second connect timeout.
 */
package com.ralvedex.business.network.client;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class OkHttpClientProvider {
    private OkHttpClient client;
    private int timeoutSeconds = 10;

    public OkHttpClient buildClient(Interceptor interceptor) {
        // Once the client exists, the interceptor passed on later calls is ignored.
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(interceptor).retryOnConnectionFailure(true).connectTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
        }
        return client;
    }
}

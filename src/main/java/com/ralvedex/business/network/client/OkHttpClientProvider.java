package com.ralvedex.business.network.client;

import a.ad;
import a.ag;

import java.util.concurrent.TimeUnit;

public class OkHttpClientProvider {
    private ag client;
    private int timeoutSeconds;

    public ag buildClient(ad interceptor) {
        if (client == null) {
            client = new ag.a_2().a(interceptor).a(true).a(timeoutSeconds, TimeUnit.SECONDS).a();
        }
        return client;
    }
}

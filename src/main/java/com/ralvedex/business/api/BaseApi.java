/*
 * Common base for the request classes. It holds the caller's callback, which subclasses use to
 * enqueue their calls. It builds Retrofit service proxies through the RetrofitManager singleton
 * and supplies a fresh signature pair for each request.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.common.RequestSigner;
import com.ralvedex.business.network.client.RetrofitManager;

import retrofit2.Callback;

public abstract class BaseApi {

    protected Callback callback;
    private RetrofitManager factory;

    public BaseApi(Callback callback) {
        this.callback = callback;
        factory = RetrofitManager.getInstance();
    }

    /**
     * The request's path, which the callbacks report errors with; subclasses return their own.
     */
    public String getPath() {
        return "";
    }

    protected <T> T createService(Class<T> service) {
        return factory.createService(service);
    }

    /**
     * Subclasses send index 0 as the signs value and index 1 as the tokens value.
     */
    protected String[] getSignTokens() {
        return RequestSigner.generateSignedParams();
    }
}

/*
 * Lazily creates one HTTP logging interceptor and one log level, which defaults to basic. The
 * level is applied again each time the interceptor is requested.
 */
package com.ralvedex.business.network.client;

import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptorProvider {
    private HttpLoggingInterceptor.Level getLevel() {
        if (level == null) {
            level = HttpLoggingInterceptor.Level.BASIC;
        }
        return level;
    }

    private HttpLoggingInterceptor.Level level;

    private HttpLoggingInterceptor interceptor;

    public HttpLoggingInterceptor getInterceptor() {
        if (interceptor == null) {
            interceptor = new HttpLoggingInterceptor();
        }
        // Set on every call, not only at creation, so the cached interceptor always carries the
        // current level.
        interceptor.setLevel(getLevel());
        return interceptor;
    }
}

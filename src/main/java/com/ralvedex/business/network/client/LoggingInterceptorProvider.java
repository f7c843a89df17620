package com.ralvedex.business.network.client;

public class LoggingInterceptorProvider {
    private a.b.a_2.a_3 getLevel() {
        if (level == null) {
            level = a.b.a_2.a_3.BODY;
        }
        return level;
    }

    private a.b.a_2.a_3 level;

    private a.b.a_2 interceptor;

    public a.b.a_2 getInterceptor() {
        if (interceptor == null) {
            interceptor = new a.b.a_2();
        }
        interceptor.a(getLevel());
        return interceptor;
    }
}

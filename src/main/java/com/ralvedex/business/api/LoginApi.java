/*
 * Sends the account, password and push device token to User/login as a signed form POST, with
 * devicemode fixed at "1", and delivers the LoginResponse to the callback.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.bean.response.LoginResponse;
import com.ralvedex.business.util.DebugLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class LoginApi extends BaseApi {

    private LoginService service;
    private Call<LoginResponse> call;

    public LoginApi(Callback<LoginResponse> callback) {
        super(callback);
    }

    public String getPath() {
        return "User/login";
    }

    public void login(String account, String password, String deviceToken) {
        if (service == null) {
            service = createService(LoginService.class);
        }
        String[] signTokens = getSignTokens();
        // Both signature values are written to the debug log under the tags signs and tokens
        // before the request is built.
        DebugLog.logTagged("signs", signTokens[0]);
        DebugLog.logTagged("tokens", signTokens[1]);
        call = service.postLogin(signTokens[0], signTokens[1], account, password, deviceToken, "1");
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface LoginService {
        /**
         * The deviceToken argument is sent in the form field named pushed, and the account in the
         * field named username.
         */
        @FormUrlEncoded
        @POST("User/login")
        Call<LoginResponse> postLogin(@Field("signs") String signs, @Field("tokens") String tokens,
                                      @Field("username") String account, @Field("password") String password,
                                      @Field("pushed") String deviceToken, @Field("devicemode") String deviceMode);
    }
}

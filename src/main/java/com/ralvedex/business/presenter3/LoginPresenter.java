/*
 * Logs a user in and, on success, saves the returned user data and the login name to preferences.
 * The flow starts at onResult, which stores the name and sends it through LoginApi with the
 * password and the JPush registration ID. The reply arrives in onResponse, and onLoginSuccess
 * saves the user data and credentials before telling the EmptyView.
 */
package com.ralvedex.business.presenter3;

import cn.jpush.android.api.JPushInterface;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.api.LoginApi;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.bean.response.LoginResponse;
import com.ralvedex.business.callback.BaseView;
import com.ralvedex.business.callback.EmptyView;
import com.ralvedex.business.model.base.BaseModel;
import com.ralvedex.business.model.callback.ResultCallback;
import com.ralvedex.business.util.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BaseModel implements ResultCallback, Callback<LoginResponse> {
    private final LoginApi model;
    private EmptyView view;
    /**
     * Set in onResult and read by saveCredentials, so it holds the name from the latest login
     * attempt.
     */
    private String loginName;


    public LoginPresenter(BaseView view) {
        super(view);
        this.view = (EmptyView) view;
        model = new LoginApi(this);
    }

    /**
     * Called only after a successful reply, so the isLogined flag becomes true only once the
     * server has accepted the login.
     */
    public void saveCredentials() {
        PreferenceUtils.putString(AppAplication.getAppContext(), "login_name", loginName);
        PreferenceUtils.putBoolean(AppAplication.getAppContext(), "isLogined", true);
    }

    protected void onLoginSuccess(BaseResponseBean responseBean) {
        // The cast holds because onResponse passes only the body of a Callback<LoginResponse>.
        LoginResponse response = (LoginResponse) responseBean;
        response.saveUserInfo();
        saveCredentials();
        view.showEmpty();
    }

    @Override
    public void onResult(String loginName, String password) {
        // Stored before the request is sent so that the name is ready when the success reply is
        // handled.
        this.loginName = loginName;
        model.login(loginName, password, JPushInterface.getRegistrationID(AppAplication.getAppContext()));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        view.hideLoading();
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        BaseResponseBean bean = response.body();
        if (bean == null) {
            view.hideLoading();
        } else if (bean.isSuccess()) {
            onLoginSuccess(bean);
        } else {
            view.showError(model.getPath(), bean.getRescode(), bean.getResdes());
        }
    }

}

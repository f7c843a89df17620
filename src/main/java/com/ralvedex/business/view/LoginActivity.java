/*
 * Login screen: initData focuses the user-name field and raises the soft keyboard, and a tap on
 * the login button runs LoginValidator on the trimmed user name and password before asking
 * StringPairPresenter to log in. The view callbacks then finish the flow: onLoginSuccess opens
 * MainActivity and closes this screen, while onError and showNetworkError hide the progress view
 * and show a toast. Tapping the business-in text hands a fine-location permission name and a
 * LoginActionListener to a helper call.
 */
package com.ralvedex.business.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.customer.NoExpressionEditText;
import com.ralvedex.business.presenter.StringPairPresenter;
import com.ralvedex.business.util.KeyboardUtils;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.base.BaseLoadingActivity;
import com.ralvedex.business.view.iview.LoginView;
import com.ralvedex.business.view.login.LoginValidator;

/**
 * 登陆的Activity
 */
public class LoginActivity extends BaseLoadingActivity implements View.OnClickListener, LoginView {
    private NoExpressionEditText userNameInput;//用户名输入框
    private NoExpressionEditText passwordInput;//密码输入框
    private Button loginButton;//登陆按钮
    private TextView businessInText;//商家入驻页面
    private TextView forgotPasswordText;//忘记密码
    private LoginValidator loginValidator;
    private StringPairPresenter loginPresenter;


    @Override
    public void onError(int status, String message) {
        hideAll();
        ToastUtils.showFormatted(message);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        // The loading view is built around the inflated content, so setContentView must come
        // first.
        setLoadingView(createLoadingView(getContentView()));
    }

    @Override
    protected void initData() {
        userNameInput = (NoExpressionEditText) findViewById(R.id.et_user_name);
        //弹出软键盘
        userNameInput.requestFocus();
        KeyboardUtils.showKeyboard(userNameInput, this);
        passwordInput = (NoExpressionEditText) findViewById(R.id.et_user_password);
        loginButton = (Button) findViewById(R.id.btn_login);
        businessInText = (TextView) findViewById(R.id.tv_business_in);
        forgotPasswordText = (TextView) findViewById(R.id.tv_forgot_password);
        //创建presenter
        loginPresenter = new StringPairPresenter(this);
        loginValidator = new LoginValidator(activity);

    }

    @Override
    protected void initListener() {
        loginButton.setOnClickListener(this);
        businessInText.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
    }

    @Override
    public void onRetry() {

    }

    public String getUserName() {
        return userNameInput.getText().toString().trim();
    }

    public String getPassword() {
        return passwordInput.getText().toString().trim();
    }

    @Override
    public void onLoginSuccess() {
        hideAll();
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                //点击登陆的时候先校验输入
                if (loginValidator.validateLogin(getUserName(), getPassword())) {
                    showProgressDialog("正在登录中,请稍候...");
                    loginPresenter.login(getUserName(), getPassword());
                }
                break;
            case R.id.tv_business_in:
                //点击商家入驻
                com.a.a.a_2.a().a(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}
                        , new LoginActionListener(this));
                break;
        }
    }

    @Override
    public void showNetworkError() {
        ToastUtils.showFormatted(AppAplication.getAppContext().getResources().getString(R.string.network_exception));
        hideAll();
    }
}

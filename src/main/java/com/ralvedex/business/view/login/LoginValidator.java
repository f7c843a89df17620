/*
 * Checks login input, toasting a message for the first empty field and returning true only when
 * both fields are filled.
 */
package com.ralvedex.business.view.login;

import android.app.Activity;

import com.ralvedex.business.R;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.base.ActivityHolder;

public class LoginValidator extends ActivityHolder {
    public LoginValidator(Activity activity) {
        super(activity);
    }

    public boolean validateLogin(String userName, String password) {
        boolean flag = false;
        // The user name is checked first, so when both are empty only the user name toast appears.
        if (EmptyUtils.isEmpty(userName)) {
            ToastUtils.show(R.string.user_name_empty);
        } else if (EmptyUtils.isEmpty(password)) {
            ToastUtils.show(R.string.user_password_empty);
        } else {
            flag = true;
        }
        return flag;
    }
}

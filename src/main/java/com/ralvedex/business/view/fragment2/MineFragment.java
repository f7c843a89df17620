/*
 * Settings tab built on LazyFragment. initData sets the layout, bindViews looks up the rows and
 * the logout button, and initListener creates the QuitApi with this fragment as its Retrofit
 * callback and points every clickable at onClick. Most rows open another screen, and contact opens
 * the dialer. Logout shows a progress dialog and sends the user id and JPush registration id
 * through QuitApi. The reply comes back to onResponse or onFailure, and both hide the loading
 * dialog first.
 */
package com.ralvedex.business.view.fragment2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.api.QuitApi;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.util.ResourceUtils;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.AboutQsActiviyt;
import com.ralvedex.business.view.BusinessItemActivity;
import com.ralvedex.business.view.FeedBackActivity;
import com.ralvedex.business.view.LoginActivity;
import com.ralvedex.business.view.PushSetActivity;
import com.ralvedex.business.view.fragment.LazyFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends LazyFragment implements View.OnClickListener,Callback<BaseResponseBean> {


    private RelativeLayout feedbackLayout;
    private RelativeLayout contactLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout merchantsLayout;
    private RelativeLayout pushLayout;
    /**
     * Created in initListener with this fragment as callback. The click listeners are registered
     * in the same method, so the requester exists before any logout tap.
     */
    private QuitApi logoutRequester;
    private Button logoutButton;

    @Override
    protected void initData() {
        super.initData();

        setContentView(R.layout.fragment_mine);
    }

    @Override
    public void bindViews(View rootView) {
        feedbackLayout=(RelativeLayout)rootView.findViewById(R.id.rl_feedback);
        contactLayout=(RelativeLayout)rootView.findViewById(R.id.rl_contact);
        aboutLayout=(RelativeLayout)rootView.findViewById(R.id.rl_about_us);
        merchantsLayout=(RelativeLayout)rootView.findViewById(R.id.rl_merchants_deal);
        pushLayout=(RelativeLayout)rootView.findViewById(R.id.rl_message_push);
        logoutButton=(Button)rootView.findViewById(R.id.btn_logout);
    }


    @Override
    public void initListener() {
        logoutRequester = new QuitApi(this);
        feedbackLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        merchantsLayout.setOnClickListener(this);
        pushLayout.setOnClickListener(this);

    }

    @Override
    public void initContentView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_contact:
                // ACTION_DIAL opens the dialer with the number from resources filled in. It does
                // not place the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ResourceUtils.getString(R.string.qs_phone))));
                break;
            case R.id.btn_logout:
                showProgressDialog("正在退出登录...");
                // The answer arrives in onResponse or onFailure on this fragment.
                logoutRequester.quitUser(AppAplication.getLoginUserId(), JPushInterface.getRegistrationID(AppAplication.getAppContext()));
                break;
            case R.id.rl_message_push:
                startActivity(new Intent(getContext(), PushSetActivity.class));
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(getContext(), AboutQsActiviyt.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                break;
            case R.id.rl_merchants_deal:
                startActivity(new Intent(getContext(), BusinessItemActivity.class));
                break;
        }
    }


    @Override
    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        dismissLoading();
        BaseResponseBean baseResponseBean = response.body();
        // With Retrofit a null body also covers non-2xx replies. The user stays logged in and sees
        // the network-error toast.
        if (baseResponseBean == null) {
            ToastUtils.showFormatted(ResourceUtils.getString(R.string.network_exception));
        } else {
            // Any non-null body leads to local logout, whatever its fields hold.
            AppAplication.logout();
            // The fragment may be detached when the reply arrives. Local logout then still
            // happens, but no screen is opened or closed.
            if (getActivity() != null) {
                getActivity().startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
            }
        }
    }


    @Override
    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
        dismissLoading();
        // On a transport failure the dialog is dismissed and the login state is left unchanged.
        ToastUtils.show(R.string.network_exception);
    }

}

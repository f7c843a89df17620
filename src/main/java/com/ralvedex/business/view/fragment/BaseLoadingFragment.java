/*
 * Adds a loading/error overlay to BaseFragment, inflated once from a ViewStub in the root layout,
 * plus a progress dialog created on demand. showLoadingView and showErrorMessage inflate the
 * overlay on first use, toggle the spinner and error icons and set the message. dismissLoading
 * hides both the overlay and the dialog. Any tap on the overlay calls initContentView through
 * FragmentLoadingClickListener, in either state.
 */
package com.ralvedex.business.view.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.common.DropAnimationController;
import com.ralvedex.business.dialog.LoadingDialog;
import com.ralvedex.business.util.EmptyUtils;

/**
 * Fragment基类View层
 */
public abstract class BaseLoadingFragment extends BaseFragment {

    private DropAnimationController loadingAnimation;
    private TextView messageView;
    private LoadingDialog progressDialog;
    private ViewStub loadingStub;
    private ImageView loadingIcon;
    private View loadingView;
    private ImageView errorIcon;
    private View.OnClickListener retryListener = new FragmentLoadingClickListener(this);
    private boolean isError;

    private void initViews() {
        // loadingStub also serves as the inflated flag, since a stub can be inflated only once.
        if (loadingStub == null) {
            loadingStub = (ViewStub) getRootView().findViewById(R.id.view_stub);
            loadingView = loadingStub.inflate();
            loadingView.setOnClickListener(retryListener);
            // These children are looked up from the root, which now contains the inflated overlay.
            loadingIcon = (ImageView) getRootView().findViewById(R.id.iv_loading);
            errorIcon = (ImageView) getRootView().findViewById(R.id.iv_error);
            messageView = (TextView) getRootView().findViewById(R.id.tv_message);
            loadingAnimation = new DropAnimationController(loadingIcon);
        }
    }

    /**
     * 所有请求网络失败的统一处理
     */
    public abstract void initContentView();

    /**
     * 请求网络开始
     */
    public final void showLoading(String message) {
        // Always starts the spinner; call showLoadingView directly to show the overlay without
        // animation.
        showLoadingView(message, true);
    }


    /**
     * 根据字符串加载失败态的View
     *
     * @param message 失败提示内容
     */
    public void showErrorMessage(String message) {
        initViews();
        isError = true;
        loadingAnimation.stopAnimation();
        loadingView.setVisibility(View.VISIBLE);
        loadingIcon.setVisibility(View.GONE);
        errorIcon.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    /**
     * 根据资源id加载失败态的View
     *
     * @param res 失败提示内容
     */
    public void showErrorRes(int res) {
        // Resolves the resource id to text and shows the error state.
        showErrorMessage(getResources().getString(res));
    }

    /**
     * 请求失败后一起调用隐藏loading和progress框
     */
    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Before the first show call the overlay is null, so only the dialog is dismissed.
        if (loadingView != null) {
            loadingAnimation.stopAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showNetworkError() {
        showErrorRes(R.string.network_exception);
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getActivity());
        }
        // Empty text falls back to the loading string resource; the dialog is reused across calls.
        if (EmptyUtils.isEmpty(message)) {
            progressDialog.showLoading(getResources().getString(R.string.loading), true);
        } else {
            progressDialog.showLoading(message, true);
        }
    }

    /**
     * Public variant that takes an animation flag; it clears isError so the state matches the
     * visible spinner.
     */
    public void showLoadingView(String message, boolean startLoadingAnimation) {
        initViews();
        loadingView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        loadingIcon.setVisibility(View.VISIBLE);
        errorIcon.setVisibility(View.GONE);
        if (startLoadingAnimation) {
            loadingAnimation.startAnimation();
        }
        isError = false;
    }

}

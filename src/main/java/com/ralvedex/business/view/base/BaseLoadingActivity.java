/*
 * Manages a full-screen loading/error overlay and a separate progress dialog. The overlay is
 * inflated once from a ViewStub, and setLoadingView can move it into the cover frame. showLoading
 * and showErrorMessage inflate it on first use, swap the spinner and error icons, set the message
 * and make both the overlay and the cover frame visible; hideLoading hides them again. isError is
 * shared with LoadingRetryListener, so a tap on the overlay calls onRetry only in the error state.
 */
package com.ralvedex.business.view.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.common.DropAnimationController;
import com.ralvedex.business.dialog.LoadingDialog;
import com.ralvedex.business.util.EmptyUtils;

public abstract class BaseLoadingActivity extends BaseViewActivity {
    private LoadingDialog progressDialog;
    private View loadingView;
    private ViewStub loadingStub;
    private DropAnimationController loadingAnimation;
    private boolean inflated;
    private ImageView loadingIcon;
    private ImageView errorIcon;
    /**
     * Package-private so LoadingRetryListener can read it; set by showErrorMessage and cleared by
     * showLoading.
     */
    boolean isError;
    private TextView messageView;
    public abstract void onRetry();

    private LinearLayout loadingContainer;

    /**
     * Built on first call from the activity field that BaseViewActivity.onCreate assigns, so it
     * must not run earlier.
     */
    private LoadingDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity);
        }
        return progressDialog;
    }

    private void inflateLoadingView() {
        // A ViewStub can be inflated only once, so this guard keeps a second call from inflating
        // again.
        if (this.loadingView == null) {
            this.loadingStub = ((ViewStub) findViewById(R.id.view_stub));
            this.loadingView = this.loadingStub.inflate();
            loadingContainer = (LinearLayout) loadingView.findViewById(R.id.ll_loading_view);
            loadingContainer.setOnClickListener(new LoadingRetryListener(this));
            this.loadingIcon = ((ImageView) this.loadingView.findViewById(R.id.iv_loading));
            this.errorIcon = ((ImageView) this.loadingView.findViewById(R.id.iv_error));
            this.messageView = ((TextView) this.loadingView.findViewById(R.id.tv_message));
            this.inflated = true;
            this.loadingAnimation = new DropAnimationController(this.loadingIcon);
        }
    }

    /**
     * Inflates the overlay from view_stub now rather than on first use, to cover contentView.
     */
    public View createLoadingView(View contentView) {
        inflateLoadingView();
        return loadingView;
    }

    /**
     * Moves the overlay into the cover container, hidden until showLoading or showErrorMessage.
     */
    public void setLoadingView(View view) {
        ((ViewGroup) view.getParent()).removeView(view);
        // The removal just above is required, because addView throws for a view that still has a
        // parent.
        setCoverParent(view);
        hideLoading();
    }

    /**
     * 所有隐藏下的统一
     */
    public final void hideAll() {
        getProgressDialog().dismiss();
        hideLoading();
    }

    public final void hideLoading() {
        if (this.loadingView != null) {
            if ((this.loadingAnimation != null) && (this.loadingAnimation.isRunning())) {
                this.loadingAnimation.stopAnimation();
            }
            // Hides both the overlay and the cover frame, so nothing of the cover stays on screen.
            this.loadingView.setVisibility(View.GONE);
            getCoverParent().setVisibility(View.GONE);
        }
    }

    public void showLoading(String message) {
        // When EmptyUtils reports the message empty, the loading_tips string is shown instead.
        if (EmptyUtils.isEmpty(message)) {
            message = getResources().getString(R.string.loading_tips);
        }
        if (!inflated) {
            inflateLoadingView();
        }
        messageView.setText(message);
        errorIcon.setVisibility(View.GONE);
        loadingIcon.setVisibility(View.VISIBLE);
        loadingAnimation.startAnimation();
        loadingView.setVisibility(View.VISIBLE);
        getCoverParent().setVisibility(View.VISIBLE);
        isError = false;
        loadingAnimation.startAnimation();
    }

    public void showErrorMessage(String message) {
        if (!inflated) {
            inflateLoadingView();
        }
        messageView.setText(message);
        errorIcon.setVisibility(View.VISIBLE);
        loadingIcon.setVisibility(View.GONE);
        if (loadingAnimation.isRunning()) {

            loadingAnimation.stopAnimation();
        }
        loadingView.setVisibility(View.VISIBLE);
        getCoverParent().setVisibility(View.VISIBLE);
        isError = true;
        loadingAnimation.stopAnimation();
    }

    public final void showProgressDialog(String message) {
        // Independent of the overlay: hideAll dismisses this dialog, but hideLoading does not.
        getProgressDialog().showLoading(message, true);
    }

    public void showNetworkError() {
        // Shows the overlay in its error state with a fixed message, so a tap on it retries.
        showErrorMessage("网络异常,请重试...");
    }
}

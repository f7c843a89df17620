/*
 * Modal loading indicator with a message and an animated image. showLoading shows the dialog if
 * needed, sets the message, and starts or stops the DropAnimationController. dismiss stops a
 * running animation before closing.
 */
package com.ralvedex.business.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.common.DropAnimationController;
import com.ralvedex.business.util.EmptyUtils;

/**
 * 加载框Dialog
 */
public class LoadingDialog extends Dialog {
    private TextView messageView;
    private DropAnimationController loadingAnimation;

    public LoadingDialog(Context context) {
        super(context, R.style.quick_dialog_style);
        initView();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_loading);
        loadingAnimation = new DropAnimationController(imageView);
        messageView = (TextView) view.findViewById(R.id.tv_message);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    public void showLoading(String message, boolean start) {
        // Calling showLoading on a dialog that is already visible only updates its text and
        // animation.
        if (!isShowing()) {
            super.show();
        }
        if (EmptyUtils.isEmpty(message)) {
            // A null or empty message falls back to the loading_tips string, read through the
            // application context.
            message = AppAplication.getAppContext().getString(R.string.loading_tips);
        }
        messageView.setText(message);
        if (start) {
            loadingAnimation.startAnimation();
        } else {
            // Passing false keeps the dialog on screen with a still image.
            loadingAnimation.stopAnimation();
        }
    }

    @Override
    public void dismiss() {
        // Checked first so that an animation which is not running is not stopped again.
        if (loadingAnimation.isRunning()) loadingAnimation.stopAnimation();
        super.dismiss();
    }
}

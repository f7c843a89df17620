/*
 * Dialog that asks for an offline order number to confirm a discounted payment. It follows the
 * same flow as ArriveConfirmDialog: the buttons go to onClick, confirm passes the trimmed text to
 * the listener, show() empties the field, and closing is left to the listener.
 */
package com.ralvedex.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralvedex.business.R;
import com.ralvedex.business.customer.NoExpressionEditText;
import com.ralvedex.business.util.DensityUtil;
import com.ralvedex.business.util.ScreenUtils;

/**
 * 优惠买单Dialog
 */
public class PreferentialOrderDialog extends Dialog implements View.OnClickListener {
    /**
     * 确定买单Listener
     */
    public interface PreferentialOrderListener {
        /**
         * 确定
         *
         * @param offlineOrderNo 线下订单号
         */
        void onConfirm(String offlineOrderNo);
        /**
         * 取消
         */
        void onCancel();
    }

    /**
     * Package-private; may be null, in which case both buttons do nothing.
     */
    PreferentialOrderListener listener;
    private NoExpressionEditText inputEdit;
    private Button confirmButton, cancelButton;


    public PreferentialOrderDialog(Context context, PreferentialOrderListener listener) {
        super(context, R.style.quick_dialog_style);
        this.listener = listener;
        initView();
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.layout_confirm_preferential_order, null);
        LinearLayout parentLayout = (LinearLayout) view.findViewById(R.id.ll_room_parent);
        inputEdit = (NoExpressionEditText) view.findViewById(R.id.et_offline_orderno);

        confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        // The panel is as wide as the screen minus 60 dp; on a 1080-pixel screen where 60 dp
        // converts to 180 px, that is 900 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 60.0F), ViewGroup.LayoutParams.MATCH_PARENT);
        parentLayout.setLayoutParams(params);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    listener.onCancel();
                    break;
                case R.id.btn_confirm:
                    // Trimmed, so " NO88 " arrives as "NO88", and an empty field arrives as an
                    // empty string.
                    listener.onConfirm(inputEdit.getText().toString().trim());
                    break;
            }
        }
    }

    @Override
    public void show() {
        // Cleared on every showing so that a number entered earlier is not submitted again.
        inputEdit.setText("");
        super.show();
    }
}

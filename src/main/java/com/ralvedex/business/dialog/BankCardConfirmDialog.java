/*
 * Dialog that shows a bank card number and its owner and asks the user to confirm them.
 * setBankInfo fills the two text views and can be called again to refresh them. The buttons route
 * to onClick, which passes confirm or cancel to the listener without dismissing, so callers close
 * the dialog themselves.
 */
package com.ralvedex.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.util.DensityUtil;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ScreenUtils;

/**
 * 确认账户信息Dialog
 */
public class BankCardConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * 确认账户信息Dialog回调
     */
    public interface BankCardConfirmListener {
        /**
         * 确认
         */
        void onConfirm();

        /**
         * 取消
         */
        void onCancel();
    }

    private BankCardConfirmListener listener;
    private LinearLayout parentLayout;
    private TextView bankNoView, bankOwnerView;
    private Button confirmButton, cancelButton;


    public BankCardConfirmDialog(Context context, BankCardConfirmListener listener) {
        super(context, R.style.quick_dialog_style);
        this.listener = listener;
        initView();
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.layout_confirm_bankcard, null);
        bankNoView = (TextView) view.findViewById(R.id.tv_bank_no);
        bankOwnerView = (TextView) view.findViewById(R.id.tv_bank_owner);

        confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        parentLayout = (LinearLayout) view.findViewById(R.id.ll_perent);
        // Same sizing as the other confirm dialogs: screen width minus 60 dp, for example 900 px
        // when the screen is 1080 px and 60 dp converts to 180 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 60.0F), ViewGroup.LayoutParams.MATCH_PARENT);
        parentLayout.setLayoutParams(params);
        setContentView(view);
    }

    /**
     * 设置账户信息
     *
     * @param owner 账户持有人
     * @param no    银行卡号
     */
    public void setBankInfo(String owner, String no) {
        // If either value is empty, a prompt to complete the card details takes the number's place
        // and the owner row is hidden, so a half-filled pair is never shown.
        if (EmptyUtils.isEmpty(no) || EmptyUtils.isEmpty(owner)) {
            bankNoView.setText("您还没有完善银行卡信息");
            bankOwnerView.setVisibility(View.GONE);
        } else {
            bankNoView.setText(no);
            bankOwnerView.setText(owner);
            // Visibility is restored here because an earlier call with missing data may have
            // hidden the row.
            bankOwnerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when no listener was given.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    listener.onCancel();
                    break;
                case R.id.btn_confirm:
                    listener.onConfirm();
                    break;
            }
        }
    }
}

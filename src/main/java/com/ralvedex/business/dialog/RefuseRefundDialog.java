/*
 * Dialog that collects a refusal reason and reports the user's choice through a RefundCallback.
 * The constructor stores the callback and builds the layout. onClick passes the trimmed text to
 * onConfirm or calls onCancel, and show clears the input first so each showing starts empty.
 * Neither button dismisses the dialog here, so the callback side decides when it closes.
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

public class RefuseRefundDialog extends Dialog implements View.OnClickListener {

    private NoExpressionEditText reasonInput;
    private Button confirmButton;
    private Button cancelButton;

    RefundCallback listener;

    public interface RefundCallback{
        public void onConfirm(String reason);
        public void onCancel();
    }

    public RefuseRefundDialog(Context context, RefundCallback listener){
        super(context, R.style.quick_dialog_style);
        this.listener = listener;
        initView();
    }

    private void initView(){
        View body = getLayoutInflater().inflate(R.layout.layout_refuse_refund, null);
        LinearLayout parent = (LinearLayout) body.findViewById(R.id.ll_refused_parent);
        // The layout must declare et_refused_text as a NoExpressionEditText, or this cast throws.
        reasonInput = (NoExpressionEditText) body.findViewById(R.id.et_refused_text);
        confirmButton = (Button) body.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = (Button) body.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        // Width is the screen width minus 60dp. For example, a 1080 px screen at density 3 gives
        // 1080 − 180 = 900 px.
        int w = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 60.0F);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.setLayoutParams(param);

        setContentView(body);
    }

    @Override
    public void onClick(View v) {
        // With no callback set, both buttons do nothing.
        if (null == listener){
            return;
        }

        switch (v.getId()){
            case R.id.btn_confirm:
                // Trimming removes leading and trailing whitespace, so blank input reaches
                // onConfirm as "".
                listener.onConfirm(reasonInput.getText().toString().trim());
                break;
            case R.id.btn_cancel:
                listener.onCancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // Clearing before super.show() keeps text from an earlier showing from reaching onConfirm.
        reasonInput.setText("");
        super.show();
    }
}

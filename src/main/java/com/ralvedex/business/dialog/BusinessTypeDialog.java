/*
 * Full-width dialog for choosing a merchant type. It inflates five buttons and gives them all one
 * BusinessTypeClickListener, which reads the package-private callback field and dismisses the
 * dialog after reporting the choice. The window gets an animation style, full width and wrapped
 * height, and closes when the user touches outside it.
 */
package com.ralvedex.business.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ralvedex.business.R;
import com.ralvedex.business.util.ScreenUtils;

/**
 * 选择商户类型Dialog
 */
public class BusinessTypeDialog extends Dialog {
    /**
     * 选择商户类型回调
     */
    public interface BusinessTypeListener {
        /**
         * 商户类型选中后回调
         *
         * @param selectedType     商户类型
         * @param selectedTypeCode 商户类型编号
         */
        void onTypeSelected(String selectedType, String selectedTypeCode);
    }

    /**
     * Package-private so BusinessTypeClickListener can call it; when it is null, clicks only
     * dismiss the dialog.
     */
    BusinessTypeListener callback;
    /**
     * Built during field initialization, which runs before initView is called from the
     * constructor, so it already exists when the buttons are wired.
     */
    private View.OnClickListener clickListener = new BusinessTypeClickListener(this);

    public BusinessTypeDialog(Activity context, BusinessTypeListener callback) {
        super(context, R.style.quick_dialog_style);
        this.callback = callback;
        initView();
    }

    private void initView() {
        View contentView = View.inflate(getContext(), R.layout.dialog_business_type, null);
        Button barButton = (Button) contentView.findViewById(R.id.btn_bar);
        Button qingBarButton = (Button) contentView.findViewById(R.id.btn_qing_bar);
        Button ktvButton = (Button) contentView.findViewById(R.id.btn_ktv);
        Button businessKtvButton = (Button) contentView.findViewById(R.id.btn_business_ktv);
        Button cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);

        barButton.setOnClickListener(clickListener);
        qingBarButton.setOnClickListener(clickListener);
        ktvButton.setOnClickListener(clickListener);
        businessKtvButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.dialog_animstyle);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // The vertical offset is given the screen width in pixels as its value.
        lp.y = ScreenUtils.getScreenWidth(getContext()); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        // Hands the edited attributes back so the window applies the new size and offset.
        onWindowAttributesChanged(lp);
        super.setCanceledOnTouchOutside(true);
    }
}

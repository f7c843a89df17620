/*
 * Sends a feedback text with a phone number and a chosen job position through FeedbackApi, with
 * this activity as the Retrofit callback for the reply. Four checkboxes act as a single-choice
 * group: checking any one unchecks the other three and records its label string in
 * selectedPosition, and tapping a row's layout checks its box. The submit button checks that
 * feedback, phone and position are all non-empty before showing a progress dialog and sending;
 * onResponse or onFailure then hide it and show the outcome.
 */
package com.ralvedex.business.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.ralvedex.business.R;
import com.ralvedex.business.api.FeedbackApi;
import com.ralvedex.business.bean.base.BaseResponseBean;
import com.ralvedex.business.customer.NoExpressionEditText;
import com.ralvedex.business.util.EmptyUtils;
import com.ralvedex.business.util.ResourceUtils;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.base.BaseActionBarActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见建议反馈界面
 */
public class FeedBackActivity extends BaseActionBarActivity implements CompoundButton.OnCheckedChangeListener, Callback<BaseResponseBean> {
    private NoExpressionEditText feedBackInput;
    private NoExpressionEditText phoneInput;
    private LinearLayout frontDeskLayout;
    private CheckBox frontDeskCheckBox;
    private LinearLayout generalManagerLayout;
    private CheckBox generalManagerCheckBox;
    private LinearLayout financialLayout;
    private CheckBox financialCheckBox;
    private LinearLayout bossLayout;
    private CheckBox bossCheckBox;
    private Button submitButton;

    /**
     * Holds the label of the last box checked; it stays null until a box is checked and is not
     * cleared when a box is unchecked, so the submit check only tests that some box has been
     * checked at some point.
     */
    private String selectedPosition;
    private FeedbackApi feedbackApi;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    protected void initData() {
        feedBackInput = (NoExpressionEditText) findViewById(R.id.et_feed_back);
        phoneInput = (NoExpressionEditText) findViewById(R.id.et_phone);
        frontDeskLayout = (LinearLayout) findViewById(R.id.ll_front_desk);
        generalManagerLayout = (LinearLayout) findViewById(R.id.ll_general_manager);
        financialLayout = (LinearLayout) findViewById(R.id.ll_financial);
        bossLayout = (LinearLayout) findViewById(R.id.ll_boss);
        submitButton = (Button) findViewById(R.id.btn_submit);
        frontDeskCheckBox = (CheckBox) findViewById(R.id.cb_front_desk);
        generalManagerCheckBox = (CheckBox) findViewById(R.id.cb_general_manager);
        financialCheckBox = (CheckBox) findViewById(R.id.cb_financial);
        bossCheckBox = (CheckBox) findViewById(R.id.cb_boss);
        //标题
        setTitleText(ResourceUtils.getString(R.string.feed_back));
        // Constructed with this activity, which is also the Retrofit Callback<BaseResponseBean>
        // implemented below.
        feedbackApi = new FeedbackApi(this);
    }

    @Override
    protected void initListener() {
        // The row layouts and the submit button route to onClick; the checkboxes route to
        // onCheckedChanged.
        frontDeskLayout.setOnClickListener(this);
        generalManagerLayout.setOnClickListener(this);
        financialLayout.setOnClickListener(this);
        bossLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        frontDeskCheckBox.setOnCheckedChangeListener(this);
        generalManagerCheckBox.setOnCheckedChangeListener(this);
        financialCheckBox.setOnCheckedChangeListener(this);
        bossCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked is handled; the setChecked(false) calls below fire this
        // method again with isChecked false and fall through, so they do not re-enter the switch.
        // Example: checking the boss box unchecks the other three and sets selectedPosition to the
        // boss string.
        if (isChecked)
            switch (buttonView.getId()) {
                case R.id.cb_boss:
                    frontDeskCheckBox.setChecked(false);
                    financialCheckBox.setChecked(false);
                    generalManagerCheckBox.setChecked(false);
                    selectedPosition = ResourceUtils.getString(R.string.boss);
                    break;
                case R.id.cb_financial:
                    frontDeskCheckBox.setChecked(false);
                    generalManagerCheckBox.setChecked(false);
                    bossCheckBox.setChecked(false);
                    selectedPosition = ResourceUtils.getString(R.string.financial);
                    break;
                case R.id.cb_front_desk:
                    generalManagerCheckBox.setChecked(false);
                    financialCheckBox.setChecked(false);
                    bossCheckBox.setChecked(false);
                    selectedPosition = ResourceUtils.getString(R.string.front_desk);
                    break;
                case R.id.cb_general_manager:
                    frontDeskCheckBox.setChecked(false);
                    financialCheckBox.setChecked(false);
                    bossCheckBox.setChecked(false);
                    selectedPosition = ResourceUtils.getString(R.string.general_manager);
                    break;
            }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_boss:
                // A row tap only checks its box; if that box is already checked, setChecked(true)
                // changes nothing and onCheckedChanged is not called.
                bossCheckBox.setChecked(true);
                break;
            case R.id.ll_financial:
                financialCheckBox.setChecked(true);
                break;
            case R.id.ll_front_desk:
                frontDeskCheckBox.setChecked(true);
                break;
            case R.id.ll_general_manager:
                generalManagerCheckBox.setChecked(true);
                break;
            case R.id.btn_submit:
                //提交
                if (EmptyUtils.isEmpty(feedBackInput.getText().toString().trim())) {
                    ToastUtils.showFormatted("请输入您的意见和建议");
                    break;
                }
                if (EmptyUtils.isEmpty(phoneInput.getText().toString().trim())) {
                    ToastUtils.showFormatted("请输入手机号");
                    break;
                }
                if (EmptyUtils.isEmpty(selectedPosition)) {
                    ToastUtils.showFormatted("请选择您的职位");
                    break;
                }
                showProgressDialog("正在进行反馈...");
                // The trimmed phone and feedback values are sent, so leading or trailing spaces
                // are not part of the request.
                feedbackApi.sendFeedback(phoneInput.getText().toString().trim(), selectedPosition, feedBackInput.getText().toString().trim());
                break;
        }
    }


    @Override
    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
        ToastUtils.showFormatted(ResourceUtils.getString(R.string.network_exception));
        hideAll();
    }

    @Override
    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // hideAll runs before any branch so every reply clears the progress view; a null body is
        // treated as a network error, and otherwise the server's resdes text is shown, with the
        // activity also finishing when isSuccess is true.
        BaseResponseBean body = response.body();
        hideAll();
        if (body == null) {
            ToastUtils.showFormatted(ResourceUtils.getString(R.string.network_exception));
            return;
        }
        if (body.isSuccess())
            finish();
        ToastUtils.showFormatted(body.getResdes());
    }
}

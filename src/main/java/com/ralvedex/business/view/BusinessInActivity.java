/*
 * Collects a merchant's application to join (name, address, phone, region, business type, opening
 * hours and map position) and supplies it to FormSubmitPresenter through the BusinessInView
 * getters when the user submits. Position comes from a single Baidu location fix started in
 * initData and reported to BusinessInLocationListener, and from PositionEvent posts received over
 * EventBus, which overwrite latitude, longitude and the address text. Picker dialogs for region,
 * type and hours are created on first tap and reused, each reporting through a listener object
 * bound to this activity. The location client and EventBus registration are both set up in
 * initData and released in onDestroy.
 */
package com.ralvedex.business.view;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.ralvedex.business.R;
import com.ralvedex.business.bean.others.PositionEvent;
import com.ralvedex.business.dialog.BusinessTypeDialog;
import com.ralvedex.business.dialog.CityPickerDialog;
import com.ralvedex.business.dialog.WorkTimeDialog;
import com.ralvedex.business.customer.NoExpressionEditText;
import com.ralvedex.business.intent.PositionIntent;
import com.ralvedex.business.presenter.FormSubmitPresenter;
import com.ralvedex.business.util.DebugLog;
import com.ralvedex.business.util.ToastUtils;
import com.ralvedex.business.view.base.BaseActionBarActivity;
import com.ralvedex.business.view.iview.BusinessInView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 入驻申请的界面
 */
public class BusinessInActivity extends BaseActionBarActivity implements View.OnClickListener, BusinessInView {
    private NoExpressionEditText businessNameInput;
    private NoExpressionEditText addressInput;
    private NoExpressionEditText phoneInput;
    private FormSubmitPresenter formPresenter;
    private RelativeLayout businessTypeLayout;
    private RelativeLayout workTimeLayout;
    private BusinessTypeDialog businessTypePicker;
    private WorkTimeDialog workTimePicker;

    private TextView businessTypeText;
    private TextView workTimeText;
    private Button submitButton;
    private TextView locationText;
    private TextView regionText;
    private RelativeLayout areaLayout;

    /**
     * Request code passed to startActivityForResult when opening PositionActivity.
     */
    private final int requestCode = 10;
    private String businessTypeCode;
    private LocationClient locationClient = null;
    String businessType;
    /**
     * Each listener object is constructed at field initialisation with this activity as its only
     * argument.
     */
    private BDLocationListener locationListener = new BusinessInLocationListener(this);
    private PositionIntent positionIntent;
    private CityPickerDialog areaPicker;
    private CityPickerDialog.CityPickerListener areaPickerListener = new BusinessInActivityListener(this);
    private BusinessTypeDialog.BusinessTypeListener businessTypeListener = new BusinessInSelectListener(this);
    private WorkTimeDialog.WorkTimeListener workTimeListener = new BusinessInResultListener(this);
    private String openTime;
    private String closeTime;
    private String regionName;
    /**
     * Both stay 0.0 until something assigns them; onEvent does so from a PositionEvent, and
     * onClick passes the current values to PositionActivity.
     */
    double longitude;
    double latitude;
    private String cityCode;

    /**
     * Builds one option set for a single high-accuracy fix with GPS allowed, coordinates in
     * Baidu's bd09ll latitude/longitude system, and address, location description and nearby POI
     * list included in the result. It must run after locationClient is created and before start,
     * since it writes into that client.
     */
    private void configureLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");

        // A scan span of 0 makes the client report once per start or requestLocation call rather
        // than repeatedly.
        option.setScanSpan(0);//表示单次定位
        option.setIsNeedAddress(true);
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    final void setWorkTimeText(String workTime) {
        workTimeText.setText(workTime);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_business_in);
    }

    @Override
    protected void initData() {
        setTitle(R.string.business_in);
        setArrowVisibility(View.VISIBLE);
        formPresenter = new FormSubmitPresenter(this);
        businessNameInput = (NoExpressionEditText) findViewById(R.id.et_business_name);
        addressInput = (NoExpressionEditText) findViewById(R.id.et_business_address);
        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        regionText = (TextView) findViewById(R.id.tv_region);
        locationText = (TextView) findViewById(R.id.tv_location);
        phoneInput = (NoExpressionEditText) findViewById(R.id.et_business_phone);
        businessTypeLayout = (RelativeLayout) findViewById(R.id.rl_business_type);
        businessTypeText = (TextView) findViewById(R.id.tv_business_type);
        workTimeLayout = (RelativeLayout) findViewById(R.id.rl_work_time);
        workTimeText = (TextView) findViewById(R.id.tv_work_time);
        submitButton = (Button) findViewById(R.id.btn_submit);
        //获取地址
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        configureLocation();
        locationClient.start();
        // Paired with unregister in onDestroy; without this registration onEvent never receives
        // PositionEvent posts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        submitButton.setOnClickListener(this);
        businessTypeLayout.setOnClickListener(this);
        workTimeLayout.setOnClickListener(this);
        locationText.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
    }

    @Override
    public void onRetry() {

    }

    /**
     * 点击的时候显示相应的dialog
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_area:
                //选择区域
                if (areaPicker == null)
                    areaPicker = new CityPickerDialog(activity, areaPickerListener);
                areaPicker.show();
                break;
            case R.id.tv_location:
                //点击重新定位
                locationClient.requestLocation();
                //跳转到定位页面
                if (positionIntent == null)
                    positionIntent = new PositionIntent();
                Intent positionIntent = new Intent(activity, PositionActivity.class);
                positionIntent.putExtra("lat", latitude);
                positionIntent.putExtra("lng", longitude);
                startActivityForResult(positionIntent, requestCode);
                break;
            case R.id.rl_business_type:
                //选择商家类型
                if (businessTypePicker == null)
                    businessTypePicker = new BusinessTypeDialog(activity, businessTypeListener);
                businessTypePicker.show();
                break;
            case R.id.rl_work_time:
                //选择营业时间
                if (workTimePicker == null) {
                    workTimePicker = new WorkTimeDialog(activity, workTimeListener);
                }
                workTimePicker.show();
                break;
            case R.id.btn_submit:
                //点击提交入驻申请
                showProgressDialog("正在通信中...");
                formPresenter.submit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the one-shot location client, removes the listener registered in initData and
        // drops the EventBus subscription so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        locationClient.stop();
        locationClient.unRegisterLocationListener(locationListener);
        super.onDestroy();
    }

    /**
     * 接收当前位置的数据
     */
    @Subscribe
    public void onEvent(PositionEvent positionEvent) {
        // A null event is ignored; otherwise the event's LatLng replaces both coordinates and its
        // address fills the address field.
        if (positionEvent != null) {
            LatLng latLng = positionEvent.getLatLng();
            latitude = latLng.latitude;
            longitude = latLng.longitude;
            setAddressText(positionEvent.getAddress());
        }
    }


    @Override
    public String getBusinessName() {
        // Text getters return trimmed input, so an entry of only spaces yields an empty string.
        return businessNameInput.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return addressInput.getText().toString().trim();
    }

    @Override
    public String getBusinessType() {
        // Returns the package-private businessType field, which is separate from the text shown by
        // setBusinessTypeText.
        return businessType;
    }

    @Override
    public String getPhone() {
        DebugLog.logTagged("phone", phoneInput.getText().toString().trim());
        return phoneInput.getText().toString().trim();
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public String getOpenTime() {
        return openTime;
    }

    @Override
    public String getRegionName() {
        return regionName;
    }

    @Override
    public String getCloseTime() {
        return closeTime;
    }


    /**
     * Called by onEvent for each PositionEvent, so a newly chosen position overwrites whatever the
     * user typed in the address field.
     */
    public void setAddressText(String address) {
        addressInput.setText(address);
        //设置了文本之后,将光标设置到文本末尾
        Editable text = addressInput.getText();
        Selection.setSelection(text, text.length());
    }

    public void setRegionText(String region) {
        regionText.setText(region);
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setBusinessTypeText(String businessType) {
        businessTypeText.setText(businessType);
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(String closeTime) {
        this.regionName = closeTime;
    }

    public void setRegionName(String regionName) {
        this.closeTime = regionName;
    }

    @Override
    public void showMessage(String message) {
        // Here the activity closes after the toast, while showNetworkError and onError keep the
        // form open so the user can correct it and submit again.
        hideAll();
        ToastUtils.showFormatted(message);
        finish();
    }

    @Override
    public void showNetworkError() {
        hideAll();
        ToastUtils.showFormatted(getResources().getString(R.string.network_exception));
    }

    @Override
    public void onError(int status, String message) {
        hideAll();
        ToastUtils.showFormatted(message);
    }
}

/*
 * Shows a Baidu map for picking a precise position, starting from the latitude and longitude that
 * PositionIntent reads. The map-status listener and map-loaded callback are built at construction
 * with this activity. baiduMap, the coordinates, hasLocated, event and geoCoder are
 * package-visible; in this class event and geoCoder are only read. The submit button returns
 * RESULT_OK with a PositionToBusinessInIntent and finishes. On destroy, a set PositionEvent is
 * posted to the default EventBus, then the geocoder and map view are released.
 */
package com.ralvedex.business.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.ralvedex.business.R;
import com.ralvedex.business.bean.others.PositionEvent;
import com.ralvedex.business.intent.PositionIntent;
import com.ralvedex.business.intent.PositionToBusinessInIntent;
import com.ralvedex.business.view.base.BaseActionBarActivity;
import com.ralvedex.business.view.mvp.BaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * position Activity
 * 完成功能:精确定位
 * 
 */
public class PositionActivity extends BaseActionBarActivity implements BaseView {

    private MapView mapView;
    BaiduMap baiduMap;

    private TextView addressText;
    private Button submitButton;

    double latitude;
    double longitude;

    PositionIntent intent;
    private PositionToBusinessInIntent resultIntent;

    PositionEvent event;

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    public void setAddress(String address) {
        addressText.setText(address);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_position);
        setTitleText("定位");
    }

    @Override
    protected void initData() {
        intent = new PositionIntent();
        latitude = intent.getLat(this);
        longitude = intent.getLng(this);

        mapView = (MapView) findViewById(R.id.baidu_map);
        baiduMap = mapView.getMap();
        initMap();


        addressText = (TextView) findViewById(R.id.tv_address);
        submitButton = (Button) findViewById(R.id.btn_submit);

        resultIntent = new PositionToBusinessInIntent();
    }

    @Override
    protected void initListener() {
        // mapStatusListener is a field initializer, so it already exists here. The submit button's
        // clicks go to this activity's onClick.
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        submitButton.setOnClickListener(this);
    }

    /**
     * Field initializers run at construction regardless of where they appear in the class. This
     * listener and the mapLoadedListener below therefore exist before initData and initListener
     * use them.
     */
    private BaiduMap.OnMapStatusChangeListener mapStatusListener = new PositionMapStatusListener(this);


    boolean hasLocated;

    /**
     * Called from initData right after baiduMap is obtained. It registers the load callback and
     * turns on the my-location layer.
     */
    private void initMap() {

        baiduMap.setOnMapLoadedCallback(mapLoadedListener);
        baiduMap.setMyLocationEnabled(true);
    }
    private BaiduMap.OnMapLoadedCallback mapLoadedListener = new PositionMapLoadedListener(this);

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base class still handles its own views.
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_submit:
                // Sends resultIntent back to whichever activity started this one for a result.
                setResult(Activity.RESULT_OK,resultIntent);
                finish();
                break;

        }
    }

    GeoCoder geoCoder;

    @Override
    protected void onDestroy() {
        // The event is posted only when one was set, and before the map view is destroyed.
        if (event!=null){
            EventBus.getDefault().post(event);
        }

        if (geoCoder != null){
            geoCoder.destroy();
        }

        // MapView must get its lifecycle onDestroy to free map resources, ahead of the activity's
        // own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showNetworkError() {

    }
}

/*
 * Three-wheel dialog for picking a province, city and area. initView parses the asset city.txt
 * with Gson into cityList, fills the province wheel and attaches the select listeners. The
 * province listener fills the city wheel, the city listener fills the area wheel, and
 * CityPickerClickListener reads all three on confirm. cityList and the wheels are package-private
 * because those listeners read them directly. The name lists built here keep the bean order, so
 * wheel positions index straight into cityList.
 */
package com.ralvedex.business.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralvedex.business.R;
import com.ralvedex.business.bean.others.AreasBean;
import com.ralvedex.business.bean.others.CityListBean;
import com.ralvedex.business.bean.others.CitysBean;
import com.ralvedex.business.bean.others.ProvinceBean;
import com.ralvedex.business.customer.WheelView;
import com.ralvedex.business.util.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择Dialog
 */
public class CityPickerDialog extends Dialog {
    /**
     * 省市地区选中后回调
     */
    public interface CityPickerListener {
        /**
         * 省市地区id选中后回调
         *
         * @param provinceId 省份id
         * @param cityId     城市id
         * @param areasId    地区id
         */
        void onCityPickedIds(String provinceId, String cityId, String areasId);

        /**
         * 省市地区名称选中后回调
         *
         * @param provinceName 省份名称
         * @param cityName     城市名称
         * @param areasName    地区名称
         */
        void onCityPicked(String provinceName, String cityName, String areasName);
    }

    /**
     * Receives the ids and names on confirm; when it is null, confirm only closes the dialog.
     */
    CityPickerListener callback;
    private View contentView;
    /**
     * These listeners are created during field initialization, so they exist before the
     * constructor calls initView.
     */
    private WheelView.WheelSelectListener provinceListener = new ProvinceWheelListener(this);
    private WheelView.WheelSelectListener cityListener = new CityWheelListener(this);
    private WheelView.WheelSelectListener areaListener = new AreaWheelListener(this);
    private View.OnClickListener clickListener = new CityPickerClickListener(this);
    /**
     * Parsed once per dialog in initView; every name lookup below indexes into it.
     */
    CityListBean cityList;
    /**
     * Package-private so the wheel and click listeners can read selections and change visibility.
     */
    WheelView provinceWheel, cityWheel, areaWheel;


    public CityPickerDialog(Activity context, CityPickerListener callback) {
        super(context, R.style.quick_dialog_style);
        this.callback = callback;
        initView();

    }

    /**
     * 获取省下所有城市名称数组
     *
     * @param position 省份滚轮选中坐标
     * @return 省下所有城市名称数组
     */
    List<String> getCityNames(int position) {
        // Names follow the province's city list order, so wheel position i is city i. A province
        // without cities yields an empty list, which the province listener treats as a signal to
        // hide the city wheel.
        List<String> data = new ArrayList<String>();
        List<CitysBean> cityList = this.cityList.getCitylist().get(position).getCitys();
        for (CitysBean citys : cityList) {
            data.add(citys.getCity());
        }
        return data;
    }

    /**
     * 获取市下所有地区名称数组
     *
     * @param proviencePosition 省份滚轮选中坐标
     * @param cityPosition      城市滚轮选中坐标
     * @return 市下所有地区名称数组
     */
    final List<String> getAreaNames(int proviencePosition, int cityPosition) {
        List<String> data = new ArrayList<String>();
        // List.get throws IndexOutOfBoundsException for a position outside the data, so callers
        // pass positions taken from the wheels.
        List<AreasBean> areaList = cityList.getCitylist().get(proviencePosition).getCitys().get(cityPosition).getAreas();
        for (AreasBean areas : areaList) {
            data.add(areas.getArea());
        }
        return data;
    }

    /**
     * 获取总数据下所有省份名称数组
     *
     * @param cityList 总数据
     * @return 所有省份名称数组
     */
    private List<String> getProvinceNames(CityListBean cityList) {
        List<String> data = new ArrayList<String>();
        // One name per province, in file order, so row 0 of the province wheel is the first entry.
        for (ProvinceBean province : cityList.getCitylist()) {
            data.add(province.getProvince());
        }
        return data;
    }

    private void initView() {
        contentView = View.inflate(getContext(), R.layout.view_province_city_area, null);

        Gson jsonParser = new Gson();
        // Must run before the wheels are filled, because getProvinceNames reads cityList.
        cityList = jsonParser.fromJson(readCityJson(), CityListBean.class);

        TextView cancelTextView = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView confirmTextView = (TextView) contentView.findViewById(R.id.tv_confirm);
        cancelTextView.setOnClickListener(clickListener);
        confirmTextView.setOnClickListener(clickListener);

        provinceWheel = (WheelView) contentView.findViewById(R.id.wv_p);
        provinceWheel.setTextSize(16);
        cityWheel = (WheelView) contentView.findViewById(R.id.wv_c);
        cityWheel.setTextSize(16);
        areaWheel = (WheelView) contentView.findViewById(R.id.wv_a);
        areaWheel.setTextSize(16);

        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        provinceWheel.setOffset(1);
        provinceWheel.setItems(getProvinceNames(cityList));
        provinceWheel.setSeletion(0);
        cityWheel.setOffset(1);
        areaWheel.setOffset(1);
        // The listeners are attached only after the province items and the first selection have
        // been set.
        provinceWheel.setOnSelectListener(provinceListener);
        cityWheel.setOnSelectListener(cityListener);
        areaWheel.setOnSelectListener(areaListener);

        Window mWindow = getWindow();
        mWindow.setWindowAnimations(R.style.dialog_animstyle);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // The vertical offset is given the screen width as its value, as in the other wheel
        // dialogs.
        lp.y = ScreenUtils.getScreenWidth(getContext()); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        onWindowAttributesChanged(lp);
        super.setCanceledOnTouchOutside(true);
    }

    /**
     * 读取城市json文件
     *
     * @return 城市json
     */
    private String readCityJson() {
        try {
            AssetManager am = getContext().getAssets();
            InputStream in = am.open("city.txt");
            // The whole asset is read into one buffer sized from available() and then decoded as
            // UTF-8.
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            return new String(buffer, "utf-8");
        } catch (IOException e1) {
            // On an I/O error, the stack trace is printed and an empty string is returned instead
            // of throwing.
            e1.printStackTrace();
        }
        return "";
    }
}

/*
 * Dialog for setting business opening and closing times, with two hour wheels, two minute wheels
 * and a 24-hour toggle. initView wires the wheels to listeners that copy each selection into the
 * package-private time fields, and WorkTimeClickListener joins those fields into "HH:MM" strings
 * on confirm. The toggle listener swaps the wheel panel for an all-day label. The window is full
 * width, wraps its height and closes when the user touches outside it.
 */
package com.ralvedex.business.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvedex.business.R;
import com.ralvedex.business.customer.ToggleButton;
import com.ralvedex.business.customer.WheelView;
import com.ralvedex.business.util.ScreenUtils;

import java.util.Arrays;

/**
 * 营业时间Dialog
 */
public class WorkTimeDialog extends Dialog {
    /**
     * 营业时间回调
     */
    public interface WorkTimeListener {
        /**
         * 营业时间选中后回调
         *
         * @param startTime 开始时间
         * @param closeTime 打烊时间
         */
        void onTimeSelected(String startTime, String closeTime);
    }

    /**
     * When it is null, confirm only dismisses the dialog.
     */
    WorkTimeListener callback;

    /**
     * Package-private views that the toggle and click listeners read and change.
     */
    ToggleButton toggleButton;
    LinearLayout wheelLayout;
    TextView all24Text;

    /**
     * Hold the text of the current selections. They are seeded in initStartWheels and
     * initCloseWheels, so confirm works even if no wheel is moved.
     */
    String startHour, startMinute, closeHour, closeMinute;
    /**
     * 24 entries from "01" through "24"; "00" is not offered, so index i holds hour i + 1.
     */
    private String[] hourValues = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10"
            , "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
    /**
     * Only whole and half hours can be chosen.
     */
    private String[] minuteValues = {"00", "30"};
    /**
     * Shared with WorkTimeClickListener, which clears and refills them on each click.
     */
    StringBuffer startBuffer = new StringBuffer();
    StringBuffer closeBuffer = new StringBuffer();
    /**
     * Created during field initialization so that initView can attach them.
     */
    private WheelView.WheelSelectListener startHourListener = new StartHourListener(this);
    private WheelView.WheelSelectListener startMinuteListener = new StartMinuteListener(this);
    private WheelView.WheelSelectListener closeHourListener = new CloseHourListener(this);
    private WheelView.WheelSelectListener closeMinuteListener = new CloseMinuteListener(this);
    private View.OnClickListener clickListener = new WorkTimeClickListener(this);
    private ToggleButton.OnToggleChangeListener toggleListener = new ToggleStateListener(this);


    public WorkTimeDialog(Activity context, WorkTimeListener callback) {
        super(context, R.style.quick_dialog_style);
        this.callback = callback;
        initView();
    }

    private void initView() {
        View contentView = View.inflate(getContext(), R.layout.dialog_business_work_time, null);

        TextView cancelTextView = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView confirmTextView = (TextView) contentView.findViewById(R.id.tv_confirm);
        cancelTextView.setOnClickListener(clickListener);
        confirmTextView.setOnClickListener(clickListener);

        toggleButton = (ToggleButton) contentView.findViewById(R.id.tb_24);
        wheelLayout = (LinearLayout) contentView.findViewById(R.id.ll_select_work_time);
        all24Text = (TextView) contentView.findViewById(R.id.tv_24);
        toggleButton.setOnToggleChangeListener(toggleListener);

        WheelView startHoursWheel = (WheelView) contentView.findViewById(R.id.wv_start_hours);
        WheelView startMinesWheel = (WheelView) contentView.findViewById(R.id.wv_start_mines);
        initStartWheels(startHoursWheel, startMinesWheel);

        WheelView closeTimeWheel = (WheelView) contentView.findViewById(R.id.wv_close_hours);
        WheelView closeMinesWheel = (WheelView) contentView.findViewById(R.id.wv_close_mines);
        initCloseWheels(closeTimeWheel, closeMinesWheel);

        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
     * 初始化开始时间滚轮
     *
     * @param hourWheelView   小时滚轮
     * @param minuteWheelView 分钟滚轮
     */
    private void initStartWheels(WheelView hourWheelView, WheelView minuteWheelView) {
        // Index 1 makes the opening hour start at "02".
        int hourSelected = 1;
        hourWheelView.setOffset(1);
        hourWheelView.setItems(Arrays.asList(hourValues));
        hourWheelView.setSeletion(hourSelected);
        // Seeded from the same index because the listener is attached only after setSeletion.
        startHour = hourValues[hourSelected];
        hourWheelView.setOnSelectListener(startHourListener);

        // Index 1 of minuteValues is "30", so the opening time starts as "02:30".
        int minuteSelected = 1;
        minuteWheelView.setOffset(1);
        minuteWheelView.setItems(Arrays.asList(minuteValues));
        minuteWheelView.setSeletion(minuteSelected);
        startMinute = minuteValues[minuteSelected];
        minuteWheelView.setOnSelectListener(startMinuteListener);
    }

    /**
     * 初始化打烊时间滚轮
     *
     * @param hourWheelView   小时滚轮
     * @param minuteWheelView 分钟滚轮
     */
    private void initCloseWheels(WheelView hourWheelView, WheelView minuteWheelView) {
        // hourValues[0] is "01" and minuteValues[0] is "00", so the close values begin as "01" and
        // "00", the rows the wheels show, until a wheel reports a selection.
        int hourSelected = 0;
        hourWheelView.setOffset(1);
        hourWheelView.setItems(Arrays.asList(hourValues));
        hourWheelView.setSeletion(hourSelected);
        closeHour = hourValues[hourSelected];
        hourWheelView.setOnSelectListener(closeHourListener);

        int minuteSelected = 0;
        minuteWheelView.setOffset(1);
        minuteWheelView.setItems(Arrays.asList(minuteValues));
        minuteWheelView.setSeletion(minuteSelected);
        closeMinute = minuteValues[minuteSelected];
        minuteWheelView.setOnSelectListener(closeMinuteListener);
    }
}

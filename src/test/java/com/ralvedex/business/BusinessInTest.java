/*
 * Drives the merchant sign-up form in Robolectric. start keeps each controller so @After can
 * destroy it, and helpers type text, open a row's dialog, pick wheel rows by scrolling and lifting
 * the finger, and walk through the map picker. The tests check what the form shows, the order of
 * its validation toasts, the work-time dialog's rules, and the fields the server receives on
 * User/businessadd.
 */
package com.ralvedex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ralvedex.business.customer.WheelView;
import com.ralvedex.business.view.BusinessInActivity;
import com.ralvedex.business.view.LoginActivity;
import com.ralvedex.business.view.PositionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BusinessInTest extends AppTestBase {
    /**
     * Newest controller first, so pickPosition's remove(0) takes the map screen it just started.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Destroys what each test started, so no form stays registered on the EventBus. */
    @After
    public void destroyStarted() {
        // Destroys in reverse start order, newest screen first.
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume; the focus change lets hooks that wait for window
        // focus run.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
        started.add(0, controller);
        idle();
        return controller.get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the row, then returns the dialog it opened, laid out. */
    private static Dialog open(Activity form, int id) {
        form.findViewById(id).performClick();
        idle();
        // The dialog the click just opened is the latest one shown.
        return ShadowDialog.getLatestDialog();
    }

    /** Scrolls the wheel to the row at position and lifts the finger, as a user picks. */
    private static void pick(Dialog dialog, int wheelId, int position) {
        WheelView wheel = dialog.findViewById(wheelId);
        // Row height is read from the first row of the wheel's inner layout. Example: with 40px
        // rows, position 9 scrolls to 360, and the wheel's check rounds 360/40 back to row 9.
        wheel.scrollTo(0, position * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        // Lifting the finger with the scroll already in place starts the wheel's 50ms stop check.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Advancing the looper clock by 200ms lets that check find the scroll unchanged and report
        // the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static List<String> rows(Dialog dialog, int wheelId) {
        ViewGroup rows = (ViewGroup) ((WheelView) dialog.findViewById(wheelId)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        // Skips one blank row at each end, the padding the wheel adds, so only the real items are
        // compared.
        for (int i = 1; i < rows.getChildCount() - 1; i++) {
            texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void submitHint(Activity form, String hint) {
        form.findViewById(R.id.btn_submit).performClick();
        // Each failed check toasts its hint; the latest toast shows which check stopped the
        // submit.
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the map from the form, drags it to the point and confirms. */
    private void pickPosition(Activity form, double lat, double lng) {
        form.findViewById(R.id.tv_location).performClick();
        // The intent the form fired opens the map, as the system would.
        PositionActivity map = start(PositionActivity.class, nextStarted());
        ((MapView) map.findViewById(R.id.baidu_map)).getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat, lng)));
        idle();
        map.findViewById(R.id.btn_submit).performClick();
        // Destroying the map screen at once keeps it out of the later checks.
        started.remove(0).destroy();
    }

    @Test
    public void signUpFromLoginSubmitsThePickedValues() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // Granted before the form starts, so the form sees location permission from its first
        // frame.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login.findViewById(R.id.tv_business_in).performClick();
        BusinessInActivity form = start(BusinessInActivity.class, nextStarted());

        // commitText goes through the input connection like a keyboard, so the field's watcher
        // runs and undoes the emoji commit, leaving only the name.
        InputConnection keys = form.findViewById(R.id.et_business_name).onCreateInputConnection(new EditorInfo());
        keys.commitText("夜色酒吧", 1);
        keys.commitText("😀", 1);
        assertEquals("夜色酒吧", text(form, R.id.et_business_name));
        type(form, R.id.et_business_phone, "13900001111");
        open(form, R.id.rl_business_type).findViewById(R.id.btn_ktv).performClick();
        assertEquals("KTV", text(form, R.id.tv_business_type));

        Dialog time = open(form, R.id.rl_work_time);
        // Positions are row indexes in each wheel, not clock values, as the expected 10:00-02:30
        // below shows.
        pick(time, R.id.wv_start_hours, 9);
        pick(time, R.id.wv_start_mines, 0);
        pick(time, R.id.wv_close_hours, 1);
        pick(time, R.id.wv_close_mines, 1);
        time.findViewById(R.id.tv_confirm).performClick();
        assertEquals("10:00-02:30", text(form, R.id.tv_work_time));

        Dialog area = open(form, R.id.rl_area);
        // Choosing a province refills the city wheel, and choosing a city refills the area wheel.
        pick(area, R.id.wv_p, 3);
        assertEquals(List.of("广州市", "深圳市", "东莞市"), rows(area, R.id.wv_c));
        pick(area, R.id.wv_c, 1);
        assertEquals(List.of("罗湖区", "福田区", "南山区"), rows(area, R.id.wv_a));
        pick(area, R.id.wv_a, 2);
        area.findViewById(R.id.tv_confirm).performClick();
        assertEquals("广东省-深圳市-南山区", text(form, R.id.tv_region));

        pickPosition(form, 22.54, 113.93);
        form.findViewById(R.id.btn_submit).performClick();
        // The submit waits on the server's reply, and the form finishes only once it arrives.
        waitFor(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.requests("User/businessadd").get(0);
        // nightclubaddress is the coordinate text the map wrote into the address field, with six
        // decimals; KTV is sent as type 2.
        String[][] expected = {{"nightclubname", "夜色酒吧"}, {"nightclubtype", "2"}, {"telephone", "13900001111"},
                {"opentime", "10:00"}, {"closetime", "02:30"}, {"nightclubaddress", "22.540000, 113.930000"},
                {"proviceid", "440000"}, {"cityid", "440300"}, {"areaid", "440305"},
                {"longitude", "113.93"}, {"latitude", "22.54"}};
        for (String[] field : expected) {
            // The field name doubles as the failure message, so a mismatch names the field.
            assertEquals(field[0], field[1], sent.get(field[0]));
        }
    }

    @Test
    public void positionCentresOnTheGivenPointAndHandsItBackToTheForm() {
        // The form is started first so it is already listening when the map posts the chosen
        // point.
        BusinessInActivity form = start(BusinessInActivity.class, null);
        Intent given = new Intent(RuntimeEnvironment.getApplication(), PositionActivity.class)
                .putExtra("lat", 30.2741).putExtra("lng", 120.1551);
        PositionActivity map = start(PositionActivity.class, given);
        // Given coordinates are shown as the address, each with six decimals.
        assertEquals("30.274100, 120.155100", text(map, R.id.tv_address));
        map.findViewById(R.id.btn_submit).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        started.remove(0).destroy();

        // The point posted from the map fills the form's address field.
        assertEquals("30.274100, 120.155100", text(form, R.id.et_business_address));
        form.findViewById(R.id.tv_location).performClick();
        Intent next = nextStarted();
        // Reopening the map hands it the point the form now holds, so the map starts centred
        // there.
        assertEquals(30.2741, next.getDoubleExtra("lat", 0), 0);
        assertEquals(120.1551, next.getDoubleExtra("lng", 0), 0);
    }

    @Test
    public void merchantChecksRunInOrderAndSendNothingUntilAllPass() throws Exception {
        BusinessInActivity form = start(BusinessInActivity.class, null);
        // A server message is shown as it is, '%' and all.
        form.onError(0, "资料完整度不足50%");
        assertEquals("资料完整度不足50%", ShadowToast.getTextOfLatestToast());
        // The checks run in a fixed order: name, region, address, type, phone, then work time;
        // each hint appears only once the earlier fields pass.
        submitHint(form, "请输入商户名称");
        type(form, R.id.et_business_name, "夜色酒吧");
        submitHint(form, "请选择商户所在地区");
        Dialog area = open(form, R.id.rl_area);
        pick(area, R.id.wv_p, 3);
        pick(area, R.id.wv_c, 2);
        // This city has no areas, so the area wheel is hidden, the region text ends with a bare
        // '-', and areaid is sent empty.
        assertEquals(View.GONE, area.findViewById(R.id.wv_a).getVisibility());
        area.findViewById(R.id.tv_confirm).performClick();
        assertEquals("广东省-东莞市-", text(form, R.id.tv_region));
        submitHint(form, "请定位夜店的地址");
        type(form, R.id.et_business_address, "东城大道1号");
        submitHint(form, "请选择类型");
        open(form, R.id.rl_business_type).findViewById(R.id.btn_bar).performClick();
        submitHint(form, "请输入商家电话");
        type(form, R.id.et_business_phone, "13900001111");
        submitHint(form, "请选择营业时间");
        // No request goes out while any check fails.
        assertTrue(server.requests("User/businessadd").isEmpty());

        // Confirming the time dialog without picking anything passes the last check.
        open(form, R.id.rl_work_time).findViewById(R.id.tv_confirm).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        Map<String, String> sent = server.requests("User/businessadd").get(0);
        assertEquals("441900", sent.get("cityid"));
        assertEquals("", sent.get("areaid"));
        assertEquals("02:30", sent.get("opentime"));
    }

    @Test
    public void workTimeRefusesEqualTimesAndAllDayGivesTheWholeDay() {
        BusinessInActivity form = start(BusinessInActivity.class, null);
        Dialog time = open(form, R.id.rl_work_time);
        // Setting the close wheels to rows 1 and 1 gives the same time as the start wheels'
        // default, so confirm is refused.
        pick(time, R.id.wv_close_hours, 1);
        pick(time, R.id.wv_close_mines, 1);
        time.findViewById(R.id.tv_confirm).performClick();
        assertEquals("开始时间和结束时间不能相同!", ShadowToast.getTextOfLatestToast());
        // A refused confirm leaves the dialog open and the form's time empty.
        assertTrue(time.isShowing());
        assertEquals("", text(form, R.id.tv_work_time));

        // All day hides the wheels, shows the 24-hour label, and gives the whole day on confirm.
        time.findViewById(R.id.tb_24).performClick();
        assertEquals(View.GONE, time.findViewById(R.id.ll_select_work_time).getVisibility());
        assertEquals(View.VISIBLE, time.findViewById(R.id.tv_24).getVisibility());
        time.findViewById(R.id.tv_confirm).performClick();
        assertFalse(time.isShowing());
        assertEquals("00:00-23:59", text(form, R.id.tv_work_time));
    }
}

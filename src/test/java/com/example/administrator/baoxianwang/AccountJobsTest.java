/*
 * Drives the account screens as a user would, typing into fields and tapping views through the
 * AppTest helpers while the app talks to the test shop server. Each test begins from the fresh
 * install that AppTest prepares. Some tests answer a code prompt with the server's last SMS code
 * for that phone, and one changes the server's delivery slots and then sets them back. Each result
 * is judged by the toast shown, the activity started next and the saved session values.
 */
package com.example.administrator.baoxianwang;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.LoginActivity;
import com.example.administrator.baoxianwang.activity.ReSetPwdActivity;
import com.example.administrator.baoxianwang.activity.RegisteraginActivity;
import com.example.administrator.baoxianwang.activity.RegisteredActivity;
import com.example.administrator.baoxianwang.activity.RetrievepasswordActivity;
import com.example.administrator.baoxianwang.activity.SetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: start, log in, register a shop, recover and change the password, log out. */
public class AccountJobsTest extends AppTest {

    /**
     * Gives a code that cannot match by changing only its first character: 4821 becomes 9821, and
     * 9821 becomes 1821. The code must not be empty.
     */
    static String wrong(String code) {
        return (code.charAt(0) == '9' ? "1" : "9") + code.substring(1);
    }

    /**
     * This is the preferences store named after the package, where the tests find telenumber and
     * userID, and the one AppTest clears before each test.
     */
    static SPUtils session() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * The home screen counts as showing its first tab when its radio button is checked and a
     * fragment tagged tab1 exists.
     */
    static void assertHomeTab(HomeActivity home) {
        assertTrue(((RadioButton) home.findViewById(R.id.home_shouye)).isChecked());
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("tab1"));
    }

    /** My → 设置 */
    static SetActivity openSettings(HomeActivity home) {
        click(home, R.id.home_my);
        // The settings entry exists only after the looper runs the My tab's setup, so the test
        // waits before tapping it.
        waitFor(() -> home.findViewById(R.id.tv_Set) != null);
        click(home, R.id.tv_Set);
        return next(home, SetActivity.class);
    }

    @Test
    public void startShowsTheFormOrGoesHomeWithASavedLogin() {
        LoginActivity first = start();
        // With nothing saved, the launcher stays on its form and starts no other screen.
        assertNull(shadowOf(first).peekNextStartedActivity());
        assertFalse(first.isFinishing());
        assertTrue(texts(first).contains("立即注册"));

        login(PHONE, PASSWORD);
        int id = URLS.getUser_id();
        // the process starts again: ECApplication restores the saved login
        URLS.setUser_id(-1);
        // Running the application's onCreate again acts as a restart; the user id was cleared just
        // before, so the assertion passes only if the id is read back from storage.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(id, URLS.getUser_id());
        // and the launcher goes straight on to the home tab
        LoginActivity again = start();
        // A launcher that finds a saved login finishes at once and hands over to the home screen.
        assertTrue(again.isFinishing());
        HomeActivity home = next(again, HomeActivity.class);
        assertHomeTab(home);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity login = start();
        type(login, R.id.login_name, PHONE);
        click(login, R.id.login_loginlayout);
        // An empty password is caught on the phone, shown in a toast, and no screen starts.
        assertEquals("请填写完整信息！！！", toast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        type(login, R.id.login_mima, PASSWORD);
        click(login, R.id.login_loginlayout);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("登陆成功", toast());
        // A successful login saves the phone and the same user id that URLS now holds.
        assertEquals(PHONE, session().getString("telenumber"));
        assertEquals(URLS.getUser_id(), session().getInt("userID"));
        HomeActivity home = next(login, HomeActivity.class);
        assertHomeTab(home);
    }

    @Test
    public void registerAShopThenLogIn() {
        // A new number, so the server has no customer with it yet.
        String phone = newPhone();
        LoginActivity login = start();
        click(login, R.id.login_lijizhuce);
        RegisteredActivity step1 = next(login, RegisteredActivity.class);
        type(step1, R.id.regist_telephone, phone);
        click(step1, R.id.regist_getcode);
        awaitToast("获取验证码成功");
        // The code button is disabled after a successful request; AccountRulesTest shows it comes
        // back after a minute.
        assertFalse(step1.findViewById(R.id.regist_getcode).isEnabled());
        // The code is read from the server, as the SMS would deliver it.
        type(step1, R.id.regist_yanzhengma, server.lastCode(phone));
        click(step1, R.id.regist_nextstep);
        waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        assertEquals("验证成功", toast());

        RegisteraginActivity step2 = next(step1, RegisteraginActivity.class);
        type(step2, R.id.regist_aginname, "李四");
        type(step2, R.id.regist_aginaddress, "解放路88号");
        type(step2, R.id.regist_aginpassword, "pw1234");
        // while the shop delivers in one slot only, the dialog offers that one
        server.slots("06:00-09:00");
        // The finally block restores the two-slot list, so later steps and tests see both slots
        // even if this block fails.
        try {
            click(step2, R.id.regist_aginsandian);
            TextView only = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text1);
            // The dialog fills its text from a server reply, so the test waits for the slot text
            // before tapping it.
            waitFor(() -> "06:00-09:00".equals(only.getText().toString()));
            only.performClick();
            assertEquals("06:00-09:00", ((EditText) step2.findViewById(R.id.regist_agintime)).getText().toString());
        } finally {
            server.slots("06:00-09:00", "14:00-17:00");
        }
        click(step2, R.id.regist_aginsandian);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView afternoon = dialog.findViewById(R.id.dialog_text2);
        waitFor(() -> "14:00-17:00".equals(afternoon.getText().toString()));
        afternoon.performClick();
        // Choosing a slot closes the dialog and copies the slot into the delivery time field.
        assertFalse(dialog.isShowing());
        assertEquals("14:00-17:00", ((EditText) step2.findViewById(R.id.regist_agintime)).getText().toString());
        // the shop name is still empty
        click(step2, R.id.regist_aginnextstep);
        assertEquals("信息为空不能提交！", toast());
        type(step2, R.id.regist_aginshopname, "李记小馆");
        type(step2, R.id.regist_aginyaoqingma, "A100");
        click(step2, R.id.regist_aginnextstep);
        waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null);
        assertEquals("注册成功", toast());

        // After registering, the app returns to the login form, where the new phone and password
        // must work.
        LoginActivity back = next(step2, LoginActivity.class);
        type(back, R.id.login_name, phone);
        type(back, R.id.login_mima, "pw1234");
        click(back, R.id.login_loginlayout);
        waitFor(() -> shadowOf(back).peekNextStartedActivity() != null);
        assertEquals("登陆成功", toast());
        assertEquals(phone, session().getString("telenumber"));
        assertHomeTab(next(back, HomeActivity.class));
    }

    @Test
    public void recoverAForgottenPassword() throws Exception {
        // The customer is made through direct server calls, so only the recovery screens are
        // tested here.
        String phone = newCustomer("测试餐馆", "old111");
        LoginActivity login = start();
        click(login, R.id.login_lijizhaohui);
        RetrievepasswordActivity form = next(login, RetrievepasswordActivity.class);
        type(form, R.id.retrievepassword_phone, phone);
        click(form, R.id.retrievepassword_huoquduanxin);
        awaitToast("获取验证码成功");
        type(form, R.id.retrievepassword_mima, "new222");
        // A code altered by wrong is refused by the server, and the form stays open for another
        // try.
        type(form, R.id.retrievepassword_duanxinyanzhengma, wrong(server.lastCode(phone)));
        click(form, R.id.retrievepassword_qurenlayout);
        awaitToast("验证码错误");
        type(form, R.id.retrievepassword_duanxinyanzhengma, server.lastCode(phone));
        click(form, R.id.retrievepassword_qurenlayout);
        awaitToast("密码修改成功");
        // The back control closes the recovery form, and the login screen beneath it is reused.
        click(form, R.id.retrievepassword_back);
        assertTrue(form.isFinishing());

        type(login, R.id.login_name, phone);
        type(login, R.id.login_mima, "new222");
        click(login, R.id.login_loginlayout);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertHomeTab(next(login, HomeActivity.class));
    }

    @Test
    public void changeThePasswordInSettings() throws Exception {
        String phone = newCustomer("测试餐馆", "old333");
        HomeActivity home = login(phone, "old333");
        SetActivity set = openSettings(home);
        click(set, R.id.rl_amend);
        ReSetPwdActivity form = next(set, ReSetPwdActivity.class);
        type(form, R.id.et_phone, phone);
        click(form, R.id.regist_getcode);
        awaitToast("获取验证码成功");
        type(form, R.id.et_code, server.lastCode(phone));
        type(form, R.id.et_pwd, "new444");
        // A confirmation one character short is caught on the phone before any request.
        type(form, R.id.et_pwd2, "new44");
        click(form, R.id.regist_nextstep);
        assertEquals("两次输入密码不一致", toast());
        type(form, R.id.et_pwd2, "new444");
        click(form, R.id.regist_nextstep);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("修改成功", toast());
        // A password change logs the user out: the form finishes, userID goes back to -1, the
        // saved phone is emptied, and the login screen that follows does not skip ahead.
        assertTrue(form.isFinishing());
        assertEquals(-1, session().getInt("userID"));
        assertEquals("", session().getString("telenumber"));

        LoginActivity login = next(form, LoginActivity.class);
        assertNull(shadowOf(login).peekNextStartedActivity());
        type(login, R.id.login_name, phone);
        type(login, R.id.login_mima, "new444");
        click(login, R.id.login_loginlayout);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("登陆成功", toast());
        assertHomeTab(next(login, HomeActivity.class));
    }

    @Test
    public void logOutThenAGuestIsAskedToLogIn() {
        HomeActivity home = login(PHONE, PASSWORD);
        SetActivity set = openSettings(home);
        // Logging out closes settings, clears the user id in URLS and in storage, and reopens home
        // as a guest.
        click(set, R.id.btn_cancel);
        assertTrue(set.isFinishing());
        assertEquals(-1, URLS.getUser_id());
        assertEquals(-1, session().getInt("userID"));

        HomeActivity guest = next(set, HomeActivity.class);
        assertHomeTab(guest);
        RecyclerView list = guest.findViewById(R.id.recycler);
        // The product list loads from the server, so rows appear only after the looper has run the
        // replies.
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // Expanding the first product shows its specs list, whose first row holds a plus button.
        row.findViewById(R.id.zimulu_zhankailayout).performClick();
        RecyclerView specs = row.findViewById(R.id.zimulu_guigelistview);
        waitFor(() -> specs.getChildCount() > 0);
        View plus = specs.getChildAt(0).findViewById(R.id.listviewitem_jiaimage);
        plus.performClick();
        // A guest who taps plus gets the login prompt popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(pop.isShowing());
        // Cancel only closes the popup; no screen starts.
        assertNull(shadowOf(guest).peekNextStartedActivity());

        plus.performClick();
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirm closes the popup and opens the login form.
        again.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(again.isShowing());
        LoginActivity login = next(guest, LoginActivity.class);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertTrue(texts(login).contains("立即注册"));
    }
}

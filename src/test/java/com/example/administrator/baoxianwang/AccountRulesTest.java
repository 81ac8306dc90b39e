/*
 * Checks the refusals of the account screens against the test server; after each one, the app
 * stays where it was and nothing is saved. Some checks happen on the phone before any request,
 * which the tests show by finding no code recorded at the server. Others need the server's answer
 * and wait for its toast.
 */
package com.example.administrator.baoxianwang;

import android.os.Looper;
import android.widget.TextView;

import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.LoginActivity;
import com.example.administrator.baoxianwang.activity.ReSetPwdActivity;
import com.example.administrator.baoxianwang.activity.RegisteredActivity;
import com.example.administrator.baoxianwang.activity.RetrievepasswordActivity;
import com.example.administrator.baoxianwang.activity.SetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.example.administrator.baoxianwang.AccountJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The refusals the account jobs rest on: wrong password, bad or taken phone, wrong SMS code. */
public class AccountRulesTest extends AppTest {

    @Test
    public void aWrongPasswordShowsTheServerMessageAndStays() {
        LoginActivity login = start();
        type(login, R.id.login_name, PHONE);
        type(login, R.id.login_mima, PASSWORD + "x");
        click(login, R.id.login_loginlayout);
        // The message comes from the server's reply, so the test waits for it instead of reading
        // it at once.
        awaitToast("手机号或密码错误");
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        // A refused login leaves no user id, in memory or in storage.
        assertEquals(-1, URLS.getUser_id());
        assertEquals(-1, session().getInt("userID"));
    }

    @Test
    public void registrationRefusesABadPhoneATakenPhoneAndAWrongCode() {
        LoginActivity login = start();
        click(login, R.id.login_lijizhuce);
        RegisteredActivity form = next(login, RegisteredActivity.class);
        TextView getCode = form.findViewById(R.id.regist_getcode);
        // A ten-digit number is refused on the phone: the button stays enabled and the server
        // records no code for it.
        type(form, R.id.regist_telephone, "1380013800");
        click(form, R.id.regist_getcode);
        assertEquals("请输入正确的手机号", toast());
        assertTrue(getCode.isEnabled());
        assertNull(server.lastCode("1380013800"));

        // the seed customer's phone is taken: its right code does not pass
        type(form, R.id.regist_telephone, PHONE);
        click(form, R.id.regist_getcode);
        awaitToast("获取验证码成功");
        assertFalse(getCode.isEnabled());
        type(form, R.id.regist_yanzhengma, server.lastCode(PHONE));
        click(form, R.id.regist_nextstep);
        // A taken phone gets the same refusal as a wrong code, even with the right code typed in.
        awaitToast("验证成功后方可点击下一步");
        assertNull(shadowOf(form).peekNextStartedActivity());

        // a minute later a code can be asked for again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
        String phone = newPhone();
        type(form, R.id.regist_telephone, phone);
        click(form, R.id.regist_getcode);
        awaitToast("获取验证码成功");
        type(form, R.id.regist_yanzhengma, wrong(server.lastCode(phone)));
        click(form, R.id.regist_nextstep);
        awaitToast("验证成功后方可点击下一步");
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void passwordChangesNeedARegisteredPhoneAndTheRightCode() throws Exception {
        LoginActivity login = start();
        click(login, R.id.login_lijizhaohui);
        RetrievepasswordActivity recover = next(login, RetrievepasswordActivity.class);
        String stranger = newPhone();
        type(recover, R.id.retrievepassword_phone, stranger);
        type(recover, R.id.retrievepassword_mima, "zzz999");
        click(recover, R.id.retrievepassword_qurenlayout);
        // showedToast looks through every toast of the test, not only the latest; the form stops
        // before any request because the code field is still empty.
        assertTrue(ShadowToast.showedToast("请填写全部信息"));
        click(recover, R.id.retrievepassword_huoquduanxin);
        awaitToast("获取验证码成功");
        type(recover, R.id.retrievepassword_duanxinyanzhengma, server.lastCode(stranger));
        click(recover, R.id.retrievepassword_qurenlayout);
        // The stranger's code is right, so the refusal comes from the server not knowing the
        // phone.
        awaitToast("该手机号未注册");

        // in settings the form checks the phone and the code before it asks the server
        HomeActivity home = login(PHONE, PASSWORD);
        SetActivity set = openSettings(home);
        click(set, R.id.rl_amend);
        ReSetPwdActivity form = next(set, ReSetPwdActivity.class);
        type(form, R.id.et_phone, "138001");
        // A six-digit number is refused locally, since the server records no code for it.
        click(form, R.id.regist_getcode);
        assertEquals("请输入正确的手机号", toast());
        assertNull(server.lastCode("138001"));
        type(form, R.id.et_phone, PHONE);
        type(form, R.id.et_pwd, "gone66");
        type(form, R.id.et_pwd2, "gone66");
        click(form, R.id.regist_nextstep);
        // With a valid phone and matching passwords but no code, the form asks for one: no screen
        // starts and the saved phone stays the same.
        assertEquals("请输入验证码", toast());
        assertNull(shadowOf(form).peekNextStartedActivity());
        assertEquals(PHONE, session().getString("telenumber"));
    }
}

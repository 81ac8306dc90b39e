package com.example.administrator.baoxianwang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.LoginActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the stand-in shop server on this machine, the app started as a phone starts it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = ShopServer.SEED_PHONE;
    public static final String PASSWORD = ShopServer.SEED_PASSWORD;
    protected static final ShopServer server = startServer();
    private static final OkHttpClient client = new OkHttpClient();
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 1000) * 10000);

    private static ShopServer startServer() {
        ShopServer s = ShopServer.start(0);
        System.setProperty("baoxianwang.http", "http://127.0.0.1:" + s.port());
        return s;
    }

    /** Each test starts as a fresh install (Robolectric makes a new application per test, while utilcode keeps the last one and its preferences in statics) with every server call up. */
    @Before
    public void freshInstall() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance(RuntimeEnvironment.getApplication().getPackageName()).clear();
        URLS.setUser_id(-1);
        server.bringUp();
    }

    /** A phone number that no customer has yet. */
    protected static String newPhone() {
        return String.format("137%08d", phones.incrementAndGet());
    }

    /** Registers a shop of 李四 through the server's own calls, as another phone would; returns its phone. */
    protected static String newCustomer(String shop, String password) {
        String phone = newPhone();
        http("/api/login/SendCode?userName=" + phone, null);
        http("/api/login/enroll?userName=" + phone + "&code=" + server.lastCode(phone), null);
        JsonObject r = http("/api/login/register?userName=" + phone + "&userPwd=" + password + "&lineMan=李四&customerName=" + shop
                + "&deliverTime=06:00-09:00&detailAddress=南京市玄武区珠江路1号&userCode=", null);
        assertEquals(r.toString(), 1, r.get("result").getAsInt());
        return phone;
    }

    /** A call to the stand-in server as another phone makes it (a post when there is a body); its JSON reply. */
    protected static JsonObject http(String path, RequestBody body) {
        Request.Builder b = new Request.Builder().url("http://127.0.0.1:" + server.port() + path);
        try {
            return new JsonParser().parse(client.newCall((body == null ? b : b.post(body)).build()).execute().body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Launches the launcher activity, as the phone does. */
    protected static LoginActivity start() {
        // the user answers the app's permission prompts with yes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** From the start, logs in through the login form and returns the home screen it opens. */
    protected static HomeActivity login(String phone, String password) {
        LoginActivity login = start();
        ((EditText) login.findViewById(R.id.login_name)).setText(phone);
        ((EditText) login.findViewById(R.id.login_mima)).setText(password);
        login.findViewById(R.id.login_loginlayout).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = next(login, HomeActivity.class);
        waitFor(() -> true);
        return home;
    }

    /** Runs the main looper until the condition holds (OkHttp answers on its own threads). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The text of the latest toast (utilcode's toasts carry their own view). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v == null ? null : v.findViewById(android.R.id.message);
        return t == null ? texts(v).toString() : t.getText().toString();
    }

    /** Starts the activity that the given one asked for last, and brings it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but got " + intent, intent != null
                && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every visible text under the view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap; ButterKnife takes the next tap only after the looper has run. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    public static void awaitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Leaves a part of the screen before the looper runs the answers it waits for: its fragment (by tag) goes, and its view; then the answers come. */
    public static void leaveBeforeTheAnswers(FragmentActivity a, String tag) {
        FragmentManager manager = a.getSupportFragmentManager();
        manager.executePendingTransactions();
        manager.beginTransaction().remove(manager.findFragmentByTag(tag)).commitNow();
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Drags the content of a pull-to-refresh layout down and lets go, as a finger does. */
    public static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 1200; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 100, 1200, 0));
    }
}

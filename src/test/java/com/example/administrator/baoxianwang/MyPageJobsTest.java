/*
 * Drives the My page screens under Robolectric against the test server: order counts, coupon tabs,
 * wallet trades, top-up, deposit refunds, avatar upload and store documents. The static helpers
 * are shared with MyPageRulesTest. my() logs in and opens the My tab. open() clicks and returns
 * the started screen. toastOf() captures the next toast, rows() reads every adapter row, and
 * page() waits for a pager page's list. takePhoto and pickPhoto answer the picture dialog's camera
 * or gallery request with a one-colour bitmap, and uploadFails runs the refused and broken upload
 * cases before restoring the server. Several tests lock on server to hold its answers while they
 * leave a screen or look at what it shows in between.
 */
package com.example.administrator.baoxianwang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.example.administrator.baoxianwang.activity.AilPayActivity;
import com.example.administrator.baoxianwang.activity.BusinesslicenseActivity;
import com.example.administrator.baoxianwang.activity.DetailsdepositorderActivity;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.MyWalletActivity;
import com.example.administrator.baoxianwang.activity.OthersmanageActivity;
import com.example.administrator.baoxianwang.activity.RedenvelopeActivity;
import com.example.administrator.baoxianwang.activity.RefunddepositActivity;
import com.example.administrator.baoxianwang.activity.StoremanagementActivity;
import com.example.administrator.baoxianwang.activity.StorephotoActivity;
import com.example.administrator.baoxianwang.activity.TopupActivity;
import com.example.administrator.baoxianwang.activity.TopupAginActivity;
import com.example.administrator.baoxianwang.activity.UserinformationActivity;
import com.example.administrator.baoxianwang.wxapi.WeiXinZFActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the My page: counts, coupons, wallet, top-up, deposits, profile and store documents. */
public class MyPageJobsTest extends AppTest {
    /**
     * Password given to every customer these tests create; order() logs in with it, so it only
     * works for customers made with PWD. MyPageRulesTest imports it too.
     */
    static final String PWD = "pass1234";
    /**
     * Seeded from the clock so the content URIs of one run differ from another's. It is
     * incremented once per gallery pick, so each PNG is registered under a URI not used before in
     * this JVM.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 90000000));

    /** Puts a product in the new customer's cart and orders it (payType 1 online: to pay; 0 offline: to ship). */
    static void order(String phone, int payType) {
        // Logs in through the API, not the form, only to read the customerId the order call needs.
        int id = http("/api/login/phonelogin?userName=" + phone + "&userPwd=" + PWD, null).getAsJsonObject("data").get("customerId").getAsInt();
        OrderJobsTest.order(id, payType, 4, 401, 5);
    }

    /** Logs in through the form and opens the My tab with its data loaded. */
    static HomeActivity my(String phone, String pwd) {
        // The masked phone number only appears once the My fragment has its user data, so waiting
        // for "****" means the page is loaded, not merely shown.
        HomeActivity home = login(phone, pwd);
        home.findViewById(R.id.home_my).performClick();
        waitFor(() -> text(home, R.id.mypage_shoujihao).contains("****"));
        return home;
    }

    /**
     * Precondition: clicking id starts exactly one screen of the given type; next() then builds
     * and returns it.
     */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(from, type);
    }

    /** Clicks and returns the text of the toast this shows. */
    static String toastOf(Runnable click) {
        // Counting toasts first makes the wait end only on a toast shown by this click, even if an
        // earlier toast had the same text.
        int n = ShadowToast.shownToastCount();
        click.run();
        waitFor(() -> ShadowToast.shownToastCount() > n);
        return toast();
    }

    /** The texts of each row of a list, the ones scrolled out of sight too. */
    static List<List<String>> rows(View list) {
        // Each row is built fresh from the adapter with no recycled view. That reaches rows
        // outside the visible children, and gives plain string lists that can be compared with
        // equals.
        AdapterView<?> l = (AdapterView<?>) list;
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < l.getAdapter().getCount(); i++) out.add(texts(l.getAdapter().getView(i, null, l)));
        return out;
    }

    /** The list of page i of a pager, once the page shows rows. */
    static View page(AppCompatActivity a, int pager, int i, int list) {
        waitFor(() -> {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>".
            // The wait only ends once the list has at least one child, so a page whose list stays
            // empty times out here.
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + i);
            return f != null && f.getView() != null && ((ViewGroup) f.getView().findViewById(list)).getChildCount() > 0;
        });
        // Looked up again because the wait's lambda can only return a boolean.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + i).getView().findViewById(list);
    }

    /** The colour at the centre of the picture the view shows, once it shows one; Picasso hands its pictures over after 200 ms. */
    static int center(ImageView v) {
        // Each call advances the main looper by 50 ms, so polling this inside waitFor lets
        // Picasso's 200 ms handover happen after a few rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Returns 0 until a bitmap is shown. Callers treat 0 as nothing shown, which a fully
        // transparent centre pixel would look like too.
        if (!(v.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // legacy graphics keep the pixels in the picture a scaled copy was made from
        if (shadowOf(b).getCreatedFromBitmap() != null) b = shadowOf(b).getCreatedFromBitmap();
        // The centre pixel; for the default 40x30 picture that is (20, 15).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static Bitmap picture(int color) {
        return picture(color, 40, 30);
    }

    static Bitmap picture(int color, int width, int height) {
        // ARGB_8888 filled with a single colour, so every pixel, the centre included, equals
        // color.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        return bmp;
    }

    /** Taps 拍照 in the picture dialog and hands the camera's picture of the colour back. */
    static void takePhoto(Activity a, int color) {
        // Precondition: the picture dialog is the latest dialog; paizhao is its camera button.
        ShadowDialog.getLatestDialog().findViewById(R.id.paizhao).performClick();
        // The screen must have asked for an image capture for a result. The answer carries the
        // bitmap in the "data" extra, the way a camera returns its thumbnail.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture(color)));
    }

    /** Taps 本地相册 in the picture dialog and hands the gallery's PNG of the colour back. */
    static void pickPhoto(Activity a, int color) {
        pickPhoto(a, picture(color));
    }

    static void pickPhoto(Activity a, Bitmap picture) {
        // bendixiangce is the dialog's gallery button; the screen must ask for an ACTION_PICK
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.bendixiangce).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // PNG at quality 100 is lossless, so the screen decodes exactly the colours of the
        // picture.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + SEQ.incrementAndGet());
        // The content resolver serves these bytes for the URI, and the result only carries that
        // URI as its data.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** With the upload call refused, then broken, a photo taken closes the upload dialog with a message. */
    static void uploadFails(Activity a, int open, String call, String refused) {
        // The first round has the call refused, so the screen's own refusal text is expected. The
        // second has it broken, which shows 上传失败. The server is only brought back up after both
        // rounds.
        for (boolean broken : new boolean[]{false, true}) {
            server.takeDown(call, broken);
            click(a, open);
            assertEquals(broken ? "上传失败" : refused, toastOf(() -> takePhoto(a, Color.GRAY)));
            // In both failure cases the upload dialog must close, not stay open over the screen.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        server.bringUp();
    }

    @Test
    public void myPageShowsNameStatusAvatarAndOrderCountsPerStatus() {
        // A fresh customer starts with no orders. One online order gives a to-pay count of 1, and
        // two offline orders give a to-ship count of 2.
        String phone = newCustomer("果蔬小馆", PWD);
        order(phone, 1);
        order(phone, 0);
        order(phone, 0);
        HomeActivity home = my(phone, PWD);
        assertEquals("果蔬小馆", text(home, R.id.mypage_nickname));
        // Masks digits 4 to 7; for example, an 11-digit number abcdefghijk is shown as
        // abc****hijk.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(home, R.id.mypage_shoujihao));
        assertEquals("未认证", text(home, R.id.mypage_attestatus));
        assertNotNull(((ImageView) home.findViewById(R.id.mypage_touxiang)).getDrawable());
        assertEquals("1", text(home, R.id.btn_pay_count));
        assertEquals("2", text(home, R.id.btn_ship_count));
        // Statuses with no orders hide their badge rather than showing 0.
        assertEquals(View.GONE, home.findViewById(R.id.btn_receipt_count).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btn_deposit_count).getVisibility());
        // leaving the page while it reloads crashes nothing; back on My it loads anew
        pull(home.getSupportFragmentManager().findFragmentByTag("tab5").getView().findViewById(R.id.sm_refresh));
        leaveBeforeTheAnswers(home, "tab5");
        home.findViewById(R.id.home_my).performClick();
        // Waiting for the masked number again proves the page loaded anew after the interrupted
        // reload.
        waitFor(() -> text(home, R.id.mypage_shoujihao).contains("****"));
    }

    @Test
    public void couponTabsListByStateAndUsingAnUnusedOneOpensTheCart() {
        HomeActivity home = login(PHONE, PASSWORD);
        // leaving before the lists come crashes nothing (the server answers nothing while the test holds it)
        synchronized (server) {
            click(home, R.id.homepage_redenvelopelayout);
            // The coupon screen is built from the started intent and taken through its whole
            // lifecycle inside the lock, so it is destroyed before any list answer can reach it.
            Robolectric.buildActivity(RedenvelopeActivity.class, shadowOf(home).getNextStartedActivity()).setup().pause().stop().destroy();
        }
        // Outside the lock, the same click now opens a screen that gets its answers.
        RedenvelopeActivity coupons = open(home, R.id.homepage_redenvelopelayout, RedenvelopeActivity.class);
        TabLayout tabs = coupons.findViewById(R.id.redenvelope_tablayout);
        String[] states = {"立即使用", "已使用", "已过期"};
        for (int tab = 2; tab >= 0; tab--) {
            tabs.getTabAt(tab).select();
            // tab equals the page position, so the list of the tab just selected is read.
            ViewGroup list = (ViewGroup) page(coupons, R.id.redenvelope_viewpager, tab, R.id.hongbaoweishiyonglistview);
            List<List<String>> rows = rows(list);
            // The last text of each row is the state label, and it must match the selected tab's
            // state for every row.
            for (List<String> row : rows) assertEquals(row.toString(), states[tab], row.get(row.size() - 1));
            // the seed's expired coupon (20 off 200) is only in its tab
            assertEquals(tab == 2, rows.toString().contains("满200元可用"));
            // pulled down, the list empties until the server answers, then shows the same rows
            synchronized (server) {
                // The parent of the list is its pull-to-refresh layout; pulled inside the lock,
                // the cleared list can be seen before any answer.
                pull((View) list.getParent());
                waitFor(() -> list.getChildCount() == 0);
            }
            // Once the lock is released the reload must bring back exactly the rows read before.
            waitFor(() -> rows(list).equals(rows));
        }
        View unused = page(coupons, R.id.redenvelope_viewpager, 0, R.id.hongbaoweishiyonglistview);
        ((ViewGroup) unused).getChildAt(0).findViewById(R.id.hongbao_lijishiyong).performClick();
        HomeActivity cart = next(coupons, HomeActivity.class);
        assertTrue(((CompoundButton) cart.findViewById(R.id.home_shopcar)).isChecked());
        assertTrue(coupons.isFinishing());
    }

    // a page shown anew over its last rows empties when the server refuses (result 0)
    @Test
    public void couponPagesShownAgainEmptyWhileTheServerRefuses() {
        RedenvelopeActivity coupons = open(login(PHONE, PASSWORD), R.id.homepage_redenvelopelayout, RedenvelopeActivity.class);
        ViewPager pager = coupons.findViewById(R.id.redenvelope_viewpager);
        // Page 0 is waited on first so it is created before the pager moves away from it.
        page(coupons, R.id.redenvelope_viewpager, 0, R.id.hongbaoweishiyonglistview);
        // swiped to its end, the pager lets the page two away go; swiped back, that page comes anew
        pager.setCurrentItem(2, false);
        page(coupons, R.id.redenvelope_viewpager, 2, R.id.hongbaoweishiyonglistview);
        // false makes the call refused rather than broken; the comment above gives the refusal as
        // result 0.
        server.takeDown("/api/order/getCoupons", false);
        try {
            for (int tab : new int[]{0, 2}) {
                final ViewGroup list;
                // it shows its last rows before the server answers
                synchronized (server) {
                    // Inside the lock, page() can only succeed if the recreated page shows its old
                    // rows, since no new answer can come.
                    pager.setCurrentItem(tab, false);
                    list = (ViewGroup) page(coupons, R.id.redenvelope_viewpager, tab, R.id.hongbaoweishiyonglistview);
                }
                // After release, the refusal must clear those rows.
                waitFor(() -> list.getChildCount() == 0);
            }
        } finally {
            // Restored in finally so later tests get a working server even if this one fails.
            server.bringUp();
        }
    }

    @Test
    public void walletShowsTheBalanceAndTheTradesOfAllThisWeekAndThisMonth() {
        HomeActivity home = my(PHONE, PASSWORD);
        // leaving the wallet before its pages' trades come crashes nothing (the server answers nothing while held)
        synchronized (server) {
            click(home, R.id.mypage_wallet);
            // Selecting tabs 1 and 2 creates their pages, so their trade calls are pending as well
            // when the screen is destroyed.
            ActivityController<MyWalletActivity> left = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            TabLayout pages = left.get().findViewById(R.id.mywalllet_tablayout);
            pages.getTabAt(1).select();
            pages.getTabAt(2).select();
            left.pause().stop().destroy();
        }
        // Balance as the My page shows it; the wallet must show the same figure followed by 元.
        String balance = text(home, R.id.mypage_money);
        MyWalletActivity wallet = open(home, R.id.mypage_wallet, MyWalletActivity.class);
        assertEquals(balance + "元", text(wallet, R.id.mywallet_accountbalance));
        TabLayout tabs = wallet.findViewById(R.id.mywalllet_tablayout);
        List<List<String>> all = rows(page(wallet, R.id.mywalllet_viewpager, 0, R.id.alldetails_listview));
        // ISO dates of equal length compare as strings in date order, so compareTo against Monday
        // and the month's first day sorts each row into week and month.
        String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        String first = LocalDate.now().withDayOfMonth(1).toString();
        List<List<String>> week = new ArrayList<>(), month = new ArrayList<>();
        for (List<String> row : all) {
            // Every amount, the third text of a row, starts with ¥.
            assertTrue(row.toString(), row.get(2).startsWith("¥"));
            if (row.get(1).compareTo(monday) >= 0) week.add(row);
            if (row.get(1).compareTo(first) >= 0) month.add(row);
        }
        // the seed's trades are 1, 3, 6 and 31 days old
        assertTrue(all.toString(), all.size() >= 4 && month.size() < all.size());
        tabs.getTabAt(1).select();
        // page() would wait forever on an empty list, so an empty expected week only idles once
        // instead of reading the page.
        if (week.isEmpty()) waitFor(() -> true);
        else assertEquals(week, rows(page(wallet, R.id.mywalllet_viewpager, 1, R.id.weekdetails_listview)));
        tabs.getTabAt(2).select();
        if (month.isEmpty()) waitFor(() -> true);
        else assertEquals(month, rows(page(wallet, R.id.mywalllet_viewpager, 2, R.id.monthdetails_listview)));
    }

    @Test
    public void topUpPicksAnAmountThenWeChatOrAlipayAndStaysUnpaid() {
        HomeActivity home = my(newCustomer("充值小店", PWD), PWD);
        MyWalletActivity wallet = open(home, R.id.mypage_wallet, MyWalletActivity.class);
        TopupActivity topup = open(wallet, R.id.mywallet_topup, TopupActivity.class);
        AdapterView<?> grid = topup.findViewById(R.id.topup_gridview);
        // The grid offers four amounts; position 1 is 200元.
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals("[100元, 200元, 500元, 1000元]", texts(grid).toString());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        TopupAginActivity pay = next(topup, TopupAginActivity.class);
        waitFor(() -> text(pay, R.id.topupagin_chongzhi).length() > 0);
        // The chosen amount comes through as 200.0元, and a new customer's balance is 0.0元.
        assertEquals("200.0元", text(pay, R.id.topupagin_chongzhi));
        assertEquals("0.0元", text(pay, R.id.topupagin_yue));
        // WeChat is the default
        click(pay, R.id.topupagin_confirmprepaid);
        // The pay screen starts the payment screen only after its server call answers, hence the
        // wait.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        WeiXinZFActivity wx = next(pay, WeiXinZFActivity.class);
        assertTrue(wx.getIntent().getStringExtra("pay").contains("prepayid"));
        // WeChat payment cannot complete here, so the screen shows 微信支付失败 and finishes.
        assertEquals("微信支付失败", toast());
        assertTrue(wx.isFinishing());
        // Alipay unticks WeChat
        ((CompoundButton) pay.findViewById(R.id.topupagin_weixincheckbox)).setChecked(true);
        click(pay, R.id.topupagin_zhifubaocheckbox);
        assertFalse(((CompoundButton) pay.findViewById(R.id.topupagin_weixincheckbox)).isChecked());
        click(pay, R.id.topupagin_confirmprepaid);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent ali = shadowOf(pay).getNextStartedActivity();
        assertEquals(AilPayActivity.class.getName(), ali.getComponent().getClassName());
        // The Alipay order string must carry the 200.0 total and the 钱包充值 subject.
        assertTrue(ali.getStringExtra("pay"), ali.getStringExtra("pay").contains("total_amount=200.0&subject=钱包充值"));
        // nothing was paid: the balance is unchanged
        TopupAginActivity again = Robolectric.buildActivity(TopupAginActivity.class, pay.getIntent()).setup().get();
        waitFor(() -> text(again, R.id.topupagin_yue).length() > 0);
        assertEquals("0.0元", text(again, R.id.topupagin_yue));
    }

    // changes the seed customer's deposits: asserts on the order it picks
    @Test
    public void depositRefundMovesAllItemsOfTheOrderToTheAppliedList() {
        HomeActivity home = my(PHONE, PASSWORD);
        RefunddepositActivity deposits = open(home, R.id.mypage_tuihuoshouhou, RefunddepositActivity.class);
        // listview1 holds the deposits that may still be refunded.
        AdapterView<?> can = deposits.findViewById(R.id.refunddeposit_listview1);
        waitFor(() -> can.getChildCount() > 0);
        // an order with two deposit items (the seed's order 15)
        List<String> orders = new ArrayList<>();
        // The first text of each row is the order number, and an order has one row per deposit
        // item.
        for (List<String> row : rows(can)) orders.add(row.get(0));
        int pick = -1;
        // Picks the first order number that appears again later, i.e. an order with at least two
        // items; for rows [A, B, A] lastIndexOf(A) is 2, not 0, so pick is 0.
        for (int i = 0; i < orders.size() && pick < 0; i++) if (orders.lastIndexOf(orders.get(i)) != i) pick = i;
        assertTrue(orders.toString(), pick >= 0);
        String orderNo = orders.get(pick);
        can.performItemClick(can.getChildAt(pick), pick, pick);
        DetailsdepositorderActivity details = next(deposits, DetailsdepositorderActivity.class);
        waitFor(() -> text(details, R.id.detailsdepositorder_shopname).length() > 0);
        assertEquals("鲜味小馆", text(details, R.id.detailsdepositorder_shopname));
        assertTrue(texts(details).containsAll(List.of("土豆", "土鸡蛋", "线上支付")));
        // The first request is accepted; a second request for the same order is refused with
        // 已申请过退押金.
        assertEquals("退押金申请已提交", toastOf(() -> click(details, R.id.detailsdepositorder_button1)));
        assertEquals("已申请过退押金", toastOf(() -> click(details, R.id.detailsdepositorder_button1)));
        click(deposits, R.id.refunddeposit_hasappliedfor);
        AdapterView<?> applied = deposits.findViewById(R.id.refunddeposit_listview2);
        waitFor(() -> applied.getChildCount() > 0);
        List<String> states = new ArrayList<>();
        // Every item of the order must now be in the applied list, each 待处理, which gives two
        // entries for a two-item order.
        for (List<String> row : rows(applied)) if (row.get(0).equals(orderNo)) states.add(row.get(1));
        assertEquals("[待处理, 待处理]", states.toString());
        // the other tab's list empties at once: it shows no row of the emptied list while its call fails
        server.takeDown("/api/personal/depositList", true);
        click(deposits, R.id.refunddeposit_mayapplyfor);
        waitFor(() -> can.getChildCount() == 0);
        server.bringUp();
        // With the server back, the may-apply list reloads without the applied order.
        click(deposits, R.id.refunddeposit_mayapplyfor);
        waitFor(() -> !rows(can).toString().contains(orderNo));
    }

    @Test
    public void avatarFromTheCameraIsUploadedAndShowsOnMyOnReturn() {
        HomeActivity home = my(newCustomer("头像小店", PWD), PWD);
        click(home, R.id.mypage_myxinxi);
        // The profile is started for a result, and that result is what makes My reload.
        Intent toProfile = shadowOf(home).getNextStartedActivityForResult().intent;
        UserinformationActivity profile = Robolectric.buildActivity(UserinformationActivity.class, toProfile).setup().get();
        waitFor(() -> text(profile, R.id.userinfo_storename).length() > 0);
        assertEquals("[头像小店, 李四]", List.of(text(profile, R.id.userinfo_storename), text(profile, R.id.userinfo_username)).toString());
        // A refused avatar upload shows 系统维护中.
        uploadFails(profile, R.id.userinfo_usertouxiang, "/api/personal/updateUserUrl", "系统维护中");
        click(profile, R.id.userinfo_usertouxiang);
        assertEquals("修改成功", toastOf(() -> takePhoto(profile, Color.RED)));
        click(profile, R.id.userinfo_back);
        assertTrue(profile.isFinishing());
        ImageView avatar = home.findViewById(R.id.mypage_touxiang);
        // Before the result is delivered, My still shows its old avatar.
        assertNotEquals(Color.RED, center(avatar));
        // Hands the profile's result code to the home screen, whose result handling reloads the
        // avatar from the server.
        shadowOf(home).receiveResult(toProfile, shadowOf(profile).getResultCode(), null);
        waitFor(() -> center(avatar) == Color.RED);
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndTheCameraNeedsItsPermission() {
        HomeActivity home = my(newCustomer("相册小店", PWD), PWD);
        click(home, R.id.mypage_myxinxi);
        Intent toProfile = shadowOf(home).getNextStartedActivityForResult().intent;
        UserinformationActivity profile = Robolectric.buildActivity(UserinformationActivity.class, toProfile).setup().get();
        // the user picks after the screen's own avatar load (none yet: the default) has answered
        long opened = System.currentTimeMillis();
        // Waits for the default avatar to be drawn and for at least one second to pass, so its
        // late answer cannot overwrite the picked picture.
        waitFor(() -> center(profile.findViewById(R.id.userinfo_usertouxiang)) != 0 && System.currentTimeMillis() - opened > 1000);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        click(profile, R.id.userinfo_usertouxiang);
        // With the camera permission denied, the camera button shows 请先打开相机权限 instead of opening
        // the camera.
        assertEquals("请先打开相机权限", toastOf(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paizhao).performClick()));
        // the permission is asked for (utilcode's screen) instead of opening the camera
        assertEquals("com.blankj.utilcode.util.UtilsTransActivity", shadowOf(profile).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The picture dialog stays open, so the gallery button can still be used from it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A 1000x1000 picture is large enough to be scaled down.
        assertEquals("修改成功", toastOf(() -> pickPhoto(profile, picture(0xff3366cc, 1000, 1000))));
        // the screen shows the picture after its JPEG squeeze, a square one scaled down as any large one
        ImageView shown = profile.findViewById(R.id.userinfo_usertouxiang);
        // JPEG is lossy, so the centre colour only has to be within a summed channel distance of 8
        // from 0x33, 0x66, 0xcc.
        waitFor(() -> { int c = center(shown); return Math.abs(Color.red(c) - 0x33) + Math.abs(Color.green(c) - 0x66) + Math.abs(Color.blue(c) - 0xcc) < 8; });
        // The 1000-pixel square comes back scaled to half, 500 pixels wide.
        assertEquals(500, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void storeDocumentsAreUploadedAndSavedAndShowAsUploaded() {
        HomeActivity home = my(newCustomer("证照小店", PWD), PWD);
        click(home, R.id.mypage_storemanage);
        // The controller is kept so the store screen can be cycled back to the front, which
        // reloads the three statuses.
        ActivityController<StoremanagementActivity> controller = Robolectric.buildActivity(StoremanagementActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        StoremanagementActivity store = controller.get();
        waitFor(() -> text(store, R.id.storemanage_storename).equals("证照小店"));
        // Statuses are read in the order store photo, business licence, other documents.
        assertEquals("[未上传, 未上传, 未上传]", statuses(store));

        StorephotoActivity photo = open(store, R.id.storemanage_storephoto, StorephotoActivity.class);
        // For this call a refusal shows the same 上传失败 as a broken call.
        uploadFails(photo, R.id.storephoto_takephoto, "/api/personal/uploadImg", "上传失败");
        // Saving without an uploaded photo is refused.
        assertEquals("请先上传门头照片", toastOf(() -> click(photo, R.id.storephoto_save)));
        click(photo, R.id.storephoto_takephoto);
        assertEquals("修改成功", toastOf(() -> pickPhoto(photo, 0xff22aa44)));
        assertEquals("保存成功", toastOf(() -> click(photo, R.id.storephoto_save)));
        assertTrue(photo.isFinishing());
        // Cycling the store screen through restart makes it fetch the statuses again; only the
        // store photo is now uploaded.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> statuses(store).equals("[已上传, 未上传, 未上传]"));

        BusinesslicenseActivity licence = open(store, R.id.storemanage_businesslicense, BusinesslicenseActivity.class);
        type(licence, R.id.businesslicense_username, "南京果蔬餐饮有限公司");
        type(licence, R.id.businesslicense_registernumber, "91320100MA1XYZ1234");
        // The name and number are typed first, so they must survive both failed uploads.
        uploadFails(licence, R.id.businesslicense_up, "/api/personal/uploadImg", "上传失败");
        click(licence, R.id.businesslicense_up);
        assertEquals("修改成功", toastOf(() -> takePhoto(licence, Color.BLUE)));
        // the term is still empty
        assertEquals("填写全部信息才可以修改", toastOf(() -> click(licence, R.id.businesslicense_save)));
        assertFalse(licence.isFinishing());
        type(licence, R.id.businesslicense_time, "2030-12-31");
        assertEquals("保存成功", toastOf(() -> click(licence, R.id.businesslicense_save)));
        // A complete save finishes the licence screen.
        assertTrue(licence.isFinishing());
        controller.pause().stop().restart().start().resume();
        waitFor(() -> statuses(store).equals("[已上传, 已上传, 未上传]"));

        OthersmanageActivity others = open(store, R.id.storemanage_othersmanage, OthersmanageActivity.class);
        uploadFails(others, R.id.othersmanage_image, "/api/personal/uploadImg", "上传失败");
        click(others, R.id.othersmanage_image);
        takePhoto(others, Color.YELLOW);
        // No toast is checked here; the test only waits for the upload dialog to close before
        // saving.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The photo alone is not enough; a document type must be chosen.
        assertEquals("请选择证件类型", toastOf(() -> click(others, R.id.othersmanage_save)));
        click(others, R.id.othersmanage_layout);
        android.support.v7.app.AlertDialog types = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 in the type list is 食品经营许可证, as the next assertion checks; the choice only
        // takes effect on the positive button.
        types.getListView().performItemClick(types.getListView().getChildAt(2), 2, 2);
        types.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("食品经营许可证", text(others, R.id.othersmanage_zhengzhaotype));
        assertEquals("保存成功", toastOf(() -> click(others, R.id.othersmanage_save)));
        controller.pause().stop().restart().start().resume();
        waitFor(() -> statuses(store).equals("[已上传, 已上传, 已上传]"));

        // what was saved comes back
        BusinesslicenseActivity saved = open(store, R.id.storemanage_businesslicense, BusinesslicenseActivity.class);
        assertEquals("[南京果蔬餐饮有限公司, 91320100MA1XYZ1234, 2030-12-31]", List.of(text(saved, R.id.businesslicense_username),
                text(saved, R.id.businesslicense_registernumber), text(saved, R.id.businesslicense_time)).toString());
        OthersmanageActivity savedOthers = open(store, R.id.storemanage_othersmanage, OthersmanageActivity.class);
        assertEquals("食品经营许可证", text(savedOthers, R.id.othersmanage_zhengzhaotype));
    }

    /**
     * The three status texts as one list string, compared against the expected uploaded and
     * not-uploaded pattern.
     */
    static String statuses(Activity store) {
        return List.of(text(store, R.id.storemanage_status1), text(store, R.id.storemanage_status2), text(store, R.id.storemanage_status3)).toString();
    }
}

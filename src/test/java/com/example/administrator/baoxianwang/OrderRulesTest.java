/*
 * Drives the order screens under Robolectric against the stub server to check three rules: which
 * delivery days the confirm-order picker offers, how the checkout countdown follows the order
 * time, and that paying charges the amount after the coupon. The two static builders open the
 * checkout or confirm screen straight from an intent carrying the extras an opener would pass. The
 * delivery test changes the server's open days and sets them back to 8 in a finally block, so
 * later tests do not inherit a closed schedule.
 */
package com.example.administrator.baoxianwang;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.example.administrator.baoxianwang.activity.AllordersActivity;
import com.example.administrator.baoxianwang.activity.CheckstandActivity;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.MakesureorderActivity;
import com.example.administrator.baoxianwang.activity.OrdersdetailsActivity;
import com.example.administrator.baoxianwang.activity.PayforsuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

import stubserver.Payments;

import static com.example.administrator.baoxianwang.OrderJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the order jobs: the delivery days offered, the checkout countdown, paying the amount after the coupon. */
@Config(qualifiers = "w360dp-h1280dp")
public class OrderRulesTest extends AppTest {

    /** The checkout as an order list opens it for an order placed at the given time. */
    static CheckstandActivity checkout(long orderTime) {
        // Only the order time varies between callers; pay log 1 and money 10.0 are fixed, and the
        // countdown is derived from the time.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckstandActivity.class)
                .putExtra("paylogId", "1").putExtra("money", 10.0).putExtra("time", orderTime);
        // setup() creates, starts and resumes the activity, so the first countdown text can be
        // read as soon as this returns.
        return Robolectric.buildActivity(CheckstandActivity.class, intent).setup().get();
    }

    /** The confirm-order screen as the cart (extra id: cart row ids) or 再来一单 (extra order) opens it. */
    static MakesureorderActivity confirm(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakesureorderActivity.class).putExtras(extras);
        MakesureorderActivity screen = Robolectric.buildActivity(MakesureorderActivity.class, intent).setup().get();
        // Both the cart path and the old-order path must reach 共1件, so returning from here already
        // shows that the goods loaded.
        waitFor(() -> texts(screen).contains("共1件"));
        return screen;
    }

    @Test
    public void deliveryIsOfferedOnTheDaysTheShopDelivers() {
        int c = id(newCustomer("李记面馆", PWD));
        // This earlier order exists so that the 再来一单 path at the end has an order to reopen.
        int old = order(c, 0, 7, 701, 1).get("orderId").getAsInt();
        cart(c, 3, 301, 40);
        URLS.setUser_id(c);
        // The cart path passes the row ids as a comma-terminated list, here one id followed by a
        // comma.
        Intent fromCart = new Intent().putExtra("id", cartRows(c).get(0).getAsJsonObject().get("id").getAsInt() + ",");
        try {
            // three days open: the picker offers those three
            server.openDays(3);
            MakesureorderActivity screen = confirm(fromCart);
            tap(screen.findViewById(R.id.makesureorder_songdatime));
            Dialog picker = ShadowDialog.getLatestDialog();
            ListView days = find(picker.getWindow().getDecorView(), ListView.class, new ArrayList<>()).get(0);
            assertEquals(3, days.getAdapter().getCount());
            // Position 2 is the third of the three days offered, which the screen then shows as
            // today plus three days with the 06:00-09:00 slot.
            days.performItemClick(null, 2, 2);
            tap(byText(picker.getWindow().getDecorView(), "确定"));
            assertEquals(LocalDate.now().plusDays(3) + " 06:00-09:00", text(screen, R.id.makesureorder_songdatime));

            // none open: the goods still show, from the cart and from an old order
            server.openDays(0);
            // These two calls carry no assertion of their own: confirm waits for 共1件, so they
            // check that the goods still show when no day is open.
            confirm(fromCart);
            confirm(new Intent().putExtra("order", old));
        } finally {
            server.openDays(8);
        }
    }

    @Test
    public void checkoutCountdownFollowsTheOrderTime() {
        long now = System.currentTimeMillis();
        // 30 minutes to pay: an order of 31 minutes ago is out of time, one of 10 minutes ago has 20 left
        assertEquals("00:00:00", text(checkout(now - 31 * 60000), R.id.checkstand_time));
        // the seconds that opening a screen takes on a busy machine come off the 20 minutes
        CheckstandActivity pay = checkout(System.currentTimeMillis() - 10 * 60000);
        String shown = text(pay, R.id.checkstand_time);
        // HH:MM:SS strings compare in time order, so this range allows up to 10 seconds spent
        // opening the screen.
        assertTrue(shown, shown.compareTo("00:19:50") >= 0 && shown.compareTo("00:20:00") <= 0);
        // Advancing the main looper's clock by 60 seconds runs the posted countdown ticks; the
        // window below is the one above shifted by 60 seconds, with one more second at the low
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        shown = text(pay, R.id.checkstand_time);
        assertTrue(shown, shown.compareTo("00:18:49") >= 0 && shown.compareTo("00:19:00") <= 0);
    }

    @Test
    public void payTheAmountAfterTheCouponWithTheOrdersPayLog() throws Exception {
        String phone = newCustomer("李记面馆", PWD);
        int c = id(phone);
        // The recharge gives the customer a balance; the last check expects 69.0 after paying
        // 31.0, so it starts at 100.
        Payments.markPaid(server, call("personal/makeRecharge?customerId=" + c + "&id=1").getAsJsonObject("data").get("paylogId").getAsInt());
        server.giveCoupon(phone, "满30减6", 6, 30);
        int coupon = call("order/getcoupons?customerId=" + c + "&type=0").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // The order uses that coupon: 37 before it, 31 after the coupon's 6 comes off.
        JsonObject order = order(c, 1, "&couponId=" + coupon, 5, 502, 2);
        HomeActivity home = login(phone, PWD);
        tap(home.findViewById(R.id.home_my));
        waitFor(() -> "1".equals(text(home, R.id.btn_pay_count)));
        tap(home.findViewById(R.id.mypage_lookdingdan));
        AllordersActivity all = next(home, AllordersActivity.class);
        // 37 less the coupon's 6, from the tabs 全部 and 待付款 and from the details
        for (int t = 0; t < 2; t++) {
            ((TabLayout) all.findViewById(R.id.allorder_tablayout)).getTabAt(t).select();
            // Selecting a tab reloads its page, so the row is awaited before its status button is
            // tapped to open the checkout.
            waitFor(() -> row(page(all), "猪五花肉") != null);
            tap(row(page(all), "猪五花肉").findViewById(R.id.tv_status));
            assertEquals("￥31.0", text(next(all, CheckstandActivity.class), R.id.checkstand_money));
        }
        tap(row(page(all), "猪五花肉"));
        OrdersdetailsActivity det = next(all, OrdersdetailsActivity.class);
        waitFor(() -> "待支付".equals(text(det, R.id.orderdetails_zhuangtaitext)));
        assertEquals("去支付", text(det, R.id.tv_pay));
        tap(det.findViewById(R.id.tv_pay));
        CheckstandActivity pay = next(det, CheckstandActivity.class);
        assertEquals("￥31.0", text(pay, R.id.checkstand_money));
        tap(pay.findViewById(R.id.checkstand_quzhifu));
        // The checkout starts the success screen asynchronously, so the test waits for the started
        // activity before reading it.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("支付成功", text(next(pay, PayforsuccessActivity.class), R.id.payforsuccess_text));
        assertEquals("待发货", status(c, order.get("orderId").getAsInt()));
        // On the server the balance is 100 - 31 = 69, compared within 0.001.
        assertEquals(69.0, call("personal/MyselfMsg?customerId=" + c).getAsJsonObject("data").get("balance").getAsDouble(), 0.001);
    }
}

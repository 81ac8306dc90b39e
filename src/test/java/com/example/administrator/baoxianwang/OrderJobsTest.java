/*
 * Robolectric tests that drive the ordering screens (usual list, quick order, cart, confirm order,
 * checkout and order tabs) the way a user taps through them, then check both the shown text and
 * the server's state. The static helpers reach the server's HTTP API directly, to seed carts and
 * orders before login and to read carts, orders and balances afterwards. The view helpers walk the
 * view tree to find a list row by its text. Each test makes a new customer, seeds data over the
 * API, logs in to get a HomeActivity, and follows started activities with next(...). Most UI steps
 * go through tap, so queued work and server answers are handled between steps.
 */
package com.example.administrator.baoxianwang;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.baoxianwang.activity.AilPayActivity;
import com.example.administrator.baoxianwang.activity.AllordersActivity;
import com.example.administrator.baoxianwang.activity.CheckstandActivity;
import com.example.administrator.baoxianwang.activity.CommonlyusedlistActivity;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.MakesureorderActivity;
import com.example.administrator.baoxianwang.activity.OrdersdetailsActivity;
import com.example.administrator.baoxianwang.activity.PayforsuccessActivity;
import com.example.administrator.baoxianwang.activity.RedenvelopeActivity;
import com.example.administrator.baoxianwang.activity.RuledescriptionActivity;
import com.example.administrator.baoxianwang.wxapi.WeiXinZFActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.Payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order jobs: usual list and quick order, cart, confirm order, checkout, orders. A tall phone, so lists show every row. */
@Config(qualifiers = "w360dp-h1280dp")
public class OrderJobsTest extends AppTest {
    /**
     * Every customer is created with this password, so id() can log in over the API and login()
     * can log in through the UI with the same value.
     */
    static final String PWD = "pw1234";

    /** Calls the stand-in server as another client would (to set things up or look); returns its JSON reply. */
    static JsonObject call(String path) {
        // Every helper path gets the "/api/" prefix here, and parameters travel in the query
        // string, so callers build them by concatenation.
        return http("/api/" + path, null);
    }

    /**
     * Logs in over the API only to read the numeric customerId that the other API calls need; the
     * UI session is separate.
     */
    static int id(String phone) {
        return call("login/phonelogin?userName=" + phone + "&userPwd=" + PWD).getAsJsonObject("data").get("customerId").getAsInt();
    }

    static void cart(int customer, int proId, int specId, int count) {
        call("Shopping/addShopcat?customerId=" + customer + "&proId=" + proId + "&specId=" + specId + "&count=" + count);
    }

    /**
     * The "data" array of the cart reply has one element per cart row, and each row's "id" and
     * "count" are read by the tests.
     */
    static JsonArray cartRows(int customer) {
        return call("Shopping/shop?customerId=" + customer).getAsJsonArray("data");
    }

    /** Orders the goods (proId, specId, count, ...) through the cart, payType 1 online, 0 offline; returns the order as the list shows it. */
    static JsonObject order(int customer, int payType, int... goods) {
        return order(customer, payType, "", goods);
    }

    /** The same, with more parameters for the order call, e.g. "&couponId=3". */
    static JsonObject order(int customer, int payType, String more, int... goods) {
        // goods is read as triples (proId, specId, count), so order(c, 1, 3, 301, 40, 4, 401, 5)
        // adds two cart rows; a length that is not a multiple of 3 fails on goods[i + 1] or
        // goods[i + 2].
        for (int i = 0; i < goods.length; i += 3) cart(customer, goods[i], goods[i + 1], goods[i + 2]);
        StringBuilder ids = new StringBuilder();
        // Collects the id of every row in the cart, not only the goods just added, so anything
        // seeded earlier is ordered too; the list ends with a trailing comma, e.g. "12,13,".
        for (int i = 0; i < cartRows(customer).size(); i++) ids.append(cartRows(customer).get(i).getAsJsonObject().get("id").getAsInt()).append(",");
        call("order/ShopCartOrder?customerId=" + customer + "&payType=" + payType + "&shopCartIds=" + ids + more);
        // The first entry of the order list is taken as the order just placed, and the tests
        // depend on that when they read its orderId, orderNo or paylogId.
        return orders(customer).get(0).getAsJsonObject();
    }

    static JsonArray orders(int customer) {
        // orderStatus=0 asks for orders of every status; orders() later reports 4 after three
        // seeded orders and one reorder, which shows that cancelled and completed orders stay in
        // it.
        return call("personal/myOrder?customerId=" + customer + "&orderStatus=0").getAsJsonArray("data");
    }

    /**
     * Scans the full order list for the id and returns its status text; it returns null when no
     * order has that id, and it fetches the list again for each element it checks.
     */
    static String status(int customer, int orderId) {
        for (int i = 0; i < orders(customer).size(); i++) {
            JsonObject o = orders(customer).get(i).getAsJsonObject();
            if (o.get("orderId").getAsInt() == orderId) return o.get("orderStatus").getAsString();
        }
        return null;
    }

    /** Clicks as a finger does: the looper runs before and after (ButterKnife ignores a second click in the same frame). */
    static void tap(View v) {
        // Running the looper before the click lets earlier posted work finish, and running it
        // after processes the click's own posted work and answers.
        waitFor(() -> true);
        v.performClick();
        waitFor(() -> true);
    }

    /** Picks a way to pay at the checkstand, taps 去支付 and returns the intent of the pay screen it opens. */
    static android.content.Intent payWith(CheckstandActivity pay, int way, Class<?> screen) {
        // The radio button must be chosen before 去支付 is tapped, because the checkstand decides the
        // next screen from the button that is checked.
        tap(pay.findViewById(way));
        tap(pay.findViewById(R.id.checkstand_quzhifu));
        // Waiting with peek leaves the intent queued, so getNextStartedActivity on the next line
        // consumes it; this keeps later next(...) calls from seeing it again.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        android.content.Intent intent = shadowOf(pay).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static View byText(View v, String text) {
        // Depth-first, parent before children, and only an exact match of the whole text counts,
        // so "土豆" does not match "土豆丝" and the first match in tree order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list row (a child of a RecyclerView or ListView) that shows the text. */
    static View row(View root, String text) {
        // A null root, e.g. a tab whose fragment has no view yet, gives null, so waitFor
        // conditions can poll before the tab exists.
        View v = root == null ? null : byText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView || v.getParent() instanceof AbsListView)) v = (View) v.getParent();
        return v;
    }

    static View row(android.app.Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    /** The content of a HomeActivity tab, 1..5. */
    static View tab(HomeActivity home, int i) {
        // The home tabs are looked up by the fragment tags "tab1".."tab5". The result is null
        // while the fragment is not added or has no view, which callers use as "not loaded yet".
        Fragment f = home.getSupportFragmentManager().findFragmentByTag("tab" + i);
        return f == null ? null : f.getView();
    }

    /** Spec row j of a product row, opened with 选择规格. */
    static View spec(View product, int j) {
        // Spec rows are the children of zimulu_guigelistview in display order. They exist only
        // after the row's zimulu_zhankailayout has been tapped, so callers expand first.
        return ((ViewGroup) product.findViewById(R.id.zimulu_guigelistview)).getChildAt(j);
    }

    /** The page the orders screen shows now. */
    static View page(AllordersActivity all) {
        ViewPager pager = all.findViewById(R.id.allorder_viewpager);
        // Reads the fragment at the pager's current item, so callers select a tab before they read
        // a page.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * Collects v itself and every descendant of the given type, parent before children, into out;
     * callers use get(0) as the outermost match.
     */
    static <T> List<T> find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    @Test
    public void usualListAndQuickOrder() throws Exception {
        String phone = newCustomer("李记面馆", PWD);
        int c = id(phone);
        // An offline order of rice is placed before login so that 最近购买 has past goods to show
        // later, and that rice is never on the usual list.
        order(c, 0, 7, 701, 1);
        HomeActivity home = login(phone, PWD);
        // the 清单 icon in the home list puts products on the usual list
        waitFor(() -> row(tab(home, 1), "土豆") != null);
        tap(row(tab(home, 1), "土豆").findViewById(R.id.zimulu_ssss));
        awaitToast("已加入常用清单");
        ShadowToast.reset();
        tap(row(tab(home, 1), "大白菜").findViewById(R.id.zimulu_ssss));
        awaitToast("已加入常用清单");

        // home 常用清单 opens the list; + puts the minimum quantity (5) in the cart
        tap(home.findViewById(R.id.homepage_usedlistlayout));
        // Only the two products toggled above are listed; rice was bought but never added, so it
        // must not appear.
        CommonlyusedlistActivity list = next(home, CommonlyusedlistActivity.class);
        waitFor(() -> row(list, "大白菜") != null && row(list, "土豆") != null);
        assertNull(row(list, "东北大米"));
        View cabbage = row(list, "大白菜");
        tap(cabbage.findViewById(R.id.zimulu_zhankailayout));
        tap(spec(cabbage, 0).findViewById(R.id.listviewitem_jiaimage));
        // One + on an empty spec sets the count straight to 5, not 1, and the cart on the server
        // gains one row.
        assertEquals("5", text(spec(cabbage, 0), R.id.listviewitem_num));
        waitFor(() -> cartRows(c).size() == 1);
        tap(list.findViewById(R.id.commonlyusedlist_back));

        // the 下单 tab shows the usual list with the cart counts; - and + change the cart
        tap(home.findViewById(R.id.home_xiadan));
        waitFor(() -> row(tab(home, 3), "大白菜") != null);
        View quick = row(tab(home, 3), "大白菜");
        tap(quick.findViewById(R.id.zimulu_zhankailayout));
        assertEquals("5", text(spec(quick, 0), R.id.listviewitem_num));
        tap(spec(quick, 0).findViewById(R.id.listviewitem_jiaimages));
        // Minus from the minimum quantity 5 goes straight to 0, not 4, and the cart row is removed
        // on the server.
        assertEquals("0", text(spec(quick, 0), R.id.listviewitem_num));
        waitFor(() -> cartRows(c).size() == 0);
        tap(spec(quick, 0).findViewById(R.id.listviewitem_jiaimages)); // at 0 minus does nothing
        assertEquals("0", text(spec(quick, 0), R.id.listviewitem_num));
        tap(spec(quick, 1).findViewById(R.id.listviewitem_jiaimage));
        // A first + on spec 1 gives a cart count of 2, and each later tap moves by 1: 2 → 3 → 2.
        waitFor(() -> cartRows(c).size() == 1 && cartRows(c).get(0).getAsJsonObject().get("count").getAsInt() == 2);
        tap(spec(quick, 1).findViewById(R.id.listviewitem_jiaimage));
        assertEquals("3", text(spec(quick, 1), R.id.listviewitem_num));
        waitFor(() -> cartRows(c).get(0).getAsJsonObject().get("count").getAsInt() == 3);
        tap(spec(quick, 1).findViewById(R.id.listviewitem_jiaimages));
        assertEquals("2", text(spec(quick, 1), R.id.listviewitem_num));
        waitFor(() -> cartRows(c).get(0).getAsJsonObject().get("count").getAsInt() == 2);
        // The home badge counts cart rows, not pieces, so one row with count 2 shows "1".
        waitFor(() -> "1".equals(text(home, R.id.num)));

        // the toggle takes 土豆 off the list; 最近购买 shows the goods of past orders
        ShadowToast.reset();
        tap(row(tab(home, 3), "土豆").findViewById(R.id.zimulu_ssss));
        awaitToast("已移出常用清单");
        // Re-selecting 常用清单 reloads the list, so the toggle made just before is reflected and 土豆
        // drops out.
        tap(home.findViewById(R.id.xiadan_commonlyusedlist));
        waitFor(() -> row(tab(home, 3), "土豆") == null && row(tab(home, 3), "大白菜") != null);
        tap(home.findViewById(R.id.xiadan_recentpurchase));
        waitFor(() -> row(tab(home, 3), "东北大米") != null);
        // 最近购买 is built from past orders only, so cabbage, which is only in the cart and on the
        // list, is absent.
        assertNull(row(tab(home, 3), "大白菜"));
    }

    @Test
    public void cart() throws Exception {
        String phone = newCustomer("李记面馆", PWD);
        int c = id(phone);
        // Seeds three cart rows before login. Prices traced from the totals: 40 × 1.6 = 64
        // potatoes, 1 × 125 rice, and 10 salt making 20, which gives 209 in all.
        cart(c, 3, 301, 40);
        cart(c, 7, 701, 1);
        cart(c, 10, 1001, 10);
        HomeActivity home = login(phone, PWD);
        tap(home.findViewById(R.id.home_shopcar));
        // The gift line appears once the loaded cart is rendered, because 209 is over the 100
        // threshold given in the rule text below.
        waitFor(() -> texts(tab(home, 4)).contains("赠品：食用盐 2包"));
        View cart = tab(home, 4);
        assertEquals(List.of("土豆", "10斤起送", "¥1.6", "40"), texts(row(cart, "土豆")));
        assertEquals(List.of("东北大米", "1袋起送", "¥125.0", "1"), texts(row(cart, "东北大米")));
        assertEquals("合计:209", text(cart, R.id.shopcar_heji));
        assertEquals("结算(3)", text(cart, R.id.shopcar_qujiesuan));
        assertEquals("3", text(home, R.id.num));

        // the gift row opens its rule
        tap(cart.findViewById(R.id.rl_gift));
        RuledescriptionActivity rule = next(home, RuledescriptionActivity.class);
        waitFor(() -> texts(rule).contains("购物车所选商品合计满100元，随单赠送食用盐2包，数量有限，送完为止。"));

        // choose rows: without the rice the total is under 100 and the gift goes; all again
        tap(row(cart, "东北大米").findViewById(R.id.shopcarpage_checkbox1));
        waitFor(() -> cart.findViewById(R.id.rl_gift).getVisibility() == View.GONE);
        assertEquals("合计:84", text(cart, R.id.shopcar_heji));
        assertEquals("结算(2)", text(cart, R.id.shopcar_qujiesuan));
        // The footer checkbox checks every row again, which restores 209 and 结算(3).
        tap(cart.findViewById(R.id.shopcar_checkbox1));
        assertEquals("合计:209", text(cart, R.id.shopcar_heji));
        assertEquals("结算(3)", text(cart, R.id.shopcar_qujiesuan));

        // +/-; minus stops at 1
        tap(row(cart, "土豆").findViewById(R.id.shopcarpage_jiaimage));
        tap(row(cart, "食用盐").findViewById(R.id.shopcarpage_jianimage));
        tap(row(cart, "东北大米").findViewById(R.id.shopcarpage_jianimage));
        assertEquals("合计:208.6", text(cart, R.id.shopcar_heji));
        assertEquals(List.of("东北大米", "1袋起送", "¥125.0", "1"), texts(row(cart, "东北大米")));
        waitFor(() -> cartRows(c).toString().contains("\"count\":41") && cartRows(c).toString().contains("\"count\":9"));

        // delete asks first
        tap(row(cart, "食用盐").findViewById(R.id.shopcarpage_deleteimage));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您确定要将这些商品从购物车中移除吗？"));
        // The negative button must leave the server cart unchanged, still three rows.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(3, cartRows(c).size());
        tap(row(cart, "食用盐").findViewById(R.id.shopcarpage_deleteimage));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> row(cart, "食用盐") == null);
        assertEquals("结算(2)", text(cart, R.id.shopcar_qujiesuan));
        // With salt deleted, 65.6 + 125 = 190.6 remains; both the footer and the home badge drop
        // to 2.
        assertEquals("合计:190.6", text(cart, R.id.shopcar_heji));
        assertEquals("2", text(home, R.id.num));
        assertEquals(2, cartRows(c).size());

        // nothing chosen: 结算 only says so
        tap(cart.findViewById(R.id.shopcar_checkbox1));
        assertEquals("结算(0)", text(cart, R.id.shopcar_qujiesuan));
        tap(cart.findViewById(R.id.shopcar_qujiesuan));
        assertEquals("您还未选中任何商品", toast());
        // An empty choice must start no activity, and a toast is the only effect.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void confirmOrder() throws Exception {
        String phone = newCustomer("李记面馆", PWD);
        int c = id(phone);
        // The arguments read as amount off and threshold, per the later display "满100减10": one
        // coupon is reachable with these goods and one is not.
        server.giveCoupon(phone, "满百立减", 10, 100);
        server.giveCoupon(phone, "大单立减", 30, 300);
        cart(c, 3, 301, 40);
        cart(c, 7, 701, 1);
        cart(c, 10, 1001, 10);
        HomeActivity home = login(phone, PWD);
        tap(home.findViewById(R.id.home_shopcar));
        waitFor(() -> row(tab(home, 4), "食用盐") != null);
        // Salt is unchecked, so only potatoes and rice (64 + 125 = 189) go to the confirm screen
        // as "共2件".
        tap(row(tab(home, 4), "食用盐").findViewById(R.id.shopcarpage_checkbox1));
        tap(tab(home, 4).findViewById(R.id.shopcar_qujiesuan));
        MakesureorderActivity confirm = next(home, MakesureorderActivity.class);
        waitFor(() -> texts(confirm).contains("共2件"));
        assertTrue(texts(confirm).containsAll(List.of("李四", "南京市玄武区珠江路1号", "土豆", "应付金额   ￥189.0", "￥189.0")));
        tap(confirm.findViewById(R.id.makesureorder_zhankai));
        assertNotNull(row(confirm, "东北大米"));
        assertNull(row(confirm, "食用盐"));

        // delivery day and slot from the picker
        tap(confirm.findViewById(R.id.makesureorder_songdatime));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> columns = find(picker.getWindow().getDecorView(), ListView.class, new ArrayList<>());
        // Picks the third day (position 2) and the second slot (position 1); the assertion below
        // pins that to today plus three days, 14:00-17:00.
        columns.get(0).performItemClick(null, 2, 2);
        columns.get(1).performItemClick(null, 1, 1);
        tap(byText(picker.getWindow().getDecorView(), "确定"));
        assertEquals(LocalDate.now().plusDays(3) + " 14:00-17:00", text(confirm, R.id.makesureorder_songdatime));

        // an order remark
        tap(confirm.findViewById(R.id.makesureorder_addremarks));
        android.support.v7.app.AlertDialog remark = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.editText)).setText("请放在后门");
        tap(remark.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请放在后门", text(confirm, R.id.makesureorder_remarksdetails));

        // only the coupon the goods reach is offered; it lowers the amount
        tap(confirm.findViewById(R.id.makesureorder_hongbaolayout));
        RedenvelopeActivity red = next(confirm, RedenvelopeActivity.class);
        waitFor(() -> texts(red).contains("满100元可用"));
        // 189 reaches the 100 threshold but not 300, so only the first coupon is listed.
        assertFalse(texts(red).contains("满300元可用"));
        tap(red.findViewById(R.id.hongbao_lijishiyong));
        assertTrue(red.isFinishing());
        // Robolectric does not hand a finished activity's result back to its caller, so the result
        // that red set is passed to confirm by hand.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, shadowOf(red).getResultCode(), shadowOf(red).getResultIntent());
        assertEquals("满百立减\t\t满100减10", text(confirm, R.id.makesureorder_hongbaodetails));
        // 189 − 10 = 179 after the coupon.
        assertEquals("￥179.0", text(confirm, R.id.makesureorder_greenmoney));

        // online: on to the checkout; the cart keeps only the salt
        tap(confirm.findViewById(R.id.rb_online));
        tap(confirm.findViewById(R.id.makesureorder_tijiaodingdan));
        // Submitting is answered by the server first, so the test waits until the checkstand has
        // actually been started.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        CheckstandActivity pay = next(confirm, CheckstandActivity.class);
        assertEquals("￥179.0", text(pay, R.id.checkstand_money));
        JsonObject placed = orders(c).get(0).getAsJsonObject();
        assertEquals("待付款", placed.get("orderStatus").getAsString());
        assertEquals("请放在后门", placed.get("remark").getAsString());
        assertEquals(2, placed.getAsJsonArray("itemlist").size());
        // Only the checked rows were ordered, so the unchecked salt row stays in the cart.
        assertEquals(1, cartRows(c).size());

        // offline, with no remark: the rest of the cart, 下单完成, and the cart is empty
        tap(home.findViewById(R.id.home_shouye));
        tap(home.findViewById(R.id.home_shopcar));
        waitFor(() -> texts(tab(home, 4)).contains("结算(1)") && row(tab(home, 4), "土豆") == null);
        tap(tab(home, 4).findViewById(R.id.shopcar_qujiesuan));
        MakesureorderActivity confirmRest = next(home, MakesureorderActivity.class);
        waitFor(() -> texts(confirmRest).contains("共1件"));
        // Offline is the default payment choice on a fresh confirm screen.
        assertTrue(((RadioButton) confirmRest.findViewById(R.id.rb_offline)).isChecked());
        tap(confirmRest.findViewById(R.id.makesureorder_tijiaodingdan));
        waitFor(() -> shadowOf(confirmRest).peekNextStartedActivity() != null);
        assertEquals("下单完成", text(next(confirmRest, PayforsuccessActivity.class), R.id.payforsuccess_text));
        // An offline order skips payment and goes straight to 待发货; the remark is empty because
        // none was entered this time.
        assertEquals("待发货", orders(c).get(0).getAsJsonObject().get("orderStatus").getAsString());
        assertEquals("", orders(c).get(0).getAsJsonObject().get("remark").getAsString());
        tap(home.findViewById(R.id.home_shouye));
        tap(home.findViewById(R.id.home_shopcar));
        waitFor(() -> texts(tab(home, 4)).contains("结算(0)"));
        assertEquals(0, cartRows(c).size());
    }

    @Test
    public void payAtCheckout() throws Exception {
        String phone = newCustomer("李记面馆", PWD);
        int c = id(phone);
        // A recharge is created and marked paid on the server, which leaves a wallet of 100
        // (checked on the 我的 page).
        Payments.markPaid(server, call("personal/makeRecharge?customerId=" + c + "&id=1").getAsJsonObject("data").get("paylogId").getAsInt());
        // Two unpaid online orders: the cheap one comes to 75 (64 for the potatoes plus the second
        // product) and the dear one is 125 of rice.
        JsonObject cheap = order(c, 1, 3, 301, 40, 4, 401, 5);
        JsonObject dear = order(c, 1, 7, 701, 1);
        HomeActivity home = login(phone, PWD);
        tap(home.findViewById(R.id.home_my));
        // Waits for the wallet and the count of unpaid orders, since both come from server
        // answers.
        waitFor(() -> "100.0".equals(text(home, R.id.mypage_money)) && "2".equals(text(home, R.id.btn_pay_count)));
        tap(home.findViewById(R.id.mypage_dafukuan));
        AllordersActivity all = next(home, AllordersActivity.class);
        waitFor(() -> row(page(all), "东北大米") != null);

        // 125 from a wallet of 100: 余额不足; the countdown runs from the order time
        tap(row(page(all), "东北大米").findViewById(R.id.tv_status));
        CheckstandActivity pay = next(all, CheckstandActivity.class);
        assertEquals("￥125.0", text(pay, R.id.checkstand_money));
        String left = text(pay, R.id.checkstand_time);
        // The checkout counts down 30 minutes from the order time, so a few seconds may already
        // have passed when it is read.
        assertTrue(left, left.startsWith("00:29:") || left.equals("00:30:00"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The text is fixed-width HH:MM:SS, so after 3 idle seconds a lexicographically smaller
        // string means the clock went down.
        assertTrue(text(pay, R.id.checkstand_time).compareTo(left) < 0);
        tap(pay.findViewById(R.id.checkstand_quzhifu));
        // 125 is over the wallet's 100, so the balance payment is refused and nothing is started.
        awaitToast("余额不足");

        // WeChat and Alipay go to their pay screens with the server's request; the order stays unpaid
        android.content.Intent wx = payWith(pay, R.id.rb_wx, WeiXinZFActivity.class);
        // The WeChat request is keyed by the dear order's paylogId, which shows that the
        // checkstand asked the server for this order.
        assertTrue(wx.getStringExtra("pay").contains("\"prepayid\":\"wx" + dear.get("paylogId").getAsString() + "\""));
        Robolectric.buildActivity(WeiXinZFActivity.class, wx).setup();
        assertEquals("微信支付失败", toast()); // no WeChat on this phone
        android.content.Intent ali = payWith(pay, R.id.rb_ali, AilPayActivity.class);
        assertTrue(ali.getStringExtra("pay").startsWith("out_trade_no=" + dear.get("paylogId").getAsString() + "&total_amount=125.0"));
        // Opening the WeChat and Alipay screens changes nothing on the server; the order stays
        // 待付款.
        assertEquals("待付款", status(c, dear.get("orderId").getAsInt()));

        // back: the 待付款 orders; the 75 order is paid from the wallet
        pay.onBackPressed();
        AllordersActivity unpaid = next(pay, AllordersActivity.class);
        waitFor(() -> row(page(unpaid), "订单编号：" + cheap.get("orderNo").getAsString()) != null);
        assertEquals(1, ((ViewPager) unpaid.findViewById(R.id.allorder_viewpager)).getCurrentItem());
        assertTrue(texts(page(unpaid)).contains("共40件合计：¥75.0"));
        tap(row(page(unpaid), "订单编号：" + cheap.get("orderNo").getAsString()).findViewById(R.id.tv_status));
        CheckstandActivity pay2 = next(unpaid, CheckstandActivity.class);
        assertEquals("￥75.0", text(pay2, R.id.checkstand_money));
        tap(pay2.findViewById(R.id.checkstand_quzhifu));
        waitFor(() -> shadowOf(pay2).peekNextStartedActivity() != null);
        assertEquals("支付成功", text(next(pay2, PayforsuccessActivity.class), R.id.payforsuccess_text));
        // 100 − 75 = 25 left in the wallet after paying the cheap order from it.
        assertEquals(25.0, call("personal/MyselfMsg?customerId=" + c).getAsJsonObject("data").get("balance").getAsDouble(), 0.001);
        assertEquals("待发货", status(c, cheap.get("orderId").getAsInt()));
    }

    /** A tab whose last order moves on shows no rows when it reloads: 确认收货 in 待收货, orders cancelled elsewhere in 待付款 and 待发货. */
    @Test
    public void tabsWhoseLastOrderMovesOnEmpty() {
        String phone = newCustomer("李记面馆", PWD);
        int c = id(phone);
        // One order lands in each of the unpaid, waiting and shipped tabs, so that each tab's only
        // order can leave it.
        JsonObject unpaid = order(c, 1, 3, 301, 40);
        int waiting = order(c, 0, 7, 701, 1).get("orderId").getAsInt();
        int sent = order(c, 0, 9, 901, 2).get("orderId").getAsInt();
        server.ship(sent);
        HomeActivity home = login(phone, PWD);
        tap(home.findViewById(R.id.home_my));
        waitFor(() -> "1".equals(text(home, R.id.btn_receipt_count)));
        tap(home.findViewById(R.id.mypage_daishouhuo));
        AllordersActivity all = next(home, AllordersActivity.class);
        waitFor(() -> row(page(all), "生抽酱油") != null);
        tap(row(page(all), "生抽酱油").findViewById(R.id.tv_status));
        awaitToast("操作成功");
        // The 待收货 tab reloads after 确认收货 and must show no rows at all, not the stale one.
        waitFor(() -> row(page(all), "生抽酱油") == null);

        TabLayout tabs = all.findViewById(R.id.allorder_tablayout);
        tabs.getTabAt(2).select();
        waitFor(() -> row(page(all), "东北大米") != null);
        tabs.getTabAt(1).select();
        String no = "订单编号：" + unpaid.get("orderNo").getAsString();
        waitFor(() -> row(page(all), no) != null);
        // Both orders are cancelled over the API while their tabs are not shown; selecting each
        // tab again has to reload it and show it empty.
        call("order/updateOrderStatus?customerId=" + c + "&orderId=" + unpaid.get("orderId").getAsInt() + "&doType=0");
        call("order/updateOrderStatus?customerId=" + c + "&orderId=" + waiting + "&doType=0");
        tabs.getTabAt(2).select();
        waitFor(() -> row(page(all), "东北大米") == null);
        tabs.getTabAt(1).select();
        waitFor(() -> row(page(all), no) == null);
    }

    /** The 下单 and cart tabs left before their answers come (their views destroyed) take them quietly. */
    @Test
    public void tabsLeftBeforeTheirAnswers() {
        String phone = newCustomer("李记面馆", PWD);
        cart(id(phone), 7, 701, 1);
        HomeActivity home = login(phone, PWD);
        // performClick without tap leaves the looper idle, so the tab's requests are still
        // unanswered when it is left.
        home.findViewById(R.id.home_xiadan).performClick();
        // "tab3" and "tab4" are the same fragment tags that tab() looks up.
        leaveBeforeTheAnswers(home, "tab3");
        home.findViewById(R.id.home_shopcar).performClick();
        leaveBeforeTheAnswers(home, "tab4");
        // the cart again: its gift for a new choice, left before it comes
        tap(home.findViewById(R.id.home_shopcar));
        waitFor(() -> texts(tab(home, 4)).contains("结算(1)"));
        // Changing the choice starts a new gift request, which is left unanswered in the same way.
        tab(home, 4).findViewById(R.id.shopcar_checkbox1).performClick();
        leaveBeforeTheAnswers(home, "tab4");
    }

    @Test
    public void orders() throws Exception {
        String phone = newCustomer("李记面馆", PWD);
        int c = id(phone);
        // Seeds one unpaid online order (75), one offline order waiting to ship (rice), and one
        // offline order that is then shipped (soy sauce, 24).
        JsonObject unpaid = order(c, 1, 3, 301, 40, 4, 401, 5);
        int waiting = order(c, 0, 7, 701, 1).get("orderId").getAsInt();
        int sent = order(c, 0, 9, 901, 2).get("orderId").getAsInt();
        server.ship(sent);
        HomeActivity home = login(phone, PWD);
        tap(home.findViewById(R.id.home_my));
        waitFor(() -> "1".equals(text(home, R.id.btn_receipt_count)));
        assertEquals("1", text(home, R.id.btn_pay_count));
        // The 我的 badges show one order each for 待付款, 待发货 and 待收货.
        assertEquals("1", text(home, R.id.btn_ship_count));

        // the 待收货 icon opens that tab; each tab holds its status
        tap(home.findViewById(R.id.mypage_daishouhuo));
        AllordersActivity all = next(home, AllordersActivity.class);
        waitFor(() -> row(page(all), "生抽酱油") != null);
        assertEquals(1, find(page(all), RecyclerView.class, new ArrayList<>()).get(0).getAdapter().getItemCount());
        // Expected rows per tab, by position: all 3, 待付款 1, 待发货 1, 待收货 1, 已完成 0; n is copied so
        // the lambda can capture it.
        int[] counts = {3, 1, 1, 1, 0};
        TabLayout tabs = all.findViewById(R.id.allorder_tablayout);
        for (int t = 0; t < 5; t++) {
            tabs.getTabAt(t).select();
            int n = counts[t];
            waitFor(() -> find(page(all), RecyclerView.class, new ArrayList<>()).get(0).getAdapter().getItemCount() == n);
        }
        tabs.getTabAt(1).select();
        waitFor(() -> row(page(all), "订单编号：" + unpaid.get("orderNo").getAsString()) != null);
        // Rice was ordered offline, so it is in 待发货 and not in the unpaid tab.
        assertNull(row(page(all), "东北大米"));

        // 去支付 opens the checkout for it
        tap(row(page(all), "订单编号：" + unpaid.get("orderNo").getAsString()).findViewById(R.id.tv_status));
        assertEquals("￥75.0", text(next(all, CheckstandActivity.class), R.id.checkstand_money));

        // details of the sent order: 确认收货 completes it; a completed order cannot be cancelled
        tabs.getTabAt(3).select();
        waitFor(() -> row(page(all), "生抽酱油") != null);
        tap(row(page(all), "生抽酱油"));
        OrdersdetailsActivity det = next(all, OrdersdetailsActivity.class);
        waitFor(() -> "待收货".equals(text(det, R.id.orderdetails_zhuangtaitext)) && texts(det).contains("李四"));
        assertTrue(texts(det).containsAll(List.of("生抽酱油", "支付方式：货到付款", "¥24.0", "确认收货")));
        tap(det.findViewById(R.id.tv_pay));
        awaitToast("操作成功");
        assertEquals("已完成", status(c, sent));
        ShadowToast.reset();
        tap(det.findViewById(R.id.tv_cancel));
        // The looper is run so that any answer to the cancel tap would arrive; the status staying
        // 已完成 and no toast show the tap had no effect.
        waitFor(() -> true);
        assertEquals("已完成", status(c, sent));
        assertNull(toast());
        tap(det.findViewById(R.id.orderdetails_back));

        // 取消 cancels an order that waits for shipping
        tabs.getTabAt(2).select();
        waitFor(() -> row(page(all), "东北大米") != null);
        tap(row(page(all), "东北大米"));
        OrdersdetailsActivity det2 = next(all, OrdersdetailsActivity.class);
        waitFor(() -> "待发货".equals(text(det2, R.id.orderdetails_zhuangtaitext)));
        tap(det2.findViewById(R.id.tv_cancel));
        awaitToast("操作成功");
        assertEquals("已取消", status(c, waiting));

        // 再来一单 fills the confirm-order screen from the old order, with its payment type
        tabs.getTabAt(4).select();
        waitFor(() -> row(page(all), "生抽酱油") != null);
        tap(row(page(all), "生抽酱油").findViewById(R.id.tv_align));
        MakesureorderActivity again = next(all, MakesureorderActivity.class);
        waitFor(() -> texts(again).contains("共1件"));
        // The reorder copies the old items: 2 soy sauce at 12 each make 24.
        assertTrue(texts(again).containsAll(List.of("生抽酱油", "×2", "实际金额   ￥24.0")));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_offline)).isChecked());
        tap(again.findViewById(R.id.makesureorder_tijiaodingdan));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("下单完成", text(next(again, PayforsuccessActivity.class), R.id.payforsuccess_text));
        assertEquals("待发货", orders(c).get(0).getAsJsonObject().get("orderStatus").getAsString());
        // The three seeded orders plus the reorder; the cancelled and completed ones still count.
        assertEquals(4, orders(c).size());
    }
}

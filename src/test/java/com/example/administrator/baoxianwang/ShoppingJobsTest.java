package com.example.administrator.baoxianwang;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.baoxianwang.activity.BestsellersActivity;
import com.example.administrator.baoxianwang.activity.GoodsDetailsActivity;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.ProjectsActivity;
import com.example.administrator.baoxianwang.activity.SousuoActivity;
import com.example.administrator.baoxianwang.activity.SpecialTopicActivity;
import com.example.administrator.baoxianwang.service.UpdateAppService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shopping jobs: home tab, search, categories, goods details, best sellers, topics, app update. */
public class ShoppingJobsTest extends AppTest {

    /** Banner, tiles, flash sale, quality list +/- and 清单, pull to refresh, hotline. */
    @Test
    public void homeTab() {
        HomeActivity home = login(newCustomer("鲜菜小店", PW), PW);
        waitFor(() -> texts(home).contains("大白菜") && texts(home).contains("●○○○"));
        List<String> shown = texts(home);
        assertTrue(shown.containsAll(Arrays.asList("土鸡蛋", "¥4.9/斤", "猪五花肉", "¥14.8/斤", "菠菜", "¥2.9/斤")));
        AdapterView<?> flash = home.findViewById(R.id.homepage_horlistview);
        flash.performItemClick(flash.getChildAt(1), 1, 1);
        assertEquals(5, shadowOf(home).getNextStartedActivity().getIntExtra("proid", 0));
        assertEquals(View.GONE, home.getView().getVisibility());
        // the banner turns its pages; a tap opens what the page's type says
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.homepage_banner)).getChildAt(0);
        tapPage(pager);
        Intent goods = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("proid", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitFor(() -> texts(home).contains("○●○○"));
        tapPage(pager);
        Intent topic = shadowOf(home).getNextStartedActivity();
        assertEquals(SpecialTopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(1, topic.getIntExtra("themeid", 0));
        assertEquals("爆品特价", topic.getStringExtra("name"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitFor(() -> texts(home).contains("○○●○"));
        tapPage(pager);
        assertNull(shadowOf(home).getNextStartedActivity());
        // a product whose specs are all off sale still opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitFor(() -> texts(home).contains("○○○●"));
        tapPage(pager);
        GoodsDetailsActivity offSale = next(home, GoodsDetailsActivity.class);
        waitFor(() -> texts(offSale).contains("节日调料礼盒"));
        assertEquals(0, ((ListView) offSale.findViewById(R.id.gooodsdetails_listview)).getChildCount());
        assertEquals("¥0.0", text(offSale, R.id.goodsdetails_money));
        // the flash sale counts down to the next even hour, a tick a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long left = Long.parseLong(text(home, R.id.tv_miaosha_shi)) * 3600 + Long.parseLong(text(home, R.id.tv_miaosha_minter)) * 60
                + Long.parseLong(text(home, R.id.tv_miaosha_second));
        long now = System.currentTimeMillis() / 1000 + java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        assertTrue(left + " s left", Math.abs((left - (7200 - now % 7200) + 3600) % 7200 - 3600) <= 3);

        // the four activity tiles
        int[] tiles = {R.id.homepage_baopintejia, R.id.homepage_tiaoliaoganhuo, R.id.homepage_ziyoupinpai, R.id.homepage_xinpinchangxian};
        String[] names = {"爆品特价", "调料干货", "自有品牌", "新品尝鲜"};
        for (int i = 0; i < 4; i++) {
            click(home.findViewById(tiles[i]));
            Intent tile = shadowOf(home).getNextStartedActivity();
            assertEquals(SpecialTopicActivity.class.getName(), tile.getComponent().getClassName());
            assertEquals(i + 1, tile.getIntExtra("themeid", 0));
            assertEquals(names[i], tile.getStringExtra("name"));
        }

        // quality list: the first + jumps to the minimum, - stops there
        RecyclerView list = home.findViewById(R.id.recycler);
        View spec = spec(row(list, "大白菜"), 0);
        click(spec.findViewById(R.id.listviewitem_jiaimage));
        assertEquals("5", count(spec));
        waitFor(() -> cart().contains("\"count\":5"));
        click(spec.findViewById(R.id.listviewitem_jiaimage));
        waitFor(() -> cart().contains("\"count\":6"));
        click(spec.findViewById(R.id.listviewitem_jiaimages));
        waitFor(() -> cart().contains("\"count\":5"));
        click(spec.findViewById(R.id.listviewitem_jiaimages)); // not below the minimum
        assertEquals("5", count(spec));
        // 清单 toggles the product in the usual list
        click(row(list, "大白菜").findViewById(R.id.zimulu_ssss));
        awaitToast("已加入常用清单");
        assertTrue(get("/api/Shortcut/Collection?customerId=" + URLS.getUser_id()).contains("大白菜"));
        click(row(list, "大白菜").findViewById(R.id.zimulu_ssss));
        awaitToast("已移出常用清单");

        click(spec.findViewById(R.id.listviewitem_jiaimage));
        waitFor(() -> cart().contains("\"count\":6"));

        // pull to refresh reloads: the badge counts the cart, the banner keeps its four pages
        pull(home.findViewById(R.id.sm_refresh));
        waitFor(() -> home.getView().getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) home.getView()).getText().toString());
        waitFor(() -> texts(home).contains("●○○○"));
        assertEquals(4, pager.getAdapter().getCount());
        // after the reload, - starts from the count the row shows
        View reloaded = spec(row(list, "大白菜"), 0);
        assertEquals("6", count(reloaded));
        click(reloaded.findViewById(R.id.listviewitem_jiaimages));
        assertEquals("5", count(reloaded));
        waitFor(() -> cart().contains("\"count\":5"));

        // the phone icon shows the hotline and dials it
        click(home.findViewById(R.id.homepage_telephone));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.kefu_dialog_dianhua) != null);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("400-820-6600", text(call.getWindow().getDecorView(), R.id.kefu_dialog_dianhua));
        click(call.findViewById(R.id.kefu_dialog_hujiao));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-6600", dial.getDataString());
        assertFalse(call.isShowing());
    }

    /** Search from the home and category bars, history and its trash, no match. */
    @Test
    public void search() {
        HomeActivity home = login(newCustomer("鲜菜小店", PW), PW);
        click(home.findViewById(R.id.homepage_editext));
        SousuoActivity search = next(home, SousuoActivity.class);
        GridView history = search.findViewById(R.id.gridView);
        RecyclerView results = search.findViewById(R.id.sousuo_listview);
        waitFor(() -> history.getAdapter().getCount() == 0);
        searchFor(search, "白菜");
        row(results, "大白菜");
        assertEquals(View.GONE, history.getVisibility());
        searchFor(search, "鸡蛋");
        waitFor(() -> find(results, "大白菜") == null);
        row(results, "土鸡蛋");
        searchFor(search, "   ");
        assertEquals("请先输入您要搜索的商品", toast());
        searchFor(search, "榴莲");
        awaitToast("暂无数据");
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, results.getVisibility());

        // the category tab's bar opens it again, from its text as from around it, with the past keywords
        click(home.findViewById(R.id.home_fenlei));
        click(home.findViewById(R.id.fenleipage_sousuotext));
        next(home, SousuoActivity.class);
        click(home.findViewById(R.id.fenleipage_sousuolayout));
        SousuoActivity again = next(home, SousuoActivity.class);
        GridView past = again.findViewById(R.id.gridView);
        waitFor(() -> past.getAdapter().getCount() == 3);
        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < 3; i++) keywords.add(text(past.getAdapter().getView(i, null, past), R.id.tv_name));
        assertEquals(Arrays.asList("榴莲", "鸡蛋", "白菜"), keywords);
        click(again.findViewById(R.id.img_delete));
        waitFor(() -> past.getAdapter().getCount() == 0);
        assertFalse(get("/api/home/History?customerId=" + URLS.getUser_id()).contains("name"));
    }

    /** Top types, subtypes, products; specs +/- set the cart count and the badge. */
    @Test
    public void categories() {
        HomeActivity home = login(newCustomer("鲜菜小店", PW), PW);
        click(home.findViewById(R.id.home_fenlei));
        waitFor(() -> texts(home.findViewById(R.id.fenleipage_tab)).equals(Arrays.asList("新鲜蔬菜", "肉禽蛋品", "粮油调料")));
        View page = categoryPage(home, 0);
        ListView subtypes = page.findViewById(R.id.fenleipage_listview1);
        RecyclerView products = page.findViewById(R.id.fenleipage_listview2);
        waitFor(() -> texts(subtypes).equals(Arrays.asList("叶菜类", "根茎类")));
        row(products, "大白菜");
        row(products, "菠菜");
        subtypes.performItemClick(subtypes.getChildAt(1), 1, 1);
        View potato = row(products, "土豆");
        row(products, "胡萝卜");
        assertNull(find(products, "大白菜"));

        View spec = spec(potato, 0);
        click(spec.findViewById(R.id.listviewitem_jiaimages)); // nothing to take away yet
        assertEquals("0", count(spec));
        click(spec.findViewById(R.id.listviewitem_jiaimage));
        assertEquals("10", count(spec)); // the first + jumps to the minimum
        waitFor(() -> home.getView().getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) home.getView()).getText().toString());
        click(spec.findViewById(R.id.listviewitem_jiaimage));
        assertEquals("11", count(spec));
        waitFor(() -> cart().contains("\"proId\":3") && cart().contains("\"count\":11"));
        click(spec.findViewById(R.id.listviewitem_jiaimages));
        waitFor(() -> cart().contains("\"count\":10"));
        click(spec.findViewById(R.id.listviewitem_jiaimages));
        assertEquals("0", count(spec)); // below the minimum it leaves the cart
        waitFor(() -> home.getView().getVisibility() == View.GONE);
        assertFalse(cart().contains("proId"));

        // another top type has its own subtypes
        ((TabLayout) home.findViewById(R.id.fenleipage_tab)).getTabAt(1).select();
        waitFor(() -> categoryPage(home, 1) != null);
        ListView meat = categoryPage(home, 1).findViewById(R.id.fenleipage_listview1);
        waitFor(() -> texts(meat).equals(Arrays.asList("猪肉", "禽蛋")));
        row(categoryPage(home, 1).findViewById(R.id.fenleipage_listview2), "猪五花肉");
    }

    /** A tab left before its answers come (its view destroyed) takes them quietly: home, a subtype's products, the top types. */
    @Test
    public void tabsLeftBeforeTheirAnswers() {
        HomeActivity home = login(newCustomer("鲜菜小店", PW), PW);
        waitFor(() -> texts(home).contains("大白菜"));
        pull(home.findViewById(R.id.sm_refresh));
        leaveBeforeTheAnswers(home, "tab1");
        click(home.findViewById(R.id.home_fenlei));
        waitFor(() -> categoryPage(home, 0) != null);
        ListView subtypes = categoryPage(home, 0).findViewById(R.id.fenleipage_listview1);
        waitFor(() -> subtypes.getChildCount() == 2);
        subtypes.performItemClick(subtypes.getChildAt(1), 1, 1);
        leaveBeforeTheAnswers(home, "tab2");
        home.findViewById(R.id.home_fenlei).performClick();
        leaveBeforeTheAnswers(home, "tab2");
        // the tabs come back whole
        click(home.findViewById(R.id.home_shouye));
        waitFor(() -> texts(home).contains("大白菜"));
    }

    /** The address asks for location when it is not allowed; a prompt ended without an answer reads as a no. */
    @Test
    public void locationPromptEndedWithoutAnAnswer() {
        HomeActivity home = login(newCustomer("鲜菜小店", PW), PW);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        click(home.findViewById(R.id.homepage_address));
        assertEquals("正在定位", text(home, R.id.homepage_address));
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertEquals("定位失败", text(home, R.id.homepage_address));
    }

    /** Images, specs +/-, total and badge after each change, 加入清单, 去购物车. */
    @Test
    public void goodsDetails() {
        HomeActivity home = login(newCustomer("鲜菜小店", PW), PW);
        click(row(home.findViewById(R.id.recycler), "大白菜"));
        GoodsDetailsActivity goods = next(home, GoodsDetailsActivity.class);
        waitFor(() -> texts(goods).contains("大白菜") && texts(goods).contains("●○○"));
        ListView specs = goods.findViewById(R.id.gooodsdetails_listview);
        ListView images = goods.findViewById(R.id.gooodsdetails_detailslistview);
        assertEquals(2, specs.getAdapter().getCount());
        assertEquals(2, images.getAdapter().getCount());
        assertTrue(texts(specs).containsAll(Arrays.asList("¥24.0/袋", "20斤/袋", "¥1.2/斤", "¥9.0/把", "精品 5斤/把", "¥1.8/斤")));
        View badge = goods.findViewById(R.id.goodsdetails_shopcartcount);
        assertEquals(View.GONE, badge.getVisibility());

        tapSpec(goods, 1, R.id.goods_listjian); // nothing to take away yet
        assertEquals("¥0.0", text(goods, R.id.goodsdetails_money));
        tapSpec(goods, 0, R.id.goods_listjia);
        waitFor(() -> "¥1.2".equals(text(goods, R.id.goodsdetails_money)));
        assertEquals("1", text(goods, R.id.goodsdetails_shopcartcount));
        tapSpec(goods, 0, R.id.goods_listjia);
        waitFor(() -> "¥2.4".equals(text(goods, R.id.goodsdetails_money)));
        tapSpec(goods, 1, R.id.goods_listjia);
        waitFor(() -> "¥4.2".equals(text(goods, R.id.goodsdetails_money)));
        assertEquals("2", text(goods, R.id.goodsdetails_shopcartcount));
        assertEquals(Arrays.asList("2", "1"), Arrays.asList(text(specs.getChildAt(0), R.id.goods_listnumber), text(specs.getChildAt(1), R.id.goods_listnumber)));
        tapSpec(goods, 0, R.id.goods_listjian);
        waitFor(() -> "¥3.0".equals(text(goods, R.id.goodsdetails_money)));

        click(goods.findViewById(R.id.goodsdetails_jiaruqingdan));
        awaitToast("已加入常用清单");
        click(goods.findViewById(R.id.goodsdetails_qugouwuche));
        assertTrue(goods.isFinishing());
        HomeActivity cart = next(goods, HomeActivity.class);
        waitFor(() -> ((RadioButton) cart.findViewById(R.id.home_shopcar)).isChecked() && texts(cart).contains("大白菜"));
    }

    /** 热销单品: the type-1 banner, one tab per type, +/- on a row. */
    @Test
    public void bestSellers() {
        HomeActivity home = login(newCustomer("鲜菜小店", PW), PW);
        click(home.findViewById(R.id.homepage_bestsellerslayout));
        BestsellersActivity best = next(home, BestsellersActivity.class);
        waitFor(() -> texts(best.findViewById(R.id.bestsellers_tablayout)).equals(Arrays.asList("蔬菜热销", "肉蛋热销", "粮油热销")));
        waitFor(() -> texts(best).contains("●○"));
        waitFor(() -> bestPage(best, 0) != null);
        row(bestPage(best, 0), "大白菜");
        row(bestPage(best, 0), "土豆");
        View spec = spec(row(bestPage(best, 0), "菠菜"), 0);
        click(spec.findViewById(R.id.listviewitem_jiaimage));
        assertEquals("2", count(spec));
        waitFor(() -> cart().contains("\"proId\":2") && cart().contains("\"count\":2"));
        click(spec.findViewById(R.id.listviewitem_jiaimage));
        waitFor(() -> cart().contains("\"count\":3"));
        click(spec.findViewById(R.id.listviewitem_jiaimages));
        waitFor(() -> cart().contains("\"count\":2"));
        assertEquals("2", count(spec));

        ((TabLayout) best.findViewById(R.id.bestsellers_tablayout)).getTabAt(1).select();
        waitFor(() -> bestPage(best, 1) != null);
        row(bestPage(best, 1), "猪五花肉");
        row(bestPage(best, 1), "土鸡蛋");
    }

    /** An activity tile's topic list; +/- puts goods in the cart, the count goes back on leaving. */
    @Test
    public void specialTopic() {
        HomeActivity home = login(newCustomer("鲜菜小店", PW), PW);
        waitFor(() -> texts(home).contains("大白菜"));
        click(home.findViewById(R.id.homepage_tiaoliaoganhuo));
        SpecialTopicActivity topic = next(home, SpecialTopicActivity.class);
        assertEquals("调料干货", text(topic, R.id.tv_title));
        RecyclerView list = topic.findViewById(R.id.recycler);
        row(list, "生抽酱油");
        row(list, "高筋面粉");
        View spec = spec(row(list, "食用盐"), 0);
        click(spec.findViewById(R.id.listviewitem_jiaimage));
        assertEquals("10", count(spec));
        waitFor(() -> cart().contains("\"proId\":10") && cart().contains("\"count\":10"));
        click(spec.findViewById(R.id.listviewitem_jiaimage));
        assertEquals("11", count(spec));
        waitFor(() -> cart().contains("\"count\":11"));
        click(topic.findViewById(R.id.projects_back));
        assertTrue(topic.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(topic).getResultCode());
        assertEquals("1", shadowOf(topic).getResultIntent().getStringExtra("shopnum"));
    }

    /** A topic's product list: pull to refresh empties it until the answer lists the goods again. */
    @Test
    public void projectsRefresh() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectsActivity.class).putExtra("themeid", 2);
        ProjectsActivity projects = Robolectric.buildActivity(ProjectsActivity.class, intent).setup().get();
        ListView list = projects.findViewById(R.id.projects_listview);
        waitFor(() -> texts(list).contains("生抽酱油"));
        int rows = list.getChildCount();
        pull(projects.findViewById(R.id.projects_shuaxin));
        // a frame drawn before the server answers shows no row that the list no longer holds
        View root = projects.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        assertEquals(0, list.getChildCount());
        waitFor(() -> list.getChildCount() == rows && texts(list).contains("生抽酱油"));
    }

    /** The version check finds version 2; 立即更新 downloads it with a progress notification and asks to install it. */
    @Test
    public void appUpdate() throws Exception {
        URLS.setCheck(true); // the app checks once per process start
        login(PHONE, PASSWORD);
        Dialog dialog = updateDialog();
        // the phone's package parser finds this app, signed by its own key, in the download
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(Environment.getExternalStorageDirectory(), "baoxianwang/baoxianwang-2.apk");
        signed(app, apk, "3082");
        click(dialog.findViewById(R.id.version_commit));
        assertFalse(dialog.isShowing());
        Intent start = shadowOf(app).getNextStartedService();
        while (start.getComponent().getClassName().startsWith("com.amap")) start = shadowOf(app).getNextStartedService(); // the map's own
        assertEquals(UpdateAppService.class.getName(), start.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + server.port() + "/download/baoxianwang-2", start.getStringExtra("downloadurl"));
        Robolectric.buildService(UpdateAppService.class, start).create().get().onStartCommand(start, 0, 1); // its callbacks wait on the main looper

        List<String> notes = runWatchingNotifications(app);
        assertTrue(notes.toString(), notes.get(0).startsWith("宝鲜网:宝鲜网正在更新..."));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.example.administrator.baoxianwang.fileprovider/apk/baoxianwang-2.apk", install.getDataString());
        assertEquals("stand-in update package, version 2", new String(Files.readAllBytes(apk.toPath()), UTF_8));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        // the system starts the killed service again, with no intent: nothing more is downloaded
        Robolectric.buildService(UpdateAppService.class).create().get().onStartCommand(null, 0, 2);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** 以后再说 downloads nothing; a download signed by another key is deleted, never installed. */
    @Test
    public void updateKeepsTheSignatureCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        URLS.setCheck(true);
        login(PHONE, PASSWORD);
        Dialog later = updateDialog();
        click(later.findViewById(R.id.version_cancel));
        assertFalse(later.isShowing());
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse(s.getComponent().getClassName().endsWith("UpdateAppService"));
        }

        URLS.setCheck(true); // the next start of the app
        login(PHONE, PASSWORD);
        File apk = new File(Environment.getExternalStorageDirectory(), "baoxianwang/baoxianwang-2.apk");
        signed(app, apk, "4b1d");
        click(updateDialog().findViewById(R.id.version_commit));
        Intent start = shadowOf(app).getNextStartedService();
        while (start.getComponent().getClassName().startsWith("com.amap")) start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(UpdateAppService.class, start).create().get().onStartCommand(start, 0, 1); // its callbacks wait on the main looper
        List<String> notes = runWatchingNotifications(app);
        assertTrue(notes.toString(), notes.get(0).startsWith("宝鲜网:宝鲜网正在更新..."));
        assertFalse(apk.exists());
        for (Intent a; (a = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(a.getAction()));
        }
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    static final String PW = "pw1234";

    static String get(String path) {
        return http(path, null).toString();
    }

    /** The signed-in customer's cart as the server holds it. */
    static String cart() {
        return get("/api/Shopping/Shop?customerId=" + URLS.getUser_id());
    }

    /** The row of a product list that shows the name. */
    static View row(RecyclerView list, String name) {
        int[] at = {0};
        waitFor(() -> {
            if (find(list, name) != null) return true;
            int n = list.getAdapter().getItemCount();
            if (n > 0) list.scrollToPosition(at[0]++ % n); // the user scrolls the list to it
            return false;
        });
        return find(list, name);
    }

    private static View find(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            TextView t = v.findViewById(R.id.zimulu_name);
            if (t != null && name.contentEquals(t.getText())) return v;
        }
        return null;
    }

    /** Opens a row's specs and returns its spec row j (the +/- row). */
    static View spec(View row, int j) {
        click(row.findViewById(R.id.zimulu_zhankailayout));
        RecyclerView specs = row.findViewById(R.id.zimulu_guigelistview);
        waitFor(() -> specs.getChildCount() > j);
        return specs.getChildAt(j);
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes one tap per frame). */
    static void click(View v) {
        assertTrue(v.performClick());
        waitFor(() -> true);
    }

    static void searchFor(SousuoActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.sousuoS_sousuokuang)).setText(keyword);
        click(search.findViewById(R.id.sousuo_sousuotext));
    }

    /** The page of the category tab's pager for top type i. */
    static View categoryPage(HomeActivity home, int i) {
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("tab2");
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.fenleipage_viewpager + ":" + i);
        return page == null ? null : page.getView();
    }

    /** Taps + or - on spec row i of the goods details, once its rows are on screen. */
    static void tapSpec(GoodsDetailsActivity goods, int i, int button) {
        ListView specs = goods.findViewById(R.id.gooodsdetails_listview);
        waitFor(() -> specs.getChildCount() > i);
        click(specs.getChildAt(i).findViewById(button));
    }

    /** The product list of the best sellers' page for type i. */
    static RecyclerView bestPage(BestsellersActivity best, int i) {
        Fragment page = best.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.bestsellers_viewpager + ":" + i);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler);
    }

    /** The update dialog, once the version check has answered. */
    static Dialog updateDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.version_commit) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("发现新版本"));
        return dialog;
    }

    /** The installed app is signed by key "3082"; the phone reads the archive as this package signed by the given key. */
    static void signed(Application app, File apk, String key) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("3082")};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{new Signature(key)};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
    }

    /** Runs the main looper one task at a time until the download has ended, noting each notification shown. */
    static List<String> runWatchingNotifications(Application app) throws InterruptedException {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> seen = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                String note = n.extras.getString(Notification.EXTRA_TITLE) + ":" + n.extras.getString(Notification.EXTRA_TEXT)
                        + (n.extras.getInt(Notification.EXTRA_PROGRESS_MAX) > 0 ? " " + n.extras.getInt(Notification.EXTRA_PROGRESS) + "%" : "");
                if (!seen.contains(note)) seen.add(note);
            }
            if (ShadowProcess.wasKilled(android.os.Process.myPid())) break;
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                if (seen.size() > 0 && shadowOf(manager).getAllNotifications().isEmpty()) break; // cancelled
                Thread.sleep(20);
                continue;
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return seen;
    }

    /** Taps the banner page on screen, once the frames have slid it in. */
    static void tapPage(ViewPager pager) {
        waitFor(() -> {
            pager.computeScroll(); // what drawing a frame does
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no page on screen");
    }

    static String count(View spec) {
        return ((TextView) spec.findViewById(R.id.listviewitem_num)).getText().toString();
    }
}

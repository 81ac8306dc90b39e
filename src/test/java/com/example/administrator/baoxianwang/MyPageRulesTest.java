/*
 * Covers the rest of the My page: report dates, new product demand, FAQ and asked questions, rule
 * texts, the customer service chat, the hotline dialog and the address form. It reuses
 * MyPageJobsTest's my, open, rows, toastOf and PWD, so those helpers' preconditions hold here too.
 * pickDate drives the platform date picker the report screen opens. Tests that need a clean
 * history use a new customer. Tests that break a server call bring it back before they go on.
 */
package com.example.administrator.baoxianwang;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.administrator.baoxianwang.activity.AddaddressActivity;
import com.example.administrator.baoxianwang.activity.AddressmanagementActivity;
import com.example.administrator.baoxianwang.activity.CommonproblemActivity;
import com.example.administrator.baoxianwang.activity.CommonproblemdetailsActivity;
import com.example.administrator.baoxianwang.activity.FuwutiaokuanActivity;
import com.example.administrator.baoxianwang.activity.GuanyuwomenActivity;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.MyReportActivity;
import com.example.administrator.baoxianwang.activity.MyReportaginActivity;
import com.example.administrator.baoxianwang.activity.NewproductdemandActivity;
import com.example.administrator.baoxianwang.activity.ShouhouguizeActivity;
import com.example.administrator.baoxianwang.activity.SolveproblemActivity;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.example.administrator.baoxianwang.MyPageJobsTest.PWD;
import static com.example.administrator.baoxianwang.MyPageJobsTest.my;
import static com.example.administrator.baoxianwang.MyPageJobsTest.open;
import static com.example.administrator.baoxianwang.MyPageJobsTest.rows;
import static com.example.administrator.baoxianwang.MyPageJobsTest.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the My page: report, new product demand, FAQ, rules, customer service and addresses. */
public class MyPageRulesTest extends AppTest {

    /**
     * month is zero-based as in DatePickerDialog; the screen shows it plus one, without zero
     * padding, as the report test checks.
     */
    static void pickDate(Activity a, int id, int year, int month, int day) {
        click(a, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close so callers read the date text after the picker has set it.
        waitFor(() -> !picker.isShowing());
    }

    @Test
    public void reportOpensWithTheTwoPickedDates() {
        HomeActivity home = my(PHONE, PASSWORD);
        MyReportActivity report = open(home, R.id.mypage_mybaobiao, MyReportActivity.class);
        // The end date is only checked once a start date has been picked.
        assertEquals("请选择开始时间", toastOf(() -> click(report, R.id.myreport_queren)));
        pickDate(report, R.id.ll_start_time, 2026, 0, 5);
        assertEquals("请选择结束时间", toastOf(() -> click(report, R.id.myreport_queren)));
        pickDate(report, R.id.ll_end_time, 2026, 1, 28);
        assertEquals("[2026-1-5, 2026-2-28]", List.of(text(report, R.id.myreport_kaishitime), text(report, R.id.myreport_jieshutime)).toString());
        MyReportaginActivity page = open(report, R.id.myreport_queren, MyReportaginActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The report page is a web page whose URL carries the two dates as shown and the logged-in
        // user's id.
        assertTrue(url, url.endsWith("?begin=2026-1-5&end=2026-2-28&userId=" + URLS.getUser_id()));
    }

    @Test
    public void newProductDemandIsSubmittedWithItsCategoryAndListed() {
        HomeActivity home = my(newCustomer("需求小店", PWD), PWD);
        NewproductdemandActivity form = open(home, R.id.mypage_xinpinxuqiu, NewproductdemandActivity.class);
        Spinner category = form.findViewById(R.id.demend_choosefenlei);
        // The category list comes from the server; the test waits for its three entries.
        waitFor(() -> category.getCount() == 3);
        category.setSelection(1);
        // The selected view only exists after the spinner lays out its new selection.
        waitFor(() -> category.getSelectedView() != null);
        assertEquals("[肉禽蛋品]", texts(category.getSelectedView()).toString());
        type(form, R.id.demend_commodityname, "冷冻虾仁");
        type(form, R.id.demend_commodityguige, "1公斤/袋");
        type(form, R.id.demend_commoditsupplier, "13912345678");
        type(form, R.id.demend_commodityjiage, "45");
        type(form, R.id.demend_commoditymiaoshu, "个头均匀，每周约20袋");
        // the brand is missing
        assertEquals("请填写完整信息", toastOf(() -> click(form, R.id.demend_demend_tijiaoxuqiu)));
        type(form, R.id.demend_commoditypinpai, "海之味");
        // A broken submit shows 提交失败; once the server is back, the same form is accepted.
        server.takeDown("/api/personal/NewAdd", true);
        assertEquals("提交失败", toastOf(() -> click(form, R.id.demend_demend_tijiaoxuqiu)));
        server.bringUp();
        assertEquals("提交成功", toastOf(() -> click(form, R.id.demend_demend_tijiaoxuqiu)));
        click(form, R.id.demend_liebiao);
        ListView list = form.findViewById(R.id.demend_demend_xuqiuliebiao);
        // The customer is new, so exactly one demand is listed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        List<String> row = rows(list).get(0);
        assertEquals("冷冻虾仁", row.get(0));
        assertTrue(row.toString(), row.contains("待处理"));
        // a refused reload empties the shown list too
        server.takeDown("/api/personal/NewDemand", false);
        assertEquals("系统维护中", toastOf(() -> click(form, R.id.demend_liebiao)));
        waitFor(() -> list.getChildCount() == 0);
    }

    // questions are shared by all customers: asserts on its own
    @Test
    public void faqListsQuestionsWithDetailsAndSavesAQuestionAsked() {
        HomeActivity home = my(newCustomer("问答小店", PWD), PWD);
        CommonproblemActivity faq = open(home, R.id.mypage_changjianwenti, CommonproblemActivity.class);
        ListView list = faq.findViewById(R.id.commonproblem_listview);
        waitFor(() -> list.getAdapter() != null);
        List<List<String>> titles = rows(list);
        // Each FAQ row has a single text, the title; both seeded questions must be among them.
        assertTrue(titles.toString(), titles.containsAll(List.of(List.of("几点前下单可以次日送达？"), List.of("周转筐押金怎么退？"))));
        int row = titles.indexOf(List.of("周转筐押金怎么退？"));
        list.performItemClick(list.getChildAt(row), row, row);
        CommonproblemdetailsActivity details = next(faq, CommonproblemdetailsActivity.class);
        waitFor(() -> text(details, R.id.commonproblemdetails_title).length() > 0);
        assertEquals("周转筐押金怎么退？", text(details, R.id.commonproblemdetails_title));
        assertTrue(text(details, R.id.commonproblemdetails_details).contains("申请退押金"));
        // a pull to refresh empties the shown list too while the call fails
        server.takeDown("/api/personal/GetQuestion", true);
        pull(faq.findViewById(R.id.commonproblem_shuaxin));
        // A failed refresh still ends the pull, since its header shows 上次更新, and it leaves the
        // list empty.
        waitFor(() -> texts(faq).toString().contains("上次更新") && list.getChildCount() == 0);
        server.bringUp();
        pull(faq.findViewById(R.id.commonproblem_shuaxin));
        // The next successful pull brings back exactly the titles read first.
        waitFor(() -> rows(list).equals(titles));

        SolveproblemActivity ask = open(faq, R.id.commonproblem_release, SolveproblemActivity.class);
        // An empty question is refused before any call.
        assertEquals("提交前请输入您的问题", toastOf(() -> click(ask, R.id.solveproblem_submit)));
        // Questions are shared by all customers and runs, so the nanoTime suffix makes this one
        // unique.
        String question = "可以开增值税发票吗？" + System.nanoTime();
        type(ask, R.id.solveproblem_title, question);
        type(ask, R.id.solveproblem_details, "每月结算一次");
        assertEquals("提交成功", toastOf(() -> click(ask, R.id.solveproblem_submit)));
        assertTrue(ask.isFinishing());
        // back on the list, it reloads: the question shows once and no row is doubled
        shadowOf(faq).receiveResult(shadowOf(faq).getNextStartedActivityForResult().intent, shadowOf(ask).getResultCode(), null);
        waitFor(() -> rows(list).contains(List.of(question)));
        assertEquals(titles.size() + 1, rows(list).size());
        // A set of the rows as large as the list proves no row appears twice.
        assertEquals(titles.size() + 1, new java.util.HashSet<>(rows(list)).size());
        // the details are kept with the question
        for (com.google.gson.JsonElement q : http("/api/personal/GetQuestion", null).getAsJsonArray("data")) {
            if (q.getAsJsonObject().get("title").getAsString().equals(question)) {
                String id = q.getAsJsonObject().get("id").getAsString();
                assertEquals("每月结算一次", http("/api/personal/GetQuestionById?id=" + id, null).getAsJsonObject("data").get("details").getAsString());
            }
        }
    }

    @Test
    public void rulesTermsAndAboutUsShowTheirTextsWithPictures() {
        HomeActivity home = my(PHONE, PASSWORD);
        Activity rules = open(home, R.id.mypage_shouhouguize, ShouhouguizeActivity.class);
        Activity terms = open(home, R.id.mypage_fuwutiaokuan, FuwutiaokuanActivity.class);
        Activity about = open(home, R.id.mypage_guanyuwomen, GuanyuwomenActivity.class);
        String[][] expected = {{"售后规则", "24小时内联系客服"}, {"服务条款", "30分钟内未支付将自动取消"}, {"关于我们", "每日产地直采"}};
        // The about-us screen uses the same content id as the terms screen.
        TextView[] contents = {rules.findViewById(R.id.shouhouguize_content), terms.findViewById(R.id.fuwutiaokuan_content),
                about.findViewById(R.id.fuwutiaokuan_content)};
        for (int i = 0; i < 3; i++) {
            TextView content = contents[i];
            waitFor(() -> content.getText().length() > 0);
            String shown = content.getText().toString();
            // The text is rendered from HTML, so no raw <p> tag may remain.
            assertTrue(shown, shown.startsWith(expected[i][0]) && shown.contains(expected[i][1]) && !shown.contains("<p>"));
            ImageSpan[] pictures = ((Spanned) content.getText()).getSpans(0, shown.length(), ImageSpan.class);
            assertEquals(1, pictures.length);
            // Exactly one picture, and its drawable has bounds, so the image was loaded and sized.
            assertTrue(pictures[0].getDrawable().getBounds().width() > 0);
        }
    }

    @Test
    public void onlineServiceOpensTheChatLoggingInFirstWhenNeeded() throws Exception {
        HomeActivity home = my(PHONE, PASSWORD);
        // After logging in, the chat client already counts as logged in.
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
        Activity chat = open(home, R.id.mypage_zaixiankefu, ChatActivity.class);
        assertTrue(texts(chat).containsAll(List.of("客服", "在线客服暂不可用")));
        // as in a new process, whose chat has no login yet: 在线客服 logs in with the phone number first
        java.lang.reflect.Field user = ChatClient.class.getDeclaredField("user");
        user.setAccessible(true);
        user.set(ChatClient.getInstance(), null);
        open(home, R.id.mypage_zaixiankefu, ChatActivity.class);
        // Opening the chat again must log in with the phone number first.
        assertEquals(PHONE, user.get(ChatClient.getInstance()));
    }

    @Test
    public void hotlineDialogShowsTheNumberAndDialsIt() {
        HomeActivity home = login(PHONE, PASSWORD);
        // The first round cancels the dialog and the second dials, so exactly one dial intent must
        // follow.
        for (int call = 0; call < 2; call++) {
            // Counts the shown dialogs first so the wait ends only on the dialog this click opens.
            int n = ShadowDialog.getShownDialogs().size();
            click(home, R.id.homepage_telephone);
            waitFor(() -> ShadowDialog.getShownDialogs().size() > n && ShadowDialog.getLatestDialog().findViewById(R.id.kefu_dialog_dianhua) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("400-820-6600", ((TextView) dialog.findViewById(R.id.kefu_dialog_dianhua)).getText().toString());
            dialog.findViewById(call == 0 ? R.id.kefu_dialog_quxiao : R.id.kefu_dialog_hujiao).performClick();
            assertFalse(dialog.isShowing());
        }
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-6600", dial.getDataString());
        // The cancelled round started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void addressListOpensTheFormWhoseSaveRefusesAnEmptyField() {
        // Built with no intent or login; the list shows two rows for 李云龙.
        AddressmanagementActivity addresses = Robolectric.buildActivity(AddressmanagementActivity.class).setup().get();
        assertEquals("[[李云龙], [李云龙]]", rows(addresses.findViewById(R.id.addressmanagement_listview)).toString());
        AddaddressActivity form = open(addresses, R.id.addressmanagement_tianjia, AddaddressActivity.class);
        type(form, R.id.addaddress_name, "王建国");
        type(form, R.id.addaddress_telephone, "13800138000");
        type(form, R.id.addaddress_diqu, "江苏省南京市鼓楼区");
        // The detailed address is still empty, so save is refused.
        assertEquals("请填写信息！！！", toastOf(() -> click(form, R.id.addaddress_baocun)));
        CompoundButton isDefault = form.findViewById(R.id.add_address_morendizhi);
        assertFalse(isDefault.isChecked());
        type(form, R.id.addaddress_xiangxidizhi, "中山北路88号");
        click(form, R.id.addaddress_baocun);
        // After a complete save, the default-address box is checked.
        assertTrue(isDefault.isChecked());
    }
}

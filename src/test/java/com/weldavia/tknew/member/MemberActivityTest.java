/*
 * Tests the membership page against the stub server for user u123 while keeping connections on the
 * loopback address. setUp swaps the process-wide ProxySelector for one that lets loopback traffic
 * through, records any other address in outside and routes it to a port just closed, and tearDown
 * puts the old selector back. Most tests open the page through open, which waits for the plan and
 * comment lists. They then tap rows and the pay button and check toasts, started intents, posted
 * JSON bodies and the stored order preferences. Payment apps are faked by installing package
 * entries through Robolectric's package manager.
 */
package com.weldavia.tknew.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldavia.tknew.AppHarness;
import com.weldavia.tknew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** The membership page, its plans and comments, and paying with WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
    private StubServer server;
    /**
     * The selector in place before the test, restored in tearDown.
     */
    private ProxySelector system;
    /** Addresses off this machine that the app or an SDK tried; none is reached. */
    private final List<URI> outside = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        server = AppHarness.server();
        AppHarness.agreed("u123");
        system = ProxySelector.getDefault();
        // closedPort binds an ephemeral port and closes it again, so connecting through this proxy
        // is expected to fail.
        Proxy dead = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closedPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Loopback requests, the stub server's included, go direct.
                if ("127.0.0.1".equals(uri.getHost())) {
                    return List.of(Proxy.NO_PROXY);
                }
                // Recorded before being sent to the dead proxy; the WeChat test checks at its end
                // that this list stayed empty.
                outside.add(uri);
                return List.of(dead);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void tearDown() {
        // The selector is process-wide, so leaving the test's selector in place would reach into
        // later tests.
        ProxySelector.setDefault(system);
    }

    @Test
    public void showsPlansCommentsAndUserIdAndTapSelectsPlan() {
        MemberActivity page = open().get();
        assertEquals("用户ID：u123", text(page.getWindow().getDecorView(), R.id.member_userid));
        RecyclerView plans = page.findViewById(R.id.recyclerview);
        List<String> first = new ArrayList<>();
        // AppHarness.texts gathers the row's texts; the first plan must show its title, price,
        // original price and description, in the order given here.
        AppHarness.texts(row(plans, 0), first);
        assertEquals(List.of("月度会员", "¥18.00", "原价：30.00", "一个月内畅用全部剪辑工具，导出无水印"), first);
        assertEquals("永久会员", text(row(plans, 2), R.id.title));
        // At start the first plan is selected: its container uses charge_select and the others
        // box_mem_bg3.
        assertEquals(R.drawable.charge_select, background(plans, 0));
        assertEquals(R.drawable.box_mem_bg3, background(plans, 1));
        assertEquals(R.drawable.box_mem_bg3, background(plans, 2));

        ListView comments = page.findViewById(R.id.lv_comment);
        // The adapter holds six comments, while getChildAt reads only the first laid-out row.
        assertEquals(6, comments.getAdapter().getCount());
        assertEquals("剪辑速度很快，操作也简单，推荐！", text(comments.getChildAt(0), R.id.tv_comment_content));

        // Selection moves on tap, so after plan 2 is tapped only its background is charge_select.
        row(plans, 2).performClick();
        AppHarness.waitFor("the tapped plan selected", () -> background(plans, 2) == R.drawable.charge_select);
        assertEquals(R.drawable.box_mem_bg3, background(plans, 0));

        page.findViewById(R.id.iv_return).performClick();
        assertTrue(page.isFinishing());
    }

    /** Leaving the page stops its order ticker and its comment scroller. */
    @Test
    public void leavingStopsTheScrolling() {
        open().pause().stop().destroy();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Two seconds of looper time would bring round a repeating ticker or scroller; a next
        // scheduled task time of zero means nothing is left queued on the main looper.
        main.idleFor(Duration.ofSeconds(2));
        assertEquals(Duration.ZERO, main.getNextScheduledTaskTime());
    }

    @Test
    public void payRowsToggleAndPayNeedsTheChosenApp() {
        MemberActivity page = open().get();
        View zfb = page.findViewById(R.id.ll_zfb_pay);
        View wx = page.findViewById(R.id.ll_wx_pay);
        // WeChat is chosen at start.
        assertTrue(wx.isSelected());
        assertFalse(zfb.isSelected());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_wx_pay_img).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_zfb_pay_img).getVisibility());
        // No WeChat package is installed, so paying warns instead of starting anything.
        page.findViewById(R.id.btn_start_pay).performClick();
        assertEquals("未安装微信，请先安装！", ShadowToast.getTextOfLatestToast());

        zfb.performClick();
        assertTrue(zfb.isSelected());
        assertFalse(wx.isSelected());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_wx_pay_img).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_zfb_pay_img).getVisibility());
        page.findViewById(R.id.btn_start_pay).performClick();
        assertEquals("未安装支付宝，请先安装！", ShadowToast.getTextOfLatestToast());
        // Neither refused payment posted anything to the server.
        assertEquals(0, server.posted().size());
    }

    @Test
    public void payWithoutLoadedPlanSaysNoPlanChosen() {
        String ours = System.getProperty("tknew.server");
        // Pointing the tknew.server property at a closed port keeps the page from loading plans
        // from the stub server, so the pay tap finds no plan.
        System.setProperty("tknew.server", "http://127.0.0.1:" + closedPort() + "/");
        try {
            MemberActivity page = Robolectric.buildActivity(MemberActivity.class,
                    new Intent(AppHarness.context(), MemberActivity.class)).setup().get();
            page.findViewById(R.id.btn_start_pay).performClick();
            assertEquals("未选择会员套餐！", ShadowToast.getTextOfLatestToast());
        } finally {
            // Put back in finally so later tests reach the stub server again.
            System.setProperty("tknew.server", ours);
        }
    }

    @Test
    public void weChatPayHandsPrepayToSdkAndAsksAboutTradeOnResume() throws Exception {
        // WeChat as the SDK accepts it: its signature and its pay entry.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The SDK's expected signature is read from its own private constant by reflection, so the
        // fake package passes the SDK's signature check without the test repeating the value.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // Only the started intent is inspected below, so the class named here never runs.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "a.Pay");
        shadowOf(AppHarness.context().getPackageManager()).installPackage(weChat);

        ActivityController<MemberActivity> controller = open();
        MemberActivity page = controller.get();
        // Row 1 is the second plan, whose description and price the prepay request must carry.
        row(page.findViewById(R.id.recyclerview), 1).performClick();
        page.findViewById(R.id.btn_start_pay).performClick();
        // The SDK starting the payment app shows that the prepay answer has come back.
        AppHarness.waitFor("the SDK's pay request", () -> shadowOf(page).peekNextStartedActivity() != null);

        JsonObject sent = JsonParser.parseString(server.posted("wxpay/WxPayTool.php").get(0)).getAsJsonObject();
        String trade = sent.get("trade").getAsString();
        // The trade number is digits, a hyphen and the user id; the assertion message shows the
        // actual value on failure.
        assertTrue(trade, trade.matches("2023\\d+-u123"));
        assertEquals("年度会员", sent.get("description").getAsString());
        assertEquals("68.00", sent.get("price").getAsString());
        // The order is also kept in the ORDER_START preferences, where the check on resume finds
        // the trade.
        SharedPreferences order = AppHarness.context().getSharedPreferences("ORDER_START", 0);
        assertEquals(trade, order.getString("TRADE", null));
        assertEquals("年度会员", order.getString("TITLE", null));
        assertEquals("68.00", order.getString("PRICE", null));

        // The server's prepay answer goes to WeChat; WeChat itself cannot run here.
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", pay.getComponent().getPackageName());
        assertEquals("wx_stub_app", pay.getStringExtra("_wxapi_payreq_appid"));
        assertEquals("1900000001", pay.getStringExtra("_wxapi_payreq_partnerid"));
        // The stub's prepay id is built from the trade number, which ties the request to this
        // order.
        assertEquals("wx_prepay_" + trade, pay.getStringExtra("_wxapi_payreq_prepayid"));
        // No trade check yet: it starts only when the page resumes.
        assertEquals(0, server.requests("wxpay/WxTool.php"));

        // Back from WeChat: the stored trade is asked about; unpaid, no order is sent anywhere.
        controller.pause().resume();
        AppHarness.waitFor("the trade check", () -> server.requests("wxpay/WxTool.php") == 1);
        assertEquals(trade, JsonParser.parseString(server.posted("wxpay/WxTool.php").get(0))
                .getAsJsonObject().get("trade").getAsString());
        long end = System.currentTimeMillis() + 1000;
        AppHarness.waitFor("the answer handled", () -> System.currentTimeMillis() > end);
        // Two posts in all, the prepay and the trade check, so no order record went out for the
        // unpaid trade.
        assertEquals(2, server.posted().size());

        // Paid: the next resume records the order on the app's server.
        server.markPaid(trade);
        // Another pause and resume runs the check again, now against a paid trade.
        controller.pause().resume();
        AppHarness.waitFor("the order record", () -> server.requests("api/addorder") == 1);
        JsonObject record = JsonParser.parseString(server.posted("api/addorder").get(0)).getAsJsonObject();
        assertEquals("u123", record.get("userId").getAsString());
        assertEquals(trade, record.get("tradeNo").getAsString());
        assertEquals("年度会员", record.get("chargeName").getAsString());
        assertEquals("68.00", record.get("price").getAsString());
        assertEquals("微信", record.get("payment").getAsString());
        // No request in the whole flow left the machine, the SDK's included.
        assertEquals(List.of(), outside);
    }

    @Test
    public void alipayPostsOrderThenShowsFailure() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // A package entry with just the name is installed here, and the pay tap below goes on to
        // post the order.
        shadowOf(AppHarness.context().getPackageManager()).installPackage(alipay);
        MemberActivity page = open().get();
        page.findViewById(R.id.ll_zfb_pay).performClick();
        page.findViewById(R.id.btn_start_pay).performClick();
        AppHarness.waitFor("the order", () -> server.requests("alipay/AopClientTool.php") == 1);
        JsonObject sent = JsonParser.parseString(server.posted("alipay/AopClientTool.php").get(0)).getAsJsonObject();
        String trade = sent.get("trade").getAsString();
        // The Alipay trade joins the digits and the user id with an underscore instead of a
        // hyphen.
        assertTrue(trade, trade.matches("2023\\d+_u123"));
        assertEquals("月度会员", sent.get("subject").getAsString());
        assertEquals("18.00", sent.get("price").getAsString());
        assertEquals("一个月内畅用全部剪辑工具，导出无水印", sent.get("body").getAsString());
        // The Alipay SDK cannot pay here; with the test clock under 3 s it answers 5000 at once.
        AppHarness.waitFor("the failure", () -> "订单支付失败！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The page as the app opens it, once its plans and comments are shown. */
    private static ActivityController<MemberActivity> open() {
        // setup runs the page up to visible; the wait then lasts until all three plan rows and at
        // least one comment row are laid out, since the plans arrive from the server after
        // creation.
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class,
                new Intent(AppHarness.context(), MemberActivity.class)).setup();
        RecyclerView plans = controller.get().findViewById(R.id.recyclerview);
        ListView comments = controller.get().findViewById(R.id.lv_comment);
        AppHarness.waitFor("plans and comments", () -> plans.getChildCount() == 3 && comments.getChildCount() > 0);
        return controller;
    }

    private static View row(RecyclerView plans, int position) {
        // Null, and so a NullPointerException, for a row that is not laid out; open waits until
        // all three are.
        return plans.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int background(RecyclerView plans, int position) {
        // The resource id the container's background was created from tells the selected plan,
        // charge_select, from the others.
        return shadowOf(row(plans, position).findViewById(R.id.container).getBackground()).getCreatedFromResId();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int closedPort() {
        // Port 0 asks for a free ephemeral port; try-with-resources closes the socket before the
        // number is used, so nothing listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A bind failure becomes unchecked so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }
}

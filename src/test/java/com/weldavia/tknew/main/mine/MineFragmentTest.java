/*
 * Tests the mine tab of the main activity against the stub server for user u42. setUp opens the
 * main activity through an ActivityController kept in a field, so a test can later pause, stop and
 * destroy it, and switches to the mine tab before each test. Rows are tapped directly, and those
 * that start activities are followed with AppHarness. Answers that arrive on other threads are
 * awaited through toasts, view texts or the server's request counts.
 */
package com.weldavia.tknew.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldavia.tknew.AppHarness;
import com.weldavia.tknew.MainActivity;
import com.weldavia.tknew.R;
import com.weldavia.tknew.member.MemberActivity;
import com.weldavia.tknew.setting.AgreementActivity;
import com.weldavia.tknew.setting.LogoffActivity;
import com.weldavia.tknew.setting.PrivacyActivity;
import com.weldavia.tknew.toolshow.ToolShowActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** The mine tab: the user's id and membership, and what each of its rows does. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private StubServer server;
    /**
     * Kept so a test can drive the activity through its later lifecycle steps.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppHarness.server();
        AppHarness.agreed("u42");
        // Not the home tab's first run: its once-only upgrade dialog does not come over this tab.
        AppHarness.context().getSharedPreferences("POSTER_STATUS", Context.MODE_PRIVATE).edit()
                .putBoolean("FIRST_START", false).commit();
        // setup runs create, start and resume and makes the activity visible, so the tabs can be
        // switched at once.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(AppHarness.context(), MainActivity.class)).setup();
        main = controller.get();
        tab(R.id.navigation_mine);
    }

    private void tab(int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Selecting the item only queues the navigation; idling the main looper runs it, so the
        // tab's views exist when the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int view) {
        return ((TextView) main.findViewById(view)).getText().toString();
    }

    /** Taps the row and launches the activity it starts. */
    private Activity open(int row) {
        main.findViewById(row).performClick();
        // Follows the most recent start, so rows are opened one at a time.
        return AppHarness.follow(main);
    }

    private void waitForToast(String toast) {
        // Toasts come from answers on other threads, so the text is awaited rather than read once.
        AppHarness.waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    // The id comes from the consent; the state from the member check, asked again on each return.
    @Test
    public void showsIdAndMemberState() throws Exception {
        assertEquals("用户ID：u42", text(R.id.user_id));
        AppHarness.waitFor("non-member", () -> text(R.id.member_state).equals("非会员"));
        // The member check's request body is JSON carrying the user id under name.
        assertEquals("u42", new JSONObject(server.posted("api/member").get(0)).getString("name"));

        server.markMember("u42");
        // Leaving for home and coming back sends a second member check, which now finds u42 marked
        // as a member.
        tab(R.id.navigation_home);
        tab(R.id.navigation_mine);
        AppHarness.waitFor("member", () -> text(R.id.member_state).equals("会员"));
    }

    @Test
    public void rowsOpenWhatTheyName() {
        assertEquals(MemberActivity.class, open(R.id.btn_member).getClass());
        assertEquals(LogoffActivity.class, open(R.id.ll_log_off).getClass());
        // The agreement and privacy pages are web views pointed at pages on the stub server, so
        // the last loaded url shows which document each row opens.
        Activity page = open(R.id.ll_agreement);
        assertEquals(AgreementActivity.class, page.getClass());
        assertEquals(server.url() + "agreement.html",
                shadowOf((WebView) page.findViewById(R.id.wv_agreement)).getLastLoadedUrl());
        page = open(R.id.ll_privacy);
        assertEquals(PrivacyActivity.class, page.getClass());
        assertEquals(server.url() + "privacy.html",
                shadowOf((WebView) page.findViewById(R.id.wv_privacy)).getLastLoadedUrl());
        page = open(R.id.ll_mine_tool);
        assertEquals(ToolShowActivity.class, page.getClass());
        assertEquals(server.url() + "guide.html",
                shadowOf((WebView) page.findViewById(R.id.wv_jiaocheng)).getLastLoadedUrl());
    }

    @Test
    public void contactRowsCopyTheirNumbers() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        main.findViewById(R.id.ll_qq).performClick();
        // Each tap replaces the clipboard's primary clip, so the second check sees only the group
        // number string.
        assertEquals(main.getString(R.string.text_qq), clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("QQ号已复制到剪贴板！", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.ll_qun).performClick();
        assertEquals(main.getString(R.string.text_qun), clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("群号已复制到剪贴板！", ShadowToast.getTextOfLatestToast());
    }

    // The server's version equal to the app's: a toast; any other: the upgrade dialog, leading to the download.
    // An answer that comes after the user has left is dropped.
    @Test
    public void versionRowChecksTheServer() {
        server.setVersion(main.getString(R.string.text_version_num));
        main.findViewById(R.id.ll_version).performClick();
        waitForToast("已是最新版本！");

        server.setVersion("9.9");
        main.findViewById(R.id.ll_version).performClick();
        // No dialog existed before this tap, because setUp turned off the home tab's first-run
        // dialog, so the first latest dialog that is not null is the upgrade one.
        AppHarness.waitFor("the upgrade dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog upgrade = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("软件升级", shadowOf(upgrade).getTitle().toString());
        upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // getDataString gives the url as text, compared with the server's download page.
        assertEquals(server.url() + "download.html", download.getDataString());

        // This third check is sent and the activity torn down before it can answer.
        main.findViewById(R.id.ll_version).performClick();
        controller.pause().stop().destroy();
        long end = System.currentTimeMillis() + 1000;
        AppHarness.waitFor("the late answer handled", () -> System.currentTimeMillis() > end);
        // Three requests: the equal version, the differing one and the one left unanswered at
        // destroy.
        assertEquals(3, server.requests("api/version"));
    }

    /**
     * Opens the feedback dialog, types the content and presses the positive button; the latest
     * dialog is taken to be the feedback one.
     */
    private void feedback(String content) {
        main.findViewById(R.id.ll_feedback).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.feedbackEditText)).setText(content);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Blank feedback is refused on the spot; other feedback reaches the server with the user's id.
    @Test
    public void feedbackIsSentOnlyWhenNotBlank() throws Exception {
        // Two spaces count as blank, so nothing is posted.
        feedback("  ");
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        feedback("好用");
        waitForToast("感谢您的反馈！");
        List<String> posts = server.posted("api/feedback");
        // Exactly one post, so the blank attempt never reached the server.
        assertEquals(1, posts.size());
        assertEquals("u42", new JSONObject(posts.get(0)).getString("name"));
        assertEquals("好用", new JSONObject(posts.get(0)).getString("content"));
    }

    // Log-off needs the tick; then it clears the id, the consent and the orders and closes the app.
    @Test
    public void logOffClearsOnlyWhenTicked() {
        // The orders preferences get a trade so their clearing can be seen; the user preferences
        // already hold u42 from the consent in setUp.
        SharedPreferences orders = main.getSharedPreferences("ORDER_START", Context.MODE_PRIVATE);
        orders.edit().putString("TRADE", "t1").commit();
        SharedPreferences user = main.getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE);
        Activity logoff = open(R.id.ll_log_off);

        // Without the tick, the start button only warns.
        logoff.findViewById(R.id.dialog_log_off_start).performClick();
        assertEquals("请先勾选同意注销账号！", ShadowToast.getTextOfLatestToast());
        assertEquals("u42", user.getString("USER_NAME", ""));
        assertEquals("t1", orders.getString("TRADE", ""));
        assertFalse(logoff.isFinishing());

        logoff.findViewById(R.id.dialog_log_off_agree).performClick();
        logoff.findViewById(R.id.dialog_log_off_start).performClick();
        // The same SharedPreferences objects read earlier are checked, so the clearing shows
        // through them.
        assertTrue(user.getAll().isEmpty());
        assertTrue(orders.getAll().isEmpty());
        assertTrue(logoff.isFinishing());
    }
}

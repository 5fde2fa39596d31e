/*
 * Exercises the main activity's home tab against the stub server, whose request counts and posted
 * bodies show what the app asked for. In setUp each test gets the server and the agreed state for
 * user u1, then opens the main screen through AppHarness. The tests step Robolectric's main looper
 * by hand with settle, because page changes, dialogs and activity results take effect only once
 * queued work runs. Server answers come back on other threads, so several tests wait with
 * AppHarness.waitFor, or mix looper steps with real sleeps, before asserting.
 */
package com.weldavia.tknew.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldavia.tknew.AppHarness;
import com.weldavia.tknew.MainActivity;
import com.weldavia.tknew.R;
import com.weldavia.tknew.main.mine.MineFragment;
import com.weldavia.tknew.main.video.VideoFragment;
import com.weldavia.tknew.member.MemberActivity;
import com.weldavia.tknew.toolshow.ToolShowActivity;
import com.weldavia.tknew.videoclips.VideoCutActivity;
import com.weldavia.tknew.videoclips.VideoInvertActivity;
import com.weldavia.tknew.videoclips.VideoMirrorActivity;
import com.weldavia.tknew.videoclips.VideoRotateActivity;
import com.weldavia.tknew.videoclips.VideoShiftingActivity;
import com.weldavia.tknew.videoclips.VideoWaterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** The main screen and its home tab: tabs, posters, upgrade check, review mode, tool buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The stub server from AppHarness.server(); tests set its answers and read its request counts.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHarness.server();
        AppHarness.agreed("u1");
    }

    /** The main screen as the launcher opens it once the agreement is accepted. */
    private static MainActivity openMain() {
        return AppHarness.launch(MainActivity.class, new Intent(AppHarness.context(), MainActivity.class));
    }

    /** The pager, once the server's posters are in. */
    private static ViewPager2 posters(Activity main) {
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        AppHarness.waitFor("the posters", () -> pager.getAdapter() != null);
        return pager;
    }

    /** Runs the main looper for a while, frames included. */
    private static void settle(long millis) {
        // idleFor moves the looper's clock forward by millis and runs the tasks due in that span,
        // so posted and delayed work such as page changes gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int shownResource(View indicator) {
        // Reads the drawable resource the indicator's image was created from, so the test compares
        // resource ids rather than pixels; the view must be an ImageView.
        return shadowOf(((ImageView) indicator).getDrawable()).getCreatedFromResId();
    }

    /** Turns the pager to the page and taps it as a user would. */
    private static void tapPoster(ViewPager2 pager, int page) {
        // Jumping without smooth scroll and then settling lets the target page be laid out;
        // findViewHolderForAdapterPosition returns null for a page that is not, and the click
        // would then throw.
        pager.setCurrentItem(page, false);
        settle(100);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(page).itemView.performClick();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so it is filtered out here to mean no dialog is
        // up.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void bottomNavigationSwitchesTabs() {
        MainActivity main = openMain();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // Starting on home, the clicks go to video, mine and back to home, so every click changes
        // the destination and the loop ends where it began.
        Class<?>[] shown = {VideoFragment.class, MineFragment.class, HomeFragment.class};
        int[] items = {R.id.navigation_video, R.id.navigation_mine, R.id.navigation_home};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            settle(100);
            Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(shown[i], fragment.getClass());
            assertTrue(fragment.getView().isShown());
        }
    }

    @Test
    public void postersGivePagesAndIndicatorsThatFollowThePage() {
        ViewPager2 pager = posters(openMain());
        LinearLayout indicators = pager.getRootView().findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, indicators.getChildCount());
        // Visiting 0, 2 and then 1 jumps over a page and comes back, so an indicator left selected
        // from an earlier page would fail; on page 2, for example, only indicator 2 may show
        // indicator_selected.
        for (int page : new int[]{0, 2, 1}) {
            pager.setCurrentItem(page, false);
            settle(100);
            for (int i = 0; i < 3; i++) {
                assertEquals("indicator " + i + " on page " + page,
                        i == page ? R.drawable.indicator_selected : R.drawable.indicator_unselected,
                        shownResource(indicators.getChildAt(i)));
            }
        }
    }

    @Test
    public void posterTapOpensMemberOrToolPage() {
        MainActivity main = openMain();
        ViewPager2 pager = posters(main);

        tapPoster(pager, 0); // target 1
        assertEquals(MemberActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tapPoster(pager, 1); // target 2, with the address of the server's guide page
        Activity tool = AppHarness.follow(main);
        assertEquals(ToolShowActivity.class, tool.getClass());
        WebView web = tool.findViewById(R.id.wv_jiaocheng);
        // The guide address is built on the stub server's own url, so the tool page's web view is
        // pointed at the server the test controls.
        assertEquals(server.url() + "guide.html", shadowOf(web).getLastLoadedUrl());
        tool.findViewById(R.id.iv_return).performClick();
        assertTrue(tool.isFinishing());
    }

    @Test
    public void upgradeDialogOnFirstVisitWhenVersionDiffers() {
        MainActivity main = openMain();
        // The version check answers on another thread, so the dialog is awaited rather than
        // expected right after launch.
        AppHarness.waitFor("the upgrade dialog", () -> shownDialog() != null);
        AlertDialog dialog = (AlertDialog) shownDialog();
        assertEquals("软件升级", shadowOf(dialog).getTitle().toString());
        // 确定 opens the server's download address.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse(server.url() + "download.html"), download.getData());
        assertFalse(dialog.isShowing());

        // A second visit neither asks the server nor shows a dialog.
        posters(openMain());
        settle(500);
        // One request in total means the second visit made none.
        assertEquals(1, server.requests("api/version"));
        // Still the same dismissed dialog, so no new dialog was created on the second visit.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noUpgradeDialogWhenVersionIsTheSame() {
        // Setting the server's version to the app's own version string makes the two equal, the
        // case where no dialog may appear.
        server.setVersion(AppHarness.context().getString(R.string.text_version_num));
        openMain();
        AppHarness.waitFor("the version request", () -> server.requests("api/version") == 1);
        // The answer comes back on another thread; give it time to arrive.
        for (int i = 0; i < 10; i++) {
            // Ten rounds give 10 x 50 = 500 ms of real time for the answer thread and 10 x 100 =
            // 1000 ms of looper time for what it posts back; a dialog raised by then is caught
            // below.
            settle(100);
            sleep(50);
        }
        assertNull(shownDialog());
    }

    /** Posters and the upgrade check that answer after the user has left are dropped, on any thread. */
    @Test
    public void answersAfterLeavingAreDropped() {
        // Collects uncaught exceptions from any thread, so a crash on a background thread fails
        // the test instead of going unseen; the list is thread-safe because those threads add to
        // it.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // The server holds its answers, so both requests are still open while the activity is
        // created and destroyed.
        server.hold();
        try {
            Robolectric.buildActivity(MainActivity.class, new Intent(AppHarness.context(), MainActivity.class))
                    .setup().pause().stop().destroy();
            // Waiting for both requests proves they were sent before the activity was gone, so
            // their answers can only arrive late.
            AppHarness.waitFor("both requests",
                    () -> server.requests("api/poster") == 1 && server.requests("api/version") == 1);
            server.release();
            // One second of real time for the released answers to be handled on their threads.
            long end = System.currentTimeMillis() + 1000;
            AppHarness.waitFor("the late answers handled", () -> System.currentTimeMillis() > end);
            assertEquals(List.of(), crashes);
        } finally {
            // Released again here so a failed assertion above cannot leave the server holding
            // answers; the earlier handler is put back for the same reason.
            server.release();
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void reviewModeHidesSpeedTool() {
        // commit writes synchronously, so the flag is in place before the main screen is opened.
        AppHarness.context().getSharedPreferences("ADMIN_TOOLS", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_CHECK", true).commit();
        assertEquals(View.GONE, openMain().findViewById(R.id.btn_shift).getVisibility());
    }

    @Test
    public void toolButtonsOpenTheirEditorWithThePickedVideo() {
        MainActivity main = openMain();
        // Review mode is not set in this test, so the speed tool shows and can be tapped.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_shift).getVisibility());
        // Buttons and editors are paired by index.
        int[] buttons = {R.id.btn_cut, R.id.btn_water, R.id.btn_shift,
                R.id.btn_mirror, R.id.btn_rotate, R.id.btn_invert};
        Class<?>[] editors = {VideoCutActivity.class, VideoWaterActivity.class, VideoShiftingActivity.class,
                VideoMirrorActivity.class, VideoRotateActivity.class, VideoInvertActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A different file for each button, so the data on the editor's intent shows that this
            // pick's result reached this editor.
            Uri video = Uri.fromFile(new File("/sdcard/DCIM/clip" + i + ".mp4"));
            main.findViewById(buttons[i]).performClick();
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("video/*", pick.getType());
            // receiveResult delivers the picker's answer as the system would; settle lets the
            // editor start run.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
            settle(100);
            Intent editor = shadowOf(main).getNextStartedActivity();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            assertEquals(video, editor.getData());
        }
    }

    @Test
    public void cancelledPickShowsNoVideoSelected() {
        MainActivity main = openMain();
        main.findViewById(R.id.btn_cut).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // A cancelled pick comes back with no data intent, and no editor may follow it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        settle(100);
        assertEquals("视频未选择!", ShadowToast.getTextOfLatestToast());
        // The picker is the last activity started: no editor follows it.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).getNextStartedActivity().getAction());
    }

    /**
     * Turns an interruption into an unchecked failure so the callers need no throws clause.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Robolectric tests that drive the video tab against the shared stub server from AppHarness, with
 * consent already stored for the user name u1. The helpers videoTab, tap and afterMemberCheck open
 * the main screen's tab, tap a cover by title and collect the intent the tab starts once the
 * member check answers. The feed, video and search pages are then launched from those intents or
 * from hand-made ones, and their players, toasts and saved files are checked. Two tests point the
 * tknew.server property at another address and set it back to the shared server's address in
 * finally. This keeps later tests on the shared server.
 */
package com.weldavia.tknew.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldavia.tknew.AppHarness;
import com.weldavia.tknew.MainActivity;
import com.weldavia.tknew.R;
import com.weldavia.tknew.member.MemberActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;

import stubserver.StubServer;

/** The video tab: the server's apps, the member check, the feed, search and the demo page. */
@RunWith(RobolectricTestRunner.class)
public class VideoPagesTest {
    /**
     * The stub server shared through AppHarness; tests mark members on it, read request bodies it
     * received and count its requests.
     */
    private StubServer server;
    /**
     * Shadow of the application, whose queue of started activities is read by the launch check and
     * by afterMemberCheck.
     */
    private ShadowApplication app;
    /**
     * Every MediaPlayer made during a test, added by the create listener in setUp, so the demo
     * test can inspect the first one's state and source.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppHarness.server();
        // Stored consent for the name u1 skips the first-start dialog, and u1 is the name the
        // member check posts.
        AppHarness.agreed("u1");
        app = shadowOf(RuntimeEnvironment.getApplication());
        // Each data source reports a 1000 ms length and no preparation delay, so players can be
        // prepared and started without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Movies must exist: checkFailedDownloads reads list().length, and list() on a missing
        // folder returns null instead of an empty array.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).mkdirs();
    }

    /** Opens the main screen's video tab and waits for the server's apps in the grid. */
    private GridView videoTab() {
        // setup() takes the activity through create, start and resume, so the navigation view can
        // switch tabs right away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_video);
        // The grid gets rows only after the server's apps arrive, so an empty grid still counts as
        // loading.
        AppHarness.waitFor("the apps", () -> main.findViewById(R.id.gv_app_list) != null
                && ((GridView) main.findViewById(R.id.gv_app_list)).getChildCount() > 0);
        return main.findViewById(R.id.gv_app_list);
    }

    /** Taps the cover of the grid's row with this title. */
    private static void tap(GridView grid, String title) {
        // Only rows the grid has built as children are searched; a title not among them ends in
        // the AssertionError below.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_app_title)).getText().toString().equals(title)) {
                row.findViewById(R.id.iv_app_cover).performClick();
                return;
            }
        }
        throw new AssertionError("no app " + title);
    }

    /** Waits for the member check and returns the intent the tab then started. */
    private Intent afterMemberCheck() {
        // peek leaves the intent queued, so the get on the next line returns the same intent and
        // removes it.
        AppHarness.waitFor("the member check", () -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /**
     * Takes and removes the next activity this activity started; with none started, the call on
     * null throws.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabShowsServerAppsAndOpensInstalledOnes() {
        GridView grid = videoTab();
        List<String> titles = new ArrayList<>();
        AppHarness.texts(grid, titles);
        // The four titles in the order the server sends them.
        assertEquals(Arrays.asList("剪辑工具箱", "字幕小助手", "创意短片", "剪辑教学"), titles);

        // A sort-1 app that is installed is launched.
        ComponentName launcher = new ComponentName("com.example.toolbox", "com.example.toolbox.Main");
        // The package manager resolves a launcher intent for com.example.toolbox only once this
        // activity has both an entry and a MAIN plus LAUNCHER filter.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        tap(grid, "剪辑工具箱");
        assertEquals(launcher, app.getNextStartedActivity().getComponent());

        // One that is not installed only says so.
        tap(grid, "字幕小助手");
        // No activity was registered for this app, so the tap ends in this toast and nothing is
        // started.
        assertEquals("暂无应用，请自行安装！", ShadowToast.getTextOfLatestToast());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void nonMemberGetsDemoPageThatPlaysTheAppsAddress() throws Exception {
        // u1 is not marked a member in this test, so the check answers not a member.
        tap(videoTab(), "创意短片");
        Intent intent = afterMemberCheck();
        assertEquals(VideoDemoActivity.class.getName(), intent.getComponent().getClassName());
        // The expected extra is the app's relative address joined to the server's URL, which ends
        // in a slash, as in server.url() + "video/creative.mp4".
        String url = server.url() + "video/creative.mp4";
        assertEquals(url, intent.getStringExtra("videoUrl"));
        // The check posts the user's name.
        assertEquals("u1", new JSONObject(server.posted("api/member").get(0)).getString("name"));

        // The demo page plays its address at once.
        VideoDemoActivity demo = AppHarness.launch(VideoDemoActivity.class, intent);
        // The demo page's player is made and started asynchronously, so the wait covers both its
        // creation and the STARTED state.
        AppHarness.waitFor("the player", () -> !players.isEmpty()
                && shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.STARTED);
        // The shadow records a URL source as a DataSource, so this compares the exact address the
        // player was given.
        assertEquals(DataSource.toDataSource(url), shadowOf(players.get(0)).getDataSource());

        demo.findViewById(R.id.vv_btn_demo).performClick();
        assertEquals(MemberActivity.class.getName(), started(demo));
    }

    @Test
    public void failedMemberCheckCountsAsNotMember() throws Exception {
        GridView grid = videoTab();
        // Marking u1 a member first shows that the demo page below comes from the failed check,
        // not from a non-member answer.
        server.markMember("u1");
        int closed;
        // Port 0 picks a free port; closing the socket at once leaves a port where connections are
        // normally refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The grid was already loaded from the stub server, so only the member check goes to the
        // closed port.
        System.setProperty("tknew.server", "http://127.0.0.1:" + closed + "/");
        try {
            tap(grid, "剪辑教学");
            assertEquals(VideoDemoActivity.class.getName(), afterMemberCheck().getComponent().getClassName());
        } finally {
            System.setProperty("tknew.server", server.url());
        }
    }

    @Test
    public void memberGetsTheFeed() throws Exception {
        server.markMember("u1");
        tap(videoTab(), "剪辑教学");
        Intent intent = afterMemberCheck();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());

        // The feed pages through all the server's videos and shows the first.
        VideoPlayActivity feed = AppHarness.launch(VideoPlayActivity.class, intent);
        AppHarness.waitFor("the first video", () -> feed.findViewById(R.id.video_title) != null);
        // One page per video on the server: five.
        assertEquals(5, ((ViewPager2) feed.findViewById(R.id.viewPager2)).getAdapter().getItemCount());
        assertEquals("三步学会视频剪辑", ((TextView) feed.findViewById(R.id.video_title)).getText().toString());

        // The page's icons and the video's icons open the tip page; the search icon the search page.
        feed.findViewById(R.id.iv_video_btn).performClick();
        assertEquals(VideoTipActivity.class.getName(), started(feed));
        feed.findViewById(R.id.video_love_img).performClick();
        assertEquals(VideoTipActivity.class.getName(), started(feed));
        feed.findViewById(R.id.btn_video_find).performClick();
        assertEquals(VideoFindActivity.class.getName(), started(feed));

        // The download icon saves the video's bytes into Movies and has the file scanned.
        feed.findViewById(R.id.video_download_img).performClick();
        // The download ends off the main thread; its file path reaches the scanner only when the
        // file is complete.
        AppHarness.waitFor("the scan", () -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), saved.getParentFile());
        // The bytes the stub server serves for the first video, compared with the saved file.
        HttpURLConnection get = (HttpURLConnection) new URL(server.url() + "video/clip1.mp4").openConnection();
        try (InputStream in = get.getInputStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }

    /**
     * A download that cannot be had says so, hides its label and saves nothing, on the feed and on
     * a video's page: a connection that drops midway, an address that answers not found, no address.
     */
    @Test
    public void failedDownloadsSayFailedAndSaveNothing() throws Exception {
        // A copy of the stub server's default data, with only the first three videos' urls
        // changed, served by a second server so the shared one keeps its data.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(StubServer.DEFAULT_DATA)))
                .getAsJsonObject();
        JsonArray videos = data.getAsJsonArray("videos");
        // Video 1 points at a server that drops mid-body, video 2 at a path that answers not
        // found, and video 3 has an empty address.
        ServerSocket dropping = dropping();
        videos.get(0).getAsJsonObject()
                .addProperty("url", "http://127.0.0.1:" + dropping.getLocalPort() + "/video/clip1.mp4");
        videos.get(1).getAsJsonObject().addProperty("url", "/gone/clip2.mp4");
        videos.get(2).getAsJsonObject().addProperty("url", "");
        Path file = Files.createTempFile("videos", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, data.toString());
        // Port 0 lets the broken server take any free port; its url becomes the app's server
        // address below.
        StubServer broken = StubServer.start(0, file);
        System.setProperty("tknew.server", broken.url());
        try {
            // The feed is opened directly, without the member check.
            VideoPlayActivity feed = AppHarness.launch(VideoPlayActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class));
            ViewPager2 pager = feed.findViewById(R.id.viewPager2);
            AppHarness.waitFor("the feed", () -> pager.getAdapter() != null);
            // First pass: the feed's pages. setCurrentItem without smooth scrolling jumps straight
            // to row i. The pager's only child is its RecyclerView, whose holder for i exists only
            // once that page is laid out.
            checkFailedDownloads(i -> {
                pager.setCurrentItem(i, false);
                RecyclerView list = (RecyclerView) pager.getChildAt(0);
                AppHarness.waitFor("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
                return list.findViewHolderForAdapterPosition(i).itemView;
            });
            // Second pass: each video's own page, opened by ids 1 to 3 for indexes 0 to 2.
            checkFailedDownloads(i -> {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDaActivity.class)
                        .putExtra("id", String.valueOf(i + 1));
                VideoDaActivity page = AppHarness.launch(VideoDaActivity.class, intent);
                AppHarness.waitFor("video " + (i + 1), () -> page.findViewById(R.id.video_title) != null);
                return page.getWindow().getDecorView();
            });
        } finally {
            // Restored in finally so a failed assertion still leaves later tests on the shared
            // server.
            System.setProperty("tknew.server", server.url());
            broken.stop();
            dropping.close();
        }
    }

    /** A server that answers each request with the start of a video and then closes the connection. */
    private static ServerSocket dropping() throws IOException {
        // Backlog of 50 pending connections, bound to loopback only.
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread answers = new Thread(() -> {
            while (true) {
                // Try-with-resources closes each client after one answer, which is the mid-body
                // drop.
                try (Socket client = socket.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    String line;
                    // Reads header lines up to the blank line that ends the head, or to the end of
                    // the stream.
                    while ((line = request.readLine()) != null && !line.isEmpty()) {
                        // the request's head is read whole before the answer
                    }
                    // Declares 100000 bytes but sends ten, so the client's read ends early when
                    // the socket closes.
                    client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: video/mp4\r\n"
                            + "Content-Length: 100000\r\n\r\n0123456789").getBytes());
                } catch (IOException e) {
                    // accept throws once the socket is closed in the test's finally, which ends
                    // the loop and the thread.
                    return;
                }
            }
        });
        // As a daemon, the thread does not keep the JVM running after the tests.
        answers.setDaemon(true);
        answers.start();
        return socket;
    }

    /** Downloads the first video, whose connection drops, the second, not found, the third, with no address. */
    private static void checkFailedDownloads(IntFunction<View> row) {
        // Rows 0, 1 and 2 in order: dropped connection, not found, empty address.
        for (int i = 0; i < 3; i++) {
            assertEquals("视频下载失败！", download(row.apply(i)));
        }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // The checks fail if any attempt, the dropped one included, left a file in Movies or sent
        // one to the scanner.
        assertEquals(0, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).list().length);
    }

    /** Taps the row's download icon and returns the toast that ends it; the label is then hidden. */
    private static String download(View row) {
        // Clearing old toasts makes the wait below see only the toast from this tap.
        ShadowToast.reset();
        row.findViewById(R.id.video_download_img).performClick();
        AppHarness.waitFor("the download's end", () -> ShadowToast.getTextOfLatestToast() != null);
        // Checked after the toast, when the download has ended.
        assertEquals(View.GONE, row.findViewById(R.id.video_download_text).getVisibility());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void searchFindsVideosAndOpensTheTappedOne() throws Exception {
        VideoFindActivity find = AppHarness.launch(VideoFindActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoFindActivity.class));
        EditText word = find.findViewById(R.id.text_edit);
        GridView grid = find.findViewById(R.id.gv_video_list);

        // An empty word asks for one and sends nothing.
        word.setText("  ");
        find.findViewById(R.id.btn_video_find).performClick();
        assertEquals("请输入搜索内容！", ShadowToast.getTextOfLatestToast());

        word.setText("剪辑");
        find.findViewById(R.id.btn_video_find).performClick();
        AppHarness.waitFor("the results", () -> grid.getChildCount() > 0);
        assertEquals("共找到2个相关视频", ((TextView) find.findViewById(R.id.video_find_res)).getText().toString());
        assertEquals(2, grid.getAdapter().getCount());
        // One request in all, so the blank search above sent nothing.
        assertEquals(1, server.requests("api/video"));
        // The word is sent URL-encoded in UTF-8 as the word query parameter.
        assertTrue(server.log().contains("GET api/video?word=" + URLEncoder.encode("剪辑", "UTF-8")));

        // Tapping the second result (video 4) opens its page, which loads and shows that video.
        grid.getChildAt(1).findViewById(R.id.iv_video_cover).performClick();
        Intent intent = shadowOf(find).getNextStartedActivity();
        assertEquals("4", intent.getStringExtra("id"));
        VideoDaActivity page = AppHarness.launch(VideoDaActivity.class, intent);
        AppHarness.waitFor("the video", () -> page.findViewById(R.id.video_title) != null);
        assertTrue(server.log().contains("GET api/video?id=4"));
        // Opened with one id, the page holds only that video.
        assertEquals(1, ((ViewPager2) page.findViewById(R.id.viewPager2)).getAdapter().getItemCount());
        assertEquals("倒放特效合集", ((TextView) page.findViewById(R.id.video_title)).getText().toString());
    }
}

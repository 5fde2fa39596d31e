package com.weldavia.tknew.videoclips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.weldavia.tknew.AppHarness;
import com.weldavia.tknew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The six video editors, each opened with the intent HomeFragment sends for a picked video, run on
 * a 10 s clip with picture and sound; results are read with ffprobe and ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorsTest {
    /**
     * media() makes the clip this long, so expected durations derive from it.
     */
    private static final double CLIP_SECONDS = 10;
    /** Bytes of one frame as read by frames(): 32x24 grey pixels. */
    private static final int FRAME = 32 * 24;
    /**
     * Static, so the media is made once per JVM and shared by all tests.
     */
    private static File media;

    private File movies;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
    }

    @Test
    public void speedOneAndAHalfShortensPictureAndSoundAlikeAndSaveKeepsIt() throws Exception {
        VideoShiftingActivity editor = open(VideoShiftingActivity.class);
        File out = run(() -> editor.findViewById(R.id.btn_shifting_2).performClick());
        // 10 / 1.5 ≈ 6.67 s; the 0.15 s tolerance allows for frame and audio frame boundaries.
        assertEquals(CLIP_SECONDS / 1.5, duration(out, "v"), 0.15);
        assertEquals(CLIP_SECONDS / 1.5, duration(out, "a"), 0.15);
        saveAndReturnKeeps(editor, out);
    }

    @Test
    public void horizontalMirrorFlipsLeftToRightAndSaveKeepsIt() throws Exception {
        VideoMirrorActivity editor = open(VideoMirrorActivity.class);
        File out = run(() -> editor.findViewById(R.id.btn_h_mirror).performClick());
        byte[] in = frames(clip());
        byte[] mirrored = frames(out);
        // Re-encoding leaves a mean grey difference well under 2; an unflipped frame is about 130 off.
        assertTrue(diff(mirrored, 0, in, 0, true, 0, 0, 32, 24) < 2);
        saveAndReturnKeeps(editor, out);
    }

    /** Save before any run fails and return still closes; return after a run deletes the unsaved copy. */
    @Test
    public void saveWithoutRunFailsAndReturnDeletesUnsavedResult() {
        checkUnsaved(VideoShiftingActivity.class, R.id.btn_shifting_2);
        checkUnsaved(VideoMirrorActivity.class, R.id.btn_h_mirror);
    }

    @Test
    public void cutKeepsFirstFiveSeconds() throws Exception {
        VideoCutActivity editor = open(VideoCutActivity.class);
        File out = run(() -> editor.findViewById(R.id.btn_cut_1).performClick());
        // Five of the ten seconds remain, in both streams.
        assertEquals(5, duration(out, "v"), 0.15);
        assertEquals(5, duration(out, "a"), 0.15);
    }

    @Test
    public void rotateNinetySwapsWidthAndHeight() throws Exception {
        VideoRotateActivity editor = open(VideoRotateActivity.class);
        File out = run(() -> editor.findViewById(R.id.btn_rotate_90).performClick());
        // The input is 320x240 as made in media(), so 90 degrees must give 240x320.
        assertEquals("320,240", probe(clip(), "v", "width,height"));
        assertEquals("240,320", probe(out, "v", "width,height"));
    }

    @Test
    public void invertKeepsLengthAndStartsWithTheLastFrame() throws Exception {
        VideoInvertActivity editor = open(VideoInvertActivity.class);
        File out = run(() -> editor.findViewById(R.id.btn_invert).performClick());
        assertEquals(CLIP_SECONDS, duration(out, "v"), 0.15);
        assertEquals(CLIP_SECONDS, duration(out, "a"), 0.15);
        byte[] in = frames(clip());
        // The input's first frame is about 11 off its last; re-encoding alone stays under 2.
        assertTrue(diff(frames(out), 0, in, in.length - FRAME, false, 0, 0, 32, 24) < 2);
    }

    /** The picked image is laid over the lower-right corner; the rest of the picture is kept. */
    @Test
    public void watermarkPutsPickedImageInLowerRightCorner() throws Exception {
        VideoWaterActivity editor = open(VideoWaterActivity.class);
        editor.findViewById(R.id.btn_select_water).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Intent picked = new Intent().setData(Uri.fromFile(media("mark.png")));
        File out = run(() -> shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, picked));
        byte[] in = frames(clip());
        byte[] marked = frames(out);
        // The blue mark covers about x 21-29, y 14-22 of the 32x24 frame.
        assertTrue(diff(marked, 0, in, 0, false, 22, 15, 29, 21) > 20);
        // The upper-left quarter, far from the mark, must stay as it was.
        assertTrue(diff(marked, 0, in, 0, false, 0, 0, 16, 12) < 2);
    }

    /**
     * A run that FFmpeg cannot make says so and leaves nothing to save: speed on a clip without
     * sound, a watermark picked from an app that gives no file.
     */
    @Test
    public void failedRunSaysSoAndSavesNothing() {
        Intent silent = new Intent(AppHarness.context(), VideoShiftingActivity.class)
                .setData(Uri.fromFile(media("silent.mp4")));
        VideoShiftingActivity speed = AppHarness.launch(VideoShiftingActivity.class, silent);
        checkFailed(speed, () -> speed.findViewById(R.id.btn_shifting_2).performClick());

        VideoWaterActivity water = open(VideoWaterActivity.class);
        water.findViewById(R.id.btn_select_water).performClick();
        Intent pick = shadowOf(water).getNextStartedActivityForResult().intent;
        // A content address from a provider that is not there gives the editor no file to read.
        Intent picked = new Intent().setData(Uri.parse("content://com.example.photos/picked/1"));
        checkFailed(water, () -> shadowOf(water).receiveResult(pick, Activity.RESULT_OK, picked));
    }

    private void checkFailed(Activity editor, Runnable tap) {
        // A failed run must add no file to Movies.
        assertEquals(0, added(tap).length);
        assertEquals("\u64ad\u653e\u5931\u8d25", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.btn_save_video).performClick();
        assertEquals("\u89c6\u9891\u4fdd\u5b58\u5931\u8d25!", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.iv_return).performClick();
        assertTrue(editor.isFinishing());
    }

    private void checkUnsaved(Class<? extends Activity> type, int button) {
        Activity idle = open(type);
        idle.findViewById(R.id.btn_save_video).performClick();
        assertEquals("\u89c6\u9891\u4fdd\u5b58\u5931\u8d25!", ShadowToast.getTextOfLatestToast());
        idle.findViewById(R.id.iv_return).performClick();
        assertTrue(idle.isFinishing());

        Activity editor = open(type);
        File out = run(() -> editor.findViewById(button).performClick());
        editor.findViewById(R.id.iv_return).performClick();
        assertTrue(editor.isFinishing());
        // Return after an unsaved run removes its output.
        assertFalse(out.exists());
    }

    /** Save reports where the result is, a second save says it again, and return keeps the file. */
    private static void saveAndReturnKeeps(Activity editor, File out) {
        editor.findViewById(R.id.btn_save_video).performClick();
        assertEquals("\u89c6\u9891\u5df2\u4fdd\u5b58,\u5b58\u50a8\u4f4d\u7f6e\uff1a" + out.getAbsolutePath(),
                ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.btn_save_video).performClick();
        // The second save shows a different message from the first but the same path.
        assertEquals("\u89c6\u9891\u5b58\u50a8\u4f4d\u7f6e\uff1a" + out.getAbsolutePath(),
                ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.iv_return).performClick();
        assertTrue(editor.isFinishing());
        assertTrue(out.exists());
    }

    /** Opens the editor with the intent HomeFragment sends once a video is picked. */
    private static <T extends Activity> T open(Class<T> editor) {
        return AppHarness.launch(editor, new Intent(AppHarness.context(), editor).setData(Uri.fromFile(clip())));
    }

    /** Taps, waits for the run, and returns the one new file in Movies. */
    private File run(Runnable tap) {
        File[] added = added(tap);
        assertEquals(1, added.length);
        return added[0];
    }

    /** Taps, waits until the waiting dialog is gone, and returns the files that are new in Movies. */
    private File[] added(Runnable tap) {
        // Snapshot before the tap; File.equals compares paths, so only new names pass the filter.
        List<File> before = Arrays.asList(movies.listFiles());
        tap.run();
        // The waiting dialog must already be showing when the tap returns.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        AppHarness.waitFor("the editor's run", () -> !waiting.isShowing());
        return movies.listFiles(f -> !before.contains(f));
    }

    private static File clip() {
        return media("clip.mp4");
    }

    /** The test clip, the same clip without sound and a plain blue PNG, made once per run in a temp folder. */
    private static synchronized File media(String name) {
        // The null check under synchronized makes the media once even with concurrent callers.
        if (media == null) {
            try {
                File dir = Files.createTempDirectory("editors").toFile();
                dir.deleteOnExit();
                File clip = new File(dir, "clip.mp4");
                File mark = new File(dir, "mark.png");
                File silent = new File(dir, "silent.mp4");
                clip.deleteOnExit();
                mark.deleteOnExit();
                silent.deleteOnExit();
                // Gives "duration=10", shared by the picture and the sound source.
                String seconds = "duration=" + (int) CLIP_SECONDS;
                // A 320x240, 25 fps test picture and a 440 Hz tone; -shortest ends the file with
                // the shorter input.
                exec("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=" + seconds + ":size=320x240:rate=25",
                        "-f", "lavfi", "-i", "sine=frequency=440:" + seconds, "-shortest",
                        "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", clip.getPath());
                // The colour source never ends; -frames:v 1 writes a single PNG.
                exec("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=blue:size=64x64",
                        "-frames:v", "1", mark.getPath());
                // -an drops the sound and -c copy keeps the video stream as it is.
                exec("ffmpeg", "-v", "error", "-i", clip.getPath(), "-an", "-c", "copy", silent.getPath());
                // Set last, so a failed build leaves media null and the next call tries again.
                media = dir;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return new File(media, name);
    }

    /** The given entries of the first video ("v") or audio ("a") stream, comma separated. */
    private static String probe(File video, String stream, String entries) throws Exception {
        // csv=p=0 prints only the values, without the section name.
        return new String(exec("ffprobe", "-v", "error", "-select_streams", stream + ":0",
                "-show_entries", "stream=" + entries, "-of", "csv=p=0", video.getPath())).trim();
    }

    private static double duration(File video, String stream) throws Exception {
        return Double.parseDouble(probe(video, stream, "duration"));
    }

    /** All frames of the video scaled to 32x24 grey, one byte a pixel. */
    private static byte[] frames(File video) throws Exception {
        // "-" sends the frames to stdout, which exec returns; each frame is FRAME bytes, back to
        // back.
        return exec("ffmpeg", "-v", "error", "-i", video.getPath(),
                "-vf", "scale=32:24,format=gray", "-f", "rawvideo", "-");
    }

    /**
     * Mean pixel difference inside the box [x0,x1)x[y0,y1) between the frame at byte offset oa of
     * a and the one at ob of b; b's frame is read mirrored left to right when flip is set.
     */
    private static double diff(byte[] a, int oa, byte[] b, int ob, boolean flip, int x0, int y0, int x1, int y1) {
        double sum = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int xb = flip ? 31 - x : x;
                // & 255 reads each byte as 0-255 instead of a signed value.
                sum += Math.abs((a[oa + y * 32 + x] & 255) - (b[ob + y * 32 + xb] & 255));
            }
        }
        // For the box 0,0 to 16,12 this divides by 192 pixels.
        return sum / ((x1 - x0) * (y1 - y0));
    }

    private static byte[] exec(String... command) throws Exception {
        // Input from /dev/null so ffmpeg never waits on stdin; stderr goes to the test output
        // while stdout is read.
        Process process = new ProcessBuilder(command).redirectInput(new File("/dev/null"))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Output is read to the end before waitFor, so a full pipe cannot stall the process.
        byte[] out = process.getInputStream().readAllBytes();
        // A nonzero exit fails with the whole command line as the message.
        assertEquals(String.join(" ", command), 0, process.waitFor());
        return out;
    }
}

package com.weldavia.tknew;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app as Android does: one stub server for the whole run, with the app's server setting
 * pointed at it, and activities built from the intents that the app sends.
 */
public final class AppHarness {
    private static StubServer server;

    private AppHarness() {
    }

    /** The stub server, started on the first call; its kept posts and marks are cleared. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port.
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Set only when the server first starts; the same server and address serve the whole
            // run.
            System.setProperty("tknew.server", server.url());
        }
        // Cleared on every call, so each test starts with no posts or marks from the one before.
        server.reset();
        return server;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the agreement's OK stores: the user has agreed and has this id. */
    public static void agreed(String userName) {
        // commit writes before returning, so the app sees the agreement as soon as it starts.
        context().getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE).edit()
                .putBoolean("FIRST_START", false).putString("USER_NAME", userName).commit();
    }

    /** Runs the main looper until the condition holds; answers arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 20 seconds, checking about every 20 ms.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Runs the main-thread work posted so far, such as runOnUiThread bodies sent from
            // network threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Creates, starts and resumes the activity that the intent names, as Android would. */
    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The activity that the given one started last, launched from its intent. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            // The intent must name its class; one without a component fails here.
            return launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static void texts(View view, List<String> into) {
        // A hidden view hides its children too, and empty texts are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}

package com.weldavia.tknew.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;
import com.weldavia.tknew.AppHarness;
import com.weldavia.tknew.BaseApplication;
import com.weldavia.tknew.MainActivity;
import com.weldavia.tknew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The first-start consent: the launcher asks once, stores the answer and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        AppHarness.server();
        // The file name and keys must match what SplashActivity writes, since every check reads
        // the stored consent straight from these preferences.
        prefs = AppHarness.context().getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE);
    }

    /** Launches the app's launcher activity as Android does. */
    private static SplashActivity start() {
        Context context = AppHarness.context();
        // Starting from the package's launch intent also checks that the manifest makes
        // SplashActivity the launcher activity.
        return AppHarness.launch(SplashActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static void assertOpensMain(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    // A first start shows the agreement, which only a button closes; OK stores consent and an id.
    @Test
    public void firstStartOkStoresConsentAndIdAndOpensMain() {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(splash.getString(R.string.dialog_agreemment),
                ((TextView) dialog.findViewById(R.id.da_agreemment_content)).getText().toString());
        // Nothing may start before a button is pressed; the main screen waits for the answer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.da_agreemment_ok).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(prefs.getBoolean("FIRST_START", true));
        assertFalse(prefs.getString("USER_NAME", "").isEmpty());
        assertOpensMain(splash);
    }

    // Cancel leaves the app without storing anything, so the next start asks again.
    @Test
    public void firstStartCancelFinishesAndStoresNothing() {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.da_agreemment_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // An empty map means Cancel wrote neither the flag nor an id, so the next start still
        // counts as a first start.
        assertTrue(prefs.getAll().isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // After consent, a start opens the main screen at once, with no dialog.
    @Test
    public void laterStartOpensMainWithoutDialog() {
        AppHarness.agreed("u42");
        SplashActivity splash = start();
        // Robolectric resets the latest dialog between tests, so null means this start showed
        // none.
        assertNull(ShadowDialog.getLatestDialog());
        assertOpensMain(splash);
    }

    // The application starts analytics fully only in a process started after consent.
    @Test
    public void applicationStartsAnalyticsOnlyAfterConsent() {
        // This test's application was made on empty preferences: a first start.
        assertFalse(UMConfigure.getInitStatus());
        AppHarness.agreed("u42");
        // A new application instance stands for a process started after consent; the test's own
        // application was made before it.
        BaseApplication app = new BaseApplication();
        // attachBaseContext is protected, so it is reached by reflection; onCreate needs the base
        // context to read preferences.
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext", ClassParameter.from(Context.class,
                ((Application) AppHarness.context()).getBaseContext()));
        app.onCreate();
        assertTrue(UMConfigure.getInitStatus());
    }
}

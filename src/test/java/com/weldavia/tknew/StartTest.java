/*
 * Checks the first-start path end to end: the application object behind the context, the launcher
 * named in the manifest, and the activity it hands on to. The launcher is resolved from the
 * package manager's launch intent rather than named directly, so the test follows whatever
 * activity the manifest marks as the launcher.
 */
package com.weldavia.tknew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldavia.tknew.main.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: BaseApplication, then the launcher, then the main screen with its three tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Called only so the stub server is up before the app starts.
        AppHarness.server();
    }

    @Test
    public void launcherLeadsToMainScreenWithThreeTabsAndHome() {
        Context context = AppHarness.context();
        assertTrue(context instanceof BaseApplication);
        AppHarness.agreed("u1");

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = AppHarness.launch(launcherClass(launch), launch);
        // AppHarness.follow launches whatever the launcher started; with the agreement recorded
        // above, that has to be MainActivity.
        Activity main = AppHarness.follow(launcher);
        assertEquals(MainActivity.class, main.getClass());

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        assertEquals(3, menu.size());
        assertEquals("首页", menu.getItem(0).getTitle().toString());
        assertEquals("视频", menu.getItem(1).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // The nav host's primary navigation fragment is the destination actually shown, so this
        // checks the home screen itself and not just the selected menu item.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof HomeFragment);
        assertTrue(shown.getView().isShown());
    }

    /**
     * Loads the class the launch intent names; a missing class fails the test as an
     * AssertionError, so callers need no checked exception.
     */
    private static Class<? extends Activity> launcherClass(Intent launch) {
        try {
            return Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Drives the app from its manifest launcher to the main screen under Robolectric, with the real
 * graphics pipeline and a fixed 360x640 dp mdpi screen, so the saved picture comes out 360 by 640
 * pixels. Control passes through AppHarness. The launcher class is read from the package manager's
 * launch intent and loaded by name. The agreement dialog is tapped through if it shows,
 * AppHarness.follow moves on to the activity the launcher started, and the run waits until the
 * poster pager has an adapter before it prints and draws.
 */
package com.weldavia.tknew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command, not a test: starts the stub server, launches the app's launcher
 * activity as Android does, agrees to the first-start agreement as a user would, and once the main
 * screen shows prints the texts of its views and saves its picture as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Stub server: " + AppHarness.server().url());
        Context context = AppHarness.context();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        Activity activity = AppHarness.launch(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        // If no first-start dialog is showing, the tap is skipped and the run goes straight on.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            print("First-start dialog", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id.da_agreemment_ok).performClick();
        }
        activity = AppHarness.follow(activity);
        ViewPager2 posters = activity.findViewById(R.id.viewPager2);
        AppHarness.waitFor("the posters", () -> posters.getAdapter() != null);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        // Skipped when the latest dialog is still the agreement, so only a dialog raised over the
        // main screen is printed.
        if (upgrade != null && upgrade.isShowing() && upgrade != agreement) {
            print("Dialog over the main screen", upgrade.getWindow().getDecorView());
        }
        View screen = activity.getWindow().getDecorView();
        print("Main screen (" + activity.getClass().getSimpleName() + ", " + posters.getAdapter().getItemCount()
                + " posters)", screen);

        // Bitmap.createBitmap rejects a zero width or height, so the picture is taken only after
        // the posters wait, once the decor view has been laid out.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target directory has
        // to exist there or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/main-screen.png");
    }

    private static void print(String title, View view) {
        List<String> texts = new ArrayList<>();
        AppHarness.texts(view, texts);
        System.out.println(title + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }
}

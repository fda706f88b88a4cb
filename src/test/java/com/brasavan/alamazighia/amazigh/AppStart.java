/*
 * Launches the app the way its launcher would, under Robolectric, and walks it from the splash
 * screen to the screen the splash starts next. For each screen it prints a flat outline of the
 * views and writes a PNG of the window to the given path. The main looper's clock is moved by
 * hand, first by exactly the splash delay and then in short idle rounds, because nothing in this
 * test runs posted work by itself. NATIVE graphics mode is set so that drawing produces real
 * pixels for the images.
 */
package com.brasavan.alamazighia.amazigh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its launcher does, under Robolectric: prints each screen and what it shows and
 * saves a PNG of it under target/. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The launcher intent is looked up from the manifest rather than naming SplashActivity, so
        // a change of launcher activity shows up here.
        Intent launcher = getLauncherIntent();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        show(splash, "target/splash.png");
        // Moves the paused main looper forward by exactly the splash delay, so the delayed start
        // of the next screen runs. No real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(((SplashActivity) splash).getSplashDelayMillis()));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Builds whichever activity the splash actually started, read from the recorded intent. If
        // the splash started nothing, next is null and this line throws.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // This gives 20 rounds of 100 ms real sleep followed by an idle, so up to about 2 s for
        // work on background threads to post its results back before the screenshot.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(main, "target/main.png");
    }

    /**
     * resolveActivity gives null when the package declares no launcher activity. The test then
     * fails on the next line rather than starting a wrong screen.
     */
    private static Intent getLauncherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage("com.brasavan.alamazighia.amazigh");
        android.content.pm.ResolveInfo info = org.robolectric.RuntimeEnvironment.getApplication()
            .getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    private static void show(Activity activity, String png) throws Exception {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        // The same indent is passed all the way down, so the printed outline is flat and does not
        // show nesting.
        describe(activity.getWindow().getDecorView(), "  ");
        View root = activity.getWindow().getDecorView();
        // The canvas is a fixed 320×470 pixels. Anything the decor view draws outside it is cut
        // off in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png);
    }

    /**
     * The order of checks matters. Toolbar and ListView are both ViewGroups, so they must be
     * matched before the generic recursion, and their children are never walked. A TextView,
     * including a Button, prints only when it has text. Any other leaf view prints nothing.
     */
    private static void describe(View view, String indent) {
        if (view instanceof Toolbar) {
            System.out.println(indent + "toolbar: " + ((Toolbar) view).getTitle());
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            // An unset adapter counts as 0 stations rather than throwing.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
            System.out.println(indent + "list: " + count + " stations");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent);
            }
        }
    }
}

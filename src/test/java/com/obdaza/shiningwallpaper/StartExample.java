/*
 * Resolves the launcher activity from the manifest, starts it, and lets 2500 ms pass so the splash
 * delay runs out. If the splash opened a screen, that activity is built with the same intent, and
 * its class, title and the number of items in its R.id.list adapter are printed. If it opened
 * nothing, the last toast is printed.
 */
package com.obdaza.shiningwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by the README's start command (not part of the test run): starts the
 * manifest's launcher activity, lets the splash run out, starts the activity it asked for and
 * prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Limiting the launcher query to this package keeps out launcher activities from other
        // packages.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken, so this assumes the manifest declares at least one launcher
        // activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The class is loaded by the name in the manifest, so the run follows whichever activity
        // is declared as launcher.
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launch.setComponent(
                new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name))).setup().get();

        // 2500 ms matches the splash delay checked in SplashActivityTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash opened nothing. Last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            return;
        }
        // The started intent is passed in unchanged, so any extras the splash added reach the next
        // screen.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(com.obdaza.shiningwallpaper.R.id.list);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Title: " + screen.getTitle());
        // A screen without a list prints 0. Reading the count assumes a list that exists has an
        // adapter by the time the looper is idle.
        System.out.println("Wallpapers shown: " + (list == null ? 0 : list.getAdapter().getItemCount()));
    }
}

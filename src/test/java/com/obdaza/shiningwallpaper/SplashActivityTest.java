/*
 * Checks SplashActivity under Robolectric: it reads the ad settings from a database that the
 * "firebase.database.file" system property can point at a JSON file, then opens MainActivity after
 * a 2500 ms delay. With unreadable data it shows an error toast and opens nothing. The tests step
 * the main looper by hand to control when the settings are read and when the delay runs out.
 */
package com.obdaza.shiningwallpaper;

import android.content.Intent;
import android.os.Looper;

import com.obdaza.shiningwallpaper.activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Each test gets a new temporary folder for its JSON files, and the folder is deleted
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultDatabase() {
        // The property is cleared after each test, so the next test reads the default database
        // again instead of a file left from this one.
        System.clearProperty("firebase.database.file");
    }

    private SplashActivity startSplash() {
        // setup runs the activity through create, start and resume, and the idle that follows runs
        // any tasks it posted, such as delivering the settings read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void readsAdSettingsThenOpensMainAfterDelay() {
        SplashActivity splash = startSplash();
        // These values come from the default database, since this test sets no file.
        assertEquals("demo-ironsource-key", SplashActivity.ironSourceKey);
        assertEquals("demo-admob-interstitial", SplashActivity.interstitialAdmobId);
        assertEquals("ironsource", SplashActivity.network);

        // At 2499 ms nothing has been started, and one more millisecond reaches 2500, so the delay
        // is exactly 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself, so going back from MainActivity does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void lastChildOfAdsWinsAndMainOpensOnce() throws Exception {
        File file = folder.newFile("two.json");
        // The ads object has two children, a and b. The expected values all come from b, showing
        // that each child in turn overwrites the settings and the last one stays.
        Files.write(file.toPath(), ("{\"ads\": {"
                + "\"a\": {\"ironSourceKey\": \"k1\", \"bannerAdmob\": \"b1\", \"bannerMopub\": \"m1\", \"intersAdmob\": \"i1\", \"intersMopub\": \"n1\", \"network\": \"ironsource\"},"
                + "\"b\": {\"ironSourceKey\": \"k2\", \"bannerAdmob\": \"b2\", \"bannerMopub\": \"m2\", \"intersAdmob\": \"i2\", \"intersMopub\": \"n2\", \"network\": \"admob\"}}}").getBytes());
        System.setProperty("firebase.database.file", file.getPath());
        SplashActivity splash = startSplash();
        assertEquals("k2", SplashActivity.ironSourceKey);
        assertEquals("b2", SplashActivity.bannerAdmobId);
        assertEquals("admob", SplashActivity.network);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, so the handling of two children still starts MainActivity
        // only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void unreadableDatabaseShowsErrorAndStays() throws Exception {
        File file = folder.newFile("broken.json");
        Files.write(file.toPath(), "not json".getBytes());
        // The first pass uses a file that is not JSON and the second a path that does not exist,
        // and both must take the same error path.
        for (String path : new String[]{file.getPath(), file.getPath() + ".missing"}) {
            System.setProperty("firebase.database.file", path);
            SplashActivity splash = startSplash();
            assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
            // Three seconds is past the 2500 ms delay, so a start that was only late would have
            // been caught here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(shadowOf(splash).getNextStartedActivity());
            // The toast record is reset so that the second pass cannot pass on the toast from the
            // first.
            ShadowToast.reset();
        }
    }
}

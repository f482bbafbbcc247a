/*
 * Drives WallpaperDetailActivity under Robolectric through its buttons, touch swipes and set
 * button, and checks the results through what Glide was asked to load, view visibility, toasts,
 * the shadow WallpaperManager and the intents it starts. Each test first gets the static state set
 * by the @Before method and may replace it. It then calls open, which builds a fresh activity and
 * stores it in the field that view, shownFile and fling read. Work finished off the main thread is
 * awaited with awaitToast, which pumps the main looper until a toast exists.
 */
package com.obdaza.shiningwallpaper.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.SplashActivity;
import com.obdaza.shiningwallpaper.info.AppContent;
import com.obdaza.shiningwallpaper.info.CategoryItem;
import com.obdaza.shiningwallpaper.service.MaterialLiveWallpaperService;
import com.obdaza.shiningwallpaper.util.WallpaperStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {

    /**
     * The activity built by the latest open call; view, shownFile and fling always act on it, so
     * after open(79) they no longer see the activity built by open(0).
     */
    private WallpaperDetailActivity activity;

    @Before
    public void allWallpapers() {
        // Both fields are static and some tests replace the wallpaper list with a single entry, so
        // they are reset before every test; the full list has 80 entries, position 0 being
        // images1.jpg and position 79 images80.jpg, as the first test checks.
        SplashActivity.network = "admob";
        WallpaperStore.wallpapers = AppContent.getWallpapers();
    }

    /**
     * setup() runs the activity through create, start and resume, so the first image request and
     * the button visibility are in place when this returns; the position extra is an index into
     * WallpaperStore.wallpapers.
     */
    private WallpaperDetailActivity open(int position) {
        activity = Robolectric.buildActivity(WallpaperDetailActivity.class,
                new Intent().putExtra("wallpaper_position", position)).setup().get();
        return activity;
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** The asset that Glide was last asked to show in the big image. */
    private String shownFile() {
        // The name is cut from just after "android_asset/" (14 characters, hence + 14) up to ",
        // transcodeClass" in the request's text; with no request the text is "null", the end index
        // is -1 and substring throws.
        Object request = view(R.id.wallpaper_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        String model = String.valueOf(request);
        return model.substring(model.indexOf("android_asset/") + 14, model.indexOf(", transcodeClass"));
    }

    /**
     * Sends one gesture of three events sharing one down time: press at the start, a move to the
     * midpoint 20 ms later, and a lift at the end 40 ms later. fling(300, 400, 100, 400) is a
     * 200-pixel leftward swipe in 40 ms, which the first test expects to show the next image.
     */
    private void fling(float fromX, float fromY, float toX, float toY) {
        View image = view(R.id.wallpaper_image);
        long down = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Runs the main looper until the background task has posted its result, or 5 s pass. */
    private void awaitToast() throws InterruptedException {
        // The 10 ms sleep gives the background work time to post, and each idle runs what it
        // posted to the paused main looper; if no toast ever shows, the loop just ends and the
        // caller's assertEquals then fails on null.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void buttonsAndFlingsMoveThroughTheListAndHideAtTheEnds() {
        // From position 0 the previous button is hidden; two clicks on next reach index 2
        // (images3.jpg), and one click back reaches index 1.
        open(0);
        assertEquals("images1.jpg", shownFile());
        assertEquals(View.GONE, view(R.id.previous_button).getVisibility());
        view(R.id.next_button).performClick();
        view(R.id.next_button).performClick();
        assertEquals("images3.jpg", shownFile());
        assertEquals(View.VISIBLE, view(R.id.previous_button).getVisibility());
        view(R.id.previous_button).performClick();
        assertEquals("images2.jpg", shownFile());

        // A leftward swipe moves forward and a rightward one moves back; the third swipe travels
        // 150 pixels left but 400 down and must change nothing.
        fling(300, 400, 100, 400);
        assertEquals("images3.jpg", shownFile());
        fling(100, 400, 300, 400);
        assertEquals("images2.jpg", shownFile());
        fling(300, 100, 150, 500);
        assertEquals("images2.jpg", shownFile());

        // At the last position, 79, next is hidden and a forward swipe keeps images80.jpg instead
        // of running past the end.
        open(79);
        assertEquals(View.GONE, view(R.id.next_button).getVisibility());
        fling(300, 400, 100, 400);
        assertEquals("images80.jpg", shownFile());
    }

    @Test
    public void positionOutsideTheListClosesTheScreen() {
        // With 80 entries, -1 and 80 are the first positions outside the list on either side.
        assertTrue(open(-1).isFinishing());
        assertTrue(open(80).isFinishing());
    }

    @Test
    public void setAppliesTheImageAndCloses() throws Exception {
        // Setting runs off the main thread, so the toast is awaited before the system wallpaper
        // bitmap and finishing are checked.
        open(4).findViewById(R.id.set_wallpaper_button).performClick();
        awaitToast();
        assertEquals("Wallpaper successfully changed!", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setWithAMissingFileSaysSo() throws Exception {
        // A single entry whose file is not among the assets, so opening it fails: the error toast
        // shows and no system wallpaper bitmap is recorded.
        WallpaperStore.wallpapers = Arrays.asList(new CategoryItem("shining ", R.drawable.shining, "missing.jpg"));
        open(0).findViewById(R.id.set_wallpaper_button).performClick();
        awaitToast();
        assertEquals("Cannot open file!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void setOnAGifAsksForTheLiveWallpaper() {
        // The GIF path is checked under both network values; each round builds a new activity, and
        // one idle lets the click's posted work start the chooser.
        for (String network : new String[]{"admob", "ironsource"}) {
            SplashActivity.network = network;
            WallpaperStore.wallpapers = Arrays.asList(new CategoryItem("shining ", R.drawable.shining, "live.gif"));
            open(0).findViewById(R.id.set_wallpaper_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The file is left in the same static field that the live wallpaper service test sets
            // before its engine plays, and the chooser names MaterialLiveWallpaperService as the
            // live wallpaper to pick.
            assertEquals("live.gif", WallpaperStore.liveWallpaperFile);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
            assertEquals(new ComponentName(activity, MaterialLiveWallpaperService.class),
                    chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        }
    }
}

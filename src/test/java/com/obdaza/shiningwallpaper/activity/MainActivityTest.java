/*
 * Drives MainActivity under Robolectric through its navigation drawer and checks what each menu
 * item does. Drawer entries swap the fragment in R.id.container and set both the title and the
 * checked item. Back closes an open drawer before anything else. Share, rate and feedback start
 * outside intents instead of swapping fragments. Feedback shows a toast when no matching app
 * resolves, and rate falls back to a web page when the store intent cannot start.
 */
package com.obdaza.shiningwallpaper.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.SplashActivity;
import com.obdaza.shiningwallpaper.fragment.AboutFragment;
import com.obdaza.shiningwallpaper.fragment.CategoryFragment;
import com.obdaza.shiningwallpaper.fragment.PrivacyFragment;
import com.obdaza.shiningwallpaper.fragment.WallpaperListFragment;
import com.obdaza.shiningwallpaper.info.AppContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private NavigationView nav;

    @Before
    public void start() {
        // The static network value is set before the activity is built, so the activity sees a
        // known value rather than whatever another test left there.
        SplashActivity.network = "ironsource";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = activity.findViewById(R.id.nav_view);
    }

    private void select(int itemId) {
        // performIdentifierAction runs the menu's selection listener as a real tap would, and the
        // idle then runs the fragment transaction it committed.
        nav.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Class<?> shownFragment() {
        // The fragment is read from the container, so the check sees what is actually shown, not
        // just what the menu marks as selected.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }

    @Test
    public void opensOnAllWallpapersAndSwapsFragmentsFromTheDrawer() {
        // On start, the first menu item is checked and the full wallpaper grid is shown.
        assertEquals("All Wallpapers", activity.getTitle().toString());
        assertTrue(nav.getMenu().getItem(0).isChecked());
        assertTrue(nav.getMenu().findItem(R.id.nav_category).isVisible());
        assertEquals(WallpaperListFragment.class, shownFragment());

        // The two arrays are paired by index, so item i must show fragment i. The last entry goes
        // back to the full wallpaper list, to check that returning works as well.
        int[] items = {R.id.nav_category, R.id.nav_about, R.id.nav_privacy, R.id.nav_all_data};
        Class<?>[] fragments = {CategoryFragment.class, AboutFragment.class, PrivacyFragment.class, WallpaperListFragment.class};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            assertEquals(fragments[i], shownFragment());
            // The activity title is expected to equal the selected menu item's title.
            assertEquals(nav.getMenu().findItem(items[i]).getTitle(), activity.getTitle());
            assertTrue(nav.getMenu().findItem(items[i]).isChecked());
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation, so it is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        // Robolectric draws no frames, so the drawer's close animation is stepped here.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll moves the drawer's settle animation forward one step. Sixty 16 ms
            // steps cover about 960 ms, enough for the close to finish.
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The back press was used to close the drawer, so the activity does not finish.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareSendsTheShareTextAndKeepsTheScreen() {
        select(R.id.nav_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AppContent.getShareText(), share.getStringExtra(Intent.EXTRA_TEXT));
        // The unchanged title shows that share starts an intent but does not replace the shown
        // fragment.
        assertEquals("All Wallpapers", activity.getTitle().toString());
    }

    /**
     * Registers a resolver entry for the given intent, so package-manager queries for it find an
     * app with this package and a .Main activity.
     */
    private void installAppFor(Intent intent, String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        // With activity checks on, Robolectric throws ActivityNotFoundException when an intent has
        // no resolver, so the store intent fails and the code falls back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.obdaza.shiningwallpaper"));
        // Only the web intent is made resolvable, so the started intent must carry the web page's
        // URI.
        installAppFor(web, "com.example.browser");

        select(R.id.nav_rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void sendFeedbackNeedsTheMailApp() {
        select(R.id.nav_send);
        // With no app registered, nothing is started and the toast is the only result.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No app can perform this action!", ShadowToast.getTextOfLatestToast());

        // The mail app is registered for plain-text ACTION_SEND restricted to its own package, so
        // only an intent aimed at that package resolves.
        installAppFor(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.google.android.gm"), "com.google.android.gm");
        select(R.id.nav_send);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // The second attempt goes to the registered package and puts the developer's address first
        // in EXTRA_EMAIL.
        assertEquals("com.google.android.gm", sent.getPackage());
        assertEquals("contact@developer.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}

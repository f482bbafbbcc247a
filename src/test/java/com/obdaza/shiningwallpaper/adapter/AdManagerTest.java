/*
 * Exercises AdManager's static entry points against the ad classes under stubs, where no banner or
 * interstitial ever loads. Each test builds real activities and switches SplashActivity.network
 * between "ironsource" and "admob". It then checks where banners go, that a run of calls shows one
 * progress dialog or tries one ad, and that the requested screen is always started. AdManager
 * keeps state such as its cached interstitial across calls, so the number of calls in a loop
 * decides when an ad is tried.
 */
package com.obdaza.shiningwallpaper.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.SplashActivity;
import com.obdaza.shiningwallpaper.activity.MainActivity;
import com.obdaza.shiningwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.shiningwallpaper.info.AppContent;
import com.obdaza.shiningwallpaper.util.WallpaperStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import c.d.d.i0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private static final String[] NETWORKS = {"ironsource", "admob"};

    @Test
    public void bannerGoesWhereTheNetworkWantsIt() {
        WallpaperStore.wallpapers = AppContent.getWallpapers();
        for (Class<? extends android.app.Activity> screen : new Class[]{MainActivity.class, WallpaperDetailActivity.class}) {
            // Position 0 with the full list filled first keeps WallpaperDetailActivity from
            // finishing at once, as it does for positions outside the list.
            Intent intent = new Intent().putExtra("wallpaper_position", 0);
            SplashActivity.network = "ironsource";
            // The network is set before the build because setup already places a banner: under
            // "ironsource" an i0 view sits first in R.id.linear.
            android.app.Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            LinearLayout linear = activity.findViewById(R.id.linear);
            i0 first = (i0) linear.getChildAt(0);
            // h0 reports banner failures by posting to the main looper, so only after idle has the
            // listener run; the row must then hold exactly one child, not the one from setup, and
            // be GONE.
            AdManager.loadBanner(activity);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, linear.getChildCount());
            assertNotSame(first, linear.getChildAt(0));
            assertEquals(View.GONE, linear.getVisibility());

            SplashActivity.network = "admob";
            // Under "admob" the banner is an AdView placed first in R.id.bannerContainer; its
            // placement is checked without idling.
            AdManager.loadBanner(activity);
            RelativeLayout container = activity.findViewById(R.id.bannerContainer);
            assertTrue(container.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void everyFourteenthMoveWaitsForAnInterstitialThenGoesOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String network : NETWORKS) {
            SplashActivity.network = network;
            // The dialog record is cleared for each network, so the count of 1 belongs to this
            // round's 14 calls alone.
            ShadowDialog.reset();
            for (int move = 0; move < 14; move++) {
                AdManager.showInterstitialWithProgress(activity);
            }
            // Of 14 calls, exactly one shows a progress dialog; after idle, the failed load posted
            // to the main looper must have closed it.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void everySeventhStartTriesAnAdAndEveryStartGoesThrough() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String network : NETWORKS) {
            SplashActivity.network = network;
            // Each of the 7 calls must start the detail screen after one idle, including the call
            // that tries an ad; getNextStartedActivity removes the intent it returns, so each call
            // is checked on its own start.
            for (int start = 0; start < 7; start++) {
                AdManager.showAdThenStart(activity, new Intent(activity, WallpaperDetailActivity.class));
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(WallpaperDetailActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
            // Dialogs are not reset in this test, so every dialog shown in either round must be
            // closed by now.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing());
            }
        }
    }

    @Test
    public void aCachedAdThatFailsToShowStillStarts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplashActivity.network = "admob";
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        // A cached ad whose show does nothing and which keeps the callback AdManager gives it, so
        // the test can report the failure itself.
        AdManager.interstitialAd = new InterstitialAd() {
            @Override
            public void show(android.app.Activity shownOn) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback given) {
                callback[0] = given;
            }
        };
        // Calls that don't try the ad start the screen at once; draining before each call throws
        // those intents away, and the loop stops on the call that set the callback. If none of 7
        // calls sets it, callback[0] stays null and the failure report below throws
        // NullPointerException.
        for (int start = 0; start < 7 && callback[0] == null; start++) {
            shadowOf(activity).getNextStartedActivity();
            AdManager.showAdThenStart(activity, new Intent(activity, WallpaperDetailActivity.class));
        }
        // The call that tried the ad has started nothing yet: the start waits on the ad's
        // callback, and reporting the failure releases it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        callback[0].onAdFailedToShowFullScreenContent(new AdError("Ad failed to show."));
        assertEquals(WallpaperDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

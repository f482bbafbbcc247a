/*
 * Closes the flow that InterstitialLoadCallback starts. Dismissing the ad, or a failure to show
 * it, starts the intent held by that callback. Showing the ad clears AdManager's cached
 * interstitial.
 */
package com.obdaza.shiningwallpaper.adapter;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenDismissCallback extends FullScreenContentCallback {
    final InterstitialLoadCallback loadCallback;

    FullScreenDismissCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.d("TAG", "The ad was dismissed.");
        loadCallback.activity.startActivity(loadCallback.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        loadCallback.activity.startActivity(loadCallback.intent);
    }
    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}

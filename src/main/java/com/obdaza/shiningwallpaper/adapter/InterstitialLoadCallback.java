/*
 * Carries the dialog, activity and intent of one showInterstitialThenStart call through an
 * asynchronous interstitial load. After a load, the dialog closes, the ad is cached in AdManager
 * and shown, and FullScreenDismissCallback starts the intent when the ad ends. After a failed
 * load, the dialog closes, the cache is cleared and the intent starts at once.
 */
package com.obdaza.shiningwallpaper.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * FullScreenDismissCallback reads activity and intent from this object, so those fields must
     * stay package-visible.
     */
    final ProgressDialog progressDialog;
    final Activity activity;
    final Intent intent;

    InterstitialLoadCallback(ProgressDialog progressDialog, Activity activity, Intent intent) {
        this.progressDialog = progressDialog;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        progressDialog.dismiss();
        AdManager.interstitialAd = interstitialAd;
        Log.i("Mediation", "onAdLoaded");
        if (interstitialAd != null) {
            interstitialAd.show(activity);

            interstitialAd.setFullScreenContentCallback(new FullScreenDismissCallback(this));
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        progressDialog.dismiss();
        Log.i("Mediation", loadAdError.getMessage());
        AdManager.interstitialAd = null;
        // Navigation still happens without an ad, so the caller reaches the target screen either
        // way.
        activity.startActivity(intent);
    }
}

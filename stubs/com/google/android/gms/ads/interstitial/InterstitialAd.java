// Stand-in for Google Mobile Ads (an ad service, not served here): no ad ever fills.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** A loaded interstitial; none is ever loaded here. */
public abstract class InterstitialAd {

    /** Answers onAdFailedToLoad on the main thread, as a load with no fill does. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Context, ad unit id and request are ignored, unlike the SDK, which sends the request.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}

// Stand-in for Google Mobile Ads (an ad service, not served here): no ad ever fills.
package com.google.android.gms.ads;

/** What a shown full-screen ad reports; every callback is optional. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

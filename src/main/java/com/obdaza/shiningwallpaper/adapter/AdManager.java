/*
 * Static helpers that show banners and interstitials through one of two paths, chosen at each call
 * by comparing SplashActivity.network, ignoring case, with "ironsource". That value uses the h0
 * calls and the i0 banner. Any other value uses Google Mobile Ads AdView and InterstitialAd with
 * the ids fetched by SplashActivity. interstitialAd is shared static state: loadInterstitial fills
 * it, while showAdThenStart, InterstitialLoadCallback and FullScreenDismissCallback read it or
 * clear it. showAdThenStart acts only on every seventh call and uses the ad that loadInterstitial
 * cached. showInterstitialWithProgress acts only on every fourteenth call.
 * showInterstitialThenStart loads a fresh ad on every call.
 */
package com.obdaza.shiningwallpaper.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import c.d.d.b0;
import c.d.d.h0;
import c.d.d.i0;
import c.d.d.s1.l;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    private static AdView adView;
    /**
     * Both counters start at 0 and are incremented before their modulo test, so the first calls
     * that act are the 7th and the 14th.
     */
    private static int interstitialShowCount, progressAdCount;
    /**
     * Package-private so that InterstitialLoadCallback and FullScreenDismissCallback, in the same
     * package, can set it to null.
     */
    static InterstitialAd interstitialAd;
    /**
     * Kept between calls so the next loadBanner can hand the previous instance to h0.b before
     * replacing it.
     */
    public static i0 ironSourceBanner;

    public static void loadBanner(Activity activity) {
        if (SplashActivity.network.equalsIgnoreCase("ironsource")){
            // The two branches differ only in whether h0.b is called on the previous banner.
            // Everything after that is the same.
            if (ironSourceBanner != null){
                h0.b(ironSourceBanner);
                // The activity's layout must contain a LinearLayout with id linear. It is hidden
                // and emptied here, and becomes visible again only when the listener's p runs.
                LinearLayout banner = activity.findViewById(R.id.linear);
                banner.setVisibility(View.GONE);
                banner.removeAllViews();
                ironSourceBanner = h0.a(activity, b0.e);
                ironSourceBanner.setBannerListener(new c.d.d.s1.a_2() {
                    @Override
                    public void p() {
                        banner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void b(c.d.d.p1.c_2 error) {

                    }

                    @Override
                    public void n() {
                    }

                    @Override
                    public void o() {
                    }

                    @Override
                    public void f() {

                    }

                    @Override
                    public void h() {

                    }
                });
                // The banner is added to the container before h0.e is called on it.
                banner.addView(ironSourceBanner);
                h0.e(ironSourceBanner);
            }
            else {
                LinearLayout banner = activity.findViewById(R.id.linear);
                banner.setVisibility(View.GONE);
                banner.removeAllViews();
                ironSourceBanner = h0.a(activity, b0.e);
                ironSourceBanner.setBannerListener(new c.d.d.s1.a_2() {
                    @Override
                    public void p() {
                        banner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void b(c.d.d.p1.c_2 error) {

                    }

                    @Override
                    public void n() {
                    }

                    @Override
                    public void o() {
                    }

                    @Override
                    public void f() {

                    }

                    @Override
                    public void h() {

                    }
                });
                banner.addView(ironSourceBanner);
                h0.e(ironSourceBanner);
            }
        } else {
            // Every call destroys the previous AdView, then puts a new one in the container in
            // place of what it held.
            if (adView != null) adView.destroy();
            adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            // The unit id is read at call time, so a banner loaded before SplashActivity's fetch
            // finishes uses the default value.
            adView.setAdUnitId(SplashActivity.bannerAdmobId);

            // This branch needs a RelativeLayout with id bannerContainer, which is a different
            // container from the one the other branch uses.
            RelativeLayout adContainer = activity.findViewById(R.id.bannerContainer);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    public static void loadInterstitial(Activity activity) {
        // With network set to "ironsource", this method does nothing.
        if (!SplashActivity.network.equalsIgnoreCase("ironsource")){
            // The null check stops a new request only once an ad is cached. While a load is still
            // in flight the field is null, so a second call starts another request.
            if (interstitialAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(activity, SplashActivity.interstitialAdmobId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        AdManager.interstitialAd = interstitialAd;
                        Log.i("Mediation", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("Mediation", loadAdError.getMessage());
                        // This name resolves to the static AdManager.interstitialAd field, which
                        // is cleared after a failed load.
                        interstitialAd = null;
                    }
                });
            }
        }
    }

    public static void showInterstitialWithProgress(Activity activity) {
        try {
            // Calls 1 to 13 do nothing. The 14th, 28th and so on show the dialog and request an
            // ad.
            progressAdCount++;
            if (progressAdCount%14==0) {
                // The dialog cannot be dismissed by the user. Only the ad callbacks below close
                // it, and in the ironsource path only a and c do.
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(false);

                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (SplashActivity.network.equalsIgnoreCase("ironsource")){
                    // c dismisses the dialog and then calls h0.i. No callback in this listener
                    // starts an activity.
                    h0.h(new l() {
                        @Override
                        public void i() {
                        }

                        @Override
                        public void a(c.d.d.p1.c_2 error) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void l() {}

                        @Override
                        public void c() {
                            progressDialog.dismiss();
                            h0.i();
                        }

                        @Override
                        public void g(c.d.d.p1.c_2 error) {

                        }

                        @Override
                        public void onInterstitialAdClicked() {

                        }

                        @Override
                        public void p() {

                        }
                    });
                    // h0.f is called only after the listener has been registered.
                    h0.f();
                } else {
                    // This path ignores any ad already cached by loadInterstitial and replaces the
                    // field with the newly loaded ad.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(activity, SplashActivity.interstitialAdmobId, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            progressDialog.dismiss();
                            AdManager.interstitialAd = interstitialAd;
                            Log.i("Mediation", "onAdLoaded");
                            if (interstitialAd != null) {
                                // The ad is shown as soon as it loads. onAdShowedFullScreenContent
                                // then clears the static field, because a shown interstitial
                                // cannot be shown again.
                                interstitialAd.show(activity);

                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        AdManager.interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            progressDialog.dismiss();
                            Log.i("Mediation", loadAdError.getMessage());
                            interstitialAd = null;
                        }
                    });
                }
            }
        }catch (Exception e) {
            // Only exceptions thrown while the dialog and the request are being set up reach this
            // catch. The callbacks run later, outside the try.
            e.printStackTrace();
        }
    }

    public static void showInterstitialThenStart(Activity activity, Intent intent) {
        try {
            // No counter is used here: every call shows the dialog and tries for an ad before the
            // intent starts.
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);

            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            if (SplashActivity.network.equalsIgnoreCase("ironsource")){
                // i starts the intent. a dismisses the dialog and then starts it. c dismisses the
                // dialog and calls h0.i.
                h0.h(new l() {
                    @Override
                    public void i() {
                        activity.startActivity(intent);
                    }

                    @Override
                    public void a(c.d.d.p1.c_2 error) {
                        progressDialog.dismiss();
                        activity.startActivity(intent);
                    }

                    @Override
                    public void l() {}

                    @Override
                    public void c() {
                        progressDialog.dismiss();
                        h0.i();
                    }

                    @Override
                    public void g(c.d.d.p1.c_2 error) {

                    }

                    @Override
                    public void onInterstitialAdClicked() {

                    }

                    @Override
                    public void p() {

                    }
                });
                h0.f();
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                // InterstitialLoadCallback carries the dialog and the intent. It dismisses the
                // dialog and starts the intent after the ad closes or fails.
                InterstitialAd.load(activity, SplashActivity.interstitialAdmobId, adRequest, new InterstitialLoadCallback(progressDialog, activity, intent));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAdThenStart(Activity activity, Intent intent){
        // Calls 7, 14, 21 and so on try an ad. Every other call starts the intent at once.
        interstitialShowCount++;
        if(interstitialShowCount%7==0) {
            // The ironsource path builds the same dialog and listener as
            // showInterstitialThenStart.
            if (SplashActivity.network.equalsIgnoreCase("ironsource")) {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(false);

                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                h0.h(new l() {
                    @Override
                    public void i() {
                        activity.startActivity(intent);
                    }

                    @Override
                    public void a(c.d.d.p1.c_2 error) {
                        progressDialog.dismiss();
                        activity.startActivity(intent);
                    }

                    @Override
                    public void l() {}

                    @Override
                    public void c() {
                        progressDialog.dismiss();
                        h0.i();
                    }

                    @Override
                    public void g(c.d.d.p1.c_2 adInfo) {
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                    }

                    @Override
                    public void p() {
                    }
                });
                h0.f();
            } else {
                // Uses only an ad that loadInterstitial cached earlier, with no dialog and no new
                // request. With nothing cached, the intent starts at once.
                if (interstitialAd != null){
                    interstitialAd.show(activity);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // After dismissal the cached ad is cleared and loadInterstitial
                            // fetches the next one, so a later seventh call has an ad to show.
                            activity.startActivity(intent);
                            interstitialAd = null;
                            loadInterstitial(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAd = null;
                            activity.startActivity(intent);
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing the field on show means a call arriving before dismissal
                            // cannot show the same ad again.
                            interstitialAd = null;
                        }
                    });
                } else {
                    activity.startActivity(intent);
                }
            }
        } else {
            activity.startActivity(intent);
        }
    }

}

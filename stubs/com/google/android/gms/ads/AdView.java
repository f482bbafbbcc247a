// Stand-in for Google Mobile Ads (an ad service, not served here): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view that stays empty: its load never fills. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing here; the real AdView requests an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}

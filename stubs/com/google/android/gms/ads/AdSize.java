// Stand-in for Google Mobile Ads (an ad service, not served here): no ad ever fills.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * No width or height here, unlike the real 320 by 50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}

// Stand-in for the ironSource ads SDK (an ad service, obfuscated names as the app calls them): it never fills.
package c.d.d.s1;

import c.d.d.p1.c_2;

/** Interstitial events, as AdManager reacts to them. */
public interface l {

    void i();

    /** load failed */
    void a(c_2 error);

    void l();

    /** ready */
    void c();

    /** show failed */
    void g(c_2 error);

    void onInterstitialAdClicked();

    void p();
}

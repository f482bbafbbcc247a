// Stand-in for the ironSource ads SDK (an ad service, obfuscated names as the app calls them): it never fills.
package c.d.d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import c.d.d.p1.c_2;
import c.d.d.s1.l;

/** The SDK's entry point: every load answers its listener's failure callback on the main thread. */
public class h0 {

    private static l interstitialListener;

    /** A setting the app turns on before init; nothing here depends on it. */
    public static void g(boolean track) {
    }

    /** Starts the SDK with the app key; nothing to start here. */
    public static void c(Activity activity, String appKey) {
    }

    /** A new banner view. */
    public static i0 a(Activity activity, b0 size) {
        return new i0(activity);
    }

    /** Loads a banner: it never fills. */
    public static void e(i0 banner) {
        post(() -> {
            if (banner.listener != null) banner.listener.b(new c_2());
        });
    }

    /** Takes the banner off the screen. */
    public static void b(i0 banner) {
        if (banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
    }

    /** The listener of every interstitial event. */
    public static void h(l listener) {
        interstitialListener = listener;
    }

    /** Loads an interstitial: it never fills. */
    public static void f() {
        l listener = interstitialListener;
        post(() -> {
            if (listener != null) listener.a(new c_2());
        });
    }

    /** Shows the loaded interstitial: none ever loads, so the show fails. */
    public static void i() {
        l listener = interstitialListener;
        post(() -> {
            if (listener != null) listener.g(new c_2());
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

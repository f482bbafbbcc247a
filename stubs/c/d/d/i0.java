// Stand-in for the ironSource ads SDK (an ad service, obfuscated names as the app calls them): it never fills.
package c.d.d;

import android.app.Activity;
import android.widget.FrameLayout;

import c.d.d.s1.a_2;

/** The banner's view, which stays empty. */
public class i0 extends FrameLayout {

    a_2 listener;

    i0(Activity activity) {
        super(activity);
    }

    public void setBannerListener(a_2 listener) {
        this.listener = listener;
    }
}

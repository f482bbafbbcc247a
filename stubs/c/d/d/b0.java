// Stand-in for the ironSource ads SDK (an ad service, obfuscated names as the app calls them): it never fills.
package c.d.d;

/** A banner size. */
public class b0 {

    public static final b0 e = new b0();
}

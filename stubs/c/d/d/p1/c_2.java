// Stand-in for the ironSource ads SDK (an ad service, obfuscated names as the app calls them): it never fills.
package c.d.d.p1;

/** The error a failed load or show reports. */
public class c_2 {
}

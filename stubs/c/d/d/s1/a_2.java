// Stand-in for the ironSource ads SDK (an ad service, obfuscated names as the app calls them): it never fills.
package c.d.d.s1;

import c.d.d.p1.c_2;

/** Banner events; AdManager shows the banner on p(). */
public interface a_2 {

    /** loaded */
    void p();

    /** load failed */
    void b(c_2 error);

    void n();

    void o();

    void f();

    void h();
}

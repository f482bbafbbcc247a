// Stand-in for the androidx.databinding runtime, which no registry serves here.
package androidx.databinding;

/** Carries the binding adapters of a component; this app's bindings use none. */
public interface DataBindingComponent {
}

// Stand-in for the androidx.databinding runtime, which no registry serves here.
package androidx.databinding;

import android.view.View;

/** Base of the generated bindings: holds the layout's root view and binds variables into it. */
public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(DataBindingComponent component, View root) {
        this.root = root;
    }

    /** Sets the layout variable with this id; false when the layout declares no such variable. */
    public boolean setVariable(int variableId, Object value) {
        // Always false here, where the real class leaves this to each generated binding.
        return false;
    }

    /** Writes the variables into the views. */
    protected void executeBindings() {
    }

    /** executePendingBindings */
    public void j() {
        executeBindings();
    }

    /** getRoot */
    public View m() {
        return root;
    }
}

/*
 * Wraps the inflated fragment_about view, whose root is the list itself.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_about: its list. */
public class FragmentAboutBinding extends ViewDataBinding {

	public final RecyclerView list;

	public FragmentAboutBinding(DataBindingComponent component, View root) {
		super(component, root);
		// The root is cast directly, so fragment_about must have a RecyclerView at its root.
		list = (RecyclerView) root;
	}
}

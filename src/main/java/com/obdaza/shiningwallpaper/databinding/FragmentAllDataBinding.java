/*
 * Wraps the inflated fragment_all_data view, whose root is the list itself.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_all_data: its list. */
public class FragmentAllDataBinding extends ViewDataBinding {

	public final RecyclerView list;

	public FragmentAllDataBinding(DataBindingComponent component, View root) {
		super(component, root);
		// The root is cast directly, so fragment_all_data must have a RecyclerView at its root.
		list = (RecyclerView) root;
	}
}

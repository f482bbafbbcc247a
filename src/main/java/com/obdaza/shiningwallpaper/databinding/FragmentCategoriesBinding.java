/*
 * Wraps the inflated fragment_categories view, whose root is the list itself.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_categories: its list. */
public class FragmentCategoriesBinding extends ViewDataBinding {

	public final RecyclerView list;

	public FragmentCategoriesBinding(DataBindingComponent component, View root) {
		super(component, root);
		// The root is cast directly, so fragment_categories must have a RecyclerView at its root.
		list = (RecyclerView) root;
	}
}

/*
 * Wraps the inflated activity_main view and holds the drawer, its navigation view and the toolbar
 * as fields that are set once when the binding is built.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.obdaza.shiningwallpaper.R;

/**
 * Binding of activity_main: the drawer, its navigation view and the toolbar.
 * ActivityMainBindingImpl is the form that DataBinderMapperImpl creates.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

	public final DrawerLayout drawerLayout;
	public final NavigationView navView;
	public final Toolbar toolbar;

	protected ActivityMainBinding(DataBindingComponent component, View root) {
		super(component, root);
		// The layout's root is cast to DrawerLayout, so that layout must keep a DrawerLayout at
		// its root or this constructor throws ClassCastException.
		drawerLayout = (DrawerLayout) root;
		// Both children are looked up by id under the root, so the layout must keep the ids
		// nav_view and toolbar.
		navView = root.findViewById(R.id.nav_view);
		toolbar = root.findViewById(R.id.toolbar);
	}
}

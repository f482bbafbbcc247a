/*
 * Concrete activity_main binding that only passes the component and root view on to its parent's
 * constructor.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The concrete activity_main binding; the layout binds no variables. */
public class ActivityMainBindingImpl extends ActivityMainBinding {

	public ActivityMainBindingImpl(DataBindingComponent component, View root) {
		super(component, root);
	}
}

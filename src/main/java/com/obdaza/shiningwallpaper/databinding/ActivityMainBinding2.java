package com.obdaza.shiningwallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The concrete activity_main binding; the layout binds no variables. */
public class ActivityMainBinding2 extends ActivityMainBinding {

	public ActivityMainBinding2(DataBindingComponent component, View root) {
		super(component, root);
	}
}

/*
 * Concrete activity_wallpaper_detail binding that only passes the component and root view on to
 * its parent's constructor.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The concrete activity_wallpaper_detail binding; the layout binds no variables. */
public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

	public ActivityWallpaperDetailBindingImpl(DataBindingComponent component, View root) {
		super(component, root);
	}
}

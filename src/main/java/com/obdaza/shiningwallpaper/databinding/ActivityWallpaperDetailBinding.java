/*
 * Wraps the inflated activity_wallpaper_detail view and holds its image and its previous, next and
 * set-wallpaper buttons as fields that are set once.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.shiningwallpaper.R;

/**
 * Binding of activity_wallpaper_detail: the image and its three buttons.
 * ActivityWallpaperDetailBindingImpl is the form that DataBinderMapperImpl creates.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {

	public final ImageView wallpaperImage;
	public final Button previousButton;
	public final Button nextButton;
	public final Button setWallpaperButton;

	protected ActivityWallpaperDetailBinding(DataBindingComponent component, View root) {
		super(component, root);
		// Each view is found by its id under the root, so the layout must keep these four ids.
		wallpaperImage = root.findViewById(R.id.wallpaper_image);
		previousButton = root.findViewById(R.id.previous_button);
		nextButton = root.findViewById(R.id.next_button);
		setWallpaperButton = root.findViewById(R.id.set_wallpaper_button);
	}
}

/*
 * Binds one grid cell: the root ImageView receives, through Glide, the asset image named by the
 * CategoryItem stored under variable 2.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.info.CategoryItem;

/** Binding of list_item_wallpaper: variable 2 is the CategoryItem whose asset image it shows. */
public class ListItemWallpaperBinding extends ViewDataBinding {

	public final ImageView image;
	private CategoryItem category;

	public ListItemWallpaperBinding(DataBindingComponent component, View root) {
		super(component, root);
		// The root is cast directly, so list_item_wallpaper must have an ImageView at its root.
		image = (ImageView) root;
	}

	public static ListItemWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.list_item_wallpaper, parent, attachToParent);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only id 2 is accepted; any other id returns false.
		if (variableId != 2) return false;
		category = (CategoryItem) variable;
		return true;
	}

	@Override
	protected void executeBindings() {
		Glide.with(image)
				.load(Uri.parse("file:///android_asset/" + category.getFileName()))
				.into(image);
	}
}

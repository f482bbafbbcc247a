/*
 * Passes data between screens through two static fields. Each one is null until a caller sets it,
 * and it keeps the last value written.
 */
package com.obdaza.shiningwallpaper.util;

import com.obdaza.shiningwallpaper.info.CategoryItem;

import java.util.List;

/**
 * What one screen hands to the next: the list a wallpaper was picked from, which the detail
 * screen moves through, and the GIF that the live wallpaper service plays.
 */
public class WallpaperStore {
	
	public static List<CategoryItem> wallpapers;
	
	public static String liveWallpaperFile;
}

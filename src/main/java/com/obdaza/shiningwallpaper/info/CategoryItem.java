/*
 * Holds one immutable wallpaper entry with three fields that are set in the constructor and read
 * through getters.
 */
package com.obdaza.shiningwallpaper.info;

/**
 * One wallpaper: the category title it belongs to, the category's drawable and the asset file
 * of the image.
 */
public class CategoryItem {
	
	private String title;
	/**
	 * The drawable is an Android resource id, which is why ListItemCategoriesBinding passes it to
	 * setImageResource.
	 */
	private int drawable;
	private String fileName;
	
	public CategoryItem(String title, int drawable, String fileName){
		this.title = title;
		this.drawable = drawable;
		this.fileName = fileName;
	}
	
	public String getTitle(){
		return title;
	}
	
	public int getDrawable(){
		return drawable;
	}
	
	public String getFileName(){
		return fileName;
	}
}

/*
 * Holds the app's fixed content in static methods: the about rows, the privacy markup, the share
 * message and the wallpaper catalogue. Every value is a literal in the code, and nothing is read
 * from storage or the network. Each list method builds a new ArrayList on every call, so a
 * caller's changes never reach later calls.
 */
package com.obdaza.shiningwallpaper.info;

import com.obdaza.shiningwallpaper.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppContent {
	
	/**
	 * The first three rows use the two-argument constructor and so have a null contact type. The
	 * last three are tagged EMAIL, URL or PHONE, which makes them the only rows that getType
	 * distinguishes.
	 */
	public static List<InfoItem> getInfoItems(){
		// Arrays.asList is a fixed-size view. Copying it into an ArrayList lets callers add or
		// remove rows.
		return new ArrayList<>(Arrays.asList(
				new InfoItem("App Name", "shining  Wallpaper"),
				new InfoItem("Version", "2.2"),
				new InfoItem("Developer", "Example Studio"),
				new InfoItem("Email", "contact@developer.example", InfoItem.ContactType.EMAIL),
				new InfoItem("Website", "http://www.studio.example", InfoItem.ContactType.URL),
				new InfoItem("Contact", "+15550100123",InfoItem.ContactType.PHONE)
		));
	}
	
	/**
	 * The string contains HTML tags, so displayed as plain text the tags would appear literally
	 * instead of as bold text and line breaks.
	 */
	public static String getPrivacyText(){
		return "<b>Information Collected</b><br/> We may collect any or all of the information ....";
	}
	
	/**
	 * MainActivity's share item sends this as the EXTRA_TEXT of a plain-text ACTION_SEND. The two
	 * parts are joined by a single space.
	 */
	public static String getShareText(){
		return
				"Hey try this amazing live wallpaper app." + " " +
						"Download it here https://play.google.com/store/apps/details?id=com.obdaza.shiningwallpaper";
	}
	
	/**
	 * 80 entries, all with the same title and drawable; only the asset file name differs, running
	 * images1.jpg through images80.jpg. Each title keeps its trailing space exactly as written.
	 */
	public static List<CategoryItem> getWallpapers(){
		// Each name is a bare asset-relative path, the form WallpaperDetailActivity expects from
		// getFileName for both the asset URI and AssetManager.open. Since every name ends in .jpg,
		// an entry from this list would fail that screen's gif check and take the still-image
		// task.
		return new ArrayList<>(Arrays.asList(
				new CategoryItem("shining ", R.drawable.shining ,"images1.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images2.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images3.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images4.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images5.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images6.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images7.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images8.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images9.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images10.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images11.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images12.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images13.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images14.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images15.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images16.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images17.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images18.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images19.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images20.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images21.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images22.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images23.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images24.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images25.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images26.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images27.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images28.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images29.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images30.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images31.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images32.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images33.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images34.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images35.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images36.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images37.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images38.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images39.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images40.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images41.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images42.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images43.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images44.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images45.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images46.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images47.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images48.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images49.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images50.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images51.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images52.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images53.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images54.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images55.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images56.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images57.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images58.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images59.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images60.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images61.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images62.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images63.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images64.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images65.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images66.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images67.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images68.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images69.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images70.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images71.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images72.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images73.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images74.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images75.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images76.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images77.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images78.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images79.jpg"),
				new CategoryItem("shining ", R.drawable.shining ,"images80.jpg")
		));
	}
	
}

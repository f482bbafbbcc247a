/*
 * Shows the wallpaper list for one category. The launching intent's "category" extra becomes the
 * title and is passed under the same key as an argument to a list fragment placed in the
 * container.
 */
package com.obdaza.shiningwallpaper.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.fragment.WallpaperListFragment;

public class WallpaperByCategoryActivity extends AppCompatActivity {
	
	private WallpaperListFragment listFragment;
	
	/**
	 * The fragment is created per activity instance. onCreate gives it its arguments before
	 * committing it.
	 */
	public WallpaperByCategoryActivity(){
		listFragment = new WallpaperListFragment();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallpaper_by_category);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		String categoryName = getIntent()
				.getStringExtra("category");
		
		setTitle(categoryName);
		
		Bundle b = new Bundle();
		b.putString("category", categoryName);
		listFragment.setArguments(b);
		
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.container, listFragment)
				.commit();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every options item, including the up arrow enabled in onCreate, finishes the activity
		// before the default handling runs.
		finish();
		return super.onOptionsItemSelected(item);
	}
}

/*
 * Hosts the navigation drawer and swaps the main content area between four fragments held as
 * fields, so choosing the same item again reuses the same fragment object. onCreate binds the
 * layout, starts ad loading and wires the drawer toggle. It then calls onNavigationItemSelected
 * directly with the first menu item, so the first screen appears without a tap. Drawer items
 * either commit a fragment into the container or launch an outside intent for sharing, rating or
 * mail, which leaves the current fragment in place.
 */
package com.obdaza.shiningwallpaper.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.SplashActivity;
import com.obdaza.shiningwallpaper.adapter.AdManager;
import com.obdaza.shiningwallpaper.databinding.ActivityMainBinding;
import com.obdaza.shiningwallpaper.fragment.AboutFragment;
import com.obdaza.shiningwallpaper.fragment.CategoryFragment;
import com.obdaza.shiningwallpaper.fragment.PrivacyFragment;
import com.obdaza.shiningwallpaper.fragment.WallpaperListFragment;
import com.obdaza.shiningwallpaper.info.AppContent;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

	
	/**
	 * Set in onCreate. The navigation handler uses it to close the drawer, so that handler must
	 * not run before onCreate assigns it.
	 */
	private ActivityMainBinding binding;
	/**
	 * Each fragment is built once with the activity. Later replace calls commit this same object
	 * again rather than a fresh one.
	 */
	private WallpaperListFragment allWallpapersFragment = new WallpaperListFragment();
	private CategoryFragment categoryFragment = new CategoryFragment();
	private AboutFragment aboutFragment = new AboutFragment();
	/**
	 * Assigned in onCreate before the startup call to onNavigationItemSelected, which commits
	 * through it.
	 */
	private FragmentManager fragmentManager;
	private PrivacyFragment privacyFragment = new PrivacyFragment();


	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		int id =  item.getItemId();
		// Stays null for the share, rate and send cases, so the block after the switch skips
		// checking the item, setting the title and replacing the fragment.
		Fragment frag = null;
		Intent sendIntent;
		switch (id){
			case R.id.nav_all_data:
				frag = allWallpapersFragment;
				break;
			
			case R.id.nav_about:
				frag = aboutFragment;
				break;
				
			case R.id.nav_category:
				frag = categoryFragment;
				break;
			
			case R.id.nav_privacy:
				frag = privacyFragment;
				break;
			
			case R.id.nav_share:
				sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, AppContent.getShareText());
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
				break;
				
			case R.id.nav_rate:
				// Tries the store app's scheme first. If no activity handles it,
				// ActivityNotFoundException triggers the web page fallback, which has no catch of
				// its own.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse("market://details?id=com.obdaza.shiningwallpaper")));
				} catch (ActivityNotFoundException e){
					startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse("https://play.google.com/store/apps/details?id=com.obdaza.shiningwallpaper")));
				}
				break;
			
			case R.id.nav_send:
				sendIntent =  new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@developer.example"});
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "About The App");
				// Restricted to one mail package. resolveActivity returns null when that package
				// cannot take the intent, so a toast is shown instead of starting it.
				sendIntent.setPackage("com.google.android.gm");
				if (sendIntent.resolveActivity(getPackageManager()) != null){
					startActivity(sendIntent);
				} else {
					Toast.makeText(this, "No app can perform this action!", Toast.LENGTH_SHORT).show();
				}
				break;
		}
		
		// The drawer closes for every item, including those that open another app.
		binding.drawerLayout.closeDrawer(GravityCompat.START);
		if (frag != null) {


			item.setChecked(true);
			setTitle(item.getTitle());
			
			fragmentManager.beginTransaction()
					.replace(R.id.container, frag)
					.commit();
		}
		
		return true;
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes an open drawer; only when the drawer is already closed does the
		// default back handling run.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

		Toolbar toolbar = binding.toolbar;
		setSupportActionBar(toolbar);

		AdManager.loadInterstitial(this);
		AdManager.loadBanner(this);
		
		fragmentManager = getSupportFragmentManager();
		
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

		binding.drawerLayout.addDrawerListener(toggle);
		toggle.syncState();
		
		binding.navView.setNavigationItemSelectedListener(this);
		// Showing item 0 by a direct call puts its fragment and title up at startup. This depends
		// on the listener, fragmentManager and binding being set above.
		onNavigationItemSelected(binding.navView.getMenu().getItem(0));
		// Makes the second menu item visible whatever the menu resource declares.
		binding.navView.getMenu().getItem(1).setVisible(true);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		AdManager.loadInterstitial(this);
		// The interstitial reloads on every restart, but the banner reloads only when the network
		// name in SplashActivity matches this value, ignoring case.
		if (SplashActivity.network.equalsIgnoreCase("ironsource")) {
			AdManager.loadBanner(this);
		}
	}
}

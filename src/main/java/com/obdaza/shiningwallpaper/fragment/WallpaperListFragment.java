/*
 * Shows wallpapers in a two-column grid, either all of them or only those whose title equals the
 * "category" argument. On a tap the shown list is put into WallpaperStore.wallpapers and the
 * position goes into the intent, so the detail screen reads the same list at the same index. The
 * intent is handed to AdManager.showAdThenStart.
 */
package com.obdaza.shiningwallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.activity.WallpaperDetailActivity;
import com.obdaza.shiningwallpaper.adapter.AdManager;
import com.obdaza.shiningwallpaper.adapter.CategoryAltAdapter;
import com.obdaza.shiningwallpaper.databinding.FragmentAllDataBinding;
import com.obdaza.shiningwallpaper.info.AppContent;
import com.obdaza.shiningwallpaper.info.CategoryItem;
import com.obdaza.shiningwallpaper.util.ItemClickSupport;
import com.obdaza.shiningwallpaper.util.WallpaperStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of wallpapers: all of them, or with a "category" argument only those whose title equals
 * it. A tap opens WallpaperDetailActivity on the tapped one.
 */
public class WallpaperListFragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentAllDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_data, container, false);
		
		// Having no arguments and having arguments without "category" are treated the same way,
		// and both show every wallpaper.
		String category = getArguments() == null ? null : getArguments().getString("category");
		List<CategoryItem> wallpapers = new ArrayList<>();
		for (CategoryItem wallpaper : AppContent.getWallpapers()) {
			// The match is exact and case-sensitive. With category City, wallpapers titled City,
			// Nature, City give a two-item grid and leave out Nature.
			if (category == null || category.equals(wallpaper.getTitle())) wallpapers.add(wallpaper);
		}
		
		// The 2 is the number of grid columns.
		binding.list.setLayoutManager(new GridLayoutManager(getContext(), 2));
		binding.list.setAdapter(new CategoryAltAdapter(wallpapers));
		ItemClickSupport.addTo(binding.list, position -> {
			// The detail screen moves through the same list that is shown here.
			WallpaperStore.wallpapers = wallpapers;
			Intent intent = new Intent(getActivity(), WallpaperDetailActivity.class);
			// The position is an index into the list just stored, not into the full wallpaper set.
			intent.putExtra("wallpaper_position", position);
			AdManager.showAdThenStart(getActivity(), intent);
		});
		return binding.m();
	}
}

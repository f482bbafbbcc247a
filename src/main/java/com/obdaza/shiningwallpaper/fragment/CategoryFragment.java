/*
 * Builds the category list by taking the first wallpaper seen for each title and showing it as
 * that category's row. A tap puts the row's title into the "category" extra and hands the intent
 * to AdManager.showAdThenStart, which is asked to open WallpaperByCategoryActivity.
 */
package com.obdaza.shiningwallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.activity.WallpaperByCategoryActivity;
import com.obdaza.shiningwallpaper.adapter.AdManager;
import com.obdaza.shiningwallpaper.adapter.CategoryAdapter;
import com.obdaza.shiningwallpaper.databinding.FragmentCategoriesBinding;
import com.obdaza.shiningwallpaper.info.AppContent;
import com.obdaza.shiningwallpaper.info.CategoryItem;
import com.obdaza.shiningwallpaper.util.ItemClickSupport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per distinct wallpaper title, in the order first seen. A tap opens
 * WallpaperByCategoryActivity for that title.
 */
public class CategoryFragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentCategoriesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false);
		
		// A LinkedHashMap keeps the titles in first-seen order, and putIfAbsent keeps the first
		// wallpaper for each title. For wallpapers titled Nature, City, Nature, the result is two
		// rows: the first Nature wallpaper, then City.
		Map<String, CategoryItem> firstByTitle = new LinkedHashMap<>();
		for (CategoryItem wallpaper : AppContent.getWallpapers()) {
			firstByTitle.putIfAbsent(wallpaper.getTitle(), wallpaper);
		}
		// The map's values are copied into a list so that a tap's adapter position can index them
		// directly.
		List<CategoryItem> categories = new ArrayList<>(firstByTitle.values());
		
		binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.list.setAdapter(new CategoryAdapter(categories));
		ItemClickSupport.addTo(binding.list, position -> {
			Intent intent = new Intent(getActivity(), WallpaperByCategoryActivity.class);
			// Only the title is passed, so the receiving screen must pick out its wallpapers by
			// matching titles.
			intent.putExtra("category", categories.get(position).getTitle());
			AdManager.showAdThenStart(getActivity(), intent);
		});
		return binding.m();
	}
}

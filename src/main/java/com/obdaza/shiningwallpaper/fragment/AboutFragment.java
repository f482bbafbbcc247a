/*
 * Lists the app's info entries in a vertical list and turns a tap on an entry into an outside
 * intent chosen by the entry's ContactType. The same list instance feeds both the adapter and the
 * tap handler, so a tap position indexes straight into it.
 */
package com.obdaza.shiningwallpaper.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.adapter.WallpaperAdapter;
import com.obdaza.shiningwallpaper.databinding.FragmentAboutBinding;
import com.obdaza.shiningwallpaper.info.AppContent;
import com.obdaza.shiningwallpaper.info.InfoItem;
import com.obdaza.shiningwallpaper.util.ItemClickSupport;

import java.util.List;

/**
 * The app's info entries. A tap on an entry with a ContactType opens mail, the browser or the
 * dialer for its value; entries without a type do nothing.
 */
public class AboutFragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentAboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
		
		// The lambda captures this list, so positions reported by ItemClickSupport line up with
		// the rows the adapter draws from it.
		List<InfoItem> items = AppContent.getInfoItems();
		binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.list.setAdapter(new WallpaperAdapter(items));
		ItemClickSupport.addTo(binding.list, position -> {
			InfoItem item = items.get(position);
			// Entries with no type return here before the switch, which would throw
			// NullPointerException if given a null enum.
			if (item.getType() == null) return;
			// The switch has no default, so a type other than these three does nothing, just as a
			// null type does.
			switch (item.getType()) {
				case EMAIL:
					startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.getValue())));
					break;
				case URL:
					// The value is parsed as it stands, so URL entries must already hold a full
					// URI with its scheme.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getValue())));
					break;
				case PHONE:
					// ACTION_DIAL fills in the dialer with the number and does not place the call,
					// so no call permission is needed.
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getValue())));
					break;
			}
		});
		return binding.m();
	}
}

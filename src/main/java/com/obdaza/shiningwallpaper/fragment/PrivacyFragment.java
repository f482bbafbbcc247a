/*
 * Shows the privacy policy text from AppContent, with its HTML turned into styled text in a single
 * TextView.
 */
package com.obdaza.shiningwallpaper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.databinding.FragmentPrivacyPolicyBinding;
import com.obdaza.shiningwallpaper.info.AppContent;

/**
 * The privacy policy, rendered from its HTML.
 */
public class PrivacyFragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentPrivacyPolicyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false);
		// Legacy mode separates block-level HTML elements such as paragraphs with blank lines, and
		// inline tags become spans on the text.
		binding.privacyText.setText(HtmlCompat.fromHtml(AppContent.getPrivacyText(), HtmlCompat.FROM_HTML_MODE_LEGACY));
		return binding.m();
	}
}

/*
 * Wraps the inflated fragment_privacy_policy view and holds the TextView that PrivacyFragment
 * fills with the policy.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.shiningwallpaper.R;

/** Binding of fragment_privacy_policy: the policy text. */
public class FragmentPrivacyPolicyBinding extends ViewDataBinding {

	public final TextView privacyText;

	public FragmentPrivacyPolicyBinding(DataBindingComponent component, View root) {
		super(component, root);
		// The text view is found under the root by its id privacy_text.
		privacyText = root.findViewById(R.id.privacy_text);
	}
}

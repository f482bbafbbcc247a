/*
 * Binds one category row: the inflate helper builds the binding, setVariable stores a
 * CategoryItem, and executeBindings shows that item's drawable and title.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.info.CategoryItem;

/** Binding of list_item_categories: variable 2 is the CategoryItem whose title and drawable it shows. */
public class ListItemCategoriesBinding extends ViewDataBinding {

	public final ImageView image;
	public final TextView title;
	private CategoryItem category;

	public ListItemCategoriesBinding(DataBindingComponent component, View root) {
		super(component, root);
		image = root.findViewById(R.id.image);
		title = root.findViewById(R.id.title);
	}

	public static ListItemCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.list_item_categories, parent, attachToParent);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only id 2 is accepted; any other id returns false so the caller knows the variable is
		// not declared here.
		if (variableId != 2) return false;
		// The value is cast without a check, so anything other than a CategoryItem under id 2
		// throws ClassCastException.
		category = (CategoryItem) variable;
		return true;
	}

	@Override
	protected void executeBindings() {
		// The drawable field is used as a resource id, and category must already be set to a
		// non-null item under id 2.
		image.setImageResource(category.getDrawable());
		title.setText(category.getTitle());
	}
}

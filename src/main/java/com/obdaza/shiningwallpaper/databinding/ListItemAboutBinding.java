/*
 * Binds one about row: the inflate helper builds the binding, setVariable stores an InfoItem, and
 * executeBindings copies its name and value into the two text views.
 */
package com.obdaza.shiningwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdaza.shiningwallpaper.R;
import com.obdaza.shiningwallpaper.info.InfoItem;

/** Binding of list_item_about: variable 1 is the InfoItem whose name and value it shows. */
public class ListItemAboutBinding extends ViewDataBinding {

	public final TextView name;
	public final TextView value;
	private InfoItem item;

	public ListItemAboutBinding(DataBindingComponent component, View root) {
		super(component, root);
		name = root.findViewById(R.id.name);
		value = root.findViewById(R.id.value);
	}

	public static ListItemAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.list_item_about, parent, attachToParent);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other id returns false, which tells the caller that this layout does not declare
		// that variable.
		if (variableId != 1) return false;
		// The value is cast without a check, so passing anything other than an InfoItem under id 1
		// throws ClassCastException.
		item = (InfoItem) variable;
		return true;
	}

	@Override
	protected void executeBindings() {
		// The item is read without a guard, so a non-null InfoItem must be set under id 1 before
		// the bindings run.
		name.setText(item.getName());
		value.setText(item.getValue());
	}
}

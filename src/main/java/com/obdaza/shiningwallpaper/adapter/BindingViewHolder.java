/*
 * Holds a row's data binding, obtained once from the item view in the constructor. bindVariable
 * lets each adapter set the one variable it needs, by id, on every bind.
 */
package com.obdaza.shiningwallpaper.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    BindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.a(itemView);
    }
    void bindVariable(int variableId, Object obj) {
        binding.setVariable(variableId, obj);
        binding.j();
    }
}

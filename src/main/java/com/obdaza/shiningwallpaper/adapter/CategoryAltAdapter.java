package com.obdaza.shiningwallpaper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.shiningwallpaper.databinding.ListItemWallpaperBinding;
import com.obdaza.shiningwallpaper.info.CategoryItem;

import java.util.List;

/**
 * Uses the same data and variable id as CategoryAdapter, with ListItemWallpaperBinding for each
 * item. The list is kept by reference, not copied.
 */
public class CategoryAltAdapter  extends RecyclerView.Adapter<BindingViewHolder> {


    private List<CategoryItem> items;


    public CategoryAltAdapter(List<CategoryItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // 2 is the data-binding variable id of the category
        holder.bindVariable(2, items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ViewDataBinding b = ListItemWallpaperBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(b.m());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

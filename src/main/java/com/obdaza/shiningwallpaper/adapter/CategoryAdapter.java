package com.obdaza.shiningwallpaper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.shiningwallpaper.databinding.ListItemCategoriesBinding;
import com.obdaza.shiningwallpaper.info.CategoryItem;

import java.util.List;

/**
 * Shows CategoryItem entries through ListItemCategoriesBinding. The list is kept by reference, so the
 * caller must notify the adapter after changing it.
 */
public class CategoryAdapter  extends RecyclerView.Adapter<BindingViewHolder> {


    private List<CategoryItem> items;


    public CategoryAdapter(List<CategoryItem> items) {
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
        ViewDataBinding b = ListItemCategoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(b.m());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package com.obdaza.shiningwallpaper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.shiningwallpaper.databinding.ListItemAboutBinding;
import com.obdaza.shiningwallpaper.info.InfoItem;

import java.util.List;

/**
 * Shows InfoItem entries through ListItemAboutBinding. The list is kept by reference, so the
 * caller must notify the adapter after changing it.
 */
public class WallpaperAdapter  extends RecyclerView.Adapter<BindingViewHolder> {


    private List<InfoItem> items;


    public WallpaperAdapter(List<InfoItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // 1 is the data-binding variable id of the item
        holder.bindVariable(1, items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ViewDataBinding b = ListItemAboutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(b.m());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

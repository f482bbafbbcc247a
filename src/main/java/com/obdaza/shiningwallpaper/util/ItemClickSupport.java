/*
 * Adds item tap handling to a RecyclerView by putting a click listener on each child as it
 * attaches and removing it when the child detaches.
 */
package com.obdaza.shiningwallpaper.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on the items of a RecyclerView by adapter position, so the adapters only bind.
 */
public class ItemClickSupport {
	
	public interface OnItemClickListener {
		void onItemClicked(int position);
	}
	
	public static void addTo(RecyclerView list, OnItemClickListener listener){
		list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {
				// The adapter position is looked up when the tap happens, not when the child
				// attaches, so it still matches after rows are recycled or moved.
				view.setOnClickListener(v -> listener.onItemClicked(list.getChildAdapterPosition(v)));
			}
			
			@Override
			public void onChildViewDetachedFromWindow(View view) {
				// The listener is cleared on detach, so a detached view holds no reference to the
				// listener.
				view.setOnClickListener(null);
			}
		});
	}
}

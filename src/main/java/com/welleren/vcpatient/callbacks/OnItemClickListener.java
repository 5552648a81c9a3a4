package com.welleren.vcpatient.callbacks;

import android.view.View;

/**
 * Generic over the item type so one listener fits any adapter.
 */
public interface OnItemClickListener<T> {
	/**
	 * Called when an item is clicked
	 *
	 * @param item     the clicked item in the list
	 * @param view     the view that contains the item
	 * @param position the position in the adapter
	 */
	public void onItemClick(T item, View view, int position);
}

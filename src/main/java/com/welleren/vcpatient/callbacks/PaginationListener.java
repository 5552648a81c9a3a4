/*
 * Callback that reports list changes by position: range updates or removals, and single-item adds
 * or removals.
 */
package com.welleren.vcpatient.callbacks;

import java.util.List;

public interface PaginationListener<T> {
    void onItemsModified(List<T> items, int positionStart, int itemCount);

    void onItemRangeRemoved(int positionStart, int itemCount);

    void onItemRemoved(T item, int position);

    void onItemAdded(T item, int position);
}

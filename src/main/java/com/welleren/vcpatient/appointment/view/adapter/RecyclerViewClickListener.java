/*
 * Row-tap callback taking the view, position and item, possibly null.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import android.view.View;

public interface RecyclerViewClickListener<T> {
    void onRecyclerViewClick(View view, int pos, T t);
}

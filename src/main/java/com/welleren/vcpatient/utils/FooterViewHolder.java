/*
 * A plain RecyclerView holder for a footer row, with no binding of its own.
 */
package com.welleren.vcpatient.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View v) {
        super(v);
    }
}

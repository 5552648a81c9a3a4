/*
 * A holder that keeps the row's binding, so onBind can reach typed views through getBinding; the
 * row view is the binding root.
 */
package com.welleren.vcpatient.utils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that keeps the row's binding.
 */
public class RecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public RecyclerViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}

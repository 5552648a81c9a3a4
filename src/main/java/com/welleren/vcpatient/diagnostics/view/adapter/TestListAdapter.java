/*
 * Lists CartTest rows by name and price, using its own TestsViewHolder, which keeps the
 * AdapterTestListItemBinding. Passing a null listener hides every row's delete button and makes
 * the list read-only. With a listener, tapping delete reports the item and the holder's position
 * at click time, and the caller can then drop that row with deleteTest.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.AdapterTestListItemBinding;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;
import java.util.Locale;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.TestsViewHolder> {

    /**
     * The caller's list, shared by reference and changed by deleteTest.
     */
    private final List<CartTest> cartTest;
    private final OnItemClickListener<CartTest> onItemClickListener;

    public TestListAdapter(List<CartTest> cartTests, OnItemClickListener<CartTest> onItemClickListener) {
        this.cartTest = cartTests;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TestListAdapter.TestsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterTestListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_test_list_item,
                parent,
                false);
        return new TestsViewHolder(binding);
    }

    /**
     * The position must be within 0..size-1; the rows after it move down by one.
     */
    public void deleteTest(int adapterPosition) {
        cartTest.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull TestListAdapter.TestsViewHolder holder, int position) {
        CartTest cartItem = cartTest.get(position);
        holder.setData(cartItem);

        // A null listener is the read-only mode. The visibility is set in both branches because
        // holders are recycled.
        if(onItemClickListener == null) {
            holder.binding.deleteBtn.setVisibility(View.GONE);
        } else {
            holder.binding.deleteBtn.setVisibility(View.VISIBLE);
            // The item is the one bound here, while the position is read when the click happens.
            holder.binding.deleteBtn.setOnClickListener(view -> onItemClickListener.onItemClick(cartItem, view, holder.getAdapterPosition()));
        }
    }


    @Override
    public int getItemCount() {
        return cartTest.size();
    }

    public static class TestsViewHolder extends RecyclerView.ViewHolder {

        private final AdapterTestListItemBinding binding;

        public TestsViewHolder(@NonNull AdapterTestListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }


        /**
         * A null price shows "NA"; any other price is formatted by
         * Utility.convertNumberToCurrency.
         */
        public void setData(CartTest cartTest) {
            String finalPrice = "NA";
            if (cartTest.getTestPrice() != null)
                finalPrice = Utility.convertNumberToCurrency(cartTest.getTestPrice());
            binding.amount.setText(String.format(Locale.ENGLISH, "%s", finalPrice));
            binding.name.setText(cartTest.getDiagnosticName());
        }


    }

}

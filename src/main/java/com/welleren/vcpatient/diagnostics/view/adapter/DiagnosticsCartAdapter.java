/*
 * Shows a cart of CartTest rows in a RecyclerView, each inflated from layout_cart_child_details
 * through data binding and held in the shared RecyclerViewHolder. onBindViewHolder colours and
 * labels each row by availability and price, and each row's delete button hands the row's current
 * item and position to the OnItemClickListener. The caller then removes the row with deleteTest or
 * replaces everything with setCartList. The adapter keeps the caller's list by reference, so
 * binding, getItemCount and both update methods all read and change that one list.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.LayoutCartChildDetailsBinding;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;

public class DiagnosticsCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final OnItemClickListener<CartTest> onItemClickListener;
    private final Context context;
    /**
     * Not final because setCartList swaps it out. It is the caller's list object, so changes the
     * caller makes to it elsewhere only show after a notify call.
     */
    private List<CartTest> cartList;

    public DiagnosticsCartAdapter(List<CartTest> cartList, OnItemClickListener<CartTest> onItemClickListener, Context context) {
        this.cartList = cartList;
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       ViewDataBinding binding =  DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_cart_child_details,
                parent,
                false);

        return new RecyclerViewHolder<>(binding);
    }

    /**
     * Swaps in the new list and redraws every row at once, with no per-item animation.
     */
    public void setCartList(List<CartTest> cartList) {
        this.cartList = cartList;
        notifyDataSetChanged();
    }

    /**
     * The position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException. Every
     * later row moves down by one, which is why the delete listener reads the holder's position at
     * click time instead of keeping the bound one.
     */
    public void deleteTest(int adapterPosition) {
        cartList.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = ((RecyclerViewHolder) holder);

        // This cast only works because onCreateViewHolder inflates layout_cart_child_details for
        // every view type.
        LayoutCartChildDetailsBinding binding = (LayoutCartChildDetailsBinding) recyclerViewHolder.getBinding();

        CartTest cartTest = cartList.get(position);
        // All three text colours are set in both branches because holders are recycled, so an
        // unavailable row's accent colour must not carry over. For example, an unavailable test
        // named "CBC" shows as "CBC (Not Available) ".
        if (cartTest.isTestAvailable()) {
            binding.name.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.amount.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.originalAmount.setTextColor(context.getColor(R.color.textColorPrimary));
            binding.name.setText(cartTest.getDiagnosticName());
        } else {
            binding.amount.setTextColor(context.getColor(R.color.colorAccent));
            binding.originalAmount.setTextColor(context.getColor(R.color.colorAccent));
            binding.name.setTextColor(context.getColor(R.color.colorAccent));
            binding.name.setText(String.format("%s (Not Available) ", cartTest.getDiagnosticName()));
        }
        // A null price shows the fixed text "INR 0"; any other price goes through
        // Utility.convertNumberToCurrency.
        String actualTestPrice = "INR 0";
        if (cartTest.getTestPrice() != null) {
            actualTestPrice = Utility.convertNumberToCurrency(cartTest.getTestPrice());
        }
        binding.amount.setText(actualTestPrice);
        // The listener gets the holder's position at click time, not the position from this bind.
        binding.deleteBtn.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(cartList.get(currentPosition), view, currentPosition);
            }
        });
        // Applies the binding changes at once, so a recycled row does not show its previous item's
        // values for a frame.
        recyclerViewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

}

/*
 * Lists one patient's tests with the test name and formatted net amount. A delete tap is reported
 * to a DeleteTestInterface with the tapped test and its current position. The delete button is
 * shown for only one vendor id. The test list itself is never changed here, so the callback owner
 * removes the test and notifies this adapter.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterPaymentDescriptionItemBinding;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;

public class AdapterPackagePriceDescription extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The owner edits this list on delete; the size and items are read from it on each call, so
     * edits show after a notify.
     */
    private List<TestItems> testItems;
    DeleteTestInterface deleteTestInterface;
    private Integer vendorId;
    public AdapterPackagePriceDescription(List<TestItems> testItems, DeleteTestInterface deleteTestInterface, Integer vendor_id) {
        this.testItems = testItems;
        this.deleteTestInterface = deleteTestInterface;
        this.vendorId = vendor_id;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_payment_description_item, parent, false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int holderPosition) {
        RecyclerViewHolder<AdapterPaymentDescriptionItemBinding> recyclerViewHolder = (RecyclerViewHolder<AdapterPaymentDescriptionItemBinding>) holder;
        AdapterPaymentDescriptionItemBinding binding = recyclerViewHolder.getBinding();
        TestItems item = testItems.get(holderPosition);
        // tests can only be deleted for vendor 3
        if (vendorId == 3)
            binding.diagnosisDeleteItem.setVisibility(View.VISIBLE);
        else
            binding.diagnosisDeleteItem.setVisibility(View.INVISIBLE);
        // The tapped item is captured at bind time, but the position is read at click time so it
        // reflects earlier removals. INVISIBLE rather than GONE keeps the button's space, so rows
        // line up whether or not delete is shown.
        binding.diagnosisDeleteItem.setOnClickListener(view -> {
            deleteTestInterface.deleteTests(item, holder.getAdapterPosition());
        });
        binding.testName.setText(testItems.get(holderPosition).getName());
        // The net amount is turned into a string before Utility.convertNumberToCurrency formats
        // it.
        binding.testfeesTV.setText(Utility.convertNumberToCurrency(String.valueOf(testItems.get(holderPosition).getNetAmount())));
    }

    @Override
    public int getItemCount() {
        return testItems.size();
    }

    /**
     * The second argument receives the adapter position of the tapped row.
     */
    public interface DeleteTestInterface {
        void deleteTests(TestItems testItem, int testId);
    }
}

/*
 * Shows hospital flow entries, each tinted with its own colour, with an image loaded by Glide and
 * a title, and passes a tapped entry to a listener. Holders are the shared generic
 * RecyclerViewHolder around a data binding, so onBindViewHolder casts the binding back to the flow
 * item type. The list is held by reference and its size sets the row count.
 */
package com.welleren.vcpatient.hospital.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.databinding.AdapterFlowSelectionBinding;
import com.welleren.vcpatient.hospital.model.HospitalFlow;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

public class HospitalFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<HospitalFlow> hospitalFlows;
    private final OnItemClickListener<HospitalFlow> onItemClickListener;


    public HospitalFlowAdapter(Context context, List<HospitalFlow> hospitalFlows, OnItemClickListener<HospitalFlow> onItemClickListener) {
        this.context = context;
        this.hospitalFlows = hospitalFlows;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always inflates adapter_flow_selection; the cast in onBindViewHolder relies on that, and
        // a different layout here would throw ClassCastException on bind.
        ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.adapter_flow_selection,
                parent,
                false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HospitalFlow hospitalFlow = hospitalFlows.get(position);
        AdapterFlowSelectionBinding binding = (AdapterFlowSelectionBinding) ((RecyclerViewHolder<?>) holder).getBinding();
        // colorCode is used as a colour resource id, resolved against the adapter's context to
        // tint the row background.
        binding.rlParent.setBackgroundTintList(ContextCompat.getColorStateList(context, hospitalFlow.colorCode));
        Glide.with(context).load(hospitalFlow.drawable).into(binding.imageView);
        binding.title.setText(hospitalFlow.text);
        // The listener receives the row root as its view, which is also the view that was tapped.
        binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(hospitalFlow,binding.getRoot(),position));
    }

    @Override
    public int getItemCount() {
        return hospitalFlows.size();
    }

}

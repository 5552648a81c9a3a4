/*
 * Shows one row per patient, each with a nested list of that patient's tests drawn by
 * AdapterPackagePriceDescription, and lets tests be removed from the shared list in place. A
 * delete tap in the nested adapter removes the test from the patient's test list. It then either
 * removes the patient row when no tests remain or refreshes it, and finally calls the outer delete
 * listener. The caller can read the edited list back through getUpdateFamilyDetails.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterPackagesFamilyListBinding;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class AdapterPackageDescription extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * This is the caller's list itself, not a copy, so deletes below change what the caller and
	 * getUpdateFamilyDetails see.
	 */
	private final List<TestDetailsItem> patientFamilyDetailList;
	/**
	 * Reassigned on every bind, so it only refers to the nested adapter of the row bound most
	 * recently.
	 */
	private AdapterPackagePriceDescription adapterPackagePriceDescription;
	private PackageTestDeleteListener deleteListener;
	/**
	 * Passed unchanged to each nested adapter, where it decides whether delete buttons are shown.
	 */
	private Integer vendorId;

	public AdapterPackageDescription(List<TestDetailsItem> patientFamilyDetailList, PackageTestDeleteListener deleteTestInterface, Integer vendorId) {
		this.patientFamilyDetailList = patientFamilyDetailList;
		this.deleteListener = deleteTestInterface;
		this.vendorId = vendorId;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_packages_family_list, parent, false);
		return new RecyclerViewHolder<>(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int holderPosition) {
		RecyclerViewHolder<AdapterPackagesFamilyListBinding> recyclerViewHolder = (RecyclerViewHolder<AdapterPackagesFamilyListBinding>) holder;
		AdapterPackagesFamilyListBinding binding = recyclerViewHolder.getBinding();
		binding.nameTV.setText(patientFamilyDetailList.get(holderPosition).getPatientName());
		// A fresh nested adapter is built on each bind over the patient's own test list, so the
		// nested rows and the delete callback work on that same list.
		adapterPackagePriceDescription = new AdapterPackagePriceDescription(patientFamilyDetailList.get(holderPosition).getTestItems(),
				(testItem, testPosition) ->
				{
					// The adapter position is read at click time rather than using holderPosition,
					// because earlier deletes may have shifted rows since this bind.
					List<TestItems> itemsList = patientFamilyDetailList.get(holder.getAdapterPosition()).getTestItems();
					int position = holder.getAdapterPosition();
					// Removing by index shifts later tests down, so the nested adapter is told of
					// the removal at once to keep its rows aligned with the list.
					itemsList.remove(testPosition);
					binding.rvFeeSummary.getAdapter().notifyItemRemoved(testPosition);
					// drop the patient row once its last test is removed
					if (patientFamilyDetailList.get(position).getTestItems().size() == 0) {
						patientFamilyDetailList.remove(position);
						notifyItemRemoved(position);
					} else {
						// Rebinding the row replaces its nested adapter with one built over the
						// shortened test list.
						notifyItemChanged(position);
					}

					// The owner is told only after the list has been changed, so it can recompute
					// from getUpdateFamilyDetails.
					deleteListener.onDeletePressed();
				}, vendorId);
		binding.rvFeeSummary.setAdapter(adapterPackagePriceDescription);

	}

	public List<TestDetailsItem> getUpdateFamilyDetails() {
		return patientFamilyDetailList;
	}

	@Override
	public int getItemCount() {
		return patientFamilyDetailList.size();
	}

	public interface PackageTestDeleteListener {
		void onDeletePressed();
	}
}

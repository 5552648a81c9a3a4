/*
 * Lists the tests of one patient with the test name and formatted unit price. For one row type it
 * also shows a package details control that reports the test's diagnostic id to a
 * PackageInfoListener. The delete control in the item layout is always hidden here.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterViewdetailsDescriptionItemBinding;
import com.welleren.vcpatient.diagnostics.model.TestsViewDetail;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticBookingViewDetailChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<TestsViewDetail> testDetailList = new ArrayList<>();
	/**
	 * typeItem is the row type passed down from the parent row and decides whether package details
	 * show.
	 */
	private Integer typeItem, vendor_id;

	PackageInfoListener packageInfoListener;

	public DiagnosticBookingViewDetailChildAdapter(Context context, List<TestsViewDetail> testDetailList, Integer type, Integer vendor_id, PackageInfoListener packageInfoListener) {
		this.testDetailList = testDetailList;
		this.context = context;
		this.typeItem = type;
		this.vendor_id = vendor_id;
		this.packageInfoListener = packageInfoListener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		AdapterViewdetailsDescriptionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.adapter_viewdetails_description_item, parent, false);
		return new RecyclerViewHolder<>(binding);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		RecyclerViewHolder<AdapterViewdetailsDescriptionItemBinding> recyclerViewHolder = (RecyclerViewHolder<AdapterViewdetailsDescriptionItemBinding>) holder;
		AdapterViewdetailsDescriptionItemBinding item = recyclerViewHolder.getBinding();
		TestsViewDetail testsViewDetail = testDetailList.get(position);
		item.testName.setText(testsViewDetail.getName());
		// INVISIBLE rather than GONE keeps the delete control's space, so the name and fee keep
		// their places.
		item.diagnosisDeleteItem.setVisibility(View.INVISIBLE);
		// Uses the unit price, turned into a string before currency formatting.
		item.testfeesTV.setText(Utility.convertNumberToCurrency(String.valueOf(testsViewDetail.getUnitPrice())));
		// package details are only shown for type 2
		if (typeItem == 2) {
			item.packageviewdet.setVisibility(View.VISIBLE);
		} else {
			item.packageviewdet.setVisibility(View.INVISIBLE);
		}
		// The listener is set on every row, but only a visible control receives taps, so in
		// practice only type 2 rows report.
		item.packageviewdet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// testsViewDetail is captured at bind time, so the id sent is that of the row as
				// it was bound.
				packageInfoListener.packageInfo(testsViewDetail.diagnosticId);
			}
		});
		recyclerViewHolder.getBinding().executePendingBindings();
	}

	@Override
	public int getItemCount() {
		return testDetailList.size();
	}

	/**
	 * Implemented by the owner, which receives the diagnostic id of the tapped test.
	 */
	public interface PackageInfoListener {
		void packageInfo(String diagnosticId);
	}
}

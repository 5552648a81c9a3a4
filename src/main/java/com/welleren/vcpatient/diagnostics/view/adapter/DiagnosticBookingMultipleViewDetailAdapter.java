/*
 * Shows one row per patient in a booking, with the patient's name and a nested list of that
 * patient's tests drawn by DiagnosticBookingViewDetailChildAdapter. Each nested adapter receives
 * the row's type, the vendor id set through setTestsViewDetailList and the package info listener.
 * This lets taps on package details in a nested list reach the owner. vendor_id stays null until
 * setTestsViewDetailList is called.
 */
package com.welleren.vcpatient.diagnostics.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterViewdetailsFamilylistBinding;
import com.welleren.vcpatient.diagnostics.model.TestsDetailList;
import com.welleren.vcpatient.diagnostics.model.TestsViewDetail;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticBookingMultipleViewDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The constructor overwrites this initial empty list, and setTestsViewDetailList replaces it
	 * as a whole.
	 */
	private List<TestsDetailList> testDetailList = new ArrayList<>();
	private Context context;
	/**
	 * Reassigned on each bind, so it holds only the nested adapter of the most recently bound row.
	 */
	private DiagnosticBookingViewDetailChildAdapter diagnosticBookingViewDetailChildAdapter;
	/**
	 * Overwritten on each bind with the current row's tests; it carries no state from one row to
	 * the next.
	 */
	private List<TestsViewDetail> testsViewDetails = new ArrayList<>();
	private Gson gson = new Gson();
	private Integer vendor_id;
	private DiagnosticBookingViewDetailChildAdapter.PackageInfoListener packageInfoListener;

	public DiagnosticBookingMultipleViewDetailAdapter(Context mContext, List<TestsDetailList> testDetailList, DiagnosticBookingViewDetailChildAdapter.PackageInfoListener packageInfoListener) {
		this.testDetailList = testDetailList;
		this.context = mContext;
		this.packageInfoListener = packageInfoListener;
	}

	/**
	 * Swaps the data and the vendor id together and rebinds every row, so the nested adapters are
	 * rebuilt with the new vendor id.
	 */
	public void setTestsViewDetailList(List<TestsDetailList> testsViewDetailList, Integer vendor_id) {
		this.testDetailList = testsViewDetailList;
		this.vendor_id = vendor_id;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		AdapterViewdetailsFamilylistBinding adapterViewdetailsFamilylistBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.adapter_viewdetails_familylist, parent, false);
		return new RecyclerViewHolder<>(adapterViewdetailsFamilylistBinding);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		RecyclerViewHolder<AdapterViewdetailsFamilylistBinding> recyclerViewHolder = (RecyclerViewHolder<AdapterViewdetailsFamilylistBinding>) holder;
		AdapterViewdetailsFamilylistBinding familylistBinding = recyclerViewHolder.getBinding();
		TestsDetailList testsDetailList = testDetailList.get(position);
		testsViewDetails = testsDetailList.getTestDetailList();
		// The type comes from the patient row, not from each test, so all of one patient's tests
		// share it.
		Integer type = testsDetailList.getType();
		// Rows without patient details show an empty name and no nested list.
		if (testsDetailList.getPatientDetails() != null) {
			familylistBinding.nameTV.setText(testsDetailList.getPatientDetails().getFullName());

			// A new child adapter is made on each bind and given this row's test list by
			// reference.
			diagnosticBookingViewDetailChildAdapter = new DiagnosticBookingViewDetailChildAdapter(context, testsViewDetails, type, vendor_id, packageInfoListener);
			familylistBinding.rvFeeSummary.setAdapter(diagnosticBookingViewDetailChildAdapter);
		} else {
			familylistBinding.nameTV.setText("");
			// Setting a null adapter clears any nested list left behind by a recycled holder.
			familylistBinding.rvFeeSummary.setAdapter(null);
		}
		recyclerViewHolder.getBinding().executePendingBindings();
	}

	@Override
	public int getItemCount() {
		return testDetailList.size();
	}
}

/*
 * Shows one test or package with its duration, prices and inclusions, and books it on request.
 * newInstance stores the item's url, the item, a hospital and a flag; onCreateView reads the
 * arguments and binds a PackageDetailViewModel built from the url with this fragment as its
 * listener; onViewCreated starts download(isTestBook). The view model answers through setDetails,
 * which fills the screen and only then enables the book button. The view model's clear() runs on
 * view destruction and again on detach.
 */
package com.welleren.vcpatient.preventive.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.PreventivePackageListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentPackageDetailBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.CheckupDetails;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.preventive.view.adapter.PackageInclusionListAdapter;
import com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;
import java.util.Locale;

public class PackageDetailFragment extends BaseFragment implements View.OnClickListener, PackageDetailViewModel.PackageDetailListener {

    private FragmentPackageDetailBinding binding;
    /**
     * Read in onCreateView and used in onViewCreated, so it depends on onCreateView having run
     * first.
     */
    private Boolean isTestBook;
    private PreventivePackageListener preventivePackageListener;
    private Hospital hospital;

    public PackageDetailFragment() {
    }

    public static Fragment newInstance(TestItem item, boolean isTestBook, Hospital hospital) {
        Fragment fragment = new PackageDetailFragment();
        Bundle args = new Bundle();
        // The url is the only value the view model receives to load the details from.
        args.putString("uri", item.getUrl());
        args.putParcelable("Checkup_item", item);
        args.putParcelable("hospital", hospital);
        args.putBoolean("isTestBook", isTestBook);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentPackageDetailBinding.inflate(inflater, container, false);
        String uri = requireArguments().getString("uri");
        Log.e("uri", "urilis" + uri);
        isTestBook = requireArguments().getBoolean("isTestBook");
        hospital = requireArguments().getParcelable("hospital");
        // A new view model is created for each view, holding this fragment as its listener for
        // setDetails.
        binding.setViewModel(new PackageDetailViewModel(uri, this));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cast fails with ClassCastException if the host does not implement
        // PreventivePackageListener.
        preventivePackageListener = (PreventivePackageListener) getActivity();
        binding.getViewModel().download(isTestBook);
    }

    //cancel the pending request when the view is destroyed
    @Override
    public void onDestroyView() {
        binding.getViewModel().clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        try {
            // clear() can run twice, first in onDestroyView and again here; the null check and
            // catch keep a failure from stopping super.onDetach().
            if (binding.getViewModel() != null) {
                binding.getViewModel().clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book:
                // The booked item comes from the view model's loaded data, not from the
                // "Checkup_item" argument. The fourth argument is false here but true on the
                // compare screen.
                TestItem item = binding.getViewModel().getPackageViewModel().getTestItem();
                preventivePackageListener.bookPreventivePackage(item, true, hospital, false, true);
                break;
        }
    }


    @Override
    public void setDetails(CheckupDetails checkupDetails, Boolean isTestBook) {
        // The click listener is attached only once details arrive, so tapping book earlier does
        // nothing.
        binding.book.setOnClickListener(this);
        String title = checkupDetails.getTest().getTitle();
        binding.packagerNameDaysTv.setText(title);
        String days = checkupDetails.getTest().getDuration();
        // Plain string equality: "1" gives "1 Day", "3" gives "3 Days", and "01" gives "01 Days".
        String dayLabel = checkupDetails.getTest().getDuration().equals("1") ? "Day" : "Days";
        binding.packagerNameDaysTv.setText(String.format(Locale.ENGLISH, "%s %s", days, dayLabel));
        TestItem testItem = checkupDetails.getTest();
        binding.actualPriceOne.setText(Utility.showNumberwithComma(testItem.getActualPrice()));
        binding.discountPriceOne.setText(Utility.showNumberwithComma(testItem.getDiscountPrice()));

        // Same price rule as the compare screen: equal values such as "250" and "250.0" hide the
        // discount row; different values show both rows with the draw_line drawable behind the
        // actual price.
        if (testItem.getActualPrice() != null && !testItem.getActualPrice().isEmpty() && testItem.getDiscountPrice() != null && !testItem.getDiscountPrice().isEmpty()) {
            if (Double.parseDouble(testItem.getActualPrice()) == Double.parseDouble(testItem.getDiscountPrice())) {
                binding.actualPriceLl.setVisibility(View.VISIBLE);
                binding.discountPriceLl.setVisibility(View.GONE);
                binding.actualPriceLl.setBackground(null);
            } else {
                binding.actualPriceLl.setVisibility(View.VISIBLE);
                binding.discountPriceLl.setVisibility(View.VISIBLE);
                binding.actualPriceLl.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.draw_line));
            }
        }

        SelviLinApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(requireActivity(), "Test_Detail_View", null/* class override */);
        List<String> inclusions = checkupDetails.getTest().getFeatures();
        PackageInclusionListAdapter adapter = new PackageInclusionListAdapter(requireActivity(), inclusions);
        binding.packageInclusionRv.setAdapter(adapter);
    }
}

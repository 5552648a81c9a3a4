/*
 * Shows two checkup packages side by side and lets the user book either one. newInstance packs two
 * ids, a flag and a hospital into the arguments; onViewCreated reads the hospital, wires both book
 * buttons, takes the host activity as PreventivePackageListener, logs the screen, then showView
 * turns the ids into a ComparePackageRequest that getDetail sends. When a response with at least
 * two items arrives, they are stored in frist and second and rendered into the left and right
 * columns. The book buttons do nothing until that response has filled those fields.
 */
package com.welleren.vcpatient.preventive.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.PreventivePackageListener;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.PackageCompairFragmentsBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.CompairResponse;
import com.welleren.vcpatient.preventive.model.ComparePackageRequest;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.preventive.view.adapter.PackageInclusionListAdapter;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class PackageCompairDetailFragment extends BaseFragment implements View.OnClickListener {

    private PackageCompairFragmentsBinding binding;
    /**
     * Null until a comparison response with two or more items arrives; onClick checks this before
     * booking.
     */
    private TestItem frist;
    private Hospital hospital;
    private TestItem second;
    private PreventivePackageListener preventivePackageListener;

    public PackageCompairDetailFragment() {
    }

    /**
     * The ids travel as strings and are only parsed to int in showView; isTest is stored under the
     * key "isTestBook".
     */
    public static Fragment newInstance(String fristId, String secondid, boolean isTest, Hospital hospital) {
        Fragment fragment = new PackageCompairDetailFragment();
        Bundle args = new Bundle();
        args.putString("idOne", fristId);
        args.putString("idTwo", secondid);
        args.putBoolean("isTestBook", isTest);
        args.putParcelable("hospital", hospital);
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
        binding = DataBindingUtil.inflate(inflater, R.layout.package_compair_fragments, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hospital = requireArguments().getParcelable("hospital");
        binding.bookFrist.setOnClickListener(this);
        binding.bookSecond.setOnClickListener(this);
        // The cast throws ClassCastException unless the host activity implements
        // PreventivePackageListener.
        preventivePackageListener = (PreventivePackageListener) requireActivity();
        SelviLinApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(requireActivity(), "PHC_Detail_View", null/* class override */);
        showView();
    }

    /**
     * The request keeps the argument order: idOne first, then idTwo, so "12" and "34" become [12,
     * 34]. A null or non-numeric id makes Integer.parseInt throw before any request is sent.
     */
    private void showView() {
        String idOne = requireArguments().getString("idOne");
        String idTwo = requireArguments().getString("idTwo");
        ComparePackageRequest request = new ComparePackageRequest();
        List<Integer> lis = new ArrayList<>();
        lis.add(Integer.parseInt(idOne));
        lis.add(Integer.parseInt(idTwo));
        request.setPhc_ids(lis);
        getDetail(request);
    }

    /**
     * RetrofitRequest runs the call asynchronously and reports through the listener; only
     * onResponse changes the screen, and only for a non-null body holding at least two items.
     */
    private void getDetail(ComparePackageRequest compairRequest) {
        Call<CompairResponse> call = RetrofitClient.getAPIInterface().getCheckupDetailsCompair(compairRequest);
        RetrofitRequest<CompairResponse> request = new RetrofitRequest<>(call, new ResponseListener<CompairResponse>() {
            @Override
            public void onResponse(CompairResponse response, Headers headers) {
                if (response != null) {
                    List<TestItem> items = response.getHealth_checkup();
                    // With fewer than two items both columns stay empty and both book buttons stay
                    // inert; items after the second are not shown.
                    if (items != null && items.size() > 1) {
                        // Items are taken by position, not matched against idOne and idTwo, so
                        // column order follows the order of the server's list.
                        frist = items.get(0);
                        second = items.get(1);
                        Log.e("first", "first" + frist.getId() + frist.getTitle());
                        setOneView(frist);
                        setTwoView(second);
                    }
                }
            }

            @Override
            public void onError(int code, Errors errors) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        request.enqueue();
    }


    /**
     * Fills the left column: title, the feature list (left without an adapter when features are
     * null), then both price labels.
     */
    private void setOneView(TestItem frist) {
        binding.packagerHeaderOne.setText(frist.getTitle());
        if (frist.getFeatures() != null) {
            PackageInclusionListAdapter adapter = new PackageInclusionListAdapter(requireActivity(), frist.getFeatures());
            binding.listViewOne.setAdapter(adapter);
        }

        binding.firstActualPriceOne.setText(Utility.showNumberwithComma(frist.getActualPrice()));
        binding.firstDiscountPriceOne.setText(Utility.showNumberwithComma(frist.getDiscountPrice()));
        // Visibility changes only when both prices are present; otherwise the layout's defaults
        // stay. Prices compare as doubles, so "500" and "500.00" count as equal and only the
        // actual-price row shows, with no background; "800" against "650" shows both rows and puts
        // the draw_line drawable behind the actual price. A non-numeric price throws
        // NumberFormatException here, which this method does not catch.
        if (frist.getActualPrice() != null && !frist.getActualPrice().isEmpty() && frist.getDiscountPrice() != null && !frist.getDiscountPrice().isEmpty()) {
            if (Double.parseDouble(frist.getActualPrice()) == Double.parseDouble(frist.getDiscountPrice())) {
                binding.firstActualPriceLl.setVisibility(View.VISIBLE);
                binding.firstDiscountPriceLl.setVisibility(View.GONE);
                binding.firstActualPriceLl.setBackground(null);
            } else {
                binding.firstActualPriceLl.setVisibility(View.VISIBLE);
                binding.firstDiscountPriceLl.setVisibility(View.VISIBLE);
                binding.firstActualPriceLl.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.draw_line));
            }
        }

    }

    private void setTwoView(TestItem second) {
        // Same steps as setOneView for the right column, but inside a try: any exception, such as
        // NumberFormatException from a price, is printed and the remaining steps are skipped,
        // leaving the column partly filled.
        try {
            binding.packageHeaderTwo.setText(second.getTitle());
            if (second.getFeatures() != null) {
                PackageInclusionListAdapter adapter = new PackageInclusionListAdapter(requireActivity(), second.getFeatures());
                binding.listViewTwo.setAdapter(adapter);
            }

            binding.secondActualPriceOne.setText(Utility.showNumberwithComma(second.getActualPrice()));
            binding.secondDiscountPriceOne.setText(Utility.showNumberwithComma(second.getDiscountPrice()));
            if (second.getActualPrice() != null && !second.getActualPrice().isEmpty() && second.getDiscountPrice() != null && !second.getDiscountPrice().isEmpty()) {
                if (Double.parseDouble(second.getActualPrice()) == Double.parseDouble(second.getDiscountPrice())) {
                    binding.secondActualPriceLl.setVisibility(View.VISIBLE);
                    binding.secondDiscountPriceLl.setVisibility(View.GONE);
                    binding.secondActualPriceLl.setBackground(null);
                } else {
                    binding.secondActualPriceLl.setVisibility(View.VISIBLE);
                    binding.secondDiscountPriceLl.setVisibility(View.VISIBLE);
                    binding.secondActualPriceLl.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.draw_line));
                }
            }
        } catch (Exception except) {
            except.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons pass the stored item with the same flags and the hospital read from the
        // arguments.
        switch (v.getId()) {
            case R.id.book_frist:
                if (frist != null) {
                    preventivePackageListener.bookPreventivePackage(frist, true, hospital, true, true);
                }
                break;
            case R.id.book_second:
                if (second != null) {
                    preventivePackageListener.bookPreventivePackage(second, true, hospital, true, true);
                }
                break;

        }
    }
}

/*
 * Shows one diagnosis booking. The arguments carry the booking and diagnosis ids.
 * onActivityCreated binds a new view model and requests the details, and the response fills the
 * logo, price, test count and a grouped list of tests. The main layout stays hidden until a
 * response arrives, and the view model's loading flag follows the request. setAdapter groups the
 * first detail's children by group name into a map for BookingViewDetailsAdapter.
 */
package com.welleren.vcpatient.diagnostics.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.MybookingsDetailsViewBinding;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.diagnostics.view.adapter.BookingViewDetailsAdapter;
import com.welleren.vcpatient.diagnostics.viewmodel.BookingDetails;
import com.welleren.vcpatient.diagnostics.viewmodel.DiagnosisBookingsDetailViewModel;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Call;

public class BookingViewDetailsFragment extends BaseFragment {
    /**
     * Read from the arguments in onCreate, so each instance, a recreated one too, loads its own
     * booking.
     */
    private String bookingId;
    private String diagnoiseId;
    private MybookingsDetailsViewBinding binding;
    /**
     * Holds the latest details call.
     */
    private Request request;
    private DiagnosisBookingsDetailViewModel viewModel;
    private BookingViewDetailsAdapter adapter;
    private Context context;
    private Gson gson = new Gson();


    /**
     * The toolbar title and both ids go into the bundle.
     */
    public static Fragment newInstance(String toolBarTitle, String bookingid, String diagnoiseid) {
        final Fragment fragmentExample = new BookingViewDetailsFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("booking_id", bookingid);
        bundle.putString("diagnoise_id", diagnoiseid);
        bundle.putString("tool_bar_title", toolBarTitle);
        fragmentExample.setArguments(bundle);

        return fragmentExample;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingId = requireArguments().getString("booking_id");
        diagnoiseId = requireArguments().getString("diagnoise_id");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.mybookings_details_view, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // onStart reads this view model, so it relies on onActivityCreated running first, which
        // the fragment lifecycle provides. A new instance starts with no details, so the layout
        // stays hidden until this request answers.
        viewModel = new DiagnosisBookingsDetailViewModel();
        binding.setViewModel(viewModel);


        download(bookingId, diagnoiseId);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Hidden until a successful response shows it. Errors and failures leave it hidden. A
        // return to the screen keeps the details already shown.
        if (viewModel.getBookingDetails() == null)
            binding.mainLayout.setVisibility(View.GONE);
    }


    /**
     * Requires the response to hold at least one detail entry, since index 0 is read throughout.
     * The loading flag is cleared on every outcome, except an answer that comes after the fragment
     * left, which is dropped.
     */
    public void download(String bookingId, String diagnoiseId1) {
        viewModel.setLoading(true);

        Log.d("checkForDiagnostics ", " " + diagnoiseId1 + " " + bookingId);

        // The diagnosis id is passed first and the booking id second.
        Call<PackageDetailModel> call =
                RetrofitClient.getAPIInterface().getBookingDetails(diagnoiseId1, bookingId);

        request = new RetrofitRequest(call, new ResponseListener<PackageDetailModel>() {
            @Override
            public void onResponse(PackageDetailModel data, Headers headers) {
                if (!isAdded()) return;

                viewModel.setLoading(false);
                binding.mainLayout.setVisibility(View.VISIBLE);

                // The whole response is wrapped for the layout's bindings.
                viewModel.setBookingDetails(new BookingDetails(data));

                // The logo is loaded only when the first detail has one.
                if (data.getDetails().get(0).getDiagnosis_logo() != null)
                    Glide
                            .with(getActivity())
                            .load(Uri.parse(data.getDetails().get(0).getDiagnosis_logo()))
                            .into(binding.imageLogo);

                // The price goes through the currency conversion. When the rate is null, the
                // layout's text stays.
                if (data.getCustomer_rate() != null)
                    binding.price.setText(Utility.convertNumberToCurrency(data.getCustomer_rate()));

                try {
                    // A count above 1 shows as "3 Tests" and exactly 1 as "1 Test". Zero or less
                    // hides the label but keeps its space, because INVISIBLE still takes up
                    // layout.
                    if (data.getDetails().get(0).getTestCount() > 1) {
                        binding.dayList.setText(data.getDetails().get(0).getTestCount() + " Tests");
                        binding.dayList.setVisibility(View.VISIBLE);
                    } else if (data.getDetails().get(0).getTestCount() == 1) {
                        binding.dayList.setText(data.getDetails().get(0).getTestCount() + " Test");
                        binding.dayList.setVisibility(View.VISIBLE);
                    } else {
                        binding.dayList.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    // An exception here is only printed, and the test list below is still built.
                    e.printStackTrace();
                }

                // Only the first detail's children feed the grouped list.
                BookingViewDetailsFragment.this.setAdapter(data.getDetails().get(0).getChilds());

            }


            @Override
            public void onError(int i, Errors data) {
                viewModel.setLoading(false);
            }

            @Override
            public void onFailure(Throwable t) {
                viewModel.setLoading(false);
            }
        });

        request.enqueue();

    }

    /**
     * Builds a map from each distinct group name to its children and hands it to the adapter. A
     * null or empty list hides txtProfile instead. When there is no activity, nothing is set.
     */
    public void setAdapter(List<Child> arrayList) {

        if (arrayList != null && arrayList.size() > 0) {

            Log.d("CheckForResponss ", " 0 " + gson.toJson(arrayList));

            if (getActivity() != null) {

                List<String> listTitle = new ArrayList<>();

                Map<String, List<Child>> listChild = new HashMap<String, List<Child>>();

                for (int i = 0; i < arrayList.size(); i++) {
                    listTitle.add(arrayList.get(i).getGroup_name());
                }

                // Group the children by their distinct group names
                ArrayList<String> listTitleNew = new ArrayList<String>(new HashSet<String>(listTitle));

                for (int j = 0; j < listTitleNew.size(); j++) {
                    List<Child> childList = new ArrayList<>();
                    for (Child child : arrayList) {
                        // Matching ignores case, while the set keeps "Blood" and "blood" apart.
                        // Children from both spellings therefore land under each of those two
                        // keys.
                        if (listTitleNew.get(j).equalsIgnoreCase(child.group_name))
                            childList.add(child);
                    }

                    listChild.put(listTitleNew.get(j), childList);

                }

                adapter = new BookingViewDetailsAdapter(getActivity(), listChild);

                binding.listViewOne.setAdapter(adapter);


            }

        } else {
            // Only the no-children case changes the label. When children exist, it keeps whatever
            // the layout set.
            binding.txtProfile.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Shows the detail screen for one diagnostic package and passes it on to booking. onCreate reads
 * the package from the arguments. onCreateView starts a fetch of the last order's address and
 * inflates the binding. onViewCreated subscribes to the view model and asks it for the package
 * detail at the saved pin code. When the detail arrives, onPackageDetails fills in any missing
 * test id, rates and image on the package, sets the title, price and test count, and builds the
 * grouped test list. The book button hands the package and whatever address fields the fetch has
 * filled so far to the home activity's calendar screen.
 */
package com.welleren.vcpatient.diagnostics.view.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.DiagnosticPackageDetailFragmentBinding;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.diagnostics.model.PackageRates;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.Rates;
import com.welleren.vcpatient.diagnostics.view.adapter.ExpandableListAdapter;
import com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticPackageDetailViewModel;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

import okhttp3.Headers;

import retrofit2.Call;

public class DiagnosticPackageDetailFragment extends BaseFragment {

    private DiagnosticPackageDetailFragmentBinding binding;
    private DiagnosticPackageDetailViewModel viewModel;
    public Context context;
    private User user;
    private final Gson gson = new Gson();
    private Request request;
    /**
     * Read from the arguments in onCreate, so each instance, a recreated one too, shows and books
     * its own package.
     */
    private PackagesItem package_item;
    /**
     * These static fields belong to the class, not to an instance, so every instance reads the
     * values stored by the most recent newInstance call.
     */
    private static boolean showDialog;
    private static User changedUser;
    private static JsonObject requestObject;
    private static String selected_date;
    private static String diagnosis_logo;
    private static CreateOrderResponse createOrderResponse;
    private static DiagnoiseAppointment diagnoiseAppointment;
    private static boolean isPaymentScreen;
    private PreferenceManager preferenceManager;
    /**
     * Filled by the last-order response in getLastOrderAddress, and null until that response
     * arrives.
     */
    private String populatedAddress1, populateAddress2, populateState, populateCity, populateLocality, populatePinCode, cityidValue,localityValue,pinValue;
    private TextView pinCodeTIL;

    public DiagnosticPackageDetailFragment() {

    }

    /**
     * The package goes into the arguments; only showDialog changes among the static fields, the
     * others keep whatever an earlier call stored.
     */
    public static DiagnosticPackageDetailFragment newInstance(PackagesItem item, boolean fromCart) {
        DiagnosticPackageDetailFragment fragment = new DiagnosticPackageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("package_item", item);
        fragment.setArguments(bundle);
        showDialog = fromCart;
        return fragment;
    }

    /**
     * The package goes into the arguments; every other argument goes into static fields, so they
     * do not come back if the system recreates the fragment.
     */
    public static DiagnosticPackageDetailFragment newInstance(PackagesItem item,
                                                              boolean fromCart, User user,
                                                              JsonObject object,
                                                              CreateOrderResponse createOrderResponse,
                                                              DiagnoiseAppointment appointment,
                                                              String date,
                                                              String image_logo,
                                                              boolean isPayment) {
        DiagnosticPackageDetailFragment fragment = newInstance(item, fromCart);
        changedUser = user;
        requestObject = object;
        DiagnosticPackageDetailFragment.createOrderResponse = createOrderResponse;
        diagnoiseAppointment = appointment;
        selected_date = date;
        diagnosis_logo = image_logo;
        isPaymentScreen = isPayment;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so an instance made with the bare
        // constructor and no setArguments fails here.
        package_item = requireArguments().getParcelable("package_item");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.diagnostic_package_detail_fragment, container, false);
        viewModel = new ViewModelProvider(this).get(DiagnosticPackageDetailViewModel.class);
        // Runs before the view exists, and its response can come at any time, so the address
        // fields may still be null when the book button is tapped.
        getLastOrderAddress();
        this.user = SessionManager.getInstance().getSession().getPrimaryUser();
        binding.progressBar.setVisibility(View.VISIBLE);
        preferenceManager = new PreferenceManager(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observerPackageDetails();
        // preferenceManager was created in onCreateView, which runs first. The pin code is the one
        // the book button below saved on an earlier booking, or whatever the preferences hold
        // before that.
        viewModel.downloadPackageDetail(package_item.getId(),preferenceManager.getPinCode());
        binding.bookBtn.setOnClickListener(view1 -> {
            ((HomeActivity) requireActivity()).moveToDiagnosticsCalendarFragment(true, package_item,populatePinCode,cityidValue,populateLocality,populateCity,populateState,populatedAddress1,populateAddress2,package_item.getVendor_id());
            if (populatePinCode != null) {
                preferenceManager.setPinCode(populatePinCode);
            }
        });
        // The fragment view is the lifecycle owner, so the observer is removed with the view.
        viewModel.isProgressValue().observe(getViewLifecycleOwner(), value -> {
            if (value) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }

        });
    }

    private void observerPackageDetails() {
        // LOADING and ERROR only change the spinner, and ERROR adds a toast. Only SUCCESS passes
        // data on to onPackageDetails.
        viewModel.getPackageDetailViewModel().observe(getViewLifecycleOwner(), it -> {
            switch (it.getStatus()) {
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    onPackageDetails(it.getData());
                    break;

            }
        });
    }

    public void getLastOrderAddress() {
        // The call is untyped here, and the listener's type parameter decides how the response is
        // delivered.
        Call call = RetrofitClient.getAPIInterface().getDiagnosticsOrderDetails();
        new RetrofitRequest<>(call, new ResponseListener<LastOrderResponse>() {
            @Override
            public void onResponse(LastOrderResponse response, Headers headers) {
                // Every address field comes from the same response data object, so all of them are
                // set together in one callback.
                populatedAddress1 = response.getData().getAddress1();
                populateAddress2 = response.getData().getAddress2();
                populateState = response.getData().getState_name();
                populateCity = response.getData().getCity_name();
                populateLocality = response.getData().getLocality_name();
                populatePinCode = String.valueOf(response.getData().getPin_code());
                cityidValue = String.valueOf(response.getData().getCity_id());
            }

            @Override
            public void onError(int status, Errors errors) {


            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }).enqueue();
    }
    /**
     * Shows a dialog that can't be dismissed by tapping outside it; OK is the only way to close
     * it.
     */
    public void showAlertPopup(String messageValue) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(messageValue);
        builder.setCancelable(false);

        builder.setPositiveButton(
                "OK",
                (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void onPackageDetails(PackageDetailModel model) {
        // The test id from the detail is used only when the package arrived without one, so an id
        // that is already set is kept.
        if (package_item != null && package_item.getTest_id() == null) {
            package_item.setTest_id(model.getTestId());
        }

        // Reads only the first detail entry. For example, a count of 5 shows "5 Tests", while a
        // count of 0 or no details hides the view.
        if (model.getDetails() != null && model.getDetails().get(0).getTestCount() > 0) {
            String testCount = model.getDetails().get(0).getTestCount() + " Tests";
            binding.testCount.setText(testCount);
        } else {
            binding.testCount.setVisibility(View.GONE);
        }
        // Rates are copied into a new PackageRates only when the package has none, so rates the
        // item already carried are kept.
        if (package_item.getPackageRates() == null) {
            if (model.getDetails() != null) {
                Rates rates = model.getDetails().get(0).getRates();
                if (rates != null) {
                    //set the rates
                    PackageRates pRates = new PackageRates();
                    pRates.setPay_amt(rates.getPay_amt());
                    pRates.setPay_amt1(rates.getPay_amt1());
                    package_item.setPackageRates(pRates);
                }
            }
        }

        binding.progressBar.setVisibility(View.GONE);
        // Any exception in the title, price or logo steps is printed and skipped. For example,
        // null rates throw after the title is set, the logo step is skipped, and the list below is
        // still built.
        try {
            binding.packageTitle.setText(model.getName());
            if(model.getDetails().get(0).getRates().getPay_amt()!=null)
            {
                String amount = Utility.convertNumberToCurrencyWithSpace(model.getDetails().get(0).getRates().getPay_amt());
                binding.price.setText(amount);
            }
            if(model.getDetails().get(0).getDiagnosis_logo()!=null)
            {
                // This local shadows the static diagnosis_logo field, so only package_item
                // changes.
                String diagnosis_logo = model.getDetails().get(0).getDiagnosis_logo();
                package_item.setImage(diagnosis_logo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (model.getDetails() != null) {
            // The expandable list is built from the first detail entry's children.
            setPackageDetailsList(model.getDetails().get(0).getChilds());
        }
    }

    /**
     * Set the package detail list, grouping the children by group name
     *
     * @param childList the children of the package
     */
    private void setPackageDetailsList(List<Child> childList) {
        // Groups children by group name. The HashSet removes duplicate names but loses server
        // order, so group order is not fixed. Names differing only in case are then kept once, as
        // matching is case-insensitive: "Blood" and "blood" become one header holding both.
        List<String> listDataHeader = new ArrayList();

        HashMap<String, List<Child>> listDataChild = new HashMap<>();
        // Each kept header scans the whole child list, so 10 children under 3 headers cost 30
        // comparisons.
        for (int i = 0; i < childList.size(); i++) {
            listDataHeader.add(childList.get(i).getGroup_name());
        }

        HashSet<String> lstDataChild = new HashSet<String>(listDataHeader);
        List<String> listDataHeadertwo = new ArrayList(lstDataChild);
        TreeSet<String> seenNames = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        // add returns false when a name equal to it, ignoring case, has already been seen, and
        // removeIf then drops that later spelling.
        listDataHeadertwo.removeIf(name -> !seenNames.add(name));
        for (String group_id : listDataHeadertwo) {
            List<Child> topChild = new ArrayList<>();
            for (Child detail : childList) {
                if (group_id.equalsIgnoreCase(detail.getGroup_name())) {
                    topChild.add(detail);
                }
            }
            listDataChild.put(group_id, topChild);
        }
        ExpandableListAdapter expandableListAdapter = new ExpandableListAdapter(requireActivity(), listDataHeadertwo, listDataChild);
        binding.expandableView.setAdapter(expandableListAdapter);
        // Returning false leaves expand and collapse to the list's default handling.
        binding.expandableView.setOnGroupClickListener((parent, v, groupPosition, id) -> false);
        // Opens the first header in HashSet iteration order, which can differ between runs.
        binding.expandableView.expandGroup(0);
    }

    /**
     * a function to convert selected date into a formatted date
     *
     * @param date_start_time date in "yyyy-MM-dd hh:mm:ss" form
     * @param booking_time    time appended after the formatted date
     * @return the formatted date, or an empty string
     */
    public String getDate(String date_start_time, String booking_time) {
        // Stays empty when date_start_time is null or can't be parsed.
        String date = "";
        String dateInputFormat = "yyyy-MM-dd hh:mm:ss";
        String dateOutputFormat = "EEE, d MMM";
        // Both formats use the device's default locale, so day and month names follow it.
        SimpleDateFormat inputDateformat = new SimpleDateFormat(dateInputFormat);
        SimpleDateFormat outputDateformat = new SimpleDateFormat(dateOutputFormat);
        try {
            if (date_start_time != null) {
                Date dateOBJ = inputDateformat.parse(date_start_time);
                date = outputDateformat.format(dateOBJ);
                // booking_time is appended as given, after a " , " separator.
                date = date + " , " + booking_time;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

}

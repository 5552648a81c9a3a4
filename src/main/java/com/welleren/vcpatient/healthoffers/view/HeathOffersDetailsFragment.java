/*
 * Shows the details of one health offer package and runs the address and pin code check that leads
 * to booking it. Once the view exists, the package detail is fetched by offer id and stored pin
 * code, its tests are grouped by group name into an expandable list, and the price and offer image
 * are filled in. The book button and the inclusions label each open an address dialog. That dialog
 * loads states and cities into cascading dropdowns and then localities for the picked city. On
 * agree it validates the form, checks the pin code, fetches rates and hands everything to the
 * hosting activity. Network callbacks and dialog listeners share state through the fragment's
 * fields, mainly the address values, cityidValue and the dialog's views.
 */
package com.welleren.vcpatient.healthoffers.view;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.HealthOfferDetailsBinding;
import com.welleren.vcpatient.databinding.LalpathAddressLayoutBinding;
import com.welleren.vcpatient.diagnostics.model.Child;
import com.welleren.vcpatient.diagnostics.model.Details;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.LocalityData;
import com.welleren.vcpatient.diagnostics.model.LocalityResponse;
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.StateCityDataItem;
import com.welleren.vcpatient.diagnostics.model.StateCityResponse;
import com.welleren.vcpatient.diagnostics.model.ZipCodeResponse;
import com.welleren.vcpatient.diagnostics.view.adapter.ExpandableListAdapter;
import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.healthoffers.view.adapter.ExpandableHealthOfferAdapter;
import com.welleren.vcpatient.healthoffers.viewModel.HealthOfferViewModel;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Fragment whose fields are written by asynchronous network callbacks and read by dialog
 * listeners, so the value a listener sees depends on which response arrived last.
 */
public class HeathOffersDetailsFragment extends BaseFragment {

    /**
     * Read in onCreate from the arguments newInstance puts them in, so each instance shows its own
     * offer and a recreated one has it too.
     */
    HealthOffer healthOffer;
    /**
     * Read from the arguments in onCreate; used for the header image and passed on to the
     * inclusions item and to the hosting activity.
     */
    String imgUrl;
    private ExpandableHealthOfferAdapter adapter;
    List<Details> detaillist=new ArrayList<>();
    /**
     * The values from the dialog's form, captured when agree is pressed. cityidValue is written by
     * the last-order observer, getLastOrderAddress, the state list response, a city pick and a
     * locality pick, and is reset to empty text when validation fails.
     */
    String stateValue = "", cityValue, cityidValue, localityValue, pinValue;
    /**
     * Obtained with the activity as scope, so fragments hosted by the same activity share this
     * instance.
     */
    HealthOfferViewModel viewModel;
    private HealthOfferDetailsBinding binding;
    /**
     * Taken from the arguments; its id drives download and its test id is used both for the booked
     * item and for the rate request.
     */
    HealthOfferData healthOfferData;
    List<PackagesItem> packagesItems = new ArrayList<>();
    /**
     * Set in onAttach and used later to build the dialog and the inclusions list adapter.
     */
    private Context mContext;
    /**
     * Locality names from the latest locality response, sorted case-insensitively; cleared when
     * agree fails validation.
     */
    ArrayList<String> localityList = new ArrayList<>();
    /**
     * Cities of the picked state, which may repeat; duplicateCityList is the de-duplicated, sorted
     * copy that backs the city dropdown.
     */
    ArrayList<String> cityList = new ArrayList<>();
    ArrayList<String> duplicateCityList = new ArrayList<>();
    /**
     * De-duplicated, case-insensitively sorted state names that back the state dropdown.
     */
    ArrayList<String> newList = new ArrayList<>();
    /**
     * stateId runs parallel to stateList, one entry per response row; duplicateStateId is its
     * de-duplicated copy.
     */
    ArrayList<Integer> duplicateStateId = new ArrayList<>();
    ArrayList<String> stateList = new ArrayList<>();
    ArrayList<Integer> stateId = new ArrayList<>();
    /**
     * Point at the views of the most recently shown dialog; each call to showLalPathDialog
     * replaces them.
     */
    private EditText address1ET, address2ET, stateET, cityET, localityET, pinEdit;
    /**
     * Error label under the pin code field; the pin check and rate callbacks write their messages
     * here and clear it on success.
     */
    private TextView pinCodeTV;
    /**
     * Primary user of the current session, bound to the dialog layout through
     * EditProfileViewModel.
     */
    private User user;
    /**
     * Address from the last diagnostics order, filled asynchronously by the observer in actionView
     * and by getLastOrderAddress, and read when the state list response arrives.
     */
    private String populateLocality, populatePinCode;
    private String populateState;
    private String populateCity;
    private String populateAddress2;
    private String populatedAddress1;
    /**
     * From the arguments; the book button does nothing unless it is true.
     */
    private boolean showDialog;
    String address1Value;
    String address2Value;
    LinearLayoutManager mLayoutManager;
    /**
     * Created in onCreateView, so it already exists when onActivityCreated calls download; holds
     * the stored pin code, which is written only after a successful check.
     */
    PreferenceManager preferenceManager;
    /**
     * -1 means no group has been expanded yet, so the first expansion collapses nothing.
     */
    private int lastExpandedPosition = -1;

    /**
     * Keeps the context for building the dialog and adapters after the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * The four values go into the fragment's argument bundle; callers add to that bundle rather
     * than replace it.
     */
    public static HeathOffersDetailsFragment newInstance(HealthOfferData healthOfferDatas, boolean showDialogs, HealthOffer healthOffers, String imgUrls) {
        HeathOffersDetailsFragment fragment = new HeathOffersDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("health_offer_data", healthOfferDatas);
        bundle.putBoolean("show_dialog", showDialogs);
        // The offer goes in as Serializable and the offer data as Parcelable, so each model must
        // implement the matching interface.
        bundle.putSerializable("health_offer", healthOffers);
        bundle.putString("img_url", imgUrls);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * requireArguments throws IllegalStateException when no bundle was set, so the fragment must
     * be created through newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        healthOfferData = requireArguments().getParcelable("health_offer_data");
        showDialog = requireArguments().getBoolean("show_dialog");
        healthOffer = (HealthOffer) requireArguments().getSerializable("health_offer");
        imgUrl = requireArguments().getString("img_url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.health_offer_details, container, false);
        viewModel = ViewModelProviders.of(getActivity()).get(HealthOfferViewModel.class);
        viewModel.initTestDetailList(getActivity());
        // Must follow the viewModel assignment above, since actionView observes a LiveData from
        // it.
        actionView();
        preferenceManager=new PreferenceManager(getActivity());
        // Must be set before any dialog is shown, because showLalPathDialog binds it to the dialog
        // layout.
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        binding.book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showDialog) {
                    // The booked item is the offer's test id and name, with MH_VC_VENDOR_ID and no
                    // image.
                    PackagesItem packageList=new PackagesItem(Integer.valueOf(healthOfferData.getTest_id()),healthOfferData.getName());
                    packageList.setVendor_id(Constants.MH_VC_VENDOR_ID);
                    showLalPathDialog(packageList);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Runs after onCreateView, so binding and preferenceManager are already set when download is
     * called.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The id is turned into text here and parsed back to an int inside download.
        if (healthOfferData != null)
            download(healthOfferData.getId()+"");

        // keep only one group of the inclusions list expanded at a time
        binding.lvExp.setOnGroupExpandListener(groupPosition -> {
            if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                binding.lvExp.collapseGroup(lastExpandedPosition);
            }
            lastExpandedPosition = groupPosition;

        });

    }

    /**
     * Shows the progress bar, then asks for the package detail of this id at the stored pin code;
     * every callback hides the bar again. Integer.parseInt throws NumberFormatException for a
     * non-numeric id before any request is made.
     */
    public void download(String id) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<PackageDetailModel> call = RetrofitClient.getAPIInterface().getPackageDetailList(Integer.parseInt(id), preferenceManager.getPinCode());
        new RetrofitRequest<PackageDetailModel>(call, new ResponseListener<PackageDetailModel>() {
            @Override
            public void onResponse(PackageDetailModel packageDetail, Headers headers) {
                binding.progressBar.setVisibility(View.GONE);
                Log.d("HeathOffersDetailsFragment ", "packageDetail "+packageDetail);

                // Tests come only from the first Details entry; a missing or empty details list,
                // or a null childs list, gives an empty list and so an empty expandable list.
                List<Child> packageTestList = packageDetail.getDetails() != null && !packageDetail.getDetails().isEmpty() && packageDetail.getDetails().get(0).getChilds() != null
                        ? packageDetail.getDetails().get(0).getChilds() : new ArrayList<Child>();

                //copy the unique group_name in a different list
                List<String> groups = new ArrayList<String>();
                HashMap<String, List<Child>> listHashMap = new HashMap<String, List<Child>>();

                for(int i=0;i<packageTestList.size();i++){
                    groups.add(packageTestList.get(i).getGroup_name());
                }

                // Group order follows the HashSet's iteration, not the order in the response, so
                // groups may appear in a different order from the server's.
                Set<String> uniqueGroups = new HashSet<String>(groups);
                List<String> uniqueList = new ArrayList<String>(uniqueGroups);

                // For each group every test is scanned once, so the work grows with groups times
                // tests; a test joins a group when its group name matches ignoring case.
                for(String groupName : uniqueList){
                    List<Child> subTestList = new ArrayList<Child>();
                    for(Child t : packageTestList){
                        if(groupName.equalsIgnoreCase(t.getGroup_name())){
                            subTestList.add(t);
                        }
                    }
                    listHashMap.put(groupName, subTestList);
                }


                binding.packagerHeaderOne.setText(packageDetail.getName());

                    // The first detail's pay amount wins unless it is missing or is "0" after
                    // trimming; for example " 0 " trims to "0" and falls through to the offer's
                    // discounted price. That second branch sets only the text, so the price keeps
                    // whatever visibility it already had.
                    if (packageDetail.getDetails()!=null && packageDetail.getDetails().size()>0 && packageDetail.getDetails().get(0).getRates() != null &&
                            packageDetail.getDetails().get(0).getRates().getPay_amt() != null && !packageDetail.getDetails().get(0).getRates().getPay_amt().trim().equalsIgnoreCase("0")) {
                        binding.price.setVisibility(View.VISIBLE);
                        binding.price.setText(Utility.convertNumberToCurrency(packageDetail.getDetails().get(0).getRates().getPay_amt()));
                    } else if (healthOfferData.getDiscounted_price() != null && !healthOfferData.getDiscounted_price().isEmpty()) {
                        binding.price.setText(Utility.convertNumberToCurrency(healthOfferData.getDiscounted_price()));
                    }
                else binding.price.setVisibility(View.GONE);


                // The adapter receives group names in uniqueList order and the map from each name
                // to its tests.
                ExpandableListAdapter listAdapter = new ExpandableListAdapter(mContext, uniqueList, listHashMap);
                binding.lvExp.setAdapter(listAdapter);

                if (packageDetail.getDetails() != null && packageDetail.getDetails().size()>0 &&
                        packageDetail.getDetails().get(0).getTestCount() > 0) {
                    binding.txtProfile.setText(packageDetail.getDetails().get(0).getTestCount() + " Tests");
                }
                // The label reads package_inclusions and is shown only when at least one test was
                // found.
                if (packageTestList.size()>0) {
                    binding.txtProfile.setVisibility(View.VISIBLE);
                    binding.txtProfile.setText(getString(R.string.package_inclusions));
                } else {
                    binding.txtProfile.setVisibility(View.GONE);
                }


                // Tapping the inclusions label opens the same address dialog as the book button,
                // but for the package returned by the server.
                binding.txtProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This dialog always uses MH_VC_VENDOR_ID as vendor and carries the offer
                        // image. The book button's item has the same vendor but no image.
                        PackagesItem packagesItem=new PackagesItem(Integer.valueOf(packageDetail.getId()),packageDetail.getName());
                        packagesItem.setImage(imgUrl);
                        packagesItem.setVendor_id(Constants.MH_VC_VENDOR_ID);
                        showLalPathDialog(packagesItem);
                    }
                });

                // Glide loads the image only when a URL was passed in; with no URL the image view
                // keeps its layout content.
                if (imgUrl != null) {
                    Glide.with(binding.getRoot().getContext())
                            .load(Uri.parse(imgUrl))
                            .into(binding.imageView);
                }
            }



            @Override
            public void onError(int responseCode, Errors error) {
                binding.progressBar.setVisibility(View.GONE);
                Log.e("HeathOffersDetailsFragment ", "packageDetail " + error.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Log.e("HeathOffersDetailsFragment ", "packageDetail " +t.getMessage());
            }
        }).enqueue();
    }

    private void actionView() {
        // Observed with the fragment's view as lifecycle owner. A response with null data leaves the
        // earlier prefill values unchanged.
        viewModel.getLastOrderList().observe(getViewLifecycleOwner(), new Observer<LastOrderResponse>() {
            @Override
            public void onChanged(LastOrderResponse lastOrderResponse) {
                if (lastOrderResponse.getData() != null) {
                    populatedAddress1 = lastOrderResponse.getData().getAddress1();
                    populateAddress2 = lastOrderResponse.getData().getAddress2();
                    populateState = lastOrderResponse.getData().getState_name();
                    populateCity = lastOrderResponse.getData().getCity_name();
                    populateLocality = lastOrderResponse.getData().getLocality_name();
                    populatePinCode = String.valueOf(lastOrderResponse.getData().getPin_code());
                    cityidValue = String.valueOf(lastOrderResponse.getData().getCity_id());
                }
            }
        });
    }



    /**
     * Every call builds a new dialog and points the view fields at it. The last-order request is
     * asynchronous, so prefill shows only values already stored when the state list response
     * arrives.
     */
    public void showLalPathDialog(PackagesItem packagesItem) {
        // prefill the address from the last diagnostics order
        getLastOrderAddress();

        // The dialog can't be cancelled by back or an outside tap; it closes through the cancel
        // button or a successful check.
        final Dialog dialog = new Dialog(mContext, R.style.Custom_Dialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // This local binding is the dialog's layout binding and hides the fragment field of the
        // same name for the rest of the method.
        LalpathAddressLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.lalpath_address_layout, null, false);
        dialog.setContentView(binding.getRoot());
        binding.setViewModel(new EditProfileViewModel(user));
        binding.executePendingBindings();
        final TextView titleTV = dialog.findViewById(R.id.titleTV);
        titleTV.setText(R.string.serviceability_check);

        final EditText addressOneET = dialog.findViewById(R.id.addressOne);
        final EditText addressTwo = dialog.findViewById(R.id.addressTwo);
        final EditText state = dialog.findViewById(R.id.state);
        final EditText city = dialog.findViewById(R.id.city);
        final EditText locality = dialog.findViewById(R.id.locality);
        final EditText pinCode = dialog.findViewById(R.id.pin_code_edit);
        final TextView pin_code_til = dialog.findViewById(R.id.pin_code_til);
        final TextView cancel = dialog.findViewById(R.id.cancelButton);
        final TextView IAgreeButton = dialog.findViewById(R.id.iagreeButton);
        // Copied into fields so the agree listener and the network callbacks can reach this
        // dialog's views.
        address1ET = addressOneET;
        address2ET = addressTwo;
        stateET = state;
        cityET = city;
        localityET = locality;
        pinEdit = pinCode;
        pinCodeTV = pin_code_til;

        cancel.setOnClickListener((view) -> dialog.dismiss());
        Log.d("chehhwehwhehwehwhew ", " "+packagesItem.getVendor_id());
        // The stored pin code is prefilled only when it is non-empty and does not start with "0";
        // for example "123456" is filled in, while "0" or "012345" leaves the field empty.
        if (!preferenceManager.getPinCode().isEmpty() && !preferenceManager.getPinCode().startsWith("0"))
            binding.pinCodeEdit.setText(preferenceManager.getPinCode());
        else binding.pinCodeEdit.setFocusable(true);

        IAgreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any earlier pin error before the new check.
                if (pinCodeTV.getVisibility() == View.VISIBLE) {
                    pinCodeTV.setVisibility(View.GONE);
                }
                pinValue = pinEdit.getText().toString();
                address1Value = binding.addressOne.getText().toString();
                address2Value = binding.addressTwo.getText().toString();
                cityValue = binding.city.getText().toString();
                stateValue = binding.state.getText().toString();
                localityValue = binding.locality.getText().toString();
                if (cityidValue == null)
                    cityidValue = Constants.MH_VC_VENDOR_ID + "";
                // City, state and first address line are required. On failure state, city and
                // locality are cleared along with the cached lists and ids, so the user has to
                // pick them again.
                if (cityValue == null || cityValue.isEmpty() || stateValue == null || stateValue.isEmpty() || address1Value == null || address1Value.isEmpty()) {
                    Toast.makeText(getActivity(), "Enter All Mandatory Address fields.", Toast.LENGTH_LONG).show();
                    stateET.getText().clear();
                    cityET.getText().clear();
                    localityET.getText().clear();
                    cityidValue = "";
                    localityValue = "";
                    localityList.clear();
                    cityList.clear();
                } else {
                    // Only length is checked here; getLocationService parses the text with
                    // Integer.parseInt, which throws NumberFormatException for non-digits.
                    if (pinValue == null || pinValue.length() < 6) {
                        Toast.makeText(getActivity(), "Please Enter a Valid Pincode.", Toast.LENGTH_LONG).show();
                        stateET.getText().clear();
                        cityET.getText().clear();
                        localityET.getText().clear();
                        cityidValue = "";
                        localityValue = "";
                        localityList.clear();
                        cityList.clear();
                    } else {
                        // For vendor id 2 a locality is also required; any other vendor goes
                        // straight to the pin check with whatever locality was captured.
                        if (packagesItem !=null && packagesItem.getVendor_id()!=null && packagesItem.getVendor_id().equals(2)) {
                            if (!localityValue.isEmpty())
                                getLocationService(packagesItem, pinValue, cityidValue, localityValue, cityET.getText().toString(), stateET.getText().toString(), address1Value, address2Value, packagesItem.getVendor_id(), dialog);
                            else {
                                Toast.makeText(getActivity(), "Enter All Mandatory Address fields.", Toast.LENGTH_LONG).show();
                                stateET.getText().clear();
                                cityET.getText().clear();
                                localityET.getText().clear();
                                cityidValue = "";
                                localityValue = "";
                                localityList.clear();
                                cityList.clear();
                            }
                        }
                        else
                        getLocationService(packagesItem, pinValue, cityidValue, localityValue, cityET.getText().toString(), stateET.getText().toString(), address1Value, address2Value, packagesItem.getVendor_id(), dialog);
                    }
                }
            }
        });
        // The state list is requested before the dialog is shown; its response fills the dropdowns
        // and prefill afterwards.
        getLalpathStateList(binding.state, binding.city, binding.locality, packagesItem, binding.progressBarDialog, binding.addressOne, binding.addressTwo);
        dialog.show();
    }

    /**
     * Asks whether the pin code is serviced for the vendor. On a true status, vendor 4 just stores
     * the pin and closes the dialog, while every other vendor goes on to getLalpathRateDetails
     * with all the address values. A false status, an error or a failure writes its message to the
     * pin label and leaves the dialog open.
     */
    public void getLocationService(PackagesItem details, String pinCode, String cityIdValue, String localityValue, String cityValue, String stateValue, String address1, String address2, Integer vendor_id, Dialog dialog) {
        Integer valueOf = Integer.parseInt(pinCode);
        Call<ZipCodeResponse> call = RetrofitClient.getAPIInterface().checkPincodeService(valueOf, vendor_id);
        new RetrofitRequest<ZipCodeResponse>(call, new ResponseListener<ZipCodeResponse>() {
            @Override
            public void onResponse(ZipCodeResponse response, Headers headers) {
                if (response.getStatus()) {
                    if (vendor_id != null && vendor_id.equals(4)) {
                        dialog.dismiss();
                        preferenceManager.setPinCode(pinCode);
                        pinCodeTV.setVisibility(View.GONE);
                        pinCodeTV.setText(null);
                    } else {
                        getLalpathRateDetails(details, pinCode, cityIdValue, localityValue, cityValue, stateValue, address1, address2, vendor_id, dialog, healthOffer, healthOfferData);
                    }
                } else {
                    pinCodeTV.setText(response.message);
                    pinCodeTV.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onError(int responseCode, Errors error) {
                pinCodeTV.setVisibility(View.VISIBLE);
                pinCodeTV.setText(error.message);
            }

            @Override
            public void onFailure(Throwable t) {
                pinCodeTV.setVisibility(View.VISIBLE);
                pinCodeTV.setText(t.getMessage());

            }
        }).enqueue();
    }

    /**
     * The healthOffer and healthOfferData parameters hide the fields of the same name;
     * this.healthOfferData is used for the request and the parameters are passed on to the
     * activity.
     */
    public void getLalpathRateDetails(PackagesItem details, String pinCode, String cityIdValue, String localityValue, String cityValue, String stateValue, String address1, String address2, Integer vendor_id, Dialog dialog, HealthOffer healthOffer, HealthOfferData healthOfferData) {
        // Rates are requested for the test id of this fragment's offer and the given city id, always
        // under MH_VC_VENDOR_ID.
        Call<RateDetails> call = RetrofitClient.getAPIInterface().getRateDetails(this.healthOfferData.getTest_id()+"", cityIdValue, Constants.MH_VC_VENDOR_ID);
        new RetrofitRequest<RateDetails>(call, new ResponseListener<RateDetails>() {
            @Override
            public void onResponse(RateDetails response, Headers headers) {
                // Any successful rate response closes the dialog and hands the address, rates,
                // image and offer to the hosting activity.
                dialog.dismiss();
                // Any host other than HomeActivity is cast to SearchActivity, so a different host
                // throws ClassCastException here.
                if (getActivity() instanceof HomeActivity)
                    ((HomeActivity) getActivity()).healthOfferPackageLalPathLabs(details, pinCode, cityIdValue, localityValue, cityValue, stateValue,
                            address1, address2, vendor_id, response, imgUrl, healthOfferData,healthOffer);
                else
                    ((SearchActivity) getActivity()).healthOfferPackageLalPathLabs(details, pinCode, cityIdValue, localityValue, cityValue, stateValue,
                            address1, address2, vendor_id, response, imgUrl, healthOfferData,healthOffer);
                // The pin code is stored only after rates arrive, so later opens of the dialog
                // prefill it.
                preferenceManager.setPinCode(pinCode);
                pinCodeTV.setVisibility(View.GONE);
                pinCodeTV.setText(null);
            }
            @Override
            public void onError(int responseCode, Errors error) {
                // A failure while writing the error to the label is caught and printed, so it
                // can't escape the callback.
                try {
                    pinCodeTV.setVisibility(View.VISIBLE);
                    pinCodeTV.setText(error.message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                pinCodeTV.setVisibility(View.VISIBLE);
                pinCodeTV.setText(t.getMessage());
            }
        }).enqueue();
    }

    /**
     * Writes the same fields as the observer in actionView. A response with null data, an error or
     * a failure leaves the earlier prefill values unchanged.
     */
    public void getLastOrderAddress() {
        Call<LastOrderResponse> call = RetrofitClient.getAPIInterface().getDiagnosticsOrderDetails();
        new RetrofitRequest<LastOrderResponse>(call, new ResponseListener<LastOrderResponse>() {
            @Override
            public void onResponse(LastOrderResponse response, Headers headers) {
                if (response.getData() == null) {
                    return;
                }
                populatedAddress1 = response.getData().getAddress1();
                populateAddress2 = response.getData().getAddress2();
                populateState = response.getData().getState_name();
                populateCity = response.getData().getCity_name();
                populateLocality = response.getData().getLocality_name();
                populatePinCode = String.valueOf(response.getData().getPin_code());
                cityidValue = String.valueOf(response.getData().getCity_id());
            }

            @Override
            public void onError(int responseCode, Errors error) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        }).enqueue();
    }

    /**
     * Each response row pairs a state and state id with a city and city id. State names are
     * de-duplicated and sorted into newList for the state dropdown. Picking a state fills the city
     * dropdown, and picking a city sets cityidValue and requests localities. Errors and failures
     * are ignored, so the dropdowns stay empty.
     */
    public void getLalpathStateList(AutoCompleteTextView state, AutoCompleteTextView city, AutoCompleteTextView locality, PackagesItem details, ProgressBar progressBar, EditText addressOne, EditText addressTwo) {
        Call<StateCityResponse> call = RetrofitClient.getAPIInterface().getLalpathStateCity(Constants.MH_VC_VENDOR_ID);
        new RetrofitRequest<StateCityResponse>(call, new ResponseListener<StateCityResponse>() {
            @Override
            public void onResponse(StateCityResponse response, Headers headers) {
                // Clearing first keeps a second opening of the dialog from stacking states onto
                // the earlier list.
                stateList.clear();
                newList.clear();
                stateId.clear();
                List<StateCityDataItem> data = response.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        String centerState = data.get(i).getCenterState();
                        Integer valueOf = data.get(i).getStateId();
                        stateList.add(centerState);
                        stateId.add(valueOf);
                        newList = removeDuplicates(stateList);
                        // For vendor 4, state and city are prefilled only when the last-order
                        // state appears in the list, and locality is never prefilled. Every other
                        // vendor prefills all five fields as stored.
                        if (details != null && details.getVendor_id() !=null && details.getVendor_id().equals(4)) {
                            if (newList.contains(populateState)){
                                state.setText(populateState);
                                city.setText(populateCity);
                            }
                            else{
                                state.setText("");
                                city.setText("");
                            }

                            addressOne.setText(populatedAddress1);
                            addressTwo.setText(populateAddress2);
                        }
                        else {
                            addressOne.setText(populatedAddress1);
                            addressTwo.setText(populateAddress2);
                            state.setText(populateState);
                            city.setText(populateCity);
                            locality.setText(populateLocality);
                        }
                        duplicateStateId = removeDuplicates(stateId);
                        Collections.sort(newList, String.CASE_INSENSITIVE_ORDER);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(SelviLinApplication.getInstance(), android.R.layout.simple_spinner_dropdown_item, newList);
                        state.setAdapter(adapter);
                        // Tapping the state field opens its dropdown and clears city and locality,
                        // since they belong to the old state.
                        state.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                state.showDropDown();
                                city.getText().clear();
                                locality.getText().clear();
                            }
                        });

                        city.setOnClickListener(view -> {
                            city.showDropDown();
                            locality.getText().clear();
                        });

                        // Picking a state fills cityList with the city of each row whose state
                        // matches the picked text ignoring case, then de-duplicates and sorts it.
                        // For example, rows (A,X), (A,Y), (B,Z) and a pick of "a" give [X, Y].
                        state.setOnItemClickListener((parent, view, position, id) -> {
                            String enteredState = state.getText().toString();
                            cityList.clear();
                            for (StateCityDataItem stateData : data) {
                                for (int j = 0; j < newList.size(); j++) {
                                    if (stateData.getCenterState().equalsIgnoreCase(enteredState)) {
                                        String centerCity = stateData.getCenterCity();
                                        cityList.add(centerCity);
                                        duplicateCityList = removeDuplicates(cityList);
                                        Collections.sort(duplicateCityList, String.CASE_INSENSITIVE_ORDER);
                                        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(SelviLinApplication.getInstance(), android.R.layout.simple_spinner_dropdown_item, duplicateCityList);
                                        city.setAdapter(adapter1);
                                    }
                                }
                            }
                        });

                        // When a last-order city is known, cityidValue is set to the id of the
                        // first row whose city matches it ignoring case.
                        if (populateCity != null) {
                            for (StateCityDataItem stateData : data) {
                                if (stateData.getCenterCity().equalsIgnoreCase(populateCity)) {
                                    cityidValue = String.valueOf(stateData.getCityId());
                                    break;
                                }
                            }
                        }

                        // The city id comes from the entry matching the picked state and city. The
                        // locality request uses the picked state and city names, not the id.
                        city.setOnItemClickListener((parent, view, position, id) -> {
                            String state1 = state.getText().toString();
                            String city1 = city.getText().toString();
                            String cityId = "";
                            for (StateCityDataItem stateData : data) {
                                for (int j = 0; j < cityList.size(); j++) {
                                    if (stateData.getCenterState().equalsIgnoreCase(state1) && stateData.getCenterCity().equalsIgnoreCase(city1)) {
                                        cityId = String.valueOf(stateData.getCityId());
                                        cityidValue = cityId;
                                        break;
                                    }
                                }
                            }
                            // The progress bar stays up until the locality callback hides it.
                            progressBar.setVisibility(View.VISIBLE);
                            getLalpathLocalityList(state1, city1, cityId, details, locality, progressBar);
                        });
                    }
                }
            }

            @Override
            public void onError(int responseCode, Errors error) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        }).enqueue();
    }

    /**
     * Localities are requested by state and city names. cityIdValue is not sent; it is only stored
     * into cityidValue when a locality is picked.
     */
    public void getLalpathLocalityList(String state, String city, String cityIdValue, PackagesItem details, AutoCompleteTextView locality, ProgressBar progressBar) {
        Call<LocalityResponse> call = RetrofitClient.getAPIInterface().getLalpathLocalities(state, city);
        new RetrofitRequest<LocalityResponse>(call, new ResponseListener<LocalityResponse>() {
            @Override
            public void onResponse(LocalityResponse response, Headers headers) {
                List<LocalityData> data = response.getData();
                progressBar.setVisibility(View.GONE);
                // Cleared before refilling, so the dropdown holds only the localities of the
                // latest city.
                localityList.clear();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        String localityName = data.get(i).getLocality_name();
                        localityList.add(localityName);
                        // The list is re-sorted case-insensitively as names are added, so the
                        // dropdown is ordered alphabetically regardless of case.
                        Collections.sort(localityList, String.CASE_INSENSITIVE_ORDER);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(SelviLinApplication.getInstance(), android.R.layout.simple_spinner_dropdown_item, localityList);
                        locality.setThreshold(2); // suggestions start after two typed characters
                        locality.setAdapter(adapter);
                        locality.showDropDown();
                        locality.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                locality.showDropDown();
                            }
                        });

                        // Picking a locality hides the keyboard, moves focus to the pin field, and
                        // records the city id and locality name that the agree button later reads.
                        locality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Utility.hideKeyboardFrom(locality);
                                pinEdit.requestFocus();
                                cityidValue = cityIdValue;
                                localityValue = locality.getText().toString();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int responseCode, Errors error) {
                // Every error response shows the message and hides the progress bar.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), error.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        }).enqueue();
    }


    /**
     * Keeps the first occurrence of each element in original order, comparing with equals through
     * contains, so the work grows with the square of the size. For example [b, a, b] gives [b, a];
     * "A" and "a" are both kept. The input list is left unchanged.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {

        // Create a new ArrayList
        ArrayList<T> newList = new ArrayList<T>();

        // Traverse through the first list
        for (T element : list) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element)) {

                newList.add(element);
            }
        }

        // return the new list
        return newList;
    }

}

/*
 * Lists one category of health offers in a RecyclerView, lets the user tick two of them for
 * comparison, and opens a booking address dialog for a single offer. newInstance packs the offers,
 * hospital, image and category into arguments, and onCreate unpacks them. onCreateView then builds
 * the adapter and view model from those fields, so the arguments must be read before any view
 * exists. The adapter reports back through onItemClick, using -1 and -2 to show or hide the
 * compare bar and any other value as the tapped row. The compare button reads the adapter's
 * selected list and hands the first two offers to HomeActivity.
 */
package com.welleren.vcpatient.healthoffers.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.view.LastServedAddressDialogFragment;
import com.welleren.vcpatient.databinding.HealthOfferListBinding;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.healthoffers.model.HealthOfferBookedHospital;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.healthoffers.view.adapter.AdapterHealthOffers;
import com.welleren.vcpatient.healthoffers.viewModel.HealthOfferViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one category of health offers with a two-item compare bar. Its state arrives in the
 * arguments newInstance puts it in, so each instance keeps its own and a recreated one has it too.
 */
public class HeathOffersListFragment extends BaseFragment implements HealthOfferViewModel.GetList, AdapterHealthOffers.OnItemClickListener {


    private String titleName;
    private Context mContext;
    LinearLayoutManager mLayoutManager;
    private boolean loading = true;

    private HealthOfferListBinding binding;
    Hospital hospital;
    /**
     * When false, tapping Book on a row records the position but opens no dialog.
     */
    boolean showDialog;
    private HealthOfferBookedHospital healthOfferBookedHospital1;
    HealthOffer healthOfferFinal;
    HealthOfferViewModel healthOfferViewModel;
    String image_url;


    /**
     * Null until initRecycleView runs with an attached activity; the compare click checks for this
     * before reading the selection.
     */
    AdapterHealthOffers adapterHealthOffers = null;
    int posFinal;
    /**
     * Offers read back from the arguments in onCreate; onItemClick indexes this list with the
     * adapter's row positions, which works because the adapter is built from this same list.
     */
    ArrayList<HealthOfferData> healthOfferData;
    private EditText address1ET, address2ET, stateET, cityET, localityET;
    String address1Value, address2Value, pinValue, stateValue = "", cityValue, localityValue, cityidValue;
    private TextView pinCodeTV;
    private EditText pinEdit;
    ArrayList<String> newList = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for Glide and the adapter, both created in onCreateView.
        mContext = context;
    }


    /**
     * Stores its arguments in the fragment's arguments Bundle; callers add to that Bundle rather
     * than replace it. packagesItem must be non-null because its size is read in the loop below.
     */
    public static HeathOffersListFragment newInstance(ArrayList<HealthOfferData> packagesItem, boolean showDialogs, Hospital hospitals
            , String healthOfferImage, HealthOfferBookedHospital healthOfferBookedHospitals, HealthOffer healthOffer1, String categoryName) {
        HeathOffersListFragment fragment = new HeathOffersListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("health_offer_data", packagesItem);
        // As JSON: the hospital kept in preferences may lack fields its parcel needs.
        bundle.putString("hospital", new Gson().toJson(hospitals));
        bundle.putSerializable("health_offer", healthOffer1);
        bundle.putBoolean("show_dialog", showDialogs);
        bundle.putString("image_url", healthOfferImage);
        bundle.putSerializable("health_offer_booked_hospital", healthOfferBookedHospitals);
        // Clears every checked flag so no offer starts ticked; the adapter draws its checkboxes
        // from this flag and starts with an empty selection.
        for (int i = 0; i < packagesItem.size(); i++) {
            packagesItem.get(i).setChecked(false);
        }
        bundle.putString("title_name", categoryName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        healthOfferData = requireArguments().getParcelableArrayList("health_offer_data");
        // Rebuilds the hospital from the JSON written in newInstance, giving a new object rather
        // than the caller's instance.
        hospital = new Gson().fromJson(requireArguments().getString("hospital"), Hospital.class);
        healthOfferFinal = (HealthOffer) requireArguments().getSerializable("health_offer");
        showDialog = requireArguments().getBoolean("show_dialog");
        image_url = requireArguments().getString("image_url");
        healthOfferBookedHospital1 = (HealthOfferBookedHospital) requireArguments().getSerializable("health_offer_booked_hospital");
        titleName = requireArguments().getString("title_name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.health_offer_list, container, false);

        // A new view model is made each time the view is inflated and is bound to the layout, so
        // the observer in actionView is attached to this instance.
        healthOfferViewModel = new HealthOfferViewModel();
        binding.setViewModel(healthOfferViewModel);

        Glide.with(mContext).load(Uri.parse(image_url)).into(binding.imageView);
        healthOfferViewModel.initTestDetailList(getActivity());
        // Must run after onCreate has read the fields: the adapter takes the offers, booked
        // hospital, offer and image URL from them.
        initRecycleView(healthOfferData);
        actionView();

        // Initial state: list shown, spinner hidden, and compare bar hidden until the adapter
        // reports two ticked offers through onItemClick(-1).
        binding.rvHealthOffers.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.compareLay.setVisibility(View.GONE);
        // Passes this fragment as the GetList callback; its getItem then refreshes the adapter.
        healthOfferViewModel.initHealth(getActivity(), healthOfferFinal, this);

        if (titleName != null) {
            // For example, a title of home_care is shown as home care.
            binding.covidHomecare.setText(replaceUnderScoreWithSpace(titleName));
        }


        return binding.getRoot();
    }

    private void actionView() {
        // The observer is tied to the fragment view's lifecycle. Only the
        // city id of the last order is kept, and cityidValue stays null when the response has no
        // data.
        healthOfferViewModel.getLastOrderList(). observe(getViewLifecycleOwner(), new Observer<LastOrderResponse>() {
            @Override
            public void onChanged(LastOrderResponse lastOrderResponse) {
                if (lastOrderResponse.getData() != null) {
                    cityidValue = String.valueOf(lastOrderResponse.getData().getCity_id());
                }
            }
        });
    }

    private String replaceUnderScoreWithSpace(String listTitle) {
        return listTitle.replace("_", " ");
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getBoolean("is_search_bar_present");
        }
        // Set here because binding is created in onCreateView, which runs before
        // onActivityCreated.
        binding.compare.setOnClickListener(view -> {
            // A null adapter or an empty selection ends in the same toast as a one-item selection.
            if (adapterHealthOffers != null && adapterHealthOffers.getSalectedList() != null && adapterHealthOffers.getSalectedList().size() > 0) {
                List<HealthOfferData> salectedList = adapterHealthOffers.getSalectedList();
                // The adapter refuses a third tick, so a list of size two reaches this branch, and
                // indexes 0 and 1 are the pair compared.
                if (salectedList.size() >= 2) {

                    // Compare items are built from each offer's id and name, while the Book path
                    // in onItemClick uses test_id instead.
                    PackagesItem item = new PackagesItem(Integer.valueOf(salectedList.get(0).getId()), salectedList.get(0).getName());
                    PackagesItem item1 = new PackagesItem(Integer.valueOf(salectedList.get(1).getId()), salectedList.get(1).getName());

                    openPackageCompair(String.valueOf(salectedList.get(0).getId())
                            , String.valueOf(salectedList.get(1).getId()), item, item1, hospital);
                } else {
                    Toast.makeText(getActivity(), "Please select 2 packages to compare", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getActivity(), "Please select 2 packages to compare", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Requires the host activity to be a HomeActivity, because getActivity() is cast to it. The
     * fixed false and true flags are passed along with the pair, this fragment's offer and its
     * image URL.
     */
    public void openPackageCompair
            (String urione, String uriTwo, PackagesItem packagesItemOne, PackagesItem packagesItemTwo, Hospital hospitall) {
        ((HomeActivity) getActivity()).showPackageCompareHealthFragments(urione, uriTwo, false
                , packagesItemOne, packagesItemTwo, true, healthOfferFinal, image_url, hospitall);
    }


    private void initRecycleView(ArrayList<HealthOfferData> healthOffer) {
        // Without an activity no adapter is created, and adapterHealthOffers stays null.
        if (getActivity() != null) {
            mLayoutManager = new LinearLayoutManager(getActivity());

            adapterHealthOffers = new AdapterHealthOffers(mContext, healthOffer, this,
                    healthOfferBookedHospital1, healthOfferFinal, image_url);
            binding.rvHealthOffers.setAdapter(adapterHealthOffers);
            binding.rvHealthOffers.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    public void getItem(List<TestItem> testItems) {

        adapterHealthOffers.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int pos) {
        // Sentinels from the adapter: -1 means two offers are ticked and -2 means fewer. For
        // example, unticking one of two sends -2 and hides the bar.
        if (pos == -1) {
            binding.compareLay.setVisibility(View.VISIBLE);
        } else if (pos == -2) {
            binding.compareLay.setVisibility(View.GONE);
        } else {
            posFinal = pos;
            // Any other value is a row position that indexes healthOfferData, the list the adapter
            // was built from.
            if (showDialog) {
                PackagesItem item = new PackagesItem(Integer.valueOf(healthOfferData.get(pos).getTest_id()),
                        healthOfferData.get(pos).getName());
                item.setImage(image_url);
                item.setVendor_id(Constants.MH_VC_VENDOR_ID);
                // Shown through the parent fragment manager with an empty tag; the dialog receives
                // both the built item and the raw offer.
                LastServedAddressDialogFragment.newInstance(item, healthOfferData.get(pos)).show(getParentFragmentManager(), "");
            }
        }


    }
}

/*
 * Shows the lab-test cart for the pin code stored in preferences and lets the user remove tests,
 * change the hospital and go on to booking. onCreateView wires the buttons and the adapter, gets a
 * LabTestViewModel scoped to this fragment and shows the stored hospital; onViewCreated then
 * attaches two observers and starts the first fetch. A cart result is sorted so the partner with
 * the most available tests comes first, and only that partner's tests and total are shown. A
 * delete click goes through the view model, and a successful delete both removes the row and
 * fetches the cart again. Confirming reads the latest cart value and passes the partner list to
 * HomeActivity when the first partner's total is above zero.
 */
package com.welleren.vcpatient.diagnostics.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.book_test.view_model.LabTestViewModel;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentDiagnosticsCartBinding;
import com.welleren.vcpatient.diagnostics.model.CartPartner;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.view.adapter.DiagnosticsCartAdapter;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiagnosticsCartFragment extends BaseFragment implements
        View.OnClickListener,
        OnItemClickListener<CartTest>,
        HospitalSelectionListener {
    private FragmentDiagnosticsCartBinding binding;
    private LabTestViewModel diagnosticsCartViewModel;
    private DiagnosticsCartAdapter diagnosticsCartAdapter;
    private Hospital selectedHospital;
    private PreferenceManager preferenceManager;

    /**
     * Builds the fragment with the toolbar title stored under tool_bar_title in its arguments.
     */
    public static DiagnosticsCartFragment newInstance(String itemTitle,
                                                      boolean isFromRadiologist,
                                                      String patientID, boolean isFromCalendar) {

        DiagnosticsCartFragment fragment = new DiagnosticsCartFragment();
        Bundle args = new Bundle();
        args.putString("tool_bar_title", itemTitle);
        fragment.setArguments(args);
        return fragment;
    }

    public static DiagnosticsCartFragment newInstance(String itemTitle,
                                                      boolean isFromRadiologist,
                                                      String patientID,
                                                      JsonObject bookJson,
                                                      CreateOrderResponse createOrderResponses,
                                                      User selectedUserDetails,
                                                      String priscriptionUrl,
                                                      String currentAppointmentDate,
                                                      DiagnoiseAppointment appointmentDetails,
                                                      boolean isFromCalendar) {
        DiagnosticsCartFragment fragment = new DiagnosticsCartFragment();
        Bundle args = new Bundle();
        args.putString("tool_bar_title", itemTitle);
        fragment.setArguments(args);
        return fragment;
    }

    public static DiagnosticsCartFragment newInstance(String itemTitle,
                                                      boolean isFromRadiologist,
                                                      String patientID,
                                                      JsonObject bookJson,
                                                      CreateOrderResponse createOrderResponses,
                                                      User selectedUserDetails,
                                                      String currentAppointmentDate,
                                                      String appointmentLogoUrl,
                                                      boolean isFromCalendar) {
        DiagnosticsCartFragment fragment = new DiagnosticsCartFragment();
        Bundle args = new Bundle();
        args.putString("tool_bar_title", itemTitle);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is inflated first because initialization and setHospitalSection both reach
        // the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagnostics_cart,
                container, false);

        // Must run before the observers in onViewCreated, since their success branches call into
        // diagnosticsCartAdapter.
        initialization();
        // Scoped to this fragment, so the same view model survives configuration changes and is
        // separate from the one a TestListDialogFragment creates for itself.
        diagnosticsCartViewModel = new ViewModelProvider(this).get(LabTestViewModel.class);
        preferenceManager = new PreferenceManager(requireActivity());
        // The hospital is read from the prefs object inherited from the base fragment, and it must
        // be set before setHospitalSection shows its name.
        selectedHospital = prefs.getHospital();
        setHospitalSection();
        return binding.getRoot();
    }

    /**
     * On After view has been created
     *
     * @param view               parent view
     * @param savedInstanceState optional saved instance
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers are tied to the view lifecycle, so they stop at onDestroyView and are
        // attached afresh for a new view instead of piling up.
        observeCartData();
        observeTestDelete();
        // Starts the load that drives the cart observer through LOADING and then SUCCESS or ERROR.
        diagnosticsCartViewModel.fetchCartData(preferenceManager.getPinCode(), null, null);
    }

    /**
     * Observe Cart Data
     */
    private void observeCartData() {
        diagnosticsCartViewModel.getCartPartnersLiveData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    List<CartPartner> partners = result.getData();
                    // A SUCCESS with a null or empty list only hides the progress bar and leaves
                    // the other views as they were.
                    if (partners != null && partners.size() > 0) {
                        // Sorts the returned list in place, in descending order of available test
                        // count. For example, counts 2, 5, 3 become 5, 3, 2, and the partner with
                        // 5 is the one shown.
                        Collections.sort(partners, (cart1, cart2) ->
                                cart2.getAvailableTestCount() - cart1.getAvailableTestCount());
                        CartPartner cartPartner = partners.get(0);
                        binding.cartRecyclerView.setVisibility(View.VISIBLE);
                        binding.divider.setVisibility(View.VISIBLE);
                        binding.cartTotalContainer.setVisibility(View.VISIBLE);
                        binding.actionBtnContainer.setVisibility(View.VISIBLE);
                        binding.cartConfirmBtn.setEnabled(true);
                        binding.emptyCartView.setVisibility(View.GONE);
                        diagnosticsCartAdapter.setCartList(cartPartner.getCartTestsList());
                        // A null total shows INR 0; any other value is formatted by
                        // Utility.convertNumberToCurrency.
                        binding.totalAmount.setText(cartPartner.getTestPriceTotal() == null
                                ? "INR " + "0"
                                : Utility.convertNumberToCurrency(cartPartner.getTestPriceTotal()));
                    }
                    break;
                case ERROR:
                    showCartError();
                    break;
            }
        });
    }

    /**
     * Show data fetch error msg
     */
    private void showCartError() {
        // Besides the toast, the list is hidden, the empty view shows the error text, and the
        // confirm button stays disabled until a later successful load enables it again.
        binding.progressBar.setVisibility(View.GONE);
        binding.cartRecyclerView.setVisibility(View.GONE);
        binding.emptyCartView.setVisibility(View.VISIBLE);
        binding.cartConfirmBtn.setEnabled(false);
        binding.emptyCartView.setText("Something went wrong");
        Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Data Refresh after test deleted
     */
    private void observeTestDelete() {
        diagnosticsCartViewModel.getCartItemDeleteLiveData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    // The result data is used as the row position to remove from the adapter.
                    int position = result.getData();
                    // The row is removed at once, before the refetch below replaces the whole
                    // list.
                    diagnosticsCartAdapter.deleteTest(position);
                    // The cart is fetched again, so the total and the confirm step count only the tests left.
                    diagnosticsCartViewModel.fetchCartData(preferenceManager.getPinCode(), null, null);
                    break;
                case ERROR:
                    // On failure the row stays and no refetch is made.
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Initialization of data variables and other common section
     */
    private void initialization() {
        // Both buttons route to onClick, which tells them apart by view id.
        binding.cartConfirmBtn.setOnClickListener(this);
        binding.cartMoreTestBtn.setOnClickListener(this);
        // Starts empty; rows appear once the first successful cart result calls setCartList.
        diagnosticsCartAdapter = new DiagnosticsCartAdapter(new ArrayList<>(),
                this, requireActivity());
        binding.cartRecyclerView.setAdapter(diagnosticsCartAdapter);
    }

    /**
     * Deletes the clicked test from the cart
     *
     * @param cartTest the cart test item
     * @param view     actual clicked view
     * @param position test item position
     */
    @Override
    public void onItemClick(CartTest cartTest, View view, int position) {
        // The position is passed along with the delete so that the success branch of
        // observeTestDelete knows which row to drop.
        diagnosticsCartViewModel.deleteTestFromTheCart(cartTest, position);
    }

    @Override
    public void onClick(View view) {
        // Any view other than the two cart buttons raises IllegalArgumentException, so a new
        // clickable view needs its own case here.
        switch (view.getId()) {
            case R.id.cartConfirmBtn:
                handleCartConfirmBtnClick();
                break;

            case R.id.cartMoreTestBtn:
                // Goes back to the previous screen, where more tests can be added.
                requireActivity().onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("View is not declared for clicking");
        }
    }


    /**
     * Shows the selected hospital and opens the hospital selection dialog on click
     */
    private void setHospitalSection() {
        setHospitalName(selectedHospital);
        // The hospital name, the selection icon and their container all open the same dialog.
        binding.incHospitalSelectionLayout.tvSelectedHospital.setOnClickListener(view -> {
            loadHospitalSelectionDialog();
        });
        binding.incHospitalSelectionLayout.ivSelection.setOnClickListener(view -> {
            loadHospitalSelectionDialog();
        });
        binding.incHospitalSelectionLayout.hospitalContainer.setOnClickListener(view -> {
            loadHospitalSelectionDialog();
        });
    }

    @Override
    public void loadHospitalSelectionDialog() {
        // The base-class behaviour runs first; the dialog is then shown with this fragment as its
        // listener and tagged with its class name.
        super.loadHospitalSelectionDialog();
        HospitalSelectionDialogFragment
                .getInstance(this, 0)
                .show(requireActivity().getSupportFragmentManager(),
                        HospitalSelectionDialogFragment.class.getName());
    }

    private void setHospitalName(Hospital hospital) {
        binding.incHospitalSelectionLayout.tvSelectedHospital.setImageSpannableText(hospital);
    }

    @Override
    public void onHospitalSelected(Hospital hospital) {
        // Shows the new hospital and stores its description as the lab type in preferences.
        setHospitalName(hospital);
        preferenceManager.setLabType(hospital.getDescription());
    }


    @Override
    public void onMapSelected(Hospital hospital) {
        // Opens directions to the chosen hospital through Utility.
        Utility.openHospitalDirections(requireActivity(), hospital);
    }

    /**
     * Move to the calendar view of an appointment
     */
    private void handleCartConfirmBtnClick() {
        // Reads the last value posted to the cart LiveData rather than fetching again, so it
        // reflects the most recent load, sorted as in observeCartData.
        Result<List<CartPartner>> result = diagnosticsCartViewModel.getCartPartnersLiveData().getValue();
        assert result != null;
        List<CartPartner> partnerList = result.getData();
        assert partnerList != null;
        // An empty partner list shows a prompt instead of moving on.
        if (partnerList.isEmpty()) {
            Toast.makeText(requireActivity(), "Please add the test for booking", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first partner's total is checked, which is the total shown on screen.
            String totalPrice = partnerList.get(0).getTestPriceTotal();
            if (totalPrice == null) {
                Toast.makeText(requireActivity(), "Price must be greater than 0", Toast.LENGTH_SHORT).show();
            } else {
                // The total is parsed as a whole number. For example, "450" passes and leads to
                // the calendar, while "0" or a negative value gets the same toast as a missing
                // total.
                int total = Integer.parseInt(totalPrice);
                if (total <= 0)
                    Toast.makeText(requireActivity(), "Price must be greater than 0", Toast.LENGTH_SHORT).show();
                else {
                    ((HomeActivity) requireActivity()).moveToDiagnosticsTestsCalendarFragment(true, partnerList, "", "", "", "", "", 0);
                }
            }
        }
    }
}

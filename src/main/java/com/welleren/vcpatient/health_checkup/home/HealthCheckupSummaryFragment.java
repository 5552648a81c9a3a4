/*
 * Shows the booking summary for a health checkup order and lets the user pay now, pay later, apply
 * a coupon, use wallet balance or remove tests. onCreate reads the inputs back from the arguments,
 * onCreateView inflates the layout, and onActivityCreated fills the summary, wires the buttons and
 * works out how much of the wallet is applied at the start. Pay-later and add-order requests go
 * through the activity-scoped PaymentDescriptionViewModel, which receives this fragment as its
 * listener. After a deleted test, a new order is first created with Retrofit. The wallet checkbox
 * listener, onDeletePressed and updateTotal share the amount fields, and isItemDeleted picks
 * whether totals come from the original order or from the recomputed test list.
 */
package com.welleren.vcpatient.health_checkup.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentPaymentHealthBinding;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.view.adapter.AdapterPackageDescription;
import com.welleren.vcpatient.diagnostics.viewmodel.PaymentDescriptionViewModel;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.preventive.model.CheckupItem;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Summary and payment screen for a health checkup booking. Its inputs arrive in the arguments
 * newInstance puts them in, so each instance keeps its own and a recreated one has them too.
 */
public class HealthCheckupSummaryFragment extends BaseFragment implements View.OnClickListener, PaymentDescriptionViewModel.BookListener, PaymentDescriptionViewModel.PayLaterListner, SessionObserver, DependentListFragment.OnDependentChangeListener, PaymentDescriptionViewModel.AddOrderListener, AdapterPackageDescription.PackageTestDeleteListener, PaymentDescriptionViewModel.AddOrderPayLaterListener {

    private static String  diagnosisLogo;
    private Context context;
    /**
     * Sent with the coupon code to the employee-coupon check.
     */
    private String bookingID;
    private final Gson gson = new Gson();
    private DiagnoiseAppointment diagnoiseAppointment;
    /**
     * Public, and it gates callCouponAPI, which does nothing while this is true; the coupon delete
     * click sets it back to false.
     */
    public boolean isCouponApplied = false;
    /**
     * Static, so one value is shared by every instance of this fragment; the pay-now click takes
     * packageName from its name when both are non-null.
     */
    private static HealthOfferData healthOfferData;
    private Boolean is_Covid;
    private Integer vendor_id;
    static Integer pinCode;
    private boolean is_PaymentScreen;
    private FragmentPaymentHealthBinding binding;
    private String test_name;
    private String packageName;
    private boolean isOrderScreen;

    private String selected_date;
    private User selectedUser;
    private PaymentDescriptionViewModel viewModel;
    static Integer patientId;
    /**
     * The request params of the order, parsed back from JSON in onCreate; the pay-later paths read
     * their fields from it or send it unchanged.
     */
    private JsonObject requestObject;
    /**
     * Parsed from the arguments in onCreate and replaced by the response of the order created
     * after a test is deleted.
     */
    private CreateOrderResponse postOrderResponse;

    /**
     * With the wallet box checked this holds the wallet portion, which is the lesser of wallet and
     * price; with it unchecked it holds the full price. It is the amount passed to onPayFragment.
     */
    private int totalCalculatedAmount;
    private String employeeId = "";
    /**
     * The order price before wallet: the final amount on the payment screen, otherwise
     * addOrdertotal, which starts at 0.
     */
    private double totalPriceAmount;
    private double totalWalletAmount;
    /**
     * Starts at 0, so other vendors first show a zero phlebotomist row; updateTotal sets it to 150
     * when a recomputed total is under 500.
     */
    private Integer phleboPrice = 0;
    /**
     * Mirrors the wallet checkbox and is written by its change listener; it starts true, matching
     * checkWalletInitially ticking the box.
     */
    private boolean isWalletChecked = true;
    /**
     * Set by onDeletePressed and not reset anywhere in this class. From then on, the checkbox
     * listener and callPaylaterApi work from the recomputed list instead of the original order.
     */
    private boolean isItemDeleted;

    Integer addOrdertotal  = 0;
    static PackagesItem packagesItem;
    private CheckupItem checkupItem;
    private AdapterPackageDescription adapterPackageDescription;
    List<TestDetailsItem> testDetailsItemList = new ArrayList<>();
    /**
     * Integer total of the remaining tests after a delete, including the 150 phlebotomist charge
     * when the sum is under 500.
     */
    private int totalAmountCalAferDelete;

    /**
     * Every input goes into the arguments bundle and survives fragment recreation: the order
     * response and the request params as JSON.
     */
    public static Fragment newInstance(String bookingId,
                                       CreateOrderResponse postOrderResponse1,
                                       String test_name, String selectedDate,
                                       User selectedUser, Boolean isCovid,
                                       Integer vendorID, JsonObject params,
                                       boolean paymentScreen, boolean isOrder, Integer patientID, CheckupItem item) {

        HealthCheckupSummaryFragment fragment = new HealthCheckupSummaryFragment();
        Bundle args = new Bundle();
        args.putString("booking_id",bookingId);
        // The order response and the params travel as JSON strings, and onCreate parses them back
        // with the same Gson.
        args.putString("order_response", fragment.gson.toJson(postOrderResponse1));
        args.putString("test_name", test_name);
        args.putString("selected_date", selectedDate);
        args.putParcelable("selected_user", selectedUser);
        args.putSerializable("is_covid", isCovid);
        args.putSerializable("vendor_id", vendorID);
        args.putBoolean("payment_screen", paymentScreen);
        args.putString("params", fragment.gson.toJson(params));
        args.putBoolean("is_order", isOrder);
        args.putParcelable("checkup_item", item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as above, but also sets diagnoiseAppointment, the booking being paid for (as JSON: its
     * parcel leaves out the payment status). onActivityCreated reads its payment status whenever
     * paymentScreen is false, so that case needs this overload.
     */
    public static Fragment newInstance(String bookingId,
                                       CreateOrderResponse postOrderResponse1,
                                       String test_name, String selectedDate,
                                       User selectedUser, Boolean isCovid,
                                       Integer vendorID, JsonObject params,
                                       boolean paymentScreen, DiagnoiseAppointment appointment, boolean isOrder, Integer patientID, CheckupItem item) {
        Fragment fragment = newInstance(bookingId, postOrderResponse1, test_name, selectedDate, selectedUser, isCovid, vendorID, params, paymentScreen, isOrder, patientID, item);
        // Added after the base overload has set the arguments, so requireArguments cannot fail
        // here.
        fragment.requireArguments().putString("appointment", new Gson().toJson(appointment));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every input stays null, and onActivityCreated would then fail on
        // vendor_id and selectedUser.
        if (getArguments() != null) {
            bookingID = getArguments().getString("booking_id");
            postOrderResponse = gson.fromJson(getArguments().getString("order_response"), CreateOrderResponse.class);
            test_name = getArguments().getString("test_name");
            selected_date = getArguments().getString("selected_date");
            selectedUser = getArguments().getParcelable("selected_user");
            is_Covid = (Boolean) getArguments().getSerializable("is_covid");
            vendor_id = (Integer) getArguments().getSerializable("vendor_id");
            is_PaymentScreen = getArguments().getBoolean("payment_screen");
            requestObject = gson.fromJson(getArguments().getString("params"), JsonObject.class);
            isOrderScreen = getArguments().getBoolean("is_order");
            checkupItem = getArguments().getParcelable("checkup_item");
            // With the first overload there is no "appointment" key, getString gives null and Gson
            // returns null, so diagnoiseAppointment stays null.
            diagnoiseAppointment = gson.fromJson(getArguments().getString("appointment"), DiagnoiseAppointment.class);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_health, container, false);
        // Needs binding.policy, so it must run after the inflate above.
        setTermsAndConditionsLinks();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts and dialogs raised from network callbacks.
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.progressbar.setVisibility(View.GONE);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity and outlives this fragment's view.
        viewModel=new ViewModelProvider(getActivity()).get(PaymentDescriptionViewModel.class);
        String hospitalId = String.valueOf(prefs.getHospital().getId());
        viewModel.setHospitalId(hospitalId);
        binding.bookingSummaryLl.paymentScreenForTv.setText(context.getString(R.string.health_checkups));

        // vendor_id is unboxed here, so it must be non-null. checkupItem must be non-null as well,
        // since both branches read its title.
        if (vendor_id == 4){
            binding.title.setText(checkupItem.getTitle());
            binding.tvSelectedDateTime.setText(checkupItem.getTime());
            binding.llPatientDetails.setVisibility(View.VISIBLE);
        }else {
            // Any vendor other than 4 shows the phlebotomist row, the date chosen by the user and
            // the user's mobile number; vendor 4 takes the time from the checkup item.
            binding.packagePhleboAmountLlc.setVisibility(View.VISIBLE);
            binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(phleboPrice)));
            binding.title.setText(checkupItem.getTitle());
            binding.tvSelectedDateTime.setText(selected_date);
            binding.mobileNo.setText(selectedUser.getMobileNo());
            binding.llPatientDetails.setVisibility(View.VISIBLE);
        }

        if (isOrderScreen){
            binding.llCouponCode.setVisibility(View.GONE);
        }

        binding.couponPackageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.employeeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (selectedUser.getFirstName() != null){
            binding.nameTV.setText(selectedUser.getFirstName());
        }else {
            binding.nameTV.setText(null);
        }

        // When the order has test details, the first test's name replaces the checkup title. A
        // null response or an empty list throws, and the catch keeps the title set above.
        try {
            if (postOrderResponse.getTestDetails().get(0).getName() != null){
                binding.title.setText(postOrderResponse.getTestDetails().get(0).getName());
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Without a selected date, pay now gets no click listener, so tapping it does nothing.
        if (selected_date!=null) {
            binding.payNow.setOnClickListener(this);
        }
        binding.payLaterbtn.setOnClickListener(this);
        binding.applyCouponPackage.setOnClickListener(this);
        binding.ivDeleteCoupon.setOnClickListener(this);
        binding.payLaterbtn.setVisibility(View.GONE);
        binding.employeeCode.setVisibility(View.GONE);

        // On the payment screen pay later stays hidden. Otherwise the appointment's payment status
        // picks which button shows: "pay on arrival", in any letter case, shows pay later and
        // hides pay now.
        if (is_PaymentScreen){
            if (vendor_id == 2 || vendor_id == 3){
                binding.payLaterbtn.setVisibility(View.GONE);
            }

        }else {
            if (diagnoiseAppointment.getPayment_status().equalsIgnoreCase("pay on arrival")){
                binding.payLaterbtn.setVisibility(View.VISIBLE);
                binding.payNow.setVisibility(View.GONE);
            }else {
                binding.payLaterbtn.setVisibility(View.GONE);
                binding.payNow.setVisibility(View.VISIBLE);
            }
        }

        viewModel.setUser(selectedUser);

        // The view is the lifecycle owner, so this observer goes with the view.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> binding.progressbar.setVisibility(loading ? View.VISIBLE : View.GONE));

        if(postOrderResponse!=null) {
            // Passes this fragment as the delete listener, so removing a test from the list calls
            // onDeletePressed.
            adapterPackageDescription = new AdapterPackageDescription(postOrderResponse.getTestDetails(), HealthCheckupSummaryFragment.this, vendor_id);
            binding.rvPatientName.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvPatientName.setAdapter(adapterPackageDescription);

            // An exact zero wallet amount hides the wallet row and its divider.
            if (postOrderResponse.getWalletAmount() == 0){
                binding.walletLay.setVisibility(View.GONE);
                binding.walletView.setVisibility(View.GONE);
            }else {
                binding.walletAmount.setText(Utility.showNumberwithComma(String.valueOf(postOrderResponse.getWalletAmount())));
                binding.walletLay.setVisibility(View.VISIBLE);
                binding.walletView.setVisibility(View.VISIBLE);
            }

        }

        // If postOrderResponse is null or the final amount does not parse, the catch leaves both
        // amounts at 0.0.
        try {
            totalWalletAmount = postOrderResponse.getWalletAmount();
            if (is_PaymentScreen){
                totalPriceAmount = Double.parseDouble(postOrderResponse.getFinalAmount());
            }else {
                totalPriceAmount = Double.parseDouble(String.valueOf(addOrdertotal));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Runs before the checkbox listener below is registered, so ticking the box there does not
        // fire it.
        checkWalletInitially();

        binding.walletCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The employee code is read again on each toggle, so the value captured is whatever
            // the field holds at that moment.
            employeeId = Objects.requireNonNull(binding.employeeCode.getText()).toString();

            // After a delete, the split uses the recomputed integer total. For example, a total of
            // 500 and wallet 300 give totalCalculatedAmount 300 and show 200, while wallet 600
            // gives 500 and shows 0.
            if (isItemDeleted){

                if (isChecked){
                    isWalletChecked = true;
                    Log.d("checkFortotalwlllas ", " 0 "+totalPriceAmount+" "+totalAmountCalAferDelete);
                    if (totalWalletAmount>=totalAmountCalAferDelete){
                        totalCalculatedAmount = totalAmountCalAferDelete;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
                    }else{
                        totalCalculatedAmount = (int) totalWalletAmount;
                        double totalamt =  totalAmountCalAferDelete - totalWalletAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) totalamt)));
                    }
                }else {
                    isWalletChecked = false;
                    totalCalculatedAmount = totalAmountCalAferDelete;
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalCalculatedAmount)));

                }
            }else {
                // Same split on the original price. For example, price 800.0 and wallet 300.0 give
                // totalCalculatedAmount 300 and show 500, and unchecking gives 800.
                if (isChecked){
                    isWalletChecked = true;
                    if (totalWalletAmount>=totalPriceAmount){
                        totalCalculatedAmount = (int) totalPriceAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
                    }else{
                        totalCalculatedAmount = (int) totalWalletAmount;
                        double totalcalamt =  totalPriceAmount - totalWalletAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) totalcalamt)));
                    }
                }else {
                    isWalletChecked = false;
                    totalCalculatedAmount = (int) totalPriceAmount;
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalCalculatedAmount)));
                }
            }
        });

    }

    private void setTermsAndConditionsLinks() {
        // Only the phrase "Terms and Conditions" inside the policy text becomes clickable.
        String[] ss = {"Terms and Conditions"};
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the terms link from resources through Utility.openWithChrome.
                Utility.openWithChrome(getActivity(), getString(R.string.term_and_condition_link));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the tab text colour, bold and without an underline.
                ds.setColor(getResources().getColor(R.color.tab_text_color));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };
        Utility.makeLinksWithoutUnderLine(binding.policy, ss, new ClickableSpan[]{termsSpan});
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pay_now){

                // The policy checkbox must be ticked before payment; otherwise the loader is
                // stopped and a toast is shown.
                if (!binding.policy.isChecked()) {
                    viewModel.setLoading(false);
                    Toast.makeText(getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                } else {
                    if (healthOfferData != null) {
                        if (healthOfferData.getName() != null){
                            packageName = healthOfferData.getName();
                        }
                    }

                    // A host that is not HomeActivity is cast to SearchActivity. Both receive the
                    // order's action URI, the covid flag, totalCalculatedAmount and packageName.
                    if(getActivity() instanceof HomeActivity){
                        ((HomeActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(),is_Covid,totalCalculatedAmount,packageName);
                    }else{
                        ((SearchActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(),is_Covid,totalCalculatedAmount,packageName);
                    }
                }


        } else if (view.getId() == R.id.apply_coupon_package){

            String couponCode = Objects.requireNonNull(binding.couponPackageEt.getText()).toString();
            // An empty field only shows a toast. Otherwise the apply button is disabled until a
            // coupon check path enables it again.
            if (TextUtils.isEmpty(couponCode)){
                Toast.makeText(context, "Coupon code required", Toast.LENGTH_SHORT).show();
            }else {
                binding.applyCouponPackage.setEnabled(false);
                Utility.hideKeyboardFrom(binding.getRoot());
                callCouponAPI(couponCode);
            }

        }else if (view.getId() == R.id.ivDeleteCoupon){

            binding.ivDeleteCoupon.setEnabled(false);
            // The code is read before the field is cleared, so the cleared text is not what gets
            // passed on.
            String couponCode = Objects.requireNonNull(binding.couponPackageEt.getText()).toString();
            isCouponApplied = false;
            binding.couponPackageEt.setText("");
            Utility.hideKeyboardFrom(binding.getRoot());
            callCouponAPI(couponCode);

        }else if (view.getId()==R.id.pay_laterbtn){

           // With the wallet ticked, a confirmation dialog comes first and its OK button calls the
           // pay-later API. With the wallet unticked, the API is called at once.
           if (isWalletChecked){
               showPayHospitalMsg("Your booking with <b>" + binding.title.getText().toString() + "</b> for <b>" + selected_date + "</b> is confirmed. " +
                       "You may pay during sample collection or Pay from MyBookings screen to earn/redeem points in your Zentora wallet.");
           }else {
               callPaylaterApi();
           }

        }else if (view.getId()==R.id.addTests){

            // Offers the user's dependants; the one picked comes back through onDependentChanged,
            // which replaces selectedUser.
            DependentListFragment dependentListFragment = (DependentListFragment) DependentListFragment.newInstance(this, getString(R.string.book_appointment_for), String.valueOf(selectedUser.getId()));
            dependentListFragment.show(getActivity().getSupportFragmentManager(), "package");
            Log.d("checkForUserrrerer ", " 0 "+selectedUser.getId());
        }
    }

    private void showPayHospitalMsg(String message){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so the only way out is OK, which also starts the pay-later call.
        alertDialogBuilder.setCancelable(false);
        // The message carries bold tags, so it is rendered as HTML.
        alertDialogBuilder.setMessage(Html.fromHtml(message));
        alertDialogBuilder.setPositiveButton("OK",
                (dialog, which) -> {
                    dialog.dismiss();
                    callPaylaterApi();
                    // Unticking fires the checkbox listener, which sets isWalletChecked to false
                    // and recomputes totalCalculatedAmount.
                    binding.walletCheck.setChecked(false);
                    employeeId = Objects.requireNonNull(binding.employeeCode.getText()).toString();
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void callPaylaterApi() {

        // After a delete the remaining tests must be sent again. The payment screen creates a new
        // order; otherwise the tests are added to the existing booking.
        if (isItemDeleted){
            try {

                if (is_PaymentScreen){
                    // Each key read from requestObject must be present. A missing key gives null
                    // from get, and the following getAs call throws, which the JSONException catch
                    // does not handle.
                    JSONObject obj = new JSONObject();
                    // The adapter's current list, so deleted tests are left out.
                    obj.put("test_details", new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails())));
                    obj.put("patient_id", requestObject.get("patient_id").getAsInt());
                    obj.put("from_time", requestObject.get("from_time").getAsString());
                    obj.put("locality_name", requestObject.get("locality_name").getAsString());
                    obj.put("order_time", requestObject.get("order_time").getAsString());
                    // The fixed values sent are type 2, booking_source 3, zero discounts, an empty
                    // to_time and is_payment_completed false.
                    obj.put("type", 2);
                    obj.put("address1", requestObject.get("address1").getAsString());
                    obj.put("amount_after_discount", requestObject.get("amount_after_discount").getAsString());
                    obj.put("is_payment_completed", false);
                    obj.put("pin_code", requestObject.get("pin_code").getAsInt());
                    obj.put("discount_amount", 0);
                    obj.put("to_time", "");
                    obj.put("unit_price", requestObject.get("unit_price").getAsString());
                    obj.put("discount_percentage", 0);
                    obj.put("phlebo_charges", requestObject.get("phlebo_charges").getAsString());
                    obj.put("state_name", requestObject.get("state_name").getAsString());
                    obj.put("slot_date", requestObject.get("slot_date").getAsString());

                    obj.put("city_name", requestObject.get("city_name").getAsString());
                    obj.put("address2", requestObject.get("address2").getAsString());
                    obj.put("booking_source", 3);
                    obj.put("order_date", requestObject.get("order_date").getAsString());
                    obj.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                    obj.put("slot_id", requestObject.get("slot_id").getAsString());
                    // Requires a live session; with none, requireNonNull throws.
                    obj.put("login_id", Objects.requireNonNull(SessionManager.getInstance().getSession()).getAccount().getId());
                    obj.put("city_id", requestObject.get("city_id").getAsString());

                    Log.d("checkforsmmdsmdmsdmsmd ", " "+obj);

                    // Converts the org.json object into a Gson JsonObject through its string form,
                    // because the Retrofit call takes Gson's type.
                    final JsonObject createOrderJson = (JsonObject) new JsonParser().parse(obj.toString());
                    Call<CreateOrderResponse> call = RetrofitClient.getAPIInterface().createTestOrder(createOrderJson);

                    new RetrofitRequest<>(call, new ResponseListener<CreateOrderResponse>() {
                        @Override
                        public void onResponse(CreateOrderResponse response, Headers headers) {
                            // The new order replaces the stored response, so the pay-later call
                            // below and any later pay-now step use its id.
                            postOrderResponse = response;

                            // call paylater api
                            viewModel.payLater(getActivity(),HealthCheckupSummaryFragment.this,String.valueOf(postOrderResponse.getId()),String.valueOf(vendor_id));
                        }

                        @Override
                        public void onError(int status, Errors error) {
                            Toast.makeText(context.getApplicationContext(), "Unable to create the order. Please try again.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            Toast.makeText(context.getApplicationContext(), "Unable to create the order. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }).enqueue();
                }else {
                    // The add-to-booking request keeps only the tests, patient, vendor, login,
                    // type, city and the booking_id of the existing booking.
                    JSONObject obj = new JSONObject();
                    obj.put("test_details", new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails())));
                    obj.put("patient_id", requestObject.get("patient_id").getAsInt());
                    obj.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                    obj.put("login_id", Objects.requireNonNull(SessionManager.getInstance().getSession()).getAccount().getId());
                    obj.put("type", 2);
                    obj.put("city_id", requestObject.get("city_id").getAsString());
                    obj.put("booking_id", requestObject.get("booking_id").getAsInt());


                    final JsonObject addOrdertestJson = (JsonObject) new JsonParser().parse(obj.toString());
                    viewModel.addPayLaterToOrder(getActivity(),HealthCheckupSummaryFragment.this,addOrdertestJson);
                }

            } catch (JSONException e) {

                e.printStackTrace();
            }
        }else {
            // With no deletion, the payment screen puts the existing order on pay later by its id,
            // and the other screen sends the original params unchanged.
            if (is_PaymentScreen){
                // call paylater api
                viewModel.payLater(getActivity(),HealthCheckupSummaryFragment.this,String.valueOf(postOrderResponse.getId()),String.valueOf(vendor_id));

            }else {
                viewModel.addPayLaterToOrder(getActivity(),HealthCheckupSummaryFragment.this,requestObject);
            }
        }

    }

    private void callCouponAPI(String couponCode) {
        // Read before any check, so it is sent to the employee-coupon check even when the field is
        // hidden and empty.
        employeeId = Objects.requireNonNull(binding.employeeCode.getText()).toString();
        if (!isCouponApplied){
            if (Objects.requireNonNull(binding.couponPackageEt.getText()).toString().trim().length() != 0){
                // The employee code field becomes visible only after a check has reported an
                // employee coupon. Once visible, the coupon is applied only when that field holds
                // non-blank text.
                if (binding.employeeCode.getVisibility() == View.VISIBLE){
                    if (binding.employeeCode.getText() != null && Objects.requireNonNull(binding.employeeCode.getText()).toString().trim().length() >0){
                        applyCoupon();
                    }else {
                        Utility.showSnackbar(binding.employeeCode, getString(R.string.enter_employee_code));
                        binding.applyCouponPackage.setEnabled(true);
                    }
                }else {
                    // The check takes the booking id, the coupon code, the employee id, null, "1"
                    // and true.
                    viewModel.checkEmployeeCoupon(bookingID, couponCode, employeeId, null, "1", true, new PaymentDescriptionViewModel.CouponCheckListener() {
                        @Override
                        public void onCouponCheckListener(boolean isEmployee) {
                            // For an employee coupon, the code field is revealed and focused and
                            // the apply button is enabled again. The next tap then takes the
                            // visible-field branch above.
                            if (isEmployee) {
                                Log.e("reachornot", "yes");
                                binding.employeeCode.setVisibility(View.VISIBLE);
                                Utility.showSnackbar(binding.employeeCode, getString(R.string.enter_employee_code));
                                binding.employeeCode.requestFocus();
                                binding.applyCouponPackage.setEnabled(true);
                            } else {
                                applyCoupon();
                            }
                        }
                        @Override
                        public void onCouponError(String errorMessage) {
                            Utility.showSnackbar(binding.getRoot(), errorMessage);
                            binding.applyCouponPackage.setEnabled(true);
                            binding.ivDeleteCoupon.setEnabled(true);
                        }
                    });
                }
            }else {
                // A blank coupon field only enables both buttons again.
                binding.applyCouponPackage.setEnabled(true);
                binding.ivDeleteCoupon.setEnabled(true);
            }

        }

    }

    private void applyCoupon() {
    }

    @Override
    public void onPayLaterSuccess(Response response) {
        // The callback can arrive after the fragment is detached, when getActivity and context are
        // no longer usable, so it returns early.
        if (!isAdded()) return;
        // A null response does nothing. Otherwise the host moves to its appointment screen with 2
        // and the server's message is shown.
        if (response != null) {
            if (getActivity() instanceof HomeActivity){
                ((HomeActivity) getActivity()).getAppointmentLalpathFragment(2);
            }else {
                ((SearchActivity) getActivity()).getAppointmentLalpathFragment(2);
            }

            showConfirmDialog(response.getMessage());
        }
    }

    @Override
    public void onPayLaterFailure(String message) {
        if (!isAdded()) return;
        // A failure moves to the same appointment screen as success and shows the failure message
        // in the same dialog.
        if (getActivity() instanceof HomeActivity){
            ((HomeActivity) getActivity()).getAppointmentLalpathFragment(2);
        }else {
            ((SearchActivity) getActivity()).getAppointmentLalpathFragment(2);
        }

        showConfirmDialog(message);
    }

    public void showConfirmDialog(String response) {

        // Uses the context saved in onAttach.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setMessage(response);
        builder.setPositiveButton("Ok", (dialog, i) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void onSessionChange(Session session) {

    }

    @Override
    public void onDependentChanged(User user) {
        // Only replaces the field; the view model keeps the user passed to setUser in
        // onActivityCreated.
        selectedUser = user;
    }

    @Override
    public void onAddOrderPayClick(CreateOrderResponse postOrderResponse) {
        // Uses the first test's name as packageName when there is one; otherwise packageName keeps
        // its earlier value.
        if (postOrderResponse.getTestDetails() !=null && postOrderResponse.getTestDetails().size() > 0){
            if (postOrderResponse.getTestDetails().get(0).getName() != null){
                packageName = postOrderResponse.getTestDetails().get(0).getName();
            }
        }
        // Pays with the URI of the order just returned (the parameter), not the stored
        // postOrderResponse.
        if(getActivity() instanceof HomeActivity){
            ((HomeActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(),is_Covid,totalCalculatedAmount,packageName);
        }else{
            ((SearchActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(),is_Covid,totalCalculatedAmount,packageName);
        }
    }

    @Override
    public void onAddOrderPayLaterClick(CreateOrderResponse postOrderResponse) {

        // The parameter shadows the field postOrderResponse, which is left unchanged here.
        viewModel.payLater(getActivity(),HealthCheckupSummaryFragment.this,String.valueOf(postOrderResponse.getId()),String.valueOf(vendor_id));

    }

    @Override
    public void onDeletePressed() {
        // Reads the adapter's list after the item has been removed from it.
        testDetailsItemList = adapterPackageDescription.getUpdateFamilyDetails();
        // An empty list hides the wallet box and the terms checkbox.
        if (testDetailsItemList.size()<=0){
            binding.llWalletbox.setVisibility(View.GONE);
            binding.policy.setVisibility(View.GONE);
        }
        updateTotal(testDetailsItemList);
        // This order matters. isItemDeleted must be true before the box is unticked, so the
        // listener fired by that change uses totalAmountCalAferDelete.
        isItemDeleted = true;
        binding.walletCheck.setChecked(false);

    }

    private void updateTotal(List<TestDetailsItem> updateFamilyDetails) {

        if (updateFamilyDetails != null){
            if (updateFamilyDetails.size() == 0){
                // An empty or null list shows 0.00 and adds no phlebotomist charge.
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0.00"));
                totalAmountCalAferDelete = 0;
            }else {
                Double totalPriceCal = 0.00;

                for (TestDetailsItem testDetailsItem:updateFamilyDetails){
                    totalPriceCal = totalPriceCal + testDetailsItem.getPatientTotalAmount();
                }
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalPriceCal)));
                // Casting truncates the fraction, so 499.9 becomes 499.
                totalAmountCalAferDelete = (int) (double) totalPriceCal;

                // orders below 500 get the phlebotomist charge added
                if (totalAmountCalAferDelete  < 500){
                    String phleboAmount = "150";
                    phleboPrice = Integer.parseInt(phleboAmount);
                    if (phleboPrice > 0){
                        binding.packagePhleboAmountLlc.setVisibility(View.VISIBLE);
                        binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(phleboPrice)));
                        totalAmountCalAferDelete = totalAmountCalAferDelete + phleboPrice;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalAmountCalAferDelete)));
                    }
                }

            }

        }else {
            binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0.00"));
            totalAmountCalAferDelete = 0;
        }


    }

    private void checkWalletInitially() {

        // Ticks the box without firing the listener, which is not registered yet.
        binding.walletCheck.setChecked(true);

        if(isWalletChecked){
            // Same split as the listener. For example, wallet 1000.0 and price 800.0 give
            // totalCalculatedAmount 800 and show 0.
            if (totalWalletAmount>=totalPriceAmount){
                totalCalculatedAmount = (int) totalPriceAmount;
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
            }else{
                totalCalculatedAmount = (int) totalWalletAmount;
                double totalamt =  totalPriceAmount - totalWalletAmount;
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) totalamt)));
            }
        }

    }

    /**
     * Returns amount1 minus amount2, cut toward zero to an int; for example, 10.9 and 0.5 give 10.
     */
    public int addTotalPrice(double amount1, double amount2) {
        double value = amount1 - amount2;
        return (int) value;
    }


}

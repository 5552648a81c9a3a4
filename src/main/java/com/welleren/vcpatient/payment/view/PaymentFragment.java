/*
 * Shows a payment page in a WebView and watches its navigation for the server's
 * post-payment-response redirect to learn whether payment succeeded or failed. A factory packs the
 * booking details into the arguments Bundle, onActivityCreated reads them into fields and loads
 * the URL with the session's Authorization header, and WebClient passes every navigation to
 * isPaymentConfirm together with Booking_id. Results go to the hosting activity, which must
 * implement BookAppointmentListener. While resumed, the fragment also listens for local
 * "health-offer" broadcasts and shows an alert for each; onAttach must have stored context before
 * that registration and before any dialog or dial is attempted.
 */
package com.welleren.vcpatient.payment.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentPaymentBinding;
import com.welleren.vcpatient.search.view.SearchActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PaymentFragment extends BaseFragment implements View.OnKeyListener {
    private static final String TAG = "PaymentFragment";
    private FragmentPaymentBinding binding;
    private Context context;
    private Appointment appointment;
    /**
     * Starts as "0", is replaced by the appointment's id, and is then replaced again by a
     * "booking_id" argument; because that argument is checked second, it wins when both are
     * present.
     */
    private String Booking_id = "0";
    /**
     * Set true once a paid or failed redirect has been handled; isPaymentConfirm returns it when a
     * failed redirect arrives while no activity is attached.
     */
    private boolean status = false;
    private String dependentName;
    private String speciality;
    private String doctorName;
    private String packageTitle;
    private String packageName;
    private String slotTime;
    private String totalAmount;
    /**
     * Static, so it is shared by every instance. The first factory sets it to 1 and the
     * amount-and-package factory sets it to 2; the other factories leave whatever value the last
     * call stored.
     */
    private static Integer bookingTab;
    private BookAppointmentListener bookAppointmentListener;
    /**
     * Stays null until onActivityCreated fills it from the appointment's date or from the "Time"
     * argument.
     */
    private Date date = null;
    private Bundle param = new Bundle();
    boolean isBookTest = false;
    boolean isHealthPackage = false;

    /**
     * time must be non-null because getTime() is called on it; it is stored as epoch milliseconds
     * under "Time", which onActivityCreated turns back into a Date.
     */
    public static Fragment newInstance(String uri, String bookingID, boolean is_healthPackage, String Speciality, String Doctor, String title, String slot_time, Date time, boolean is_Book_test, String payment_amount) {
        Fragment paymentFragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("uri", uri);
        args.putString("booking_id", bookingID);
        args.putBoolean("is_health_package", is_healthPackage);
        args.putString("speciality", Speciality);
        args.putString("Doctor", Doctor);
        args.putString("title", title);
        args.putString("slot_time", slot_time);
        args.putLong("Time", time.getTime());
        args.putBoolean("is_book", is_Book_test);
        args.putString("payment_amount", payment_amount);
        bookingTab = 1;
        paymentFragment.setArguments(args);
        return paymentFragment;
    }

    /**
     * The "is_reschedule_appointment" key is what isPaymentConfirm checks before calling
     * onPayForAppointment on success. The id and amount are stored as strings, so an amount of 500
     * becomes "500".
     */
    public static Fragment newInstance(AppointmentStatus appointment, Date date) {
        Fragment paymentFragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable("is_reschedule_appointment", appointment);
        args.putString("uri", appointment.getPaymentUrl());
        args.putString("booking_id", String.valueOf(appointment.getAppointmentId()));
        args.putString("payment_amount", String.valueOf(appointment.getAmount()));
        paymentFragment.setArguments(args);
        return paymentFragment;
    }

    /**
     * Puts no "booking_id", so Booking_id is later taken from appointment.getId().
     */
    public static Fragment newInstance(String uri, Appointment appointment, boolean isHealthpackage, boolean is_book) {
        Fragment paymentFragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("uri", uri);
        args.putParcelable("appointment", appointment);
        args.putBoolean("is_health_package", isHealthpackage);
        args.putBoolean("is_book", is_book);
        paymentFragment.setArguments(args);
        return paymentFragment;
    }

    /**
     * time must be non-null for the same reason as in the first factory.
     */
    public static Fragment newInstance(String uri, String id, boolean isHealthpackage, Date time, boolean is_book) {
        Fragment paymentFragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("uri", uri);
        args.putString("booking_id", id);
        args.putBoolean("is_health_package", isHealthpackage);
        args.putBoolean("is_book", is_book);
        args.putLong("Time", time.getTime());
        paymentFragment.setArguments(args);
        return paymentFragment;
    }

    /**
     * Returns the concrete PaymentFragment type; the missing boolean keys read back as false.
     */
    public static PaymentFragment newInstance(String uri, String id) {
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("uri", uri);
        args.putString("booking_id", id);
        paymentFragment.setArguments(args);
        return paymentFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for receiver registration, both dialogs, the permission check and the dialer
        // intent.
        this.context = context;
    }

    /**
     * Takes the booking id before the URL, unlike the other factories, so swapping the two
     * arguments loads the id as a URL.
     */
    public static Fragment newInstance(String booking_id, String paymentURL, boolean is_healthPackage, boolean is_book) {
        Fragment paymentFragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("booking_id", booking_id);
        args.putString("uri", paymentURL);
        args.putBoolean("is_health_package", is_healthPackage);
        args.putBoolean("is_book", is_book);
        paymentFragment.setArguments(args);
        return paymentFragment;
    }

    /**
     * The int amount is stored as text, so 1500 becomes "1500". No booking id is stored, so
     * Booking_id stays "0".
     */
    public static Fragment newInstance(String paymentURL, boolean is_book, int total_amount, String package_name) {
        Fragment paymentFragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("uri", paymentURL);
        args.putBoolean("is_book", is_book);
        args.putString("payment_amount", "" + total_amount);
        args.putString("package", package_name);
        paymentFragment.setArguments(args);
        bookingTab = 2;
        return paymentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentBinding.inflate(inflater, container, false);
        // The client is installed before any load, so every navigation, including the first
        // redirect, passes through isPaymentConfirm.
        binding.webView.setWebViewClient(new WebClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Lets the Back key step through the page's own history before leaving the fragment.
        binding.webView.setOnKeyListener(this);
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SessionManager session = SessionManager.getInstance();
        Map<String, String> extraHeaders = new HashMap<>();
        // WebView sends these extra headers only with this first loadUrl request, not with pages
        // the site navigates to afterwards.
        extraHeaders.put("Authorization", session.getAuthToken());

        Bundle bundle = getArguments();
        String url = bundle.getString("uri");
        speciality = bundle.getString("speciality");
        doctorName = bundle.getString("Doctor");
        packageTitle = bundle.getString("title");
        packageName = bundle.getString("package");
        slotTime = bundle.getString("slot_time");
        totalAmount = bundle.getString("payment_amount");
        // Bundle.getBoolean returns false when a factory did not set the key.
        isBookTest = getArguments().getBoolean("is_book");
        isHealthPackage = getArguments().getBoolean("is_health_package");
        // Throws ClassCastException if the host activity does not implement
        // BookAppointmentListener.
        bookAppointmentListener = (BookAppointmentListener) requireActivity();

        if (url != null) {
            binding.webView.loadUrl(url, extraHeaders);
        }
        // The appointment is read before "booking_id" so that an explicit booking id can override
        // the appointment's own id.
        if (bundle.getParcelable("appointment") != null) {
            appointment = bundle.getParcelable("appointment");
            Booking_id = String.valueOf(appointment.getId());
            date = new Date(appointment.getDate());
        }
        if (bundle.getString("booking_id") != null) {
            Booking_id = bundle.getString("booking_id");
        }
        // If there was no appointment, "Time" is used; when it was never put, getLong returns 0
        // and date becomes the epoch instant.
        if (date == null) {
            try {
                date = new Date(getArguments().getLong("Time"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows the progress bar from page start until page finish. Both overloads of
     * shouldOverrideUrlLoading feed the same check, so old and new WebView callbacks act alike,
     * and returning true stops the WebView from loading that URL.
     */
    private class WebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return isPaymentConfirm(url, Booking_id);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            return isPaymentConfirm(url.toString(), Booking_id);
        }

    }

    /**
     * Decides by substring tests on the URL. A URL holding both "post-payment-response?" and
     * "status=paid" unwinds the back stack, reports a reschedule if there is one, opens the
     * appointment list and returns true. The same marker with "status=failed" reports the failure
     * and pops one entry, but only while an activity is attached. Any other URL returns false so
     * the WebView keeps loading it, for example an ordinary bank page.
     */
    private boolean isPaymentConfirm(String url, String bookingID) {
        if (url.toString().contains("post-payment-response?") && url.toString().contains("status=paid")) {
            FragmentManager fm = getParentFragmentManager();
            // popBackStack is asynchronous, so the entry count does not shrink during the loop;
            // with 4 entries it runs 3 times and leaves the bottom entry, from which this fragment
            // is reached.
            for (int i = 1; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }
            // Only a doctor appointment's payment carries its booking; an order's or a package's
            // payment (newInstance with an amount) goes straight to the bookings.
            if (requireArguments().containsKey("is_reschedule_appointment"))
                bookAppointmentListener.onPayForAppointment(Objects.requireNonNull((AppointmentStatus) requireArguments().getParcelable("is_reschedule_appointment")), null, true);
            bookAppointmentListener.showAppointmentList();
            status = true;
            return true;

        } else if (url.toString().contains("post-payment-response?") && url.toString().contains("status=failed")) {
            if (getActivity() != null) {
                bookAppointmentListener.onPaymentFailed();
                getParentFragmentManager().popBackStack();
                status = true;
                return true;
            }
        } else {
            return false;
        }

        // Reached only for a failed redirect that arrives while detached; it returns true if an
        // earlier redirect was already handled, else false.
        return status;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so health-offer alerts appear only while
        // the fragment is resumed.
        LocalBroadcastManager.getInstance(context).registerReceiver(apiResponseReceiver,
                new IntentFilter("health-offer"));
    }
    /**
     * Each broadcast supplies the alert's title and message through the "title" and "msg" extras.
     */
    public BroadcastReceiver apiResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showHealthCareAlert(intent.getStringExtra("title"),intent.getStringExtra("msg"));
        }
    };
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(apiResponseReceiver);
    }

    /**
     * Builds an alert that cannot be cancelled by the user. OK opens the health offers screen,
     * casting context to HomeActivity or else to SearchActivity, so any other host activity throws
     * ClassCastException. The negative button opens the dialer. After showing, the title and the
     * button bar are centred.
     */
    public void showHealthCareAlert(String title, String msg) {
        AlertDialog.Builder a_builder = new AlertDialog.Builder(context);
        a_builder.setTitle(title);
        a_builder.setMessage(msg);
        a_builder.setCancelable(false);

        a_builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.cancel();
            dialog.dismiss();
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) context).getHealthOffersFragment();
            } else {
                ((SearchActivity) context).getHealthOffersFragment();
            }
        });

        a_builder.setNegativeButton(R.string.call_assistance, (dialog, which) -> callCustomerCare());

        AlertDialog dialog = a_builder.show();
        dialog.show();
        // The framework's own "alertTitle" view is found by name; it may be missing, hence the
        // null check before centring it.
        int titleId = context.getResources().getIdentifier("alertTitle", "id", "android");
        TextView dialogTitle = dialog.findViewById(titleId);
        if (dialogTitle != null) {
            dialogTitle.setGravity(Gravity.CENTER);
        }
        a_builder.create().setCanceledOnTouchOutside(false);
        // Assumes the positive button sits in a LinearLayout button bar, whose child at index 1 is
        // hidden so that the buttons can be centred.
        LinearLayout parent = (LinearLayout) dialog.getButton(AlertDialog.BUTTON_POSITIVE).getParent();
        parent.setGravity(Gravity.CENTER_HORIZONTAL);
        View leftSpacer = parent.getChildAt(1);
        leftSpacer.setVisibility(View.GONE);
    }

    /**
     * Inflates a custom booking-confirmation layout and fills its title, message and assistance
     * text from resources. OK simply closes the dialog; the call row opens the dialer only when
     * CALL_PHONE is granted, and closes the dialog in either case.
     */
    private void showHealthcareDialog(int bookingId, String member_name) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.layout_alert_covid_metropolis_booking, null);
        builder.setView(view);
        AppCompatButton okBtn = view.findViewById(R.id.covid_package_booking_ok_btn);
        LinearLayoutCompat linearLayoutCompat = view.findViewById(R.id.covid_package_booking_alert_call_llc);
        AppCompatTextView TVtitle = view.findViewById(R.id.covid_package_booking_alert_title_tv);
        TVtitle.setText(getActivity().getResources().getString(R.string.booking_request));
        AppCompatTextView TVmsg = view.findViewById(R.id.covid_package_booking_alert_message_tv);
        TVmsg.setText(getActivity().getResources().getString(R.string.your_package_has_been_successfully_booked_with_us));
        AppCompatTextView TVCall = view.findViewById(R.id.covid_package_booking_alert_assistance_tv);
        TVCall.setVisibility(View.GONE);
        AppCompatTextView TVPhone = view.findViewById(R.id.covid_package_booking_alert_please_call_tv);
        TVPhone.setText(getActivity().getResources().getString(R.string.assistance_txt));

        android.app.AlertDialog alertDialogwithAction = builder.create();
        alertDialogwithAction.show();
        okBtn.setOnClickListener(v -> {
            alertDialogwithAction.dismiss();
        });

        linearLayoutCompat.setOnClickListener(v -> {
            if (isPhonePermissionAllowed()) {
                callCustomerCare();
            }
            alertDialogwithAction.dismiss();
        });
    }

    private boolean isPhonePermissionAllowed() {
        return ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call, so
     * it needs no permission.
     */
    private void callCustomerCare() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100"));
        context.startActivity(intent);
    }

    private static final int PERMISSION_REQUEST_CALL_PHONE = 105;

    /**
     * The result comes back to onRequestPermissionsResult with request code 105.
     */
    private void requestCallPermission() {
        String[] permissions = {android.Manifest.permission.CALL_PHONE};
        requestPermissions(permissions, PERMISSION_REQUEST_CALL_PHONE);
    }

    /**
     * Acts only on the key-down of Back. If the WebView has history, it goes back and consumes the
     * key; otherwise it returns false so that normal Back handling runs.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    WebView webView = (WebView) view;
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

}

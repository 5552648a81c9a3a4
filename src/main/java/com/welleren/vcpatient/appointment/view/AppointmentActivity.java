/*
 * Hosts one container that starts on the appointment detail screen, built from the "user" and
 * "appointment" intent extras, and stacks payment, report, document and prescription screens on it
 * through FragmentHelper when fragments call the public open methods or the SummaryListener
 * callback. Back handling depends on the fragment in the container. The three picker screens pop
 * normally. Any other screen either finishes the activity or, when the "is_book" extra is set,
 * finishes it and opens the home screen with a reschedule flag.
 */
package com.welleren.vcpatient.appointment.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.callbacks.SummaryListener;
import com.welleren.vcpatient.configuration.view.BaseActivity;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.ActivityAppointmentBinding;
import com.welleren.vcpatient.diagnostics.view.DiagnosticReportHome;
import com.welleren.vcpatient.documents.callback.MhDocumentListener;
import com.welleren.vcpatient.documents.view.fragment.DocumentListFragment;
import com.welleren.vcpatient.payment.view.PaymentFragment;
import com.welleren.vcpatient.prescriptions.view.SpsPrescriptionListFragment;
import com.welleren.vcpatient.reports.view.MhReportListener;
import com.welleren.vcpatient.utils.FragmentHelper;

import java.util.ArrayList;
import java.util.Objects;

public class AppointmentActivity extends BaseActivity implements SummaryListener {
    public ActivityAppointmentBinding binding;
    private final ArrayList<PatientDocument> selectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment);
        setSupportActionBar(binding.customToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The toolbar arrow goes through onBackPressed, so it follows the same per-screen
        // branching as the system back key.
        binding.customToolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Extras are required here; a missing key only yields null, which is handed on to the
        // detail fragment.
        User user = Objects.requireNonNull(getIntent().getExtras()).getParcelable("user");
        Appointment appointment = getIntent().getExtras().getParcelable("appointment");
        // No back stack entry, so the detail screen is the container's base and back from it takes
        // the final branch of onBackPressed.
        FragmentHelper.replaceFragment(this,
                R.id.container, AppointmentDetailFragment.newInstance(appointment, user),
                false, "AppointmentDetailFragment");
    }

    @Override
    public void choosePaymentGateway(String bookingId, String url) {
        // PaymentFragment is not among the types checked in onBackPressed, so back from it takes
        // the finishing branch rather than popping this entry.
        FragmentHelper.addFragment(this, R.id.container, PaymentFragment.newInstance(url, bookingId), true, "PaymentFragment");
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // These pickers sit on back stack entries, so super pops them and the detail screen
        // returns.
        if (fragment instanceof DiagnosticReportHome) {
            super.onBackPressed();
        } else if (fragment instanceof SpsPrescriptionListFragment) {
            super.onBackPressed();
        } else if (fragment instanceof DocumentListFragment) {
            super.onBackPressed();
        } else {
            boolean isBook = getIntent().getBooleanExtra("is_book", false);
            if (isBook) {
                finish();
                // Example: with is_book true the activity closes and HomeActivity opens with
                // "reschedule" true; with it false the activity just closes.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("reschedule", true);
                startActivity(intent);
            } else {
                finish();
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the menu lacks action_emergency, so this relies on that item
        // having been inflated already.
        menu.findItem(R.id.action_emergency).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    public void openReportUploadFragment(int size, int limit, MhReportListener mhReportListener) {
        DiagnosticReportHome lalReportListFragment =
                DiagnosticReportHome.newInstance1("", getString(R.string.my_reports), size, limit);
        lalReportListFragment.setCallBack(mhReportListener);
        FragmentHelper.addFragment(this, R.id.container, lalReportListFragment, true);
    }

    public void openDocumentListFragment(ArrayList<PatientDocument> selectedFiles, ArrayList<PatientDocument> newSelectedFilesList, int size, int maxDoc, MhDocumentListener mhDocumentListener, Boolean isEdit) {
        // Replace, unlike the other open methods: the detail screen's view is destroyed while the
        // list shows and rebuilt when the back stack pops.
        FragmentHelper.replaceFragment(this, R.id.container, DocumentListFragment.newInstance(getString(R.string.my_documents), selectedFiles, newSelectedFilesList, size, maxDoc, mhDocumentListener, isEdit)
                , true);
    }

    public void openPrescription(User userId, int from, int maxLimit, Fragment targetFragment) {
        FragmentHelper.addFragment(this, R.id.container, SpsPrescriptionListFragment.newInstance(userId, maxLimit, targetFragment), true);
    }

}

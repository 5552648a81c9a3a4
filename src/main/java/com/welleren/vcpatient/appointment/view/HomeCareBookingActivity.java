/*
 * Hosts the home care appointment detail screen in one container, built from the "booking_id" and
 * "is_from_notification" intent extras. Report, prescription, previous vital record and vital
 * graph screens are stacked on it when fragments call its public methods or the PreviosRecord
 * callback. The detail screen is the base with no back stack entry, so the other screens are
 * popped back to it. Activity results are routed to the fragment in the container, and
 * showVitalFragment tells callers whether the detail screen is currently shown.
 */
package com.welleren.vcpatient.appointment.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.PreviosRecord;
import com.welleren.vcpatient.databinding.ActivityHomecareBookingBinding;
import com.welleren.vcpatient.diagnostics.view.DiagnosticReportHome;
import com.welleren.vcpatient.prescriptions.view.SpsPrescriptionListFragment;
import com.welleren.vcpatient.reports.view.MhReportListener;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDiabtesRequest;
import com.welleren.vcpatient.vital.view.AccuChekReadingListener;
import com.welleren.vcpatient.vital.view.PreviousRecordVitalFragment;
import com.welleren.vcpatient.vital.view.VitalTrendLineGraphFragment;

import java.util.HashSet;

public class HomeCareBookingActivity extends AppCompatActivity implements PreviosRecord, AccuChekReadingListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHomecareBookingBinding homecareBookingBinding = DataBindingUtil.setContentView(this,R.layout.activity_homecare_booking);
        setSupportActionBar(homecareBookingBinding.customToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        // The toolbar title is blanked as well as the action bar title, covering the case where no
        // action bar was set.
        homecareBookingBinding.customToolbar.toolbar.setTitle("");
        // The arrow uses the default back handling, popping stacked screens and finishing the
        // activity at the detail screen.
        homecareBookingBinding.customToolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        String bookId = getIntent().getStringExtra("booking_id");
        getIntent().getStringExtra("appointmentStatus");
        // The third argument is fixed at 1; no back stack entry, so this is the base screen.
        FragmentHelper.addFragment(this,
                R.id.container,
                HomeCareAppointmentDetailFragment.newInstance(bookId, getIntent().getBooleanExtra("is_from_notification", false),1),
                false,
                "HomeCareAppointmentDetailFragment");
    }

    public void dispatchMHReportIntent(int size, int limit, MhReportListener mhReportListener) {
        // Same report picker setup as the appointment flow: empty first argument, my_reports
        // title, and the caller's count and limit.
        DiagnosticReportHome lalReportListFragment = DiagnosticReportHome.newInstance1("", getString(R.string.my_reports), size, limit);
        lalReportListFragment.setCallBack(mhReportListener);
        FragmentHelper.addFragment(this, R.id.container, lalReportListFragment, true);
    }

    public void openPrescription(int maxLimit, Fragment targetFragment) {
        // Added over the detail screen with a back stack entry, so the detail view and its picks stay.
        FragmentHelper.addFragment(this,R.id.container,SpsPrescriptionListFragment.newInstance(maxLimit,targetFragment), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result a fragment asked for itself (its startActivityForResult or a launcher) goes back
        // through the activity result registry, as super would send it, to the one that asked.
        // Others, asked through this activity (as the detail screen's camera is), are forwarded to
        // whichever fragment is in the container. Only when the container is empty does such a
        // result go to super.
        if (getActivityResultRegistry().dispatchResult(requestCode, resultCode, data)) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getPrevRecord(String bookingId, String patientId) {
        // Stacked over the current screen with a back stack entry, carrying the booking and
        // patient ids from the caller.
        FragmentHelper.addFragment(this, R.id.container, PreviousRecordVitalFragment.newInstance(bookingId, patientId, 2,true), true);

    }

    public boolean showVitalFragment(){
        // True only while the detail screen is the one in the container; false once, for example,
        // a report or prescription screen sits on top.
        return getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeCareAppointmentDetailFragment;
    }

    public void getVitalsGraphOpdEmr() {
        // Replaced with a back stack entry, so the detail view is destroyed while the graph shows
        // and rebuilt on back.
        FragmentHelper.replaceFragment(this, R.id.container, VitalTrendLineGraphFragment.newInstance(true), true);
    }

    @Override
    public void updateUI() {

    }

    @Override
    public void onAccuChekReading(HashSet<VitalDataRequest> vitalDataRequest) {
        HomeCareAppointmentDetailFragment.newInstance(vitalDataRequest);

    }

    @Override
    public void onAccuChekDiabetesReading(HashSet<VitalDiabtesRequest> diabetesRequests) {

    }
}

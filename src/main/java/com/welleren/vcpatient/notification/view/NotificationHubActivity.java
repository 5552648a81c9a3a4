/*
 * Hosts the notification list screen. On creation it binds the layout, sets up the toolbar with an
 * up arrow that acts as back, and places a NotificationListFragment titled with the hub string
 * into the container. It also builds the toolbar menu, hiding the notification item and its badge.
 * The emergency item's custom view opens EmergencyActivity, adding the stored hospital's emergency
 * number when a hospital is saved. The activity serves as the fragment's NotificationListListener
 * for item clicks.
 */
package com.welleren.vcpatient.notification.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.BaseActivity;
import com.welleren.vcpatient.databinding.ActivityNotificationHubBinding;
import com.welleren.vcpatient.emergency.view.EmergencyActivity;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.utils.PreferenceManager;

import java.util.Objects;

public class NotificationHubActivity extends BaseActivity implements NotificationListFragment.NotificationListListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationHubBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_hub);

        setSupportActionBar(binding.customToolbar.toolbar);
        // requireNonNull throws if no action bar exists, but setSupportActionBar just above
        // installs one; the title is blanked so the toolbar shows no activity label.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        binding.customToolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The hub string is used both as the fragment's title argument and as the last argument to
        // the helper.
        FragmentHelper.addFragment(this, R.id.container,
                NotificationListFragment.newInstance(getString(R.string.notification_hub)),
                false, getString(R.string.notification_hub));
    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This runs each time the menu is about to be shown, so both items end up hidden here
        // whatever onCreateOptionsMenu set.
        menu.findItem(R.id.action_emergency).setVisible(false);
        menu.findItem(R.id.action_notification).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Removes any items already in the menu before this screen's own menu is inflated.
        menu.clear();
        getMenuInflater().inflate(R.menu.notification_menu, menu);
        MenuItem emergency = menu.findItem(R.id.action_emergency);
        MenuItem alert = menu.findItem(R.id.action_notification);

        // Clicks are caught on the layout inside the item's action view, not through menu item
        // selection.
        LinearLayout linearLayout = emergency.getActionView().findViewById(R.id.llEmergency);

        //hide notification icon and badge on the notification page
        alert.setVisible(false);
        TextView txtAlert = alert.getActionView().findViewById(R.id.badge);
        txtAlert.setVisibility(View.GONE);
        txtAlert.setText("0");

        linearLayout.setOnClickListener(view->{
            Intent emergencyIntent = new Intent(NotificationHubActivity.this, EmergencyActivity .class);
            // The hospital is read at click time, so the latest stored one is used; with none
            // stored, the intent carries no phone extra.
            Hospital hospital = new PreferenceManager(this).getHospital();
            if(hospital != null){
                emergencyIntent.putExtra("emergencyPhoneNo",hospital.getEmergencyContactNo());
            }
            startActivity(emergencyIntent);
        });

        return true;
    }

    @Override
    public void onItemClicked(String notificationType, String notificationUri, String id) {

    }
}

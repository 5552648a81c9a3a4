/*
 * Lists upcoming package bookings, with an optional progress-bar footer row. Each Package's
 * getType picks the row kind, and Recycler.FOOTER gets a plain footer holder. Binding a booking
 * row builds a PackageDataViewModel, checks the calendar, and decides whether to show cancel by
 * comparing the booking date with today's midnight. It also wires the buttons to
 * PackageDataViewModelListener callbacks, and most of those look up the package again by its
 * current adapter position. showAlertDialogButtonClicked is separate from row binding: it builds a
 * dialog that lists a package's inclusions through PackageInclusionListAdapter.
 */
package com.welleren.vcpatient.preventive.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.callbacks.PreventivePackageListener;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.configuration.model.Recycler;
import com.welleren.vcpatient.databinding.AdapterUpcomingPackageItemBinding;
import com.welleren.vcpatient.preventive.model.Package;
import com.welleren.vcpatient.preventive.viewmodel.PackageDataViewModel;
import com.welleren.vcpatient.utils.CalendarUtil;
import com.welleren.vcpatient.utils.FooterViewHolder;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class UpcomingPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Receives the row actions: customer care, cancel, add to calendar, pay now and package info.
     */
    private final PackageDataViewModel.PackageDataViewModelListener appointmentListener;
    private final PreventivePackageListener preventivePackageListener;
    private final BookAppointmentListener bookAppointmentListener;
    private final List<Package> appointments;
    private final Context context;
    private final String toolBarTitle;


    public UpcomingPackageAdapter(Context context, List<Package> upcomingAppointments,
                                  PackageDataViewModel.PackageDataViewModelListener appointmentListener,
                                  BookAppointmentListener bookAppointmentListener,String toolBarTitle,
                                  PreventivePackageListener preventivePackageListener) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.appointments = upcomingAppointments;
        this.appointmentListener = appointmentListener;
        this.preventivePackageListener = preventivePackageListener;
        this.bookAppointmentListener = bookAppointmentListener;
        this.toolBarTitle = toolBarTitle;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than Recycler.FOOTER gets the booking layout, so footer entries in
        // the list must report FOOTER from getType.
        if (viewType != Recycler.FOOTER) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.adapter_upcoming_package_item, parent, false);
            return new RecyclerViewHolder<>(binding);
        } else {
            // FooterViewHolder is not a RecyclerViewHolder, so onBindViewHolder skips footer rows
            // entirely.
            return new FooterViewHolder(layoutInflater.inflate(R.layout.footer_progress_bar, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewHolder) {
            final Package appointment = appointments.get(position);
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            // A fresh view model is built on every bind. The pay-now handler below keeps a
            // reference to this instance.
            final PackageDataViewModel appointmentViewModel = new PackageDataViewModel(appointment);
            // The calendar lookup runs on every bind, so the added-to-calendar state reflects the
            // device calendar at bind time.
            appointmentViewModel.setEventAdded(CalendarUtil.isEventInCal(context, appointmentViewModel.getAppointmentDate()));
            viewHolder.getBinding().setVariable(BR.appointment, appointmentViewModel);
            AdapterUpcomingPackageItemBinding binding = (AdapterUpcomingPackageItemBinding) viewHolder.getBinding();
            // Visibility is set on every bind because holders are recycled and may keep state from
            // an earlier row.
            binding.actionHolder.setVisibility(View.VISIBLE);
            binding.payNow.setVisibility(View.VISIBLE);
            Log.e("status","statu"+appointment.getBookingStatus());




            binding.actionHolderCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bind,
                    // because rows may have moved since. NO_POSITION means the holder is being
                    // removed or has not been laid out yet.
                    final int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    appointmentListener.onCustomerCareClick(appointments.get(position));
                }
            });

            // A null booking status throws NullPointerException here, which stops the bind before
            // the cancel check and listener wiring.
            Objects.requireNonNull(appointment.getBookingStatus());
            // Enable/Disable cancel options based on minimum appointment time gap.

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM, yyyy", Locale.ENGLISH);
            SimpleDateFormat timeFormate = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            try {
                // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, which
                // leaves midnight today in the default time zone.
                Date appStartDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                // The booking date must match the pattern weekday, day, month abbreviation, year.
                // It parses to midnight of that day. If it does not match, ParseException skips
                // the cancel decision and cancel keeps whatever visibility the row had before.
                Date appEndDate = dateFormat.parse(appointment.getDate());
                long difference = appEndDate.getTime() - appStartDate.getTime();
                // Both times are midnights, so the difference is normally a whole number of days.
                // For a booking tomorrow: 86,400,000 ms gives days 1 and hours 0, and min is
                // worked out the same way from what is left.
                int days = (int) (difference / (1000 * 60 * 60 * 24));
                int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
                int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

                // Cancel shows when the gap is positive and covers at least one day, or more than
                // 16 hours. With midnight-to-midnight values this means cancel shows for tomorrow
                // or later and is hidden for today or earlier.
                if (difference > 0 && (days > 0 || (hours > 16))) {
                    // If appointment date is more than 16 hrs then show cancel option.
                    binding.cancel.setVisibility(View.VISIBLE);
                } else {
                    // If appointment date is less than 16 hrs then hide cancel option.
                    binding.cancel.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


            binding.hospital.setOnClickListener(v -> {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Action action = new Action();
                action.setType("hospital_detail");
            });

            // Cancel and calendar look up the package by the current position, so they act on
            // whatever booking is at that row when clicked.
            binding.cancel.setOnClickListener(v -> {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    appointmentListener.onCancelAppointment(appointments.get(adapterPosition));
                }
            });
            binding.calender.setOnClickListener(v -> {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    Package appointment1 = appointments.get(adapterPosition);
                    appointmentListener.onAddToCalender(appointment1);
                }
            });

            binding.view.setOnClickListener(v -> {
                // This handler uses the package captured at bind time, not a position lookup. It
                // opens HomeCareBookingActivity with the booking id, the booking status, and the
                // is_book and is_test_package flags set to true.
                final Intent i = new Intent(context, HomeCareBookingActivity.class);
                i.putExtra("booking_id",appointment.getId());
                i.putExtra("is_book",true);
                i.putExtra("is_test_package",true);
                i.putExtra("appointmentStatus",appointment.getBookingStatus());
                context.startActivity(i);
            });

            binding.payNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        Package appointment1 = appointments.get(adapterPosition);
                        // The package comes from the current position, but the payment URL comes
                        // from the view model built at this bind.
                        appointmentListener.onPayNow(appointment1, appointmentViewModel.getPaymentURL());
                    }
                }
            });

            binding.packageviewdet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs both getHealthCheckup() and getHospital() to be non-null. It passes
                    // the checkup URL and the hospital image to the listener.
                    appointmentListener.covidPackageInfo(appointment.getHealthCheckup().getUrl(),appointment.getHospital().image);
                }
            });



            // first and last let the layout style the edge rows. With 3 bookings, position 0 is
            // first and position 2 is last.
            viewHolder.getBinding().setVariable(BR.first, position == 0);
            viewHolder.getBinding().setVariable(BR.last, appointments.size() - 1 == position);
            // Flushes all pending variables at once so the recycled row is complete before it is
            // drawn.
            viewHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This type drives onCreateViewHolder's choice between the booking row and the footer.
        return appointments.get(position).getType();
    }

    /**
     * Builds and shows a dialog with the package title, duration, per-day price, image and
     * inclusion list. Each inclusion string is rendered as HTML by PackageInclusionListAdapter.
     */
    public void showAlertDialogButtonClicked(LayoutInflater inflater, List<String> list,
                                             Package checkupDetails) {
        final AlertDialog alertDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The view is inflated with a null parent because the AlertDialog hosts it once setView is
        // called.
        View dialogView = inflater.inflate(R.layout.custom_package_features, null);
        builder.setView(dialogView);
        alertDialog = builder.create();
        // The dialog view is not attached yet, so getRootView returns the inflated view itself and
        // the lookups search that layout.
        RecyclerView recyclerView = dialogView.getRootView().findViewById(R.id.list_view_one);
        PackageInclusionListAdapter listAdapter
                = new PackageInclusionListAdapter(context, list);
        recyclerView.setAdapter(listAdapter);
        TextView textView=dialogView.getRootView().findViewById(R.id.packager_header_one);
        textView.setText(checkupDetails.getHealthCheckup().getTitle());

        TextView textViewDay=dialogView.getRootView().findViewById(R.id.day_list);
        // Only the exact string "1" gives the singular: "1 Day". Any other value gives the plural,
        // for example "3 Days", and a null duration gives "null Days".
        if(checkupDetails.getHealthCheckup().getDuration()!=null
                && checkupDetails.getHealthCheckup().getDuration().equals("1")){
            textViewDay.setText(checkupDetails.getHealthCheckup().getDuration()+" Day");}
        else {
            textViewDay.setText(checkupDetails.getHealthCheckup().getDuration() + " Days");
        }

        TextView textViewPrice=dialogView.getRootView().findViewById(R.id.price);
        // A per-day price of 500 shows as "INR 500/ day".
        textViewPrice.setText("INR "+checkupDetails.getHealthCheckup().getPerday_price() + "/ day");

        SimpleDraweeView imageView=dialogView.getRootView().findViewById(R.id.image_view);
        Log.e("imageurii","uriii"+checkupDetails.getHealthCheckup().getImage());
        // Glide loads the checkup image into the SimpleDraweeView, using this adapter's context.
        Glide.with(context).load(checkupDetails.getHealthCheckup().getImage())
                .into(imageView);
        alertDialog.show();
    }
}

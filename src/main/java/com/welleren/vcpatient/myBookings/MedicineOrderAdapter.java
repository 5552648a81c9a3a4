/*
 * Binds each Order to a medicine order row, showing the order number, the vendor name and the
 * order date as a long date, a 12-hour time and a two-line day/month label, plus first and last
 * flags for the layout. The track and prescription buttons forward to TrackMedicineOrder. The
 * customer-care button places a phone call itself, using the activity to check the CALL_PHONE
 * rationale and the fragment to request the permission.
 */
package com.welleren.vcpatient.myBookings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.AdapterMedicineOrderItemBinding;
import com.welleren.vcpatient.myBookings.model.Order;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.RecyclerViewHolder;
import com.welleren.vcpatient.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MedicineOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Request code sent with the fragment's permission request, so the result is delivered to that
     * fragment.
     */
    private static final int PERMISSION_REQUEST_CALL_PHONE = 105;
    private final List<Order> orderList;
    private final LayoutInflater layoutInflater;
    private final TrackMedicineOrder listener;
    /**
     * The activity is what shouldShowRequestPermissionRationale needs; the fragment issues the
     * request itself.
     */
    Activity mContext;
    Fragment fragment;

    public MedicineOrderAdapter(Fragment fragment, Activity context, List<Order> orderList, TrackMedicineOrder listener) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orderList = orderList;
        this.listener = listener;
        this.mContext = context;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_medicine_order_item, parent, false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;

        Order order = orderList.get(position);

        AdapterMedicineOrderItemBinding adapterMedicineOrderItemBinding = (AdapterMedicineOrderItemBinding) viewHolder.getBinding();
        String order_no = " " + order.getOrder_id();
        adapterMedicineOrderItemBinding.tvOrderNO.setText(order_no);

        final Context context = adapterMedicineOrderItemBinding.getRoot().getContext();

        // The call starts only when CALL_PHONE is already granted; otherwise the tap just shows a
        // rationale snackbar or asks for the permission, and the user must tap again to call.
        adapterMedicineOrderItemBinding.actionHolderCustomer.setOnClickListener(view -> {
            viewHolder.getAdapterPosition();

            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse(context.getString(R.string.txt_tel) + "000 55500100"));

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.CALL_PHONE)) {
                    Utility.showPermissionSnackbar(adapterMedicineOrderItemBinding.getRoot(), context.getString(R.string.call_phone), context);
                } else {
                    // Permission call phone has not been granted yet. Request it directly.
                    fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CALL_PHONE);
                }
            } else {
                context.startActivity(callIntent);
            }
        });
        // Order dates arrive as yyyy-MM-dd HH:mm:ss; Locale.ENGLISH keeps parsing and the weekday
        // and month names the same on every device locale.
        final String inputPattern = "yyyy-MM-dd HH:mm:ss";

        try {
            String date = order.getOrder_date();
            Date orderDate = new SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(date);
            String outputPattern = "E, dd MMM yyyy";
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
            // E, dd MMM yyyy gives abbreviated weekday, day, abbreviated month and year; hh:mm a
            // gives a 12-hour time with an AM/PM marker.
            String displayDate = outputFormat.format(orderDate);
            String timePattern = "hh:mm a";
            SimpleDateFormat time = new SimpleDateFormat(timePattern, Locale.ENGLISH);
            String displayTime = time.format(orderDate);
            adapterMedicineOrderItemBinding.dateTime.date.setText(displayDate);
            adapterMedicineOrderItemBinding.dateTime.time.setText(displayTime);
        } catch (ParseException | NullPointerException e) {
            adapterMedicineOrderItemBinding.dateTime.date.setText("");
            adapterMedicineOrderItemBinding.dateTime.time.setText("");
            e.printStackTrace();
        }

        adapterMedicineOrderItemBinding.view.setOnClickListener(v -> listener.prescriptionButtonClick(order));

        // The vendor name is set outside the try block, so it is shown even when the date fails to
        // parse.
        adapterMedicineOrderItemBinding.tvMedicineVendarName.setText(order.getVendor_name());

        try {
            // The newline in dd \n MMM puts the day above the month; on failure the label is given
            // null.
            adapterMedicineOrderItemBinding.llDate.setDayAndMonth(DateUtils.getDate(order.getOrder_date(), "yyyy-MM-dd HH:mm:ss", "dd \n MMM"));
        } catch (ParseException | NullPointerException e) {
            adapterMedicineOrderItemBinding.llDate.setDayAndMonth(null);
            e.printStackTrace();
        }

        adapterMedicineOrderItemBinding.btnTrackOrder.setOnClickListener(view -> {
            // The button, the order and the row's dynamicView container go to the listener, which
            // toggles the tracking details inside that container.
            listener.trackOrderButtonClick(adapterMedicineOrderItemBinding.btnTrackOrder, order, adapterMedicineOrderItemBinding.dynamicView);
        });

        // binding variables marking the first and the last item
        viewHolder.getBinding().setVariable(BR.first, position == 0);
        // Position 0 is first and size minus one is last, so a single row is both.
        viewHolder.getBinding().setVariable(BR.last, orderList.size() - 1 == position);
        // Evaluates the bindings now rather than on the next frame, so the row is drawn with this
        // position's flags.
        viewHolder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

}

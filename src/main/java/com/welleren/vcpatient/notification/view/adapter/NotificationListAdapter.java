/*
 * A RecyclerView adapter that renders the shared notification list, choosing a row layout from
 * each notification's type. Type 1 rows get a progress-bar footer holder. Every other type gets a
 * data-bound row whose viewModel variable is a NotificationViewModel built with a context, so
 * binding a row also settles its viewed state. Row clicks report the notification at the holder's
 * current position through the OnItemClickListener.
 */
package com.welleren.vcpatient.notification.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.notification.model.Notification;
import com.welleren.vcpatient.notification.viewmodel.NotificationViewModel;
import com.welleren.vcpatient.utils.FooterViewHolder;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final LayoutInflater layoutInflater;

    private final List<Notification> notifications;

    private final OnItemClickListener<Notification> onItemClickListener;

    public NotificationListAdapter(Context context, List<Notification>  data,

                                   OnItemClickListener<Notification> onClickListener) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The list is kept by reference: the view model appends to it and then sends notify calls,
        // so the adapter reads the same changes.
        notifications = data;

        onItemClickListener = onClickListener;

    }



    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // view type 1 is the loading footer
        if (viewType == 1) {

            View view = layoutInflater.inflate(R.layout.footer_progress_bar, parent, false);

            return new FooterViewHolder(view);

        } else {

            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_notification_list_item, parent, false);

            return new RecyclerViewHolder<>(binding);

        }

    }



    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Footer holders need no binding; they only show the spinner.
        if (holder instanceof RecyclerViewHolder) {

            Notification data = notifications.get(position);

            RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;

            recyclerHolder.getBinding().getRoot().setOnClickListener(view -> {

                // The position is read at click time rather than captured at bind time, because
                // later inserts and removals shift rows; NO_POSITION means the row is being
                // removed.
                int pos = recyclerHolder.getAdapterPosition();

                if (pos != RecyclerView.NO_POSITION) {

                    onItemClickListener.onItemClick(notifications.get(pos), view, pos);

                }

            });

            // The context constructor queries the database and resets the viewed flag, so this
            // happens on every bind.
            recyclerHolder.getBinding().setVariable(BR.viewModel,

                    new NotificationViewModel(data, recyclerHolder.getBinding().getRoot().getContext()));

            recyclerHolder.getBinding().executePendingBindings();

        }

    }



    @Override

    public int getItemCount() {

        return notifications.size();

    }



    @Override

    public int getItemViewType(int position) {

        // Any type other than 1 falls through to the item layout in onCreateViewHolder.
        return notifications.get(position).getType();

    }

}

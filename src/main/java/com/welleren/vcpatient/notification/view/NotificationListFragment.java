/*
 * Shows the paged notification list and turns NotificationListViewModel callbacks into
 * RecyclerView adapter notifications. The view model is created and bound in onCreateView. In
 * onViewCreated the host activity is cast to NotificationListListener, and the first download
 * starts only when a session is logged in; otherwise the list is marked empty. The adapter is
 * created on the first batch of items and shares the view model's list, so later changes need only
 * notify calls. Scrolling to the last item loads the next page, pull-to-refresh reloads from the
 * start, and pending requests are cancelled on view destruction or detach.
 */
package com.welleren.vcpatient.notification.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentNotificationListBinding;
import com.welleren.vcpatient.notification.model.Notification;
import com.welleren.vcpatient.notification.view.adapter.NotificationListAdapter;
import com.welleren.vcpatient.notification.viewmodel.NotificationListViewModel;
import com.welleren.vcpatient.notification.viewmodel.NotificationViewModel;

import java.util.List;

public class NotificationListFragment extends BaseFragment implements NotificationListViewModel.ViewModelListener {

    private FragmentNotificationListBinding binding;

    private NotificationListListener notificationListListener;

    public static Fragment newInstance(String title) {
        Fragment fragment = new NotificationListFragment();

        // Arguments in a Bundle are restored when the system re-creates the fragment, which
        // constructor parameters would not be.
        Bundle args = new Bundle();
        args.putString("tool_bar_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentNotificationListBinding.inflate(inflater, container, false);
        // A new view model is made for each view; the pending request of the previous one is
        // cancelled in onDestroyView.
        binding.setViewModel(new NotificationListViewModel(this));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the host activity does not implement
        // NotificationListListener.
        notificationListListener = (NotificationListListener) getActivity();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires many times while the list sits at the end; downloadMore itself
                // returns when no further page exists, and the refresh check keeps paging from
                // running during a pull refresh.
                if (isLastItem(binding.recyclerView) && !isRefreshing()) {
                    binding.getViewModel().downloadMore();
                }
            }
        });
        if (SessionManager.getInstance().isLoggedIn())
            binding.getViewModel().download();
        else binding.getViewModel().setEmpty(true);
    }

    @Override
    public void onItemAdded(Notification data, int position) {
        // The adapter stays null until the first batch arrives, so earlier events have no rows to
        // update.
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyItemInserted(position);
        }
    }

    @Override
    public void onItemRemoved(Notification data, int position) {
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyItemRemoved(position);
        }
    }

    @Override
    public void onItemRangeRemoved(int position, int total) {
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyItemRangeRemoved(position, total);
        }
    }

    @Override
    public void setSwipeRefresh(boolean isOn) {
        setRefreshing(isOn);
    }

    @Override
    public void onItemsModified(List<Notification> data, int offset, int total) {
        // For example, a first page of 10 creates the adapter over 10 rows; a second page then
        // arrives as offset 10, total 10 and is inserted at rows 10 to 19. Swipe refresh is
        // enabled only once a first batch exists.
        if (this.binding.recyclerView.getAdapter() == null) {
            enableSwipeRefresh(true);
            NotificationListAdapter listAdapter = new NotificationListAdapter(requireActivity(), data,
                    (notification, view, position) -> {
                        // The one-argument constructor skips the database lookup and leaves the
                        // notification's viewed flag untouched.
                        NotificationViewModel viewModel = new NotificationViewModel(notification);
                        String type = viewModel.getType();
                        String uri = viewModel.getUri();
                        String id = viewModel.getId();
                        notificationListListener.onItemClicked(type, uri, id);
                    });

            binding.recyclerView.setAdapter(listAdapter);
        } else {
            binding.recyclerView.getAdapter().notifyItemRangeInserted(offset, total);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (canRefresh()) {
            binding.getViewModel().refresh();
        }
    }

    //cancel the pending request when the view is destroyed
    @Override
    public void onDestroyView() {
        // binding may be null if the view was never created.
        if (binding != null && binding.getViewModel() != null)
            binding.getViewModel().clear();
        super.onDestroyView();
    }

    //cancel the pending request when detached
    @Override
    public void onDetach() {
        try {
            // If no view was ever created, binding is null; the exception is caught and printed so
            // detach still completes.
            if (binding.getViewModel() != null)
                binding.getViewModel().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    public interface NotificationListListener {
        void onItemClicked(String notificationType, String notificationUri, String id);
    }
}

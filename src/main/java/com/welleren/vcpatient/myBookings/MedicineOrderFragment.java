/*
 * Shows the user's medicine orders in a paged list, plus the live status of a tapped order.
 * download requests page PageCount for the user passed in the arguments, and each response appends
 * to orderList, which the adapter displays; page 1 replaces the list instead. Scrolling down to
 * the last row advances PageCount and fetches the next page, while the loading flag allows one
 * request at a time and errors step PageCount back. As the adapter's TrackMedicineOrder, the
 * fragment toggles a tracking panel inside a row and sends prescription taps to HomeActivity.
 */
package com.welleren.vcpatient.myBookings;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentMedicineOrderBinding;
import com.welleren.vcpatient.myBookings.model.MedicineOrderRespone;
import com.welleren.vcpatient.myBookings.model.Order;
import com.welleren.vcpatient.preventive.model.TrackOrderRespnse;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MedicineOrderFragment extends BaseFragment  implements TrackMedicineOrder{

    MedicineOrderAdapter adapter;
    /**
     * Scroll metrics refreshed on each downward scroll to test whether the last row is on screen.
     */
    int visibleItemCount, pastVisiblesItems, totalItemCount;
    /**
     * The same list object the adapter reads; it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private final List<Order> orderList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private FragmentMedicineOrderBinding binding;
    /**
     * 1-based page number sent with the next order request.
     */
    private int PageCount = 1;
    private Context context;
    /**
     * Paging details from the latest successful response; its total_pages bounds PageCount.
     */
    private Pagination pagination1;
    /**
     * Paging gate. It is cleared when a scroll starts a page request and set again when that
     * request ends, so one scroll burst fires at most one request. onError and onFailure also
     * step PageCount back so the failed page can be requested again.
     */
    private boolean loading = true;

    /**
     * download reads the user parcelable from these arguments for its id.
     */
    public static Fragment newInstance(String uri, User user, String toolBarTitle) {

        final MedicineOrderFragment contestsTabFragment = new MedicineOrderFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("uri", uri);
        bundle.putParcelable("user", user);
        bundle.putString("tool_bar_title", toolBarTitle);
        contestsTabFragment.setArguments(bundle);
        return contestsTabFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager and for the HomeActivity cast in prescriptionButtonClick.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from BaseFragment serves as a container, and this fragment's layout is appended
        // to it.
        ViewGroup base = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMedicineOrderBinding.inflate(inflater, container, false);
        base.addView(binding.getRoot());
        return base;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must be attached before download, whose response calls notifyDataSetChanged;
        // PageCount is reset so the first response replaces orderList.
        setRecylerView();
        PageCount = 1;

        download();

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {

                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    // Example: with 5 rows on screen starting at position 15 of 20 items, 5 + 15
                    // >= 20, so the next page is requested.
                    if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                        loading = false;
                        Log.v("...", "Last Item Wow !");
                        // PageCount is advanced before the bound check. Past the last page, e.g.
                        // total_pages 3 and PageCount 4, nothing is requested and loading stays
                        // false, so later scrolls request nothing more.
                        PageCount++;

                        try {
                            if (PageCount <= pagination1.getTotal_pages()) {
                                download();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
    }

    public void setRecylerView() {
        adapter = new MedicineOrderAdapter(this,getActivity(), orderList, this);
        mLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public void download() {
        binding.progressBar.setVisibility(View.VISIBLE);

        // The arguments must hold the user set by newInstance; its id selects whose orders are
        // fetched.
        User user = getArguments().getParcelable("user");
        String endPoint = Secrets.INSTANCE.getMedicineOrdersDetailEndpoint(3);
        Call<MedicineOrderRespone> call = RetrofitClient.getAPIInterface().getMedicineOrdersDetail(endPoint, PageCount, String.valueOf(user.getId()));
        new RetrofitRequest<>(call, new ResponseListener<MedicineOrderRespone>() {
            @Override
            public void onResponse(MedicineOrderRespone response, Headers headers) {
                // Re-arms paging so the next scroll to the bottom can request another page.
                loading = true;
                binding.progressBar.setVisibility(View.GONE);
                pagination1 = response.getPagination();

                // A non-null but empty page leaves both the list and the empty-state text
                // unchanged.
                if (response.getOrder() != null && response.getOrder().size() > 0) {
                    // Page 1 means a fresh load, so earlier rows are dropped rather than
                    // duplicated.
                    if (PageCount == 1) {
                        orderList.clear();
                    }
                    orderList.addAll(response.getOrder());
                    adapter.notifyDataSetChanged();
                    if (orderList.size() > 0) {
                        binding.tvNoRecordFound.setVisibility(View.GONE);
                    } else {
                        binding.tvNoRecordFound.setVisibility(View.VISIBLE);
                    }

                } else if (response.getOrder() == null) {
                    binding.tvNoRecordFound.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(int responseCode, Errors error) {
                binding.progressBar.setVisibility(View.GONE);
                loading = true;
                // Steps back the failed page so the next scroll asks for it again: PageCount 3
                // fails and drops to 2, then the next trigger raises it back to 3. It never drops
                // below 1.
                if (PageCount > 1) PageCount--;
            }

            @Override
            public void onFailure(Throwable throwable) {
                binding.progressBar.setVisibility(View.GONE);
                loading = true;
                if (PageCount > 1) PageCount--;
            }
        }).enqueue();
    }

    /**
     * Progress helpers used around the track-order request.
     */
    private void getShowProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);

    }

    private void getHideProgress() {
        binding.progressBar.setVisibility(View.GONE);

    }
    /**
     * Works as a toggle: a visible panel is cleared and hidden without a request; otherwise the
     * order's status is fetched and shown in rl.
     */
    @Override
    public void trackOrderButtonClick(Button btnTrackOrder, Order order, LinearLayout rl) {
        if (rl != null && rl.getVisibility() == View.VISIBLE) {
            rl.removeAllViews();
            rl.setVisibility(View.GONE);
        } else {
            getShowProgress();
            // The mobile number comes from the signed-in session's account and is sent with the
            // order and vendor ids.
            String mMobileNo = SessionManager.getInstance().getSession().getAccount().getMobileNo();
            String endPoint = Secrets.INSTANCE.getmedicineTrackOrderEndpoint(3);
            Call<TrackOrderRespnse> call = RetrofitClient.getAPIInterface().medicineTrackOrder(endPoint, order.getOrder_id(), order.getVendor_id(), mMobileNo, "3", "3");
            new RetrofitRequest<>(call, new ResponseListener<TrackOrderRespnse>() {
                @Override
                public void onResponse(TrackOrderRespnse response, Headers headers) {
                    getHideProgress();
                    if (rl != null) {

                        try {
                            View mainLL;

                            // Inflated without a parent; layout params are supplied when the row
                            // is added below.
                            LayoutInflater inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            mainLL = inflater.inflate(R.layout.dynamic_view, null);
                            View viewFirst = mainLL.findViewById(R.id.viewFirst);
                            View viewLast = mainLL.findViewById(R.id.viewLast);

                            viewFirst.setBackgroundColor(getResources().getColor(R.color.textColorPrimary));
                            // Both marker views are hidden because the panel holds a single status
                            // row; the colour set on viewFirst does not show while it is
                            // invisible.
                            viewFirst.setVisibility(View.INVISIBLE);
                            viewLast.setVisibility(View.INVISIBLE);

                            try {

                                // A null or empty status shows no_data_available instead;
                                // otherwise the status is shown in lower case next to the response
                                // date.
                                if (response.getOrderStatus() != null && !response.getOrderStatus().isEmpty()) {
                                    TextView title = mainLL.findViewById(R.id.titleTV);
                                    title.setText(response.getOrderStatus().toLowerCase());
                                    TextView date = mainLL.findViewById(R.id.dateTV);
                                    date.setText(response.getDate());
                                } else
                                    ((TextView) mainLL.findViewById(R.id.titleTV)).setText(getResources().getString(R.string.no_data_available));


                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                            // Index 0 puts the status row first in the container.
                            rl.addView(mainLL, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                            rl.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onError(int responseCode, Errors error) {
                    // On error or failure only the progress bar is hidden; the panel stays hidden,
                    // so another tap retries the request.
                    getHideProgress();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    getHideProgress();

                }
            }).enqueue();
        }
    }

    /**
     * Opens the order's prescription through the host activity; the context kept in onAttach must
     * be a HomeActivity or the cast fails.
     */
    @Override
    public void prescriptionButtonClick(Order order) {
        ((HomeActivity) context).getUploadPrescriptionsFragment(order.getPrescription(), NavigateTo.UPLOAD_PRESCRIPTION, 0);

    }

}

/*
 * Shows a paged list of homecare prescription reports and handles the actions on each row.
 * onActivityCreated loads the first page through getDownLoaddata, and a scroll listener set up in
 * actionView fetches later pages through getDownLoadMoredata using the next link stored in
 * pagination1. The loading flag, PageCount and pagination1 are shared between the scroll listener
 * and both response handlers, and together they keep only one page request pending at a time. Row
 * clicks go to DownloadViewModel or PdfViewActivity, and the track-order button expands an inline
 * status panel filled from a separate network call.
 */
package com.welleren.vcpatient.prescriptions.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentPrescriptionListBinding;
import com.welleren.vcpatient.documents.callback.MhDocumentListener;
import com.welleren.vcpatient.download.viewmodel.DownloadViewModel;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.prescriptions.model.Prescriptions;
import com.welleren.vcpatient.prescriptions.model.Report;
import com.welleren.vcpatient.prescriptions.view.adapter.HomeCarePrescriptionAdapter;
import com.welleren.vcpatient.preventive.model.TrackOrderRespnse;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Call;

public class HomecarePrescriptionFragment  extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<Report>, HomeCarePrescriptionAdapter.OnButtonClickListener {

    /**
     * Never assigned. Each network method builds and enqueues its own local Request.
     */
    private Request request;
    private FragmentPrescriptionListBinding binding;
    private HomeCarePrescriptionAdapter documentsPrescriptionAdapter;
    private Context context;
    /**
     * Page URL passed in through newInstance. onActivityCreated uses it for the first-page
     * request.
     */
    private String uri;
    private MhDocumentListener listener1;
    /**
     * Pagination of the most recent non-empty response. The scroll listener reads its total page
     * count and next link before fetching more.
     */
    Pagination pagination1;
    private User user;
    private DownloadViewModel downloadViewModel;
    private LinearLayoutManager mLayoutManager;
    /**
     * Number of the page most recently asked for. getDownLoaddata resets it to 1, and each scroll
     * to the end of the list adds 1.
     */
    int PageCount = 1;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Gate for infinite scroll. The scroll listener sets it false when it triggers, and only a
     * non-empty response sets it true again. An empty or failed page therefore stops any further
     * paging.
     */
    private boolean loading = true;
    /**
     * Starts from the "isflage" argument. It is set true after the first non-empty page, and from
     * then on a reload no longer clears the list to an empty adapter first.
     */
    private boolean isflag=false;
    /**
     * The list field is an empty placeholder used to show an empty adapter while the first page is
     * loading.
     */
    private final String[] storagePermission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};        ArrayList<Report> list = new ArrayList<>();
    private final int PERMISSIONS_REQUEST_CODE = 100;
    private final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Static, so it is shared by every instance. When set, it takes the place of the session's
     * primary user as the person whose prescriptions and mobile number are used.
     */
    static User rUser;

    /**
     * Keeps the host context so trackOrderButtonClick can load drawables when it collapses a
     * panel.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Both argument keys must match the ones onCreateView reads, including the spelling "isflage".
     */
    public static HomecarePrescriptionFragment newInstance(String URI, boolean isflag) {
        HomecarePrescriptionFragment fragment = new HomecarePrescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uri", URI);
        bundle.putBoolean("isflage", isflag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Mirrors the rows currently shown. A first page replaces its contents and later pages are
     * appended to it.
     */
    private final List<Report> prescriptionsGlobalList = new ArrayList<>();
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_list, container, false);

        // Picks the static override user when one is set, and the session's primary user
        // otherwise.
        user = rUser == null ? SessionManager.getInstance().getSession().getPrimaryUser(): rUser;
        downloadViewModel = new ViewModelProvider(requireActivity()).get(DownloadViewModel.class);

        // Asks for both storage permissions unless both are already granted. Either missing
        // permission leads to the same request with code 111.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };;
                requestPermissions(PERMISSIONS, 111);
            }
        } else {
            String[] PERMISSIONS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            requestPermissions(PERMISSIONS, 111);
        }
        // Arguments are read here, after the permission request and before actionView, because
        // actionView depends on isflag.
        uri = requireArguments().getString("uri");
        isflag=requireArguments().getBoolean("isflage");

        actionView();
        return binding.getRoot();
    }

    /**
     * Prepares the list before any data arrives. When isflag is false it shows an empty adapter
     * and drops any rows kept from before.
     */
    private void actionView() {
        if(!isflag)
        {
            documentsPrescriptionAdapter = null;
            initRecycleView(list);
            if(prescriptionsGlobalList!=null)
            {
                if(prescriptionsGlobalList.size()>0)
                { prescriptionsGlobalList.clear();}
            }

        }

        // Pulling to refresh only stops the spinner. It does not reload anything.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger the next page.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // The end-of-list test: with 10 items, 4 on screen and the first visible
                        // at position 6, 4 + 6 >= 10 triggers a load.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // loading is cleared before PageCount is raised, so one reach of the
                            // end counts as one page. If no fetch happens here, paging stays off
                            // until a non-empty response sets loading back to true.
                            loading = false;
                            PageCount++;


                            // With total_pages 3, pages 2 and 3 are fetched on later scrolls. Page
                            // count 4 fails the check, and so does an empty next link.
                            if ((PageCount <= pagination1.getTotal_pages())&&(!pagination1.getNext().equals("")) ) {

                                getDownLoadMoredata(pagination1.getNext());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads from page 1. When isflag is still false it first shows an empty list, then fetches
     * and replaces the rows with the first page.
     */
    public void getDownLoaddata(String uri) {
        PageCount =1;
        if(!isflag)
        {
            documentsPrescriptionAdapter = null;
            initRecycleView(list);
            if(prescriptionsGlobalList!=null)
            {
                if(prescriptionsGlobalList.size()>0)
                { prescriptionsGlobalList.clear();}
            }

        }
        getShowProgress();

        Call<Prescriptions> call = RetrofitClient.getAPIInterface()
                .getHomeCarePrescriptionsForUpload(uri,"1","3","3");


        Request request = new RetrofitRequest<>(call, new ResponseListener<Prescriptions>() {
            @Override
            public void onResponse(Prescriptions response, Headers headers) {
                getHideProgress();
                Log.d("string ","dss");
                // This local list holds the response rows and hides the empty list field of the
                // same name.
                ArrayList<Report> list = new ArrayList<>(response.getReportsResults());
                if (list.size() > 0) {
                    // Pagination is stored only for non-empty pages, so an empty first page leaves
                    // whatever value was there before.
                    pagination1 = response.getPagination();

                    loading = true;
                    isflag=true;
                    // Replaces the global list instead of appending, because this is always the
                    // first page.
                    prescriptionsGlobalList.clear();
                    prescriptionsGlobalList.addAll(list);
                    binding.swipeRefresh.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    initRecycleView(list);
                } else {
                    // An empty first page swaps the list for the empty view.
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.swipeRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int status, Errors error) {
                // Errors and failures only hide the progress bar. The current rows stay on screen.
                getHideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                getHideProgress();
            }
        });
        request.enqueue();
    }

    /**
     * Fetches the page at the given next-page URL and appends it to the rows already shown.
     */
    public void getDownLoadMoredata(String uri) {

        getShowProgress();


        Call<Prescriptions> call = RetrofitClient.getAPIInterface()
                .getMoreHomeCarePrescriptions(uri,"1","3","3");




        Request request = new RetrofitRequest<>(call, new ResponseListener<Prescriptions>() {
            @Override
            public void onResponse(Prescriptions response, Headers headers) {
                getHideProgress();
                Log.d("string ","dss");
                ArrayList<Report> list = new ArrayList<>(response.getReportsResults());
                if (list.size() > 0) {
                    pagination1 = response.getPagination();
                    android.util.Log.e("patination","pat"+pagination1.getNext());
                    loading = true;

                    isflag=true;
                    binding.swipeRefresh.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    // A missing adapter or a page count of 1 or less means nothing is shown yet,
                    // so the page is bound as a new list. Otherwise the new rows go to the
                    // existing adapter and the global list.
                    if (documentsPrescriptionAdapter == null||(PageCount <=1)) {

                        prescriptionsGlobalList.clear();
                        prescriptionsGlobalList.addAll(list);
                        initRecycleView(list);
                    } else {
                        prescriptionsGlobalList.addAll(list);
                        documentsPrescriptionAdapter.setAllData(list);
                    }

                } else {
                    // An empty later page keeps the existing list visible. loading stays false, so
                    // no further page is requested.
                    binding.emptyView.setVisibility(View.GONE);
                    binding.swipeRefresh.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int status, Errors error) {
                getHideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                getHideProgress();
            }
        });
        request.enqueue();
    }
    private void getHideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void getShowProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new adapter and layout manager for the given rows. The scroll listener reads
     * mLayoutManager, so it must be replaced together with the adapter.
     */
    private void initRecycleView(List<Report> reports) {
        // Clears the selection flag on each report object before binding, so rows always start
        // unselected.
        for (int i=0; i < reports.size(); i++) {
            reports.get(i).isSelected = false;
        }
        // The fragment serves as both the row click listener and the button click listener.
        documentsPrescriptionAdapter = new HomeCarePrescriptionAdapter(requireActivity(), reports, this,this);
        mLayoutManager = new LinearLayoutManager(requireActivity());

        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(documentsPrescriptionAdapter);

        documentsPrescriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested here, after onCreateView has set uri and isflag.
        getDownLoaddata(uri);
    }

    /**
     * Left empty. Pull-to-refresh goes to the lambda set in actionView.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onItemClick(Report item, View view, int position) {
        int id = view.getId();
        // Share passes true to downLoadFile and returns, so it never opens the viewer.
        if (id == R.id.ivSharePrescription) {
            if (item.pdf_document != null) {
                downloadViewModel.downLoadFile(item.pdf_document, Integer.toString(item.getId()), Constants.DownloadType.PRESCRIPTION, true);
            } else {
                Utility.showSnackbar(binding.getRoot(), "No Document Available");
            }
            return;
        }
        // Download passes false and then falls through to the viewer code below.
        if (id == R.id.ivDownloadPrescription) {
            if (item.pdf_document != null) {
                downloadViewModel.downLoadFile(item.pdf_document, Integer.toString(item.getId()), Constants.DownloadType.PRESCRIPTION, false);
            } else {
                Utility.showSnackbar(binding.getRoot(), "No Document Available");
            }
        }
        // every click other than share also opens the prescription viewer
        if (item.upload_prescription != null) {
            // The viewer gets the uploaded prescription, not pdf_document, under an "hc_"-prefixed
            // prescription id.
            PdfViewActivity.startPdfViewActivity(requireActivity(), item.upload_prescription, "hc_" +item.getPrescription_id());
        } else {
            Utility.showSnackbar(binding.getRoot(), "No Document Available");
        }
    }


    /**
     * Asks the host activity for only those camera and storage permissions not yet granted, using
     * code 100. It asks for nothing when all are granted.
     */
    private void checkAndRequestPermission() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(requireActivity(), p);
            if (result != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(p);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(requireActivity(), listPermissionsNeeded.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        }
    }



    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults
    ) {
        // Only results for code 100 are handled here. Results for the storage request made with
        // code 111 are ignored.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            Map<String, Integer> perms = new HashMap<>();
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // Collects only denied permissions, keyed by name.
                    perms.put(permissions[i], grantResults[i]);
                    deniedCount++;

                }
            }
            // at least one denied
            if (deniedCount != 0) {

                // HashMap order is unspecified, so the order of dialogs for several denied
                // permissions is not fixed.
                for (Map.Entry<String, Integer> entry : perms.entrySet()) {
                    String permName = entry.getKey();

                    // A permission that can still show a rationale gets a retry dialog, and the
                    // loop goes on to the next one.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permName)) {
                        showDialog("", "This app needs Camera and Audio permissions to work wihout any issues and problems.",
                                "Yes, Grant permissions", (dialog, which) -> {
                                    dialog.dismiss();
                                    checkAndRequestPermission();
                                },
                                "No, Exit app", (dialog, which) -> {
                                    dialog.dismiss();
                                    requireActivity().finish();
                                }, false);
                    } else {
                        // A permission that can no longer be requested in-app gets a dialog
                        // pointing to app settings. The return ends the loop after the first such
                        // permission.
                        showDialog("",
                                "You have denied some permissions to the app. Please allow all permissions at " +
                                        "[Setting] > [Permissions] screen",
                                "Go to Settings",
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package",
                                                    requireActivity().getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    // The activity finishes right after opening settings, so the
                                    // user comes back to a fresh start.
                                    requireActivity().finish();
                                },
                                "No, Exit app", (dialog, which) -> {
                                    dialog.dismiss();
                                    requireActivity().finish();
                                }, false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Builds and shows a two-button AlertDialog. isCancelAble decides whether back or an outside
     * tap can close it without choosing a button.
     */
    public void showDialog(String title, String msg, String positiveLable, DialogInterface.OnClickListener positiveOnClick,
                           String negativeLable, DialogInterface.OnClickListener negativeOnClick, boolean isCancelAble) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(title);
        builder.setCancelable(isCancelAble);
        builder.setMessage(msg);
        builder.setPositiveButton(positiveLable, positiveOnClick);
        builder.setNegativeButton(negativeLable, negativeOnClick);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void homeDeliveryButtonClick(Report item) {

        // Only users whose present country matches "India", ignoring case, get the address dialog.
        // Everyone else gets a toast.
        if (user.getPresentCountry().equalsIgnoreCase("India")) {
            showOneMgDialog(requireActivity(), item);
        } else {
            Toast.makeText(requireActivity(), "This facility is available only for Indian addresses", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void trackOrderButtonClick(Button btn, Report item, LinearLayout lyt) {
        // The button toggles the panel. A visible panel is emptied and hidden and the icon returns
        // to expand-more. A hidden panel triggers a track-order request.
        if (lyt.getVisibility() == View.VISIBLE) {
            lyt.removeAllViews();
            lyt.setVisibility(View.GONE);
            btn.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_more_24), null);
        } else {

            getShowProgress();
            String mobNo = user.getMobileNo();

            // The track-order URL comes from Secrets and is not built here.
            String url = Secrets.INSTANCE.getmedicineTrackOrderEndpoint(3);
            Call<TrackOrderRespnse> call = RetrofitClient.getAPIInterface()
                    .medicineTrackOrder(url, item.is_medicine_order_id, item.getVendorId(), mobNo,"3","3");

            Request request = new RetrofitRequest<>(call, new ResponseListener<TrackOrderRespnse>() {
                @Override
                public void onResponse(TrackOrderRespnse response, Headers headers) {
                    getHideProgress();
                    // The expand-less icon and the panel appear only after a successful response.
                    // On error or failure the panel stays collapsed.
                    btn.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_baseline_expand_less_24), null);
                    LayoutInflater vi = (LayoutInflater) requireActivity().getApplicationContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View v = vi.inflate(R.layout.dynamic_view, null);
                    View viewFirst = v.findViewById(R.id.viewFirst);
                    View viewLast = v.findViewById(R.id.viewLast);
                    viewFirst.setBackgroundColor(getResources().getColor(R.color.green));
                    // Both connector views in the inflated row are hidden, because the panel shows
                    // a single status entry.
                    viewFirst.setVisibility(View.INVISIBLE);

                    viewLast.setVisibility(View.INVISIBLE);

                    try {
                        TextView titleTV = v.findViewById(R.id.titleTV);
                        // A null or empty status shows a placeholder, and the date is filled in
                        // only when a status is present.
                        if (response.getOrderStatus() == null || response.getOrderStatus().isEmpty()) {
                            titleTV.setText("No Data Available.");
                        } else {
                            titleTV.setText(response.getOrderStatus().toLowerCase());
                            TextView dateTV = v.findViewById(R.id.dateTV);
                            dateTV.setText(response.getDate());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Adds the status row at index 0, at full width and height of the panel.
                    lyt.addView(v, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    lyt.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(int status, Errors error) {
                    getHideProgress();
                }

                @Override
                public void onFailure(Throwable t) {
                    getHideProgress();
                }
            });
            request.enqueue();
        }
    }

    /**
     * The context must be a HomeActivity, because it is cast directly to open the address dialog
     * for the prescription upload flow.
     */
    private void showOneMgDialog(Context context, Report item) {
        ((HomeActivity) context).showAddressDialog(NavigateTo.UPLOAD_PRESCRIPTION);

    }
}

/*
 * Lists a patient's diagnostic reports for one department tab, loads them through
 * MyReportViewModel, and lets the user open, download or share each report. onCreate reads the
 * user and tab label from the arguments and maps the label to a department code. onViewCreated
 * wires the view model observers and the recycler view, starts the first load, and attaches the
 * refresh, date picker and day-range listeners. Adapter callbacks handle http links directly and
 * pass other links to BlobViewModel. A LiveData observer then routes the returned string using
 * selectedReport and onClickButton, so each callback sets those two fields before it makes the
 * blob request.
 */
package com.welleren.vcpatient.reports.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentMyReportListBinding;
import com.welleren.vcpatient.diagnostics.view.DiagnosticReportHome;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.pdfViewer.BlobHandler;
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack;
import com.welleren.vcpatient.pdfViewer.view.PdfViewActivity;
import com.welleren.vcpatient.pdfViewer.viewmodel.BlobViewModel;
import com.welleren.vcpatient.reports.model.ReportDataModel;
import com.welleren.vcpatient.reports.model.ReportModel;
import com.welleren.vcpatient.reports.model.ReportRequestModel;
import com.welleren.vcpatient.reports.view.adapter.MyReportListAdapterNew;
import com.welleren.vcpatient.reports.viewmodel.MyReportViewModel;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DatePickerUtil;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.TextUtil;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.Objects;

public class MyReportListFragment extends BaseFragment implements OnItemClickListener<ReportModel> {
    /**
     * Created in onCreateView and read by every listener and observer below, so none of them may
     * run before the view exists.
     */
    private FragmentMyReportListBinding binding;
    /**
     * Tab label taken from the arguments; callReportAPI sends it lowercased.
     */
    private String type = "";
    private MhReportListener mhReportListener;
    /**
     * Start and end dates in dd/MM/yyyy form; each stays null until picked, and the date-range
     * query runs only once both are set.
     */
    private String startDate = null;
    private String endDate = null;
    private MyReportListAdapterNew adapterNew;
    private User user;
    /**
     * Last pagination value published by the view model; a pull-to-refresh clears it.
     */
    private Pagination pagination;
    private Context context;
    /**
     * Page index for the date-range query; picking a date or refreshing resets it to 0.
     */
    private int pageNumber = 0;
    private int currentPage = 1;
    private MyReportViewModel myReportViewModel;
    private BlobViewModel blobViewModel;
    /**
     * Department code sent to the new reports API; it stays empty for "All" and for any label the
     * switch does not recognise.
     */
    private String reportsType = "";
    /**
     * Set by the adapter callbacks just before a blob request, because the blob result carries
     * only the resolved URL and not which report it belongs to.
     */
    private ReportDataModel selectedReport;
    /**
     * Holds "isOpen", "isDownload" or "isShare"; navigateAsPerClickedButton opens the viewer for
     * any value other than the last two.
     */
    private String onClickButton="isOpen";

    /**
     * Stores the user and tab label under the "user" and "type" keys, which onCreate reads back
     * under the same keys.
     */
    public static MyReportListFragment newInstance(User user, String type) {
        MyReportListFragment fragment = new MyReportListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, user stays null and reportsType stays empty.
        if (getArguments() != null) {
            user = getArguments().getParcelable("user");
            type = getArguments().getString("type", "");
            // Maps the tab type to the department code used by the reports API
            switch (type) {
                case "Radiology":
                    reportsType = "RIS";
                    break;
                case "Pathology":
                    reportsType = "LIS";
                    break;
                case "All":
                    reportsType = "";
                    break;
                case "Others":
                    reportsType = "OTH";
                    break;
                // An unrecognised label falls here and keeps the empty code, so it queries the
                // same way as "All".
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_report_list, container, false);
        // Binding expressions follow this fragment's view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is fetched only when this fragment is nested in DiagnosticReportHome; in
        // any other host it stays null.
        if (getParentFragment() instanceof DiagnosticReportHome) {
            mhReportListener = ((DiagnosticReportHome) getParentFragment()).getMhReportListenerCallBack();
        }
        if (getActivity() != null) {
            // ViewModelProvider scopes the blob view model to this fragment, whereas
            // MyReportViewModel is constructed directly from the user id, so a new one is built
            // each time the view is created.
            blobViewModel = new ViewModelProvider(this).get(BlobViewModel.class);
            myReportViewModel = new MyReportViewModel(String.valueOf(user.getId()));
            binding.setViewModel(myReportViewModel);
            // A null progress value is treated as false; the swipe-refresh spinner serves as the
            // loading indicator.
            myReportViewModel.getIsProgress().observe(getViewLifecycleOwner(), isProgress -> {
                if (isProgress != null) {
                    showProgress(isProgress);
                } else {
                    showProgress(false);
                }
            });
            myReportViewModel.getReportsMDL().observe(getViewLifecycleOwner(), reportResponseMDLS -> {

            });
            myReportViewModel.getPagination().observe(getViewLifecycleOwner(), pagination -> {
                this.pagination = pagination;
            });
            // LiveData delivers values only once the view lifecycle has started, which is after
            // initRecyclerView below has created adapterNew.
            myReportViewModel.getReportsMDLNew().observe(getViewLifecycleOwner(), reportDataModelArrayList -> {
                adapterNew.setReportModelArrayList(reportDataModelArrayList);
            });
            // Shows either the error text or the list, never both at once.
            myReportViewModel.getIsNoDataFound().observe(getViewLifecycleOwner(), isNoDataFound -> {
                binding.myReportErrorTv.setVisibility(isNoDataFound ? View.VISIBLE : View.GONE);
                binding.sakraReportRv.setVisibility(isNoDataFound ? View.GONE : View.VISIBLE);
            });
        }
        // The order matters: the adapter must exist before results arrive, and the blob observer
        // needs blobViewModel, which is created above.
        initRecyclerView();
        callNewReportAPI();
        openPdfUrlsObserver();
        // A refresh resets paging and reloads using the currently selected day range rather than
        // the picked dates.
        binding.reportSrl.setOnRefreshListener(() -> {
            pageNumber = 0;
            currentPage = 1;
            pagination = null;
            callNewReportAPI();
        });
        // The picked date is displayed as yyyy-MM-dd but stored as dd/MM/yyyy. For example,
        // picking a start date with no end date shows "End date required"; picking the end date
        // afterwards runs the date-range query.
        binding.dateLayout.fromTextLl.setOnClickListener(view1 -> {
            DatePickerUtil datePickerUtil = new DatePickerUtil(getActivity(), false, true, startDate, date -> {
                binding.dateLayout.fromDateTv.setText(DateUtils.getDate(date, "yyyy-MM-dd"));
                startDate = DateUtils.getDate(date, "dd/MM/yyyy");
                pageNumber = 0;
                if (endDate != null) {
                    callReportAPI();
                } else {
                    Utility.showSnackbar(binding.getRoot(), "End date required");
                }
            });
        });

        // Mirrors the start picker: the query runs only if a start date is already stored.
        binding.dateLayout.toTextLl.setOnClickListener(view1 -> {
            DatePickerUtil datePickerUtil = new DatePickerUtil(getActivity(), false, true, endDate, date -> {
                binding.dateLayout.toDateTv.setText(DateUtils.getDate(date, "yyyy-MM-dd"));
                endDate = DateUtils.getDate(date, "dd/MM/yyyy");
                pageNumber = 0;
                if (startDate != null) {
                    callReportAPI();
                } else {
                    Utility.showSnackbar(binding.getRoot(), "Start date required");
                }
            });
        });

        // Any change of the day-range radio hides the older-reports note and reloads using
        // getNoOfDays.
        binding.rgDaysGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            binding.tvInfo.setVisibility(View.GONE);
            callNewReportAPI();
        });
        createEmailLink();
    }

    /**
     * Fills the info text with the hospital email and makes the email substring a red clickable
     * span that opens a mail composer. Exceptions are only printed, so a failure leaves whatever
     * text was already set.
     */
    private void createEmailLink() {
        try {
            String email = getString(R.string.instruction_hospital_email);
            binding.tvInfo.setText(String.format(getString(R.string.older_reports), email));
            ClickableSpan emailSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Utility.sendMailTo(requireActivity(), email);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(requireActivity(), R.color.red_color_1));
                }
            };
            Utility.makeLinks(binding.tvInfo, new String[]{email}, new ClickableSpan[]{emailSpan});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a vertical list around an adapter that starts empty; the reportsMDLNew observer fills
     * it.
     */
    private void initRecyclerView() {
        binding.sakraReportRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapterNew = new MyReportListAdapterNew(new ArrayList<>(), new MyReportListAdapterNew.MyReportListAdapterNewListener() {
            @Override
            public void onOpenReport(ReportDataModel reportDataModel) {
                try {
                    selectedReport = reportDataModel;
                    onClickButton = "isOpen";
                    String downloadUrl = reportDataModel.getResultLink();
                    if (downloadUrl != null && !downloadUrl.trim().isEmpty()) {
                        if (downloadUrl.startsWith("http")) {
                            ArrayList<String> urls = new ArrayList<>();
                            urls.add(downloadUrl);
                            PdfViewActivity.startPdfViewActivity(requireActivity(), urls);
                        } else {
                            blobViewModel.downloadEncryptedLinkPdf(downloadUrl, binding.getRoot().getContext());
                        }
                    } else {
                        Utility.showAlert(getActivity(), getString(R.string.report_not_available));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownloadReport(ReportDataModel reportDataModel) {
                selectedReport = reportDataModel;
                onClickButton = "isDownload";
                String p = "";
                String s = "";
                // The file name is built from the first word of the patient name, then "_" plus
                // the first word of the service name, then "_" plus the order date re-formatted as
                // yyyyMMddHHmmssSSS. For example, the service "Blood Sugar Test" contributes
                // "_Blood", and an empty name part contributes nothing.
                String pName = reportDataModel.getPatientName() != null && reportDataModel.getPatientName().trim().length() > 0 ? reportDataModel.getPatientName().split(" ")[0] : p;
                String rName = reportDataModel.getService_name() != null && reportDataModel.getService_name().trim().length() > 0 ? "_" + reportDataModel.getService_name().split(" ")[0] : s;
                String dateTime = "_" + DateUtils.localChangeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyyMMddHHmmssSSS", reportDataModel.getOrderDate());
                String downloadUrl = reportDataModel.getResultLink();
                // Only an empty or null link counts as missing here; whitespace is not trimmed.
                if (downloadUrl != null && !downloadUrl.isEmpty()) {
                    if (downloadUrl.startsWith("http")) {
                        // http links ending in "mode=app" or ".pdf" go to the host activity's file
                        // download; any other http link is opened in a browser.
                        if (downloadUrl.endsWith("mode=app") || downloadUrl.endsWith(".pdf")) {
                            ((HomeActivity) requireActivity()).downLoadFile(downloadUrl, pName + rName + dateTime, Constants.DownloadType.REPORT);
                        } else {
                            openBrowser(downloadUrl);
                        }
                    } else {
                        // A non-http link is resolved by blobViewModel; the observer then calls
                        // downloadReport because onClickButton is "isDownload".
                        blobViewModel.downloadEncryptedLinkPdf(downloadUrl, binding.getRoot().getContext());
                    }
                } else {
                    Utility.showAlert(getActivity(), getString(R.string.report_not_available));
                }
            }

            @Override
            public void onShareReport(ReportDataModel reportDataModel) {
                selectedReport = reportDataModel;
                onClickButton = "isShare";
                String p = "";
                String s = "";
                String pName = reportDataModel.getPatientName() != null && reportDataModel.getPatientName().trim().length() > 0 ? reportDataModel.getPatientName().split(" ")[0] : p;
                String rName = reportDataModel.getService_name() != null && reportDataModel.getService_name().trim().length() > 0 ? "_" + reportDataModel.getService_name().split(" ")[0] : s;
                String dateTime = "_" + DateUtils.localChangeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyyMMddHHmmssSSS", reportDataModel.getOrderDate());
                String downloadUrl = reportDataModel.getResultLink();
                if (downloadUrl != null && !downloadUrl.isEmpty()) {
                    if (downloadUrl.startsWith("http")) {
                        if (downloadUrl.endsWith("mode=app") || downloadUrl.endsWith(".pdf")) {
                            ((HomeActivity) requireActivity()).shareFile(downloadUrl, pName + rName + dateTime, Constants.DownloadType.REPORT);
                        } else {
                            openBrowser(downloadUrl);
                        }
                    } else {
                        blobViewModel.downloadEncryptedLinkPdf(downloadUrl, binding.getRoot().getContext());
                    }
                } else {
                    Utility.showAlert(getActivity(), getString(R.string.report_not_available));
                }
            }

        });
        binding.sakraReportRv.setAdapter(adapterNew);
    }

    /**
     * Asks BlobHandler for the file bytes of a link, passing 4 for lab reports and 3 otherwise to
     * both the constructor and createFileName. The callback either shares the saved file or
     * announces its folder, and it also drives the progress bar and error alerts.
     */
    private void shareDownloadBlobFIle(String resultLink, Boolean withOpen, ReportDataModel reportDataModel) {
        Context context = binding.getRoot().getContext();
        BlobHandler blobHandler = new BlobHandler(context, resultLink, isLabTest(reportDataModel) ? 4 : 3);
        blobHandler.extractPostBlobUrlFormWebView(blobHandler.getBlocPostRequest(), new BlobResponseCallBack() {
            @Override
            public void extractedByteArray(byte[] byteArray, String mimeType) {
                Uri pdfUri = blobHandler.getDownloadFileFromLocalStorage(byteArray, mimeType, blobHandler.createFileName(isLabTest(reportDataModel) ? 4 : 3, reportDataModel.getInvoiceNo()));
                ArrayList<Uri> downLoadedFileUriList = new ArrayList<>();
                downLoadedFileUriList.add(pdfUri);

                // Sharing needs both withOpen and a saved URI. If withOpen is true but the URI is
                // null, control drops to the else branch, which then shows "document not
                // available".
                if (withOpen && pdfUri != null) {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND_MULTIPLE);
                    share.setType("*/*");
                    share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, downLoadedFileUriList);
                    // The receiving app gets permission to read and write the shared content URI
                    // through these flags.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    share.putExtra(Intent.EXTRA_SUBJECT, "Sharing My Reports");
                    startActivity(Intent.createChooser(share, "Share File"));
                } else {
                    if (pdfUri != null) {
                        String folderName = blobHandler.notifyDownload(pdfUri, mimeType);
                        String added = blobHandler.downloadedAlertMessage();
                        Utility.showAlert(context, added + " " + folderName);
                    } else {
                        Utility.showAlert(context, getString(R.string.document_not_available));
                    }
                }

            }

            @Override
            public void loadingStatus(boolean isLoading) {
                binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }

            @Override
            public void errorMessage(String error) {
                Utility.showAlert(context, error == null ? getString(R.string.something_went_wrong) : error);
            }
        });
    }

    /**
     * Returns true only when the trimmed department type equals "LIS" ignoring case, so " lis "
     * counts; a null or blank type returns false.
     */
    private boolean isLabTest(ReportDataModel reportDataModel) {
        if (TextUtil.isNullOrBlank(reportDataModel.getDepartmentType())) {
            return false;
        } else {
            return reportDataModel.getDepartmentType().trim().equalsIgnoreCase("LIS");
        }
    }

    /**
     * Fires an ACTION_VIEW intent; an exception, such as no app able to handle the URI, is printed
     * and otherwise ignored.
     */
    private void openBrowser(String downloadUrl) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the paged date-range query for the stored hospital, and does nothing when no hospital
     * is stored in prefs.
     */
    private void callReportAPI() {
        Hospital hospital = prefs.getHospital();
        if (hospital != null) {
            myReportViewModel.callMyReportsAPI(hospital.getId(), type.toLowerCase(), pageNumber, startDate, endDate);
        }
    }

    private void callNewReportAPI() {
        // A null user, or a registration number that is null, "0" or empty, shows the no-reports
        // message and sends no request.
        if (user == null || user.getRegistrationNo() == null || Objects.equals(user.getRegistrationNo(), "0") || Objects.equals(user.getRegistrationNo(), "")) {
            binding.myReportErrorTv.setVisibility(View.VISIBLE);
            binding.myReportErrorTv.setText(R.string.no_reports_info_message);
            return;
        }
        int patientId = user.getRegistrationId();
        int userId = convertToInteger("3");
        // The request carries the patient's registration id, the department code, the literal
        // values 1 and 2000, and the selected day range.
        ReportRequestModel reportRequestModel = new ReportRequestModel("", patientId, reportsType, 1, 2000, getNoOfDays());
        myReportViewModel.callMyReportsAPINew(reportRequestModel);
    }

    private int convertToInteger(String val) {
        int result;
        try {
            result = Integer.parseInt(val);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * Returns 60 or 180 when that radio is checked, and 30 otherwise, including when no radio is
     * checked.
     */
    private int getNoOfDays() {
        int days = 30;
        if (binding.rbDays60.isChecked()) {
            days = 60;
        } else if (binding.rbDays180.isChecked()) {
            days = 180;
        } else {
            days = 30;
        }
        return days;
    }

    /**
     * The swipe-refresh spinner doubles as the loading indicator for report requests.
     */
    private void showProgress(boolean visible) {
        binding.reportSrl.setRefreshing(visible);
    }

    @Override
    public void onItemClick(ReportModel model, View view, int position) {
        // Tapping a legacy ReportModel item shows only a "No Document Available" snackbar.
        Utility.showSnackbar(binding.getRoot(), "No Document Available");
    }

    private void openPdfUrlsObserver() {

        // On SUCCESS it hides the progress bar and routes the returned string; on LOADING it shows
        // the bar; on ERROR it hides the bar and shows a generic error snackbar.
        blobViewModel.getPrescriptionPdfLD().observe(getViewLifecycleOwner(), listResult -> {
            String status = listResult.getData();
            Result.Status result = listResult.getStatus();

            switch (result) {
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    navigateAsPerClickedButton(status);
                    break;
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    Utility.showSnackbar(binding.getRoot(), getString(R.string.something_went_wrong));
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Needs both a selected report and a non-blank URL. "isDownload" leads to downloadReport and
     * "isShare" to shareReport; anything else opens the viewer with that single URL.
     */
    private void navigateAsPerClickedButton(String decryptUrl) {
        if (selectedReport != null && decryptUrl != null && !decryptUrl.isBlank()) {
            if (onClickButton.equalsIgnoreCase("isDownload")) {
                downloadReport(decryptUrl,selectedReport,true);
            } else if (onClickButton.equalsIgnoreCase("isShare")) {
                shareReport(decryptUrl,selectedReport);
            } else {
                PdfViewActivity.startPdfViewActivity(requireActivity(),decryptUrl);
            }
        } else {
            Utility.showSnackbar(binding.getRoot(), getString(R.string.report_not_available));
        }

    }

    /**
     * Uses the same file naming and http rules as the adapter's download callback, applied here to
     * a URL returned by the blob request. Any exception ends in a "report not available" snackbar.
     */
    private void downloadReport(String url,ReportDataModel reportDataModel,Boolean donlodeStatus){
        try {
            String p = "";
            String s = "";
            String pName = reportDataModel.getPatientName() != null && reportDataModel.getPatientName().trim().length() > 0 ? reportDataModel.getPatientName().split(" ")[0] : p;
            String rName = reportDataModel.getService_name() != null && reportDataModel.getService_name().trim().length() > 0 ? "_" + reportDataModel.getService_name().split(" ")[0] : s;
            String dateTime = "_" + DateUtils.localChangeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyyMMddHHmmssSSS", reportDataModel.getOrderDate());
            // A non-blank URL that does not start with http matches neither branch, so nothing
            // happens for it.
            if (url != null && !url.isBlank()) {
                if (url.startsWith("http")) {
                    if (url.endsWith("mode=app") || url.endsWith(".pdf")) {
                        ((HomeActivity) requireActivity()).downLoadFile(url, pName + rName + dateTime, Constants.DownloadType.REPORT);
                    } else {
                        openBrowser(url);
                    }
                }
            } else {
                Utility.showSnackbar(binding.getRoot(), getString(R.string.report_not_available));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showSnackbar(binding.getRoot(), getString(R.string.report_not_available));

        }

    }

    /**
     * Works like downloadReport but passes the file to shareFile; a non-http URL is likewise left
     * unhandled.
     */
    private void shareReport(String url,ReportDataModel reportDataModel) {
        try {
            String p = "";
            String s = "";
            String pName = reportDataModel.getPatientName() != null && reportDataModel.getPatientName().trim().length() > 0 ? reportDataModel.getPatientName().split(" ")[0] : p;
            String rName = reportDataModel.getService_name() != null && reportDataModel.getService_name().trim().length() > 0 ? "_" + reportDataModel.getService_name().split(" ")[0] : s;
            String dateTime = "_" + DateUtils.localChangeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyyMMddHHmmssSSS", reportDataModel.getOrderDate());
            if (url != null && !url.isBlank()) {
                if (url.startsWith("http")) {
                    if (url.endsWith("mode=app") || url.endsWith(".pdf")) {
                        ((HomeActivity) requireActivity()).shareFile(url, pName + rName + dateTime, Constants.DownloadType.REPORT);
                    } else {
                        openBrowser(url);
                    }
                }
            } else {
                Utility.showSnackbar(binding.getRoot(), getString(R.string.report_not_available));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.showSnackbar(binding.getRoot(), getString(R.string.report_not_available));
        }
    }

}

/*
 * Shows a dialog with the details of one diagnostic package, fetched from the server for a
 * diagnosis id and pin code. newInstance stores both values in the fragment arguments, onCreate
 * reads them back into fields, and onViewCreated starts the request once the binding exists. A
 * response with a body fills the price, title and test count from the first details entry, then
 * groups that entry's children by group name into an expandable list. Each error path hides the
 * progress bar and shows the same generic snackbar, and the OK button dismisses the dialog.
 */
package com.welleren.vcpatient.diagnostics.view.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welleren.vcpatient.R
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.DiagnosticPackageDetailDialogBinding
import com.welleren.vcpatient.diagnostics.model.Child
import com.welleren.vcpatient.diagnostics.model.PackageDetailModel
import com.welleren.vcpatient.diagnostics.view.adapter.ExpandableListAdapter
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import okhttp3.Headers

class DiagnosticPackageDetailDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DiagnosticPackageDetailDialogBinding
    /**
     * Both fields are lateinit and are set only when onCreate finds arguments; onViewCreated reads
     * them afterwards.
     */
    private lateinit var diagnosticID: String
    private lateinit var pinCode: String

    companion object {
        @JvmStatic
        fun newInstance(
            diagnosticID: String,
            pinCode: String
        ): DiagnosticPackageDetailDialogFragment {
            val fragment = DiagnosticPackageDetailDialogFragment()
            val args = Bundle()
            // These keys must match the ones read in onCreate.
            args.putString("diagnosis_id", diagnosticID)
            args.putString("postal_code", pinCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty string.
            diagnosticID = it.getString("diagnosis_id", "")
            pinCode = it.getString("postal_code", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.diagnostic_package_detail_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs here rather than in onCreate because download writes to binding, which
        // onCreateView assigns.
        download(diagnosticID, pinCode)
        binding.okBtn.setOnClickListener { dialog?.dismiss() }
    }

    fun download(diagnosisId: String, pinCode: String) {
        binding.progressBar.visibility = View.VISIBLE

        // The id goes through toInt, so it must be a decimal integer string, or the conversion
        // throws before any request is built.
        var request =
            RetrofitRequest(
                RetrofitClient.getAPIInterface().getPackageDetailList(
                    diagnosisId.toInt(),
                    pinCode
                ),
                object : ResponseListener<PackageDetailModel> {
                    override fun onResponse(response: PackageDetailModel?, headers: Headers) {
                        // Each of the three callbacks hides the progress bar that download showed.
                        binding.progressBar.visibility = View.GONE
                        // A null body shows the generic error, as do onError and onFailure below.
                        response?.let {
                            setDiagnosticDetails(it)
                        } ?: Utility.showSnackbar(
                            binding.root,
                            getString(R.string.something_went_wrong)
                        )
                    }

                    override fun onError(status: Int, errors: Errors) {
                        binding.progressBar.visibility = View.GONE
                        Utility.showSnackbar(
                            binding.root,
                            getString(R.string.something_went_wrong)
                        )
                    }

                    override fun onFailure(throwable: Throwable) {
                        binding.progressBar.visibility = View.GONE
                        Utility.showSnackbar(
                            binding.root,
                            getString(R.string.something_went_wrong)
                        )
                    }
                })

        request.enqueue()
    }

    private fun setDiagnosticDetails(packageDetail: PackageDetailModel) {
        try {
            // Only the first entry is shown; an empty list throws here and ends in the catch
            // below.
            val details = packageDetail.details[0]
            // A zero amount leaves the price text unchanged
            if (details.rates.pay_amt != null && !details.rates.pay_amt.trim().equals("0", true)) {
                binding.price.text = Utility.convertNumberToCurrency(details.rates.pay_amt)
            }
            // The price is made visible in both cases, so a zero amount keeps whatever text the
            // view already had.
            binding.price.visibility = View.VISIBLE
            binding.packageTitle.text = packageDetail.name
            // For example, 1 gives "1 Test", while 0 or 3 give "0 Tests" and "3 Tests".
            if (details.testCount != 1)
                binding.testCount.text = "${details.testCount} Tests"
            else
                binding.testCount.text = "${details.testCount} Test"
            setExpandableAdapter(details.childs)
        } catch (e: Exception) {
            // Any failure in this method shows the generic snackbar instead of crashing, including
            // one thrown by setExpandableAdapter.
            e.printStackTrace()
            Utility.showSnackbar(binding.root, getString(R.string.something_went_wrong))
        }
    }

    private fun setExpandableAdapter(childList: List<Child>) {
        val groupList = ArrayList<String>()
        val tempGroupList = ArrayList<String>()
        val itemCollection = HashMap<String, ArrayList<Child>>()

        for (i in 0 until childList.size) {
            val child = childList[i]
            // A null group_name makes !! throw, and setDiagnosticDetails catches that.
            val strHeaderName = child.group_name!!
            groupList.add(strHeaderName)
        }

        // Distinct group names
        val groupHashSet = HashSet(groupList)

        // Header order follows HashSet iteration, so it need not match the order in which the
        // children arrived.
        tempGroupList.addAll(groupHashSet)

        // Each header scans the whole child list. For example, children in groups A, B, A give
        // headers A and B, with A mapped to the first and third children and B to the second.
        for (j in 0 until tempGroupList.size) {
            val strGroupName = tempGroupList[j]
            val childs = ArrayList<Child>()

            childList.forEach {
                // Names are matched case-sensitively, like the set above. For example, "Blood"
                // and "blood" become two headers, and each one lists only its own children.
                if (strGroupName.equals(it.group_name)) {
                    childs.add(it)
                }
            }

            itemCollection[strGroupName] = childs
        }

        // The header list and the map use the same names as keys, so each header can find its own
        // children.
        binding.expandableView.setAdapter(
            ExpandableListAdapter(
                context,
                tempGroupList,
                itemCollection
            )
        )
    }
}

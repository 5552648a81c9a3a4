/*
 * Shows a payment gateway page in a WebView and checks every URL it navigates to or finishes
 * loading. onCreate reads the gateway URL and a thank-you marker from arguments that newInstance
 * sets. onViewCreated then installs the WebView client and loads the URL. Each navigation goes
 * through checkPaymentStatus. A URL containing the marker or "status=failed" posts a fragment
 * result keyed by LabTestPaymentDetailsFragment's constants and pops this page. Any other URL
 * loads normally.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentServicePaymentBinding
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestPaymentDetailsFragment

class ServicePaymentFragment : BaseFragment() {
    private lateinit var binding: FragmentServicePaymentBinding
    /**
     * Stays null when there are no arguments, in which case the WebView loads nothing.
     */
    private var url: String? = null
    /**
     * An empty marker turns off success detection, so only failure URLs can close the page.
     */
    private var thankYouPage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(URL)
            // The default argument yields "" when the key is absent instead of null.
            thankYouPage = it.getString(THANK_YOU_PAGE, "")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_payment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            // Checking finished pages as well catches the first page loaded by loadUrl, which
            // never reaches shouldOverrideUrlLoading.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
                Log.e("PaymentFragment", "URL: $url")
                checkPaymentStatus(url)
            }

            // Returning true cancels loading of a result URL because the page is being closed;
            // returning false lets the WebView continue.
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
            ): Boolean {
                val url = request.url
                Log.e("PayFragment", "URL: $url")
                return checkPaymentStatus(url.toString())
            }

            // Older Android versions call this String overload instead of the request variant, so
            // it routes to the same check.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
            ): Boolean {
                Log.e("PaymentFragment", "URL: $url")
                return checkPaymentStatus(url)
            }
        }
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    // Reports the payment result to the caller and closes the page once the gateway redirects to a final URL
    private fun checkPaymentStatus(url: String): Boolean {
        // Success is tested first, so a URL that contains both the marker and "status=failed"
        // reports success. For example, with the marker "thanks", a URL whose path ends in
        // "/thanks" reports success, and one with the query "status=failed" reports failure.
        if (thankYouPage.isNotEmpty() && url.contains(thankYouPage)) {
            // When the fragment is detached, nothing is reported, but true is still returned so
            // the WebView does not load the result page.
            if (activity != null) {
                // The result is set before popping so that a listener registered for this key
                // receives it when the page closes; the Bundle is empty because the key alone
                // tells success from failure.
                requireActivity().supportFragmentManager.setFragmentResult(LabTestPaymentDetailsFragment.SERVICE_PAYMENT_SUCCESS, Bundle())
                requireActivity().onBackPressed()
            }
            return true
        } else if (url.contains("status=failed")) {
            if (activity != null) {
                requireActivity().supportFragmentManager.setFragmentResult(LabTestPaymentDetailsFragment.SERVICE_PAYMENT_FAILED, Bundle())
                requireActivity().onBackPressed()
            }
            return true
        }
        return false
    }


    companion object {
        /**
         * These are only argument keys; their values matter only in that onCreate and newInstance
         * must use the same ones.
         */
        private const val URL = "URL"
        private const val THANK_YOU_PAGE = "Thank you page"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param url Url of the payment gateway.
         * @return A new instance of fragment ServicePaymentFragment.
         */
        @JvmStatic
        fun newInstance(url: String, thankYouPage: String): ServicePaymentFragment {
            val fragment = ServicePaymentFragment()
            val args = Bundle()
            args.putString(URL, url)
            // Passing an empty string here turns off success detection.
            args.putString(THANK_YOU_PAGE, thankYouPage)
            fragment.arguments = args
            return fragment
        }
    }
}

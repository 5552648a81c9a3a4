/*
 * Runs a three-step network test on a background thread and shows the result on the UI thread.
 * Both buttons call runTest, which switches to the middle layout and then times a ping, a download
 * and an upload against one speedtest URL. Each step catches its own failure and reports zero or
 * null, so a failed step does not stop the rest. showResult fills the final layout and picks the
 * message by comparing the download speed with the configured minimum bandwidth.
 */
package com.welleren.vcpatient.speedtest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParser
import com.welleren.vcpatient.R
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentSpeedTestBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Times a ping, a download and an upload against the backend, names the server, and compares the
 * download speed with the configuration's minimum bandwidth for a video call.
 */
class SpeedTestFragment : BaseFragment() {
    private lateinit var binding: FragmentSpeedTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpeedTestBinding.inflate(inflater, container, false)
        binding.startButton.setOnClickListener { runTest() }
        binding.testAgain.setOnClickListener { runTest() }
        return binding.root
    }

    override fun getToolbarTitle(): String = getString(R.string.internet_speed_test)

    private fun runTest() {
        binding.startLy.visibility = View.GONE
        binding.finalLy.visibility = View.GONE
        binding.midLy.visibility = View.VISIBLE
        // The blocking execute calls must stay off the main thread, which is why they run on this
        // thread.
        Thread {
            val client = OkHttpClient()
            val url = Secrets.getBaseEndpoint(3) + "speedtest"
            // Ping: the round trip of an empty upload, which also names the server answering.
            var start = System.nanoTime()
            val server = try {
                client.newCall(Request.Builder().url(url).post(ByteArray(0).toRequestBody()).build())
                    .execute().use { it.request.url.host }
            } catch (e: Exception) {
                null
            }
            // The elapsed time is taken even when the ping fails; server is then null and the ping
            // shows as "-".
            val pingMs = (System.nanoTime() - start) / 1e6
            start = System.nanoTime()
            // Download: a GET of the same URL; bytes is the body length, or 0 on any failure.
            val bytes = try {
                client.newCall(Request.Builder().url(url).build())
                    .execute().use { it.body?.bytes()?.size ?: 0 }
            } catch (e: Exception) {
                0
            }
            // For example, 5,000,000 bytes in 2 s gives 5e6 × 8 / 1e6 / 2 = 20 Mbps.
            val mbps = bytes * 8 / 1e6 / ((System.nanoTime() - start) / 1e9)
            // Upload: 256 KB sent; the speed counts the bytes the server says it received.
            start = System.nanoTime()
            val sent = try {
                // 256 × 1024 = 262,144 characters of "0", one byte each in UTF-8.
                client.newCall(Request.Builder().url(url).post("0".repeat(256 * 1024).toRequestBody()).build())
                    .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("received").asInt }
            } catch (e: Exception) {
                0
            }
            // For example, 262,144 bytes received in 0.5 s gives about 4.19 Mbps.
            val uploadMbps = sent * 8 / 1e6 / ((System.nanoTime() - start) / 1e9)
            // If the fragment is no longer attached, activity is null and the result is dropped.
            activity?.runOnUiThread { showResult(bytes > 0, mbps, server, pingMs, uploadMbps) }
        }.start()
    }

    private fun showResult(ok: Boolean, mbps: Double, server: String?, pingMs: Double, uploadMbps: Double) {
        binding.midLy.visibility = View.GONE
        binding.finalLy.visibility = View.VISIBLE
        binding.downloadTextView.text = String.format("%.2f Mbps", mbps)
        binding.pingTextView.text = if (server != null) String.format("%.0f ms", pingMs) else "-"
        binding.uploadTextView.text = String.format("%.2f Mbps", uploadMbps)
        binding.serverName.text = if (server != null) getString(R.string.speed_test_server, server) else ""
        // A missing or non-numeric minimum becomes 0.0, so any successful download counts as good;
        // with a minimum of 1.5, 20 Mbps is good.
        val minimum = SelviLinApplication.getInstance().configuration?.minimum_bandwidth?.toDoubleOrNull() ?: 0.0
        binding.message.setText(
            if (ok && mbps >= minimum) R.string.good_internet_speed_for_vedio_call else R.string.low_internet_speed_for_video_call
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = SpeedTestFragment()
    }
}

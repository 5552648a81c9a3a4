package com.welleren.vcpatient.speedtest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welleren.vcpatient.R
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentSpeedTestBinding
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Times a download from the backend and compares the speed with the configuration's minimum
 * bandwidth for a video call.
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
        Thread {
            val start = System.nanoTime()
            val bytes = try {
                OkHttpClient().newCall(Request.Builder().url(Secrets.getBaseEndpoint(3) + "speedtest").build())
                    .execute().use { it.body?.bytes()?.size ?: 0 }
            } catch (e: Exception) {
                0
            }
            val mbps = bytes * 8 / 1e6 / ((System.nanoTime() - start) / 1e9)
            activity?.runOnUiThread { showResult(bytes > 0, mbps) }
        }.start()
    }

    private fun showResult(ok: Boolean, mbps: Double) {
        binding.midLy.visibility = View.GONE
        binding.finalLy.visibility = View.VISIBLE
        binding.downloadTextView.text = String.format("%.2f Mbps", mbps)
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

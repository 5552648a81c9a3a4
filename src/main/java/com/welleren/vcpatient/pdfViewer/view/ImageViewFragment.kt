/*
 * Shows one image, loaded by Glide from a URL passed in the fragment arguments, in an image view
 * that takes touch input through ImageMatrixTouchHandler. newInstance stores the URL under a fixed
 * key, onViewCreated reads it back to start the load, and the Glide listener hides the progress
 * bar when the load succeeds or fails.
 */
package com.welleren.vcpatient.pdfViewer.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentImageViewBinding

class ImageViewFragment : BaseFragment() {

    private lateinit var binding: FragmentImageViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_image_view, container, false
        )
        // The touch handler is set once here, when the view is created, not on each load.
        binding.imageView.setOnTouchListener(ImageMatrixTouchHandler(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(URL)
        // With no URL in the arguments no load starts, and the progress bar stays as the layout
        // sets it.
        url?.let {
            Glide.with(binding.imageView)
                .load(it)
                .apply(RequestOptions().error(R.drawable.img_place_holder))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The callback can arrive after the fragment has left its activity, and
                        // then no UI is touched; returning false lets Glide show the error
                        // placeholder.
                        if (activity == null) {
                            return false
                        }
                        binding.progressBar.visibility = View.GONE;
                        Toast.makeText(
                            activity, "Error while loading Image", Toast.LENGTH_LONG
                        ).show()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Same detached check as above; returning false lets Glide set the
                        // drawable on the image view.
                        if (activity == null) {
                            return false
                        }
                        binding.progressBar.visibility = View.GONE;
                        return false
                    }
                }).into(binding.imageView)
        }
    }

    companion object {
        private const val URL = "URL"
        /**
         * The URL travels in the arguments bundle, which the fragment keeps when it is recreated,
         * rather than in a field.
         */
        fun newInstance(url: String): ImageViewFragment {
            val fragment = ImageViewFragment()

            val args = Bundle()
            args.putString(URL, url)
            fragment.arguments = args

            return fragment
        }
    }
}

/*
 * Inflates the coming-soon layout as the fragment's view and releases the binding when that view
 * is destroyed. getInstance creates the fragment with a screen type string stored in its arguments
 * under TYPE.
 */
package com.welleren.vcpatient.hospital.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.databinding.FragmentComingSoonBinding

class ComingSoonFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentComingSoonBinding?=null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComingSoonBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding stops it holding the
        // destroyed view hierarchy.
        binding = null
    }

    companion object {
        const val TYPE="screen_type"
        fun getInstance(screenType: String?): ComingSoonFragment {
            return ComingSoonFragment().apply {
                val bundle=Bundle()
                // A null screen type is stored as "", so the TYPE key is always present as a
                // String.
                bundle.putString(TYPE,screenType?:"")
                arguments=bundle
            }
        }
    }

}

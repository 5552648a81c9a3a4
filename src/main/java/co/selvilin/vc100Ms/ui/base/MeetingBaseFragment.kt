/*
 * Gives fragments a data-binding view built by a function passed to the constructor, plus ordered
 * hooks for subclasses. onAttach keeps the host as a FragmentActivityCallBacks if it implements
 * it, and onCreate calls getBundleData. onCreateView inflates the binding, ties it to the view
 * lifecycle and calls afterOnCreateView, then onViewCreated calls afterOnViewCreated.
 * onDestroyView clears the binding, so it exists only while the view does.
 */
package co.selvilin.vc100Ms.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import co.selvilin.vc100Ms.api.VCApiService
import co.selvilin.vc100Ms.model.FragmentActivityCallBacks
import co.selvilin.vc100Ms.respository.MeetingViewModelFactory
import co.selvilin.vc100Ms.respository.MeetingViewModelRepository

abstract class MeetingBaseFragment<VB : ViewDataBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : Fragment() {

    /**
     * Built on first read, and each fragment builds its own service, repository and factory;
     * requireActivity throws if this is first read while the fragment is detached.
     */
    protected val factory: MeetingViewModelFactory by lazy {
        val vcApiService = VCApiService()
        val viewModelRepository = MeetingViewModelRepository(vcApiService)
        MeetingViewModelFactory(viewModelRepository, requireActivity().application)
    }
    abstract fun afterOnCreateView()
    abstract fun afterOnViewCreated()


    /**
     * Stays null when the host does not implement FragmentActivityCallBacks, so callers must
     * null-check it.
     */
    protected var fragmentActivityCallBack: FragmentActivityCallBacks? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is FragmentActivityCallBacks) {
                fragmentActivityCallBack = context
            }
        } catch (e: ClassCastException) {
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    /**
     * Called from onCreate before any view exists, so overrides can read arguments but must not
     * touch binding.
     */
    protected open fun getBundleData() {
    }

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater)
        // Lets LiveData used in layout expressions update only while this fragment's view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        afterOnCreateView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterOnViewCreated()
    }

    // Errors are observed but not shown at fragment level.
    protected fun observeError(viewModel: VCBaseViewModel?) {
        viewModel?.error?.observe(this) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so it can be freed while the fragment itself stays alive, for
        // example on the back stack.
        _binding = null
    }

    // Opens this app's details page in the system settings.
    protected fun openPermissionsSetting() {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this app's package name makes the settings screen open this
        // app's page.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        i.data = uri
        startActivity(i)
    }
}

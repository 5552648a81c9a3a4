/*
 * Shows the signed-in account holder's profile photo and a list of their dependents, and hands
 * edit, view, add and remove actions to the host activity through ProfileListener. onCreate takes
 * the activity as the listener, registers for session changes and reads the toolbar title
 * argument. onCreateView binds the layout and creates a MyFamilyViewModel. onViewCreated then
 * reads the current session, loads the photo and fills the dependents list. The fragment must be
 * created through newInstance, because onCreate and onClick call requireArguments. The observer
 * registered in onCreate is removed in onDetach, which also clears the view model.
 */
package com.welleren.vcpatient.profile.view

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.session.Session
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.account.session.SessionObserver
import com.welleren.vcpatient.callbacks.ProfileListener
import com.welleren.vcpatient.configuration.view.BaseFragment
import com.welleren.vcpatient.configuration.view.HomeActivity
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel
import com.welleren.vcpatient.databinding.FragmentMyFamilyBinding
import com.welleren.vcpatient.pdfViewer.BlobHandler
import com.welleren.vcpatient.pdfViewer.BlobResponseCallBack
import com.welleren.vcpatient.profile.view.adapter.MyFamilyListAdapter
import com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel
import com.welleren.vcpatient.utils.Network
import com.welleren.vcpatient.utils.Utility

class MyFamilyFragment : BaseFragment(), View.OnClickListener,
    MyFamilyListAdapter.OnFamilyItemClickListener, SessionObserver {
    internal lateinit var binding: FragmentMyFamilyBinding
    private var profileListener: ProfileListener? = null
    private var toolBarTitle: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast accepts a null activity, but a non-null activity that does not implement
        // ProfileListener makes it throw ClassCastException.
        profileListener = activity as ProfileListener?
        SessionManager.getInstance().registerObserver(this)
        // requireArguments throws if no bundle was set. getString gives null when the key is
        // absent, and that null is passed on to every listener call.
        toolBarTitle = requireArguments().getString("tool_bar_title")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyFamilyBinding.inflate(inflater, container, false)
        binding.addMember.setOnClickListener(this)
        binding.accountHolder.setOnClickListener(this)
        // A fresh view model is made on each view creation, so later code reaches it through
        // null-safe calls on binding.viewModel.
        binding.viewModel = MyFamilyViewModel()
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val session = SessionManager.getInstance().session
        if (session != null) {
            binding.viewModel?.setUserViewModel(UserViewModel(session.primaryUser))
            val imageUrl = session.primaryUser.getImageSrc()
            // Remote https images load directly; anything else is fetched as a blob
            if (imageUrl != null && imageUrl.startsWith("https")) {
                // Turning off both disk and memory caching makes Glide fetch the image again on
                // every load, so a changed photo at the same URL is shown instead of a cached
                // copy.
                var requestBuilder: RequestBuilder<Bitmap> =
                    Glide.with(requireContext()).asBitmap().load(imageUrl).circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                requestBuilder = requestBuilder.placeholder(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.img_doctor_place_holder)
                )
                requestBuilder.into(binding.imgProfile)
            } else {
                // Every value that does not start with https goes through the blob path, including
                // a null URL, which is passed in as an empty string.
                callBlobUrlAPI(imageUrl ?: "")
            }
            downloadDependents()
            // The primary user is edited through the same onEditDependent route that list rows
            // use.
            binding.editUser.setOnClickListener {
                onEditDependent(session.primaryUser)
            }
        } else {
            // With no session, no photo, list or edit handler is set up.
            Utility.showSnackbar(binding.root, getString(R.string.session_expired))
        }
    }

    private fun callBlobUrlAPI(imageUrl: String) {
        val context = binding.root.context
        val blobHandler = BlobHandler(context, imageUrl, 5)
        // The callback object drives the progress bar. loadingStatus toggles it, and both the
        // error path and the success path hide it before acting.
        blobHandler.extractPostBlobUrlFormWebView(blobHandler.blocPostRequest,
            object : BlobResponseCallBack {
                override fun errorMessage(error: String?) {
                    binding.progressBarr.setVisibility(View.GONE)
                    Utility.showAlert(binding.root.context, error)
                }

                override fun loadingStatus(isLoading: Boolean) {
                    binding.progressBarr.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
                }

                override fun extractedByteArray(byteArray: ByteArray, contentType: String?) {
                    binding.progressBarr.setVisibility(View.GONE)
                    // decodeByteArray returns null when the bytes are not a decodable image.
                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    // This uses the same circle crop, no-cache and placeholder settings as the
                    // https path, so both sources look the same.
                    val requestBuilder = Glide.with(context).asBitmap().load(bitmap).circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.img_doctor_place_holder
                            )
                        )
                    requestBuilder.into(binding.imgProfile)
                }
            })
    }

    private fun downloadDependents() {
        val session = SessionManager.getInstance().session
        // Nothing happens unless the fragment is attached and the session has an account.
        if (activity != null && session != null && session.account != null) {
            val account = session.account
            val dependentList: MutableList<User> = ArrayList()
            if (account.dependents != null) {
                val allDependents = account.dependents
                // An adapter is set only when the account has at least one entry. With a null or
                // empty list no adapter exists, and later removals find a null adapter.
                if (allDependents != null && allDependents.isNotEmpty()) {
                    for (i in allDependents.indices) {
                        // Only entries whose isDependent() is true become rows. For example, three
                        // entries with one non-dependent give two rows.
                        if (allDependents[i].isDependent()) {
                            dependentList.add(allDependents[i])
                        }
                    }
                    val adapter =
                        MyFamilyListAdapter(binding.root.context, dependentList, this)
                    binding.recyclerView.adapter = adapter
                }
            }
            // The menu is refreshed whenever an account exists, even when no list was built.
            if (activity is HomeActivity) {
                (activity as HomeActivity).refreshMenuFamilyList()
            }
        }
    }

    override fun onEditDependent(dependent: User) {
        profileListener?.onEditProfile(dependent, toolBarTitle)
    }

    override fun onViewDependentProfile(dependent: User) {
        profileListener?.onViewProfile(dependent, toolBarTitle, true)
    }

    override fun OnRemoveDependent(dependent: User) {
        // When offline, a snackbar is shown and no confirmation dialog opens.
        if (!Network.isConnected(activity)) {
            Utility.showSnackbar(binding.root)
            return
        }
        // The removal request is sent from the dialog's click handler, so nothing is removed until
        // the alert is answered.
        Utility.showDeleteAlert(
            activity,
            R.string.remove_dependent_alert_message
        ) { _: DialogInterface?, _: Int ->
            binding.viewModel?.removeDependent(
                dependent,
                object : MyFamilyViewModel.OnDependentRemoveListener {
                    override fun onDependentRemoved(dependent: User, message: String) {
                        // The result can arrive after the fragment has left its activity. In that
                        // case it is dropped so the views are not touched.
                        if (activity == null) {
                            return
                        }
                        val adapter =
                            binding.recyclerView.adapter as MyFamilyListAdapter?
                        adapter?.removeDependent(dependent)
                        // Removing the last row, for example the only dependent, leaves itemCount
                        // at 0, and the view model is then marked empty.
                        if (adapter != null && adapter.itemCount == 0) {
                            binding.viewModel?.isEmpty = true
                        }
                        (activity as HomeActivity?)!!.refreshMenuFamilyList()
                        Utility.showSnackbar(binding.root, message)
                    }

                    override fun onError(error: String) {
                        Utility.showSnackbar(binding.root, error)
                    }
                })
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Viewing the account holder uses the two-argument onViewProfile and passes no user.
            // The title is read again from the arguments.
            R.id.account_holder -> profileListener?.onViewProfile(
                requireArguments().getString(
                    "tool_bar_title"
                ), true
            )

            // The primary user is passed as the parent. It is null if onViewCreated found no
            // session.
            R.id.add_member -> {
                val viewModel = binding.viewModel?.userViewModel
                val user = viewModel?.user
                profileListener?.onAddDependent(user, toolBarTitle)
            }
        }
    }

    /**
     * A session change only rebinds the primary user and refreshes the menu. It does not reload
     * the photo or the dependents list.
     */
    override fun onSessionChange(session: Session) {
        binding.viewModel?.setUserViewModel(UserViewModel(session.primaryUser))
        if (activity is HomeActivity) {
            (activity as HomeActivity).refreshMenuFamilyList()
        }
    }


    override fun onDetach() {
        // binding is lateinit, so reaching it here before onCreateView ran throws. The catch makes
        // sure super.onDetach still runs.
        try {
            SessionManager.getInstance().unRegisterObserver(this)
            if (binding.viewModel != null) {
                binding.viewModel?.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDetach()
    }

    companion object {
        @JvmStatic
        fun newInstance(toolBarTitle: String?): Fragment {
            val fragment = MyFamilyFragment()
            val bundle = Bundle()
            bundle.putString("tool_bar_title", toolBarTitle)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

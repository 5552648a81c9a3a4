/*
 * Gives activities a data-binding content view and shared helpers for fragment transactions.
 * onCreate calls hideSystemBars, inflates the binding, sets it as content, then calls
 * getBundleData and afterOnCreate in that order, so both hooks can use the binding. The view model
 * factory is created lazily from the application. The fragment helpers take the target activity
 * explicitly and commit with state loss allowed, using the fragment's class name as the back-stack
 * name.
 */
package co.selvilin.vc100Ms.ui.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import co.selvilin.vc100Ms.api.VCApiService
import co.selvilin.vc100Ms.respository.MeetingViewModelFactory
import co.selvilin.vc100Ms.respository.MeetingViewModelRepository
import co.selvilin.vc100Ms.util.toast

abstract class VCBaseActivity<VB : ViewDataBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : AppCompatActivity() {

    /**
     * Built on first read only, from the application, so it does not depend on any view.
     */
    protected val factory: MeetingViewModelFactory by lazy {
        val vcApiService = VCApiService()
        val viewModelRepository = MeetingViewModelRepository(vcApiService)
        MeetingViewModelFactory(viewModelRepository, application)
    }

    abstract fun afterOnCreate()
    protected open fun getBundleData() {
    }


    private var _binding: VB? = null
    /**
     * Non-null from onCreate until onDestroy, and throws NullPointerException outside that span.
     */
    protected val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()
        _binding=bindingInflater(LayoutInflater.from(this))
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Runs before afterOnCreate so subclasses can use intent data they read here while setting
        // up views.
        getBundleData()
        afterOnCreate()
    }

    private fun hideSystemBars() {
    }

    // Shows the error and closes the activity when no fragment is on the back stack.
    protected fun observeError(viewModel: VCBaseViewModel) {
        viewModel.error.observe(this) {
            if (supportFragmentManager.backStackEntryCount == 0) {
                toast(
                    this@VCBaseActivity,
                    it?.message ?: "Something went wrong"
                )
                finish()
            }

        }
    }

    fun addFragment(
        activity: FragmentActivity,
        container: Int,
        fragment: Fragment,
        backStack:Boolean
    ){

        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // The tag is the fully qualified class name, so two fragments of the same class share a
        // tag and findFragmentByTag returns the one added last.
        fragmentTransaction.add(container,fragment,fragment.javaClass.name).apply {
            if(backStack) addToBackStack(fragment.javaClass.name)
        }
        // Does not throw after onSaveInstanceState, but the change can be lost if the activity is
        // then recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun replaceFragment(
        activity: FragmentActivity,
        id: Int,
        fragment: Fragment,
        backStack: Boolean
    ) {

        val transaction = activity.supportFragmentManager.beginTransaction()
        // Unlike addFragment this sets no tag, so a replaced fragment cannot be found by tag.
        transaction?.replace(id, fragment)
        transaction?.apply {
            if(backStack){
                addToBackStack(fragment.javaClass.name)
            }

        }?.commitAllowingStateLoss()
    }


    /**
     * Counts only transactions added with backStack set to true; plain adds and replaces are not
     * counted.
     */
    fun getStackCount(activity: FragmentActivity): Int {
        return activity.supportFragmentManager.backStackEntryCount

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}

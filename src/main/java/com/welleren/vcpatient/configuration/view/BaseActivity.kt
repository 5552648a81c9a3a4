/*
 * Base for screens that share a slide animation on every activity start and finish, an emergency
 * action in the toolbar and a standard search bar. onCreate removes saved fragment state before
 * the platform can restore it, so fragments are rebuilt instead of restored after recreation.
 * initSearch sets up a MaterialSearchView: a submitted query is stored in recent searches and then
 * opens the search screen through the animated startActivity. Helpers also build fragment
 * arguments for a titled search bar and order a family list with the primary user first.
 */
package com.welleren.vcpatient.configuration.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.bravevan.worldwide.materialsearch.widget.MaterialSearchView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.emergency.view.EmergencyActivity
import com.welleren.vcpatient.search.view.SearchActivity
import com.welleren.vcpatient.utils.SearchUtil

import java.util.LinkedList

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Uses the default search string as the toolbar title.
     */
    protected open fun getBundleWithSearchBar(fragment: Fragment): Bundle {
        return getBundleWithSearchBar(fragment, R.string.search)
    }

    protected open fun getBundleWithSearchBar(fragment: Fragment, resourceId: Int): Bundle {
        // Reuses the fragment's existing arguments when it has them, so the keys are written into
        // that same Bundle. A new Bundle is only returned and never attached, so the caller must
        // set it on the fragment.
        var argument = fragment.arguments
        argument = argument ?: Bundle()
        argument.putString("tool_bar_title", getString(resourceId))
        argument.putBoolean("is_search_bar_present", true)
        return argument
    }

    /**
     * Works like the resource overload but takes a literal title.
     */
    protected open fun getBundleWithSearchBar(fragment: Fragment, message: String): Bundle {
        var argument = fragment.arguments
        argument = argument ?: Bundle()
        argument.putString("tool_bar_title", message)
        argument.putBoolean("is_search_bar_present", true)
        return argument
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cleaned bundle must reach super.onCreate, because that call is where the
        // FragmentManager restores fragments.
        super.onCreate(createBundleNoFragmentRestore(savedInstanceState))

        // make status bar icons darker
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun initSearch(searchView: MaterialSearchView) {
        searchView.setVoiceSearch(true)
        searchView.showVoice(true)
        // Suggestions start from the stored recent searches and are reloaded after each submit so
        // the new query appears.
        searchView.setSuggestions(SearchUtil.getRecentSearch(this))
        searchView.setHint(getString(R.string.search_doctor_hint))
        searchView
            // set on query text listener
            .setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    SearchUtil.storeSearchQuery(this@BaseActivity, query)
                    searchView.setSuggestions(SearchUtil.getRecentSearch(this@BaseActivity))
                    val intent = Intent(this@BaseActivity, SearchActivity::class.java)
                    intent.putExtra("search", query)
                    startActivity(intent)
                    // Returning false leaves the widget's own submit handling in place.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return false
                }
            })
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // The transition is set right after the start call, which is when it takes effect, so
        // every startActivity from subclasses slides in.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * To start the transitional effect.
     */
    override fun finish() {
        // Closing uses a different animation pair from opening.
        super.finish()
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * Override the default onBackPressed() to avoid java.lang.IllegalStateException.
     */
    override fun onBackPressed() {
        // An IllegalStateException from the default back handling is caught and ignored, so in
        // that case back does nothing.
        try {
            super.onBackPressed()
        } catch (e: IllegalStateException) {

        }
    }

    /**
     * Empty hook for subclasses that show a hospital location.
     */
    open fun onHospitalLocationClick() {

    }

    companion object {

        /**
         * Removes the saved fragment state, so that the FragmentManager does not try to restore it.
         *
         * @param bundle saved instance
         * @return null if the saved instance is null
         */
        private fun createBundleNoFragmentRestore(bundle: Bundle?): Bundle? {
            return if (bundle == null) {
                null
            } else {
                // Removes only the saved fragment state under "android:fragments" and keeps the
                // rest of the saved state.
                bundle.remove("android:fragments")
                bundle
            }
        }
    }

    /**
     * Ensures, that emergency option item is added to toolbar
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing the menu first stops repeated calls from adding the home items twice.
        menu.clear()
        val inflater = menuInflater
        inflater.inflate(R.menu.home, menu)
        val emergencyMenu = menu.findItem(R.id.action_emergency)
        val actionView = emergencyMenu.actionView
        if (actionView != null) {
            val llEmergency = actionView.findViewById<LinearLayout>(R.id.llEmergency)
            // A custom action view does not trigger item selection on its own, so its clicks are
            // passed to onOptionsItemSelected by hand.
            llEmergency?.setOnClickListener { onOptionsItemSelected(emergencyMenu) }
        }
        return true
    }

    fun getDisplayDependentList(
        dependents: List<User>,
        primaryUser: User?
    ): List<User> {
        // Example: a primary user with id 5 and dependents with ids 5 and 7 give [primary, 7].
        // With no primary user the comparison is against null, so dependents with a null
        // registrationId are left out and all others are kept.
        val dependentList: MutableList<User> = LinkedList()
        if (primaryUser != null) {
            // always add primary user as first one in the list
            dependentList.add(primaryUser)
        }

        for (dependent in dependents) {
            if (primaryUser?.registrationId  != dependent.registrationId) {
                // if primary user exist in dependent list just skip it
                dependentList.add(dependent)
            }
        }
        return dependentList
    }

    /**
     * Hides notification option item
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Relies on the inflated menu containing action_notification; if that item were missing,
        // this call would fail.
        menu.findItem(R.id.action_notification).isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Redirects to emergency activity, if emergency item is clicked on toolbar
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_emergency) {
            // The emergency screen opens through the overridden startActivity, so it slides in;
            // super still runs for every item.
            startActivity(Intent(this, EmergencyActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }
}

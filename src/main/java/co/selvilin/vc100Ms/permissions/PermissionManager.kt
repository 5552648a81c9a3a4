/*
 * Built with from, configured with request and rationale, then run with checkPermission; the
 * launcher registered at build time reports back through the callback that checkPermission last
 * stored.
 */
package co.selvilin.vc100Ms.permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Asks for a permission group; the callback gets whether all of it was granted. */
class PermissionManager private constructor(private val fragment: Fragment) {
    private var permission: Permission? = null
    private var rationale: String? = null
    private var callback: ((Boolean) -> Unit)? = null
    /**
     * Registered in the constructor, so from must run while the fragment is being created, because
     * the Activity Result API takes registrations only then. An empty result map counts as all
     * granted.
     */
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> callback?.invoke(result.values.all { it }) }

    companion object {
        fun from(fragment: Fragment) = PermissionManager(fragment)
    }

    fun request(permission: Permission) = apply { this.permission = permission }

    fun rationale(message: String) = apply { rationale = message }

    fun checkPermission(callback: (Boolean) -> Unit) {
        this.callback = callback
        // No group set means there is nothing to ask, so the answer is true at once.
        val permissions = permission?.permissions ?: return callback(true)
        when {
            permissions.all {
                ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
            } -> callback(true)
            // The dialog appears only when a message was given and the system wants a rationale
            // for at least one permission; OK then launches the request.
            rationale != null && permissions.any { fragment.shouldShowRequestPermissionRationale(it) } ->
                AlertDialog.Builder(fragment.requireContext()).setMessage(rationale)
                    .setPositiveButton(android.R.string.ok) { _, _ -> launcher.launch(permissions) }.show()
            else -> launcher.launch(permissions)
        }
    }
}

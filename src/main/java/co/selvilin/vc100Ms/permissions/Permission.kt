/*
 * Groups Android runtime permissions into named sets that are requested together, and from maps a
 * single permission name back to its set. Camera, audio and Bluetooth-connect all resolve to one
 * video-call set, chosen by SDK level. Location and storage each resolve to their own pair.
 */
package co.selvilin.vc100Ms.permissions

import android.Manifest
import android.os.Build

sealed class Permission(val permissions: Array<String>) {

    object Camera : Permission(arrayOf(Manifest.permission.CAMERA))
    object Location : Permission(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    object Storage : Permission(
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )
    object VCPermissions : Permission(
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    )
    /**
     * This set is used on Android 12 (S) and above, where BLUETOOTH_CONNECT is a runtime
     * permission.
     */
    object VCPermissionsV31S : Permission(
        arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.BLUETOOTH_CONNECT,
        )
    )

    companion object {
        /**
         * Only the seven listed names are accepted, and any other throws IllegalArgumentException;
         * for example, from("android.permission.INTERNET") throws.
         */
        fun from(permission: String): Permission = when (permission) {
            Manifest.permission.CAMERA -> {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
                    VCPermissionsV31S
                 else
                    VCPermissions
            }
            Manifest.permission.RECORD_AUDIO -> if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
                VCPermissionsV31S
            else
                VCPermissions
            // On devices below S, BLUETOOTH_CONNECT still resolves to VCPermissions, a set that
            // does not contain it.
            Manifest.permission.BLUETOOTH_CONNECT -> if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
                VCPermissionsV31S
            else
                VCPermissions
            Manifest.permission.ACCESS_FINE_LOCATION -> Location
            Manifest.permission.ACCESS_COARSE_LOCATION -> Location
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> Storage
            Manifest.permission.READ_EXTERNAL_STORAGE -> Storage
            else -> throw IllegalArgumentException("Unknown permission: $permission")
        }
    }
}

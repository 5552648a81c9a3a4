/*
 * Holds Android permission names as constants and builds fixed permission arrays once, in the
 * object's initializer. ALL_PERMISSIONS depends on the SDK check, while the storage, camera and
 * notification arrays are built the same on every device. isPermissionGranted asks ContextCompat
 * about a single permission, and it reports a null context as not granted.
 */
package com.welleren.vcpatient.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/*
*
* Class to check the permission
*
* */
object PermissionGetter {

    /**
     * Each constant is a compile-time alias of the Manifest.permission string, so it can be used
     * anywhere the raw name is expected.
     */
    const val PERM_READ_CALENDAR = Manifest.permission.READ_CALENDAR
    const val PERM_WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR
    const val PERM_CAMERA = Manifest.permission.CAMERA
    const val PERM_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val PERM_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val PERM_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val PERM_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val PERM_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
    const val PERM_POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS

    /**
     * All permissions requested by the app
     *
     */
    val ALL_PERMISSIONS: Array<String>

    /**
     * Storage permissions
     *
     */
    val STORAGE_PERMISSIONS: Array<String>

    /**
     * Storage and camera permissions
     *
     */
    val STORAGE_CAMERA_PERMISSIONS: Array<String>

     /**
      * Contains only POST_NOTIFICATIONS, and it is created without any SDK check.
      */
     val NOTIFICATION_PERMISSION: Array<String>

    init {
        // Six permissions are requested whatever the SDK level. The branch below then adds either
        // one or two more.
        val list = mutableListOf(
            PERM_CAMERA,
            PERM_ACCESS_COARSE_LOCATION,
            PERM_ACCESS_FINE_LOCATION,
            PERM_READ_CALENDAR,
            PERM_WRITE_CALENDAR,
            PERM_RECORD_AUDIO
        )

        // When Utility.isSDK33OrAbove() is true, POST_NOTIFICATIONS is added in place of the two
        // storage permissions. ALL_PERMISSIONS therefore ends up with seven entries on that branch
        // and eight on the other.
        if (Utility.isSDK33OrAbove()) {
            list.add(PERM_POST_NOTIFICATIONS)
        } else {
            list.add(PERM_READ_EXTERNAL_STORAGE)
            list.add(PERM_WRITE_EXTERNAL_STORAGE)
        }

        // The array keeps the list order: camera, both locations, both calendar permissions and
        // audio, followed by the SDK-dependent entries.
        ALL_PERMISSIONS = list.toTypedArray()

        // This array, like STORAGE_CAMERA_PERMISSIONS below, is built unconditionally. Unlike
        // ALL_PERMISSIONS, it holds the storage permissions on every SDK level.
        STORAGE_PERMISSIONS = mutableListOf(
            PERM_READ_EXTERNAL_STORAGE,
            PERM_WRITE_EXTERNAL_STORAGE
        ).toTypedArray()

        STORAGE_CAMERA_PERMISSIONS = mutableListOf(
            PERM_CAMERA,
            PERM_READ_EXTERNAL_STORAGE,
            PERM_WRITE_EXTERNAL_STORAGE
        ).toTypedArray()

        NOTIFICATION_PERMISSION = mutableListOf(
            PERM_POST_NOTIFICATIONS
        ).toTypedArray()

    }

    /**
     * Check for a permission of a passed permission is available or not
     * This method receives context and permission name as a parameter as the passed permission is available or not
     *
     */
    fun isPermissionGranted(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED

}

/*
 * Checks whether permissions are granted, choosing the storage check by the running API level.
 */
package appkit

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

object PermissionHelper {
    /**
     * True only for PERMISSION_GRANTED; a denied permission and one never requested both give
     * false.
     */
    fun hasPermission(permission: String, context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** From Android 11 on, shared storage is reached through all-files access. */
    fun hasStoragePermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        else hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context)
}

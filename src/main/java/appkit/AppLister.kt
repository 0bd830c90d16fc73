/*
 * Reads the installed packages from PackageManager and turns those on the requested side, system
 * or user, into AppInfo records. Each record has the label, package, install date, version, icon
 * and update date. Both public lists come from the same private pass, differing only in the system
 * flag.
 */
package appkit

import android.content.Context
import android.content.pm.ApplicationInfo
import com.torledor.softwareupdates.model.AppInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Installed apps from the PackageManager, split into system and user apps. */
object AppLister {
    fun getUserApps(context: Context): ArrayList<AppInfo> = listApps(context, system = false)

    fun getSystemApps(context: Context): ArrayList<AppInfo> = listApps(context, system = true)

    /**
     * A new SimpleDateFormat is built on each call, so no formatter is shared between callers. The
     * result uses the default locale and time zone.
     */
    fun formatDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    private fun listApps(context: Context, system: Boolean): ArrayList<AppInfo> {
        val pm = context.packageManager
        val apps = ArrayList<AppInfo>()
        for (info in pm.getInstalledPackages(0)) {
            val appInfo = info.applicationInfo ?: continue
            // A package is kept only when having FLAG_SYSTEM matches the requested side. Packages
            // without applicationInfo were already skipped.
            if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) != system) continue
            apps.add(
                AppInfo(
                    appInfo.loadLabel(pm).toString(),
                    info.packageName,
                    formatDate(info.firstInstallTime, "MM/dd/yyyy"),
                    info.versionName,
                    appInfo.loadIcon(pm),
                    formatDate(info.lastUpdateTime, "MM/dd/yyyy")
                )
            )
        }
        return apps
    }
}

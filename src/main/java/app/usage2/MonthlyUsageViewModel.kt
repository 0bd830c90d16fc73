/*
 * Turns the device's app usage statistics into display rows and publishes them through LiveData.
 * loadUsageStats queries monthly buckets, drops entries with no foreground time, keeps one entry
 * per package and passes them to buildItems. buildItems sorts the entries and looks up each
 * package's icon, label, dates, APK size and requested permissions. It then assigns the finished
 * list to items, which usageItems exposes to observers.
 */
package app.usage2

import android.app.Application
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import java.io.File
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import kotlin.math.ceil
import appkit.AppLister
import appkit.ResourceHelper

class MonthlyUsageViewModel(application: Application) : AndroidViewModel(application) {
    private val application: Application = application
    private val items = MutableLiveData<ArrayList<AppUsageItem>>()
    val usageItems: MutableLiveData<ArrayList<AppUsageItem>> get() = items

    /**
     * Whole hours come first, then the minutes left over, then the seconds left over, and any
     * remaining milliseconds are dropped: 3,725,400 ms gives 1 h, the remaining 125,400 ms gives 2
     * m, and the remaining 5,400 ms gives 5 s, so the result is "1 h 2 m 5 s".
     */
    private fun formatDuration(millis: Long): String {
        if (millis < 0)
            throw IllegalArgumentException("Duration must be greater than zero!");

        val hours = TimeUnit.MILLISECONDS.toHours(millis);
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours));
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
        )

        return "$hours h $minutes m $seconds s"
    }

    private fun isInstalled(stats: UsageStats): Boolean {
        return try {
            application.packageManager.getApplicationInfo(stats.packageName, 0)
            true;
        } catch (e: PackageManager.NameNotFoundException) {
            false;
        }
    }

    private fun buildItems(appList: Map<String, UsageStats>, context: Context) {
        val itemList = ArrayList<AppUsageItem>()
        val sortedStats = ArrayList(appList.values)
        // Sorts by ascending foreground time, so the least used package comes first and the
        // published list keeps this order.
        sortedStats.sortWith { first, second -> compareForeground(first, second) }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            TODO("VERSION.SDK_INT < N")
        // On this path loadUsageStats has already removed zero-time entries, so a non-empty map
        // gives a positive sum and the percentage below never divides by zero.
        val totalSum = sortedStats.sumOf { getForegroundTime(it) }
        for (item in sortedStats) {
            try {
                val packageName = item.packageName
                var icon = ResourceHelper.getDrawable(R.drawable.no_image)
                var title = packageName.split("\\.").toTypedArray().last().trim { it <= ' ' }
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val appInfo = packageManager.getApplicationInfo(packageName, 0)
                // Divides the byte count by 1,048,576 and keeps two decimals, so a 5,242,880-byte
                // APK gives "5.00"; Locale.US keeps a dot as the decimal separator.
                val apkSize = String.format(Locale.US, "%.2f", File(appInfo.publicSourceDir).length() / 1048576.0)
                val instDate = AppLister.formatDate(packageInfo.firstInstallTime, "MM/dd/yyyy")
                val updDate = AppLister.formatDate(packageInfo.lastUpdateTime, "MM/dd/yyyy")
                // Looks the package up a second time with GET_PERMISSIONS, because
                // requestedPermissions is only filled in when that flag is passed.
                val permissionInfo = packageManager.getPackageInfo(packageInfo.packageName, PackageManager.GET_PERMISSIONS)
                if (isInstalled(item)) {
                    val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)
                    icon = context.packageManager.getApplicationIcon(applicationInfo)
                    title = context.packageManager.getApplicationLabel(applicationInfo).toString()
                }
                val duration = formatDuration(item.totalTimeInForeground).trim()

                // ceil rounds each share up, so 10 minutes out of 30 gives 33.33 and then 34.0,
                // and the shares across the list can add up to more than 100.
                val perPercent = (item.totalTimeInForeground * 100.0 / totalSum)
                val appUsageItem: AppUsageItem;
                // requestedPermissions is null when the package declares none, so that case gets
                // an empty array.
                if (permissionInfo.requestedPermissions != null) {
                    appUsageItem = AppUsageItem(
                        icon,
                        title,
                        ceil(perPercent),
                        duration,
                        instDate,
                        updDate,
                        packageInfo.versionName,
                        apkSize,
                        packageInfo.packageName,
                        permissionInfo.requestedPermissions
                    )
                } else {
                    appUsageItem = AppUsageItem(
                        icon,
                        title,
                        ceil(perPercent),
                        duration,
                        instDate,
                        updDate,
                        packageInfo.versionName,
                        apkSize,
                        packageInfo.packageName,
                        arrayOf(),
                    )
                }
                itemList.add(appUsageItem)
            } catch (e: Exception) {
                // A failed lookup skips only this package; the remaining items are still built and
                // published.
                e.printStackTrace();
            }
        }
        // This uses setValue, so it must run on the main thread. Observers get the whole list once.
        items.value = itemList;
    }

    /**
     * Call this on the main thread, because buildItems publishes with a direct value assignment;
     * nothing is published when the query returns no entries, so observers keep the previous list.
     */
    fun loadUsageStats(context: Context) {
        val sdkVer = Build.VERSION.SDK_INT

        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        // Asks for monthly buckets over the 86,400,000 ms (24 hours) that end now.
        var statsList = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_MONTHLY,
                System.currentTimeMillis() - 1000 * 60 * 60 * 24,
                System.currentTimeMillis()
        )

        if (sdkVer >= Build.VERSION_CODES.N) {
            statsList = statsList.stream().filter { stats -> hasUsageTime(stats) }.collect(Collectors.toList())
        }

        if (statsList.size > 0) {
            // Keyed by package name, so when several buckets belong to one package, the later one
            // in the list overwrites the earlier and one entry per package remains.
            val uniqueStatsList = TreeMap<String, UsageStats>()
            for (stats in statsList) {
                uniqueStatsList[stats.packageName] = stats
            }

            buildItems(uniqueStatsList, context)
        }
    }

    companion object {
            private fun hasUsageTime(stats: UsageStats): Boolean  = stats.totalTimeInForeground > 0
            private fun compareForeground(first: UsageStats, second: UsageStats) = first.totalTimeInForeground.compareTo(second.totalTimeInForeground)
            private fun getForegroundTime(stats: UsageStats):Long = stats.totalTimeInForeground
    }
}

/*
 * Reads the last day of per-app usage from the system, combines it per package, and turns each
 * package into an AppUsageItem for display. loadUsageStats queries UsageStatsManager and drops
 * entries with no foreground time on API 24 and up. It then merges repeated buckets for the same
 * package into one map and hands that map to buildAppList. buildAppList sorts by foreground time
 * and computes each app's share of the total. It fills in the label, icon, APK size, dates,
 * version and permissions through PackageManager, then publishes the list through mainStatsData.
 */
package app.usage

import android.annotation.SuppressLint
import android.app.Application
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.format.DateUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.usage2.AppUsageItem

import appkit.AppLister
import appkit.ResourceHelper

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R

import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors

class UsageStatsViewModel(private val app: Application) : AndroidViewModel(app) {
    private val mainStatsData = MutableLiveData<ArrayList<AppUsageItem>>()
    /**
     * Refers to the same LiveData object as mainStatsData, so observers of either see every
     * update; a load that finds no usage leaves the earlier value in place.
     */
    var statsData = mainStatsData

    /**
     * Takes whole hours, then whole minutes and seconds of what remains, and drops leftover
     * milliseconds, so 3,723,500 ms gives "1 h 2 m 3 s"; hours are not capped at 24.
     */
    private fun formatDuration(millis: Long): String {
        require(millis >= 0) { "Duration must be greater than zero!" }

        var remaining = millis
        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
        remaining -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
        remaining -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)

        return "$hours h $minutes m $seconds s"
    }

    /**
     * Treats NameNotFoundException as not installed; any other exception from the lookup reaches
     * the caller.
     */
    private fun isInstalled(stats: UsageStats): Boolean {
        return try {
            app.packageManager.getApplicationInfo(stats.packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun buildAppList(list: Map<String, UsageStats>, context: Context) {
        val appList = ArrayList<AppUsageItem>()

        // Sorted ascending, so the least-used app comes first and the name order of the incoming
        // map is replaced.
        val listOfUsageStats = ArrayList(list.values)
        Collections.sort(listOfUsageStats) { first, second ->
            java.lang.Long.compare(first.totalTimeInForeground, second.totalTimeInForeground)
        }

        // Sum of all foreground times, used as the denominator of each percentage; streams need
        // API 24, so older versions get 0.
        val totalForegroundTime: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            listOfUsageStats.stream().map(UsageStats::getTotalTimeInForeground)
                .mapToLong { time: Long -> java.lang.Long.valueOf(time) }.sum()
        } else {
            0L
        }

        for (stats in listOfUsageStats) {
            try {
                val packageName = stats.packageName

                var icon: Drawable = ResourceHelper.getDrawable(R.drawable.no_image)

                /**Filter for trimming the app name**/
                val appName: String = packageName.split("\\.".toRegex())
                    .toTypedArray()[packageName.split("\\.".toRegex()).toTypedArray().size - 1]
                // Keeps the text after the last dot of the package name and trims characters with
                // a code at or below space from both ends, so "com.example.notes" becomes "notes";
                // this is the fallback name.
                var start = 0
                var end = appName.length - 1
                var trimStart = true

                // Moves start past leading whitespace first, then moves end back past trailing
                // whitespace; an all-whitespace name leaves start past end and yields an empty
                // substring.
                while (start <= end) {
                    val charToCheck = if (trimStart) appName[start] else appName[end]
                    val isWhitespace = charToCheck.code <= ' '.code
                    if (trimStart) {
                        if (isWhitespace) start++ else trimStart = false
                    } else {
                        if (isWhitespace) end-- else break
                    }
                }

                var refinedName = appName.substring(start, end + 1)

                // Throws NameNotFoundException for a package that is not installed, and the catch
                // below then leaves that package out.
                val packageInfo: PackageInfo =
                    context.packageManager.getPackageInfo(packageName, 0)

                /**APK size in MB**/
                val apkPath: String =
                    context.packageManager.getApplicationInfo(packageName, 0).publicSourceDir
                // Size in mebibytes with two decimals and a dot separator: 5,242,880 bytes gives
                // "5.00".
                val apkSizeMb: String =
                    String.format(Locale.US, "%.2f", File(apkPath).length() / 1048576.0)

                /**Install Date of Selected app**/
                val installDate: String = AppLister.formatDate(
                    packageInfo.firstInstallTime,
                    "MM/dd/yyyy"
                )
                val latestUpdateDate: String = AppLister.formatDate(
                    packageInfo.lastUpdateTime,
                    "MM/dd/yyyy"
                )

                /**REQUESTED_PERMSSION**/
                val permissionInfo = context.packageManager.getPackageInfo(
                    packageInfo.packageName,
                    PackageManager.GET_PERMISSIONS
                )

                // Replaces the fallback icon and the trimmed package segment with the label and
                // icon that PackageManager reports.
                if (isInstalled(stats)) {
                    /**Package Icon and name**/
                    val applicationInfo =
                        context.packageManager.getApplicationInfo(packageName, 0)
                    icon = context.packageManager.getApplicationIcon(applicationInfo)
                    refinedName =
                        context.packageManager.getApplicationLabel(applicationInfo).toString()
                }

                var timeInForeground: String = formatDuration(stats.totalTimeInForeground)
                timeInForeground = timeInForeground.trim()
                // Share of the total foreground time: 30 minutes out of 120 gives 25.0, and
                // Math.ceil below turns 12.3 into 13.0.
                val percentageUsage =
                    100 * stats.totalTimeInForeground.toDouble() / totalForegroundTime

                // Starts with an empty permission array and is rebuilt below only when requested
                // permissions exist, so the item never holds a null array.
                var item = AppUsageItem(
                    icon,
                    refinedName,
                    Math.ceil(percentageUsage),
                    timeInForeground,
                    installDate,
                    latestUpdateDate,
                    packageInfo.versionName,
                    apkSizeMb,
                    packageInfo.packageName,
                    arrayOf()
                )

                /**REQUESTED_PERMSSION**/
                if (permissionInfo.requestedPermissions != null) {
                    item = AppUsageItem(
                        icon,
                        refinedName,
                        Math.ceil(percentageUsage),
                        timeInForeground,
                        installDate,
                        latestUpdateDate,
                        packageInfo.versionName,
                        apkSizeMb,
                        packageInfo.packageName,
                        permissionInfo.requestedPermissions
                    )
                }

                appList.add(item)
            } catch (e: Exception) {
                // A failure for one package is logged and only that package is skipped.
                e.printStackTrace()
            }
        }
        // Published once, complete; setValue needs the main thread, so loadUsageStats must be
        // called there.
        mainStatsData.value = appList
    }

    @SuppressLint("ObsoleteSdkInt")
    fun loadUsageStats(context: Context) {
        val sdk = Build.VERSION.SDK_INT
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        // Usage of the last 24 hours
        var usageStatsList = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS, System.currentTimeMillis()
        )

        // On older versions, entries with zero foreground time are not filtered out here.
        if (sdk >= Build.VERSION_CODES.N) {
            usageStatsList = usageStatsList.stream()
                .filter { it.totalTimeInForeground > 0L }
                .collect(Collectors.toList())
        }

        if (usageStatsList.size > 0) {
            // Keyed by package name: when several buckets report the same package (yesterday's
            // and today's), they are added together.
            val orderedStatsMap: MutableMap<String, UsageStats> = TreeMap()
            for (stats in usageStatsList) {
                // merge calls add on the first UsageStats object for each package, so that object
                // gathers the totals of later buckets and the later objects are dropped.
                orderedStatsMap.merge(stats.packageName, stats) { first, next -> first.add(next); first }
            }

            buildAppList(orderedStatsMap, context)
        }
    }

}

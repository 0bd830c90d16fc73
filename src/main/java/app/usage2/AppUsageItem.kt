package app.usage2

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * One app's row on a usage page, also handed to the detail screen under "app_details". The icon
 * is not serialized, so the item survives a saved state (the icon is null after a restore).
 * Rows order by their share of the foreground time, least first.
 */
class AppUsageItem(
    @Transient val icon: Drawable?,
    val title: String,
    val percentage: Double,
    val duration: String,
    val installDate: String,
    val updateDate: String,
    val version: String?,
    val size: String,
    val packageName: String,
    val permissions: Array<String>
) : Serializable, Comparable<AppUsageItem> {
    val name: String get() = title
    val appName: String get() = title
    val totalTime: String get() = duration
    val foregroundTime: String get() = duration
    val lastCheckDate: String get() = updateDate
    var lastUsed: Long = 0L
    var launchCount: Int = 0
    var dataUsage: Long = 0L
    var backgroundTime: Long = 0L
    var firstSeen: Long = 0L
    var lastSeen: Long = 0L
    var days: Int = 0
    var isInstalled: Boolean = true

    override fun compareTo(other: AppUsageItem): Int = percentage.compareTo(other.percentage)
}

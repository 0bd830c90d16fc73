package appkit

/**
 * Where the update check reads an app's latest version: the store's details page. Its address is
 * the system property `store.details.url`, by default [DEFAULT_URL]; the package name is appended.
 */
object StorePage {
    private const val DEFAULT_URL = "https://apkpure.com/store/apps/details?id="

    fun detailsUrl(packageName: String): String =
        System.getProperty("store.details.url", DEFAULT_URL) + packageName

    /** Whether [latest] is a higher version than [installed], comparing dot-separated numbers. */
    fun isNewer(latest: String, installed: String): Boolean {
        val latestParts = latest.split('.')
        val installedParts = installed.split('.')
        for (i in 0 until maxOf(latestParts.size, installedParts.size)) {
            val latestNumber = latestParts.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0
            val installedNumber = installedParts.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0
            if (latestNumber != installedNumber) return latestNumber > installedNumber
        }
        return false
    }
}

package appkit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Installed apps from the PackageManager, split into system and user apps. */
object AppLister {
    fun formatDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}

/*
 * Builds a one-element list holding an OsInfo snapshot and exposes it as read-only LiveData. The
 * snapshot draws on Build constants, the os.* system properties, the default locale and time zone,
 * elapsed uptime and the device's OpenGL ES version. It is taken once from init and again on every
 * refresh call. Observers receive the most recently delivered list. Sources that return null fall
 * back to the devinfo_unknown text.
 */
package app.viewmodel

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.osdata.OsInfo
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import java.util.Locale
import java.util.TimeZone

/** Reads the system's details; refresh may run on any thread, so it posts. */
class OsInfoViewModel(application: Application) : AndroidViewModel(application) {
    private val osInfoList = MutableLiveData<ArrayList<OsInfo>>()

    init {
        refresh()
    }

    /**
     * Typed as LiveData so observers cannot set values; only refresh writes.
     */
    fun getOsInfo(): LiveData<ArrayList<OsInfo>> = osInfoList

    fun refresh() {
        val app = getApplication<Application>()
        // Used for the fields whose source can return null: the radio version and the three os.*
        // properties.
        val unknown = app.getString(R.string.devinfo_unknown)
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // postValue delivers on the main thread later, so a read right after refresh may still see
        // the old list. Several posts before delivery keep only the last. Uptime is elapsed
        // realtime in whole seconds: 3,725,000 ms becomes 3725 s, formatted "1:02:05".
        osInfoList.postValue(
            arrayListOf(
                OsInfo(
                    versionName = Build.VERSION.RELEASE,
                    apiLevel = Build.VERSION.SDK_INT.toString(),
                    buildNumber = Build.DISPLAY,
                    buildId = Build.ID,
                    securityPatchLevel = Build.VERSION.SECURITY_PATCH,
                    bootLoader = Build.BOOTLOADER,
                    baseBand = Build.getRadioVersion() ?: unknown,
                    language = Locale.getDefault().displayLanguage,
                    timezone = TimeZone.getDefault().id,
                    systemUptime = DateUtils.formatElapsedTime(SystemClock.elapsedRealtime() / 1000),
                    osVersion = System.getProperty("os.version") ?: unknown,
                    kernelName = System.getProperty("os.name") ?: unknown,
                    kernelArchitecture = System.getProperty("os.arch") ?: unknown,
                    openGles = activityManager.deviceConfigurationInfo.glEsVersion
                )
            )
        )
    }
}

package com.torledor.softwareupdates.fragments.recentlyuninstall.viewmodel

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torledor.softwareupdates.db.AppDatabase
import com.torledor.softwareupdates.model.AppInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows apps stored in the uninstall table that are absent from the device.
 */
class RecentlyUninstallAppsViewModel(
    val app: Application, val dataBase: AppDatabase
) :
    AndroidViewModel(app) {
    private val _apps: MutableLiveData<ArrayList<AppInfo>> = MutableLiveData()
    val apps: MutableLiveData<ArrayList<AppInfo>> = _apps
    private val appList: ArrayList<AppInfo> = arrayListOf()

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, so the exception is the
     * "not installed" answer.
     */
    private fun queryPackageInstalled(packageName: String): Boolean {
        return try {
            app.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Each call starts its own IO coroutine, appends to the shared appList (one at a time, as the
     * coroutines run in parallel) and posts a copy of the whole list. With three uninstalled
     * packages, observers receive three posts.
     */
    private fun addUninstalledApps(packageName:String) {
        val date = Calendar.getInstance().time
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        // Every entry carries today's date in yyyy-MM-dd form, taken when the query runs.
        val today = formatter.format(date)
        viewModelScope.launch(Dispatchers.IO) {
            val uninstalledApps = dataBase.uninstallAppDao().getUninstalledApps(packageName)
            for (i in uninstalledApps.indices) {
                val uninstallBitmap = BitmapFactory.decodeByteArray(
                    uninstalledApps[i].icon,
                    0,
                    uninstalledApps[i].icon.size
                )
                val uninstallIcon = BitmapDrawable(app.resources, uninstallBitmap)
                synchronized(appList) { appList.add(
                    AppInfo(
                        uninstalledApps[i].name,
                        uninstalledApps[i].packageName,
                        today,
                        uninstalledApps[i].versionName,
                        uninstallIcon
                    )
                ) }
            }
            _apps.postValue(synchronized(appList) { ArrayList(appList) })
        }
    }

    fun refreshUninstalledApps() {
        // Cleared first so a refresh does not append to the previous results.
        synchronized(appList) { appList.clear() }
        viewModelScope.launch(Dispatchers.IO) {
            val storedApps = dataBase.uninstallAppDao().getAllApps()
            var anyUninstalled = false
            for (i in storedApps.indices) {
                // A package still installed is skipped; its row stays for when it is uninstalled.
                if (!queryPackageInstalled(storedApps[i].packageName)) {
                    anyUninstalled = true
                    addUninstalledApps(storedApps[i].packageName)
                }
            }
            if (!anyUninstalled) {
                // An empty table, or one whose packages are all installed, posts an empty list.
                _apps.postValue(arrayListOf())
            }
        }
    }
}

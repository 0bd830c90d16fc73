/*
 * Loads the device's user and system apps through AppLister on IO coroutines, publishes the user
 * list through LiveData, and stores a JPEG icon in the database for each user app whose package is
 * not already there. The init block starts four independent coroutines, so loadedApps,
 * installedApps, systemApps and homeItems fill in no fixed order and may still be empty when first
 * read. The selection methods build new lists of copied AppInfo values and set them on the main
 * thread.
 */
package com.torledor.softwareupdates.fragments.installapps

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torledor.softwareupdates.model.AppInfo
import appkit.AppItem
import com.torledor.softwareupdates.db.AppDatabase
import filters.AppFilter
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localdb.AppEntity
import appkit.AppLister

internal class InstallAppsViewModel(
    appDataBase: AppDatabase,
    val app: Application
) : AndroidViewModel(app) {

    var installedApps = arrayListOf<AppInfo>()
    var systemApps = arrayListOf<AppInfo>()
    val pendingApps = arrayListOf<AppInfo>()
    val cachedApps = arrayListOf<AppInfo>()
    private val appIcons = arrayListOf<AppEntity>()

    var loadedApps = ArrayList<AppInfo>()
    private val appListData = MutableLiveData<List<AppInfo>>()
    /**
     * Same LiveData instance as appListData, so writes through either name reach the same
     * observers.
     */
    val visibleAppList: MutableLiveData<List<AppInfo>> = appListData

    private val homeItemsData = MutableLiveData<ArrayList<AppItem>>()
    val homeItems = homeItemsData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            homeItemsData.postValue(AppFilter.defaultItems())

        }
        viewModelScope.launch(Dispatchers.IO) {
            loadedApps = loadInstalledApps()
        }


        viewModelScope.launch(Dispatchers.IO) {
            installedApps =
                AppLister.getUserApps(app)
            // Search for the app in your database
            installedApps.forEach { installedApp ->
                val isStored =
                    appDataBase.uninstallAppDao()
                        .exists(installedApp.packageName)
                // If the app is not in the database, save the icon
                if (!isStored) {
                    // A bitmap is built only for packages the DAO reports as absent.
                    val drawable = installedApp.icon
                    val bitmap = drawableToBitmap(drawable)

                    // Convert the bitmap to a byte array
                    val stream = ByteArrayOutputStream()
                    // JPEG keeps no alpha channel, so transparent icon areas are not preserved;
                    // 100 is the highest quality.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val icon = stream.toByteArray()

                    // Create a new app entity
                    val newAppEntity = AppEntity(
                        0,
                        installedApp.name,
                        installedApp.packageName,
                        installedApp.versionName,
                        icon,
                    )

                    // Insert the new app entity into the database
                    appDataBase.uninstallAppDao()
                        .insert(newAppEntity)
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            systemApps =
                AppLister.getSystemApps(app)

        }

    }

    /**
     * Sizes the bitmap from the drawable's intrinsic width and height, which must both be positive
     * for createBitmap to succeed.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A drawable's bounds start empty, so without this call draw would paint nothing onto the
        // canvas.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun loadInstalledApps(): ArrayList<AppInfo> {
        val apps = AppLister.getUserApps(app)
        // postValue lets this run off the main thread, as it does from the init coroutine.
        appListData.postValue(apps)
        return apps
    }

    /**
     * Runs on the caller's dispatcher and lists user apps twice, once for loadedApps and once for
     * installedApps.
     */
    suspend fun refreshApps() {
        loadedApps = loadInstalledApps()

        installedApps =
            AppLister.getUserApps(
                app
            )
        appListData.postValue(loadedApps)
    }

    fun selectApp(item: AppInfo) {
        // Toggles the matching app; all other apps keep their selection
        val list = appListData.value?.map {
            // The new flag comes from the passed item, so an item holding isSelected=false makes
            // its matching entry true.
            if (it.packageName == item.packageName) it.copy(isSelected = !item.isSelected) else it.copy()
        }
        // setValue must be called on the main thread.
        visibleAppList.value = list
    }

    fun setAllSelected(value: Boolean) {
        // Starts from loadedApps rather than the visible list, so earlier single-item toggles are
        // overwritten.
        val list = loadedApps.map {
            it.copy(isSelected = value)
        }
        appListData.value = list
    }
}

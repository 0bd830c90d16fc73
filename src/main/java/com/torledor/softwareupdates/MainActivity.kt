/*
 * Hosts the app's single-activity shell: it inflates the binding, connects a navigation drawer and
 * toolbar to the NavHostFragment's controller, loads banner, interstitial and native ads, and
 * schedules a repeating broadcast to AlarmReceiver. Drawer items go either through a permission
 * gate (device information) or through an interstitial whose callback does the navigation.
 * Permission handling is split across checkPermissions, showPermissionDialog,
 * onRequestPermissionsResult and onPostResume. These share the permissions array, a
 * SharedPreferences flag keyed by the first permission name, and the returningFromSettings flag.
 * The dark-mode switch saves its state and restarts the activity so the new night mode applies.
 */
package com.torledor.softwareupdates

import app.ads2.BannerAds
import app.ads2.InterstitialAdManager
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import appkit.MainActivityNavigator
import appkit.PermissionHelper
import appkit.PreferenceStore
import appkit.SnackbarHelper
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.navigation.NavigationView
import com.torledor.softwareupdates.utils.AlarmReceiver
import com.torledor.softwareupdates.utils.adnetwork.admob.native_ad.AdmobView
import databinding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import stats.AppStats
import java.util.Calendar

class MainActivity : HiltBaseActivity(), MainActivityNavigator {

    private var _binding: ActivityMainBinding? = null
    /**
     * Read-only view of the binding, null until onCreate inflates it, which is why every caller
     * goes through ?.let or ?. chains.
     */
    val binding get() = _binding
    /**
     * Kept as a field so setDrawerEnabled can remove the previous toggle from the drawer before
     * adding a fresh one.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    private var drawerLayout: DrawerLayout? = null
    private var navigationView: NavigationView? = null
    private var darkModeSwitch: SwitchCompat? = null

    // NavController taken from the NavHostFragment
    private var navController: NavController? = null
    /**
     * Assigned early in onCreate, before any permission method can run; reading it earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Set just before the app-settings screen opens and cleared in onPostResume, so the grant
     * recheck runs once per return.
     */
    private var returningFromSettings = false
    /**
     * Not tied to the activity lifecycle; SupervisorJob keeps one failing child from cancelling
     * the others.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Order matters: indices 0 and 1 are read directly in several methods, and index 0 also serves
     * as the preferences key.
     */
    private var permissions = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.READ_PHONE_STATE
    )
    /**
     * Matched in onRequestPermissionsResult; the return from settings is detected through
     * returningFromSettings rather than a result callback.
     */
    private val PER_REQ_CODE = 100
    private val SETTINGS_REQ_CODE = 101


    private fun initAds() {
        InterstitialAdManager.loadAd(this)
    }


    /**
     * Relaunches with the same intent to apply a theme change; the no-animation flag plus
     * overridePendingTransition(0, 0) make the restart look like an instant redraw.
     */
    private fun restartActivity() {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    /**
     * With both permissions granted only a toast shows. Otherwise the stored flag separates "never
     * asked" from "denied for good", since the system reports no rationale in both cases. Example:
     * on a fresh install the flag is false, so permissions are requested directly and the flag
     * becomes true. After a permanent denial the flag is true, so the settings dialog appears
     * instead. When a rationale is due, showPermissionDialog explains first.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(applicationContext, "Allowed All Permissions", Toast.LENGTH_LONG).show()
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]) && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[1])) {
                if (prefs.getBoolean(permissions[0], false)) {

                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Need Multiple Permissions")
                    builder.setMessage("This app needs permissions.")
                    builder.setPositiveButton("Grant") { di, _ ->
                        di.cancel()
                        // Must be set before leaving, so onPostResume knows to recheck when the
                        // user comes back.
                        returningFromSettings = true
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, SETTINGS_REQ_CODE)
                        Toast.makeText(applicationContext, "Go to Permissions to Grant ", Toast.LENGTH_LONG).show()
                    }
                    builder.setNegativeButton("Cancel") { di, _ ->
                        di.cancel()
                    }
                    builder.show()
                } else {
                    ActivityCompat.requestPermissions(this, permissions, PER_REQ_CODE)
                }
            } else {
                showPermissionDialog()
            }
            val editor = prefs.edit()
            editor.putBoolean(permissions[0], true)
            // commit writes synchronously, so the next call already sees the flag and can pick the
            // settings branch.
            editor.commit()
        }
    }




    /**
     * context must be a MainActivity, because the final isFinishing check casts it.
     */
    private fun buildExitDialog(context: Context) {
        val exitDialog = Dialog(context)
        // A transparent window background lets the exit layout's own shape show instead of the
        // default dialog frame.
        exitDialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparentColor)))
        exitDialog.setContentView(R.layout.exit_layout)
        // Back and outside taps are ignored, so only the two buttons close the dialog.
        exitDialog.setCancelable(false)
        val btnYes = exitDialog.findViewById<TextView>(R.id.btn_yes)
        val btnNo = exitDialog.findViewById<TextView>(R.id.btn_no)

        val nativeAdView = exitDialog.findViewById<AdmobView>(R.id.native_ad_view_container)
        val spinner = exitDialog.findViewById<ProgressBar>(R.id.progressBar)

        // Buttons are shown up front so the user can answer while the native ad is still loading.
        btnNo.visibility = VISIBLE
        btnYes.visibility = VISIBLE

        nativeAdView.loadAd(
            this,
            "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
            object : AdmobView.AdEventListener {
                override fun onAdLoaded() {
                    nativeAdView.visibility = VISIBLE
                    spinner.visibility = GONE
                    btnNo.visibility = VISIBLE
                    btnYes.visibility = VISIBLE

                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // INVISIBLE rather than GONE keeps the ad's space in the layout, so the dialog
                    // does not change size.
                    nativeAdView.visibility = INVISIBLE
                    spinner.visibility = GONE
                    btnNo.visibility = VISIBLE
                    btnYes.visibility = VISIBLE

                }

                override fun onAdImpression() {
                }

                override fun onAdClicked() {
                }

                override fun onAdOpened() {
                    Log.e("native", "onAdOpened true")
                }

                override fun onAdClosed() {

                }
            })



        val window = exitDialog.window
        // Width comes from SnackbarHelper and height wraps content; this must follow
        // setContentView to size the inflated layout.
        window?.setLayout(
            SnackbarHelper.getDialogWidth(this),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )



        btnNo.setOnClickListener { if (exitDialog.isShowing) exitDialog.dismiss() }
        btnYes.setOnClickListener {
            if (exitDialog.isShowing) exitDialog.dismiss()
            // Closes this activity and every activity beneath it in the same task.
            finishAffinity()
        }


        // A dialog shown for a finishing activity has no valid window token, so showing is skipped
        // in that case.
        if (!(context as MainActivity).isFinishing) exitDialog.show()
    }


    /**
     * Records the state in AppStats and either unlocks the drawer or locks it closed, then
     * rebuilds the toggle so the toolbar icon matches.
     */
    override fun setDrawerEnabled(enabled: Boolean) {
        AppStats.saveDrawerState(enabled)
        val lockMode = if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED
        else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        drawerLayout?.setDrawerLockMode(lockMode)
        // A new toggle is built each call and added as a drawer listener in place of the last one.
        drawerToggle?.let { drawerLayout?.removeDrawerListener(it) }
        binding?.let { b ->
            setSupportActionBar(b.navigationDrawer.appBarMain.toolbar)
            drawerToggle = ActionBarDrawerToggle(
                this, drawerLayout, b.navigationDrawer.appBarMain.toolbar,
                R.string.open, R.string.close
            )
        }
        drawerToggle?.let { drawerLayout?.addDrawerListener(it) }
        // Together with syncState this draws the drawer indicator in the toolbar in step with the
        // drawer's open or closed state.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawerToggle?.syncState()
    }

    /** The device/OS information screen, behind the location and phone-state permissions. */
    fun openDeviceInformation() {
        // Both permissions are needed; otherwise checkPermissions asks, and a later full grant
        // navigates from onRequestPermissionsResult.
        if (PermissionHelper.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, this) &&
            PermissionHelper.hasPermission(android.Manifest.permission.READ_PHONE_STATE, this)
        ) {
            navController?.navigate(R.id.mainInformationFragment)
        } else {
            checkPermissions()
        }
    }

    private fun syncThemeSwitch() {
        // Defaults to unchecked when nothing is saved. This runs before the listener is attached,
        // so setting isChecked cannot trigger a restart.
        val isNightMode = PreferenceStore.readBoolean(this, "is_theme", false)
        darkModeSwitch?.isChecked = isNightMode
    }

    private fun showPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Multiple Permissions")
        builder.setMessage("This app needs permissions.")
        builder.setPositiveButton("Grant") { di, _ ->
            di.cancel()
            ActivityCompat.requestPermissions(this, permissions, PER_REQ_CODE)
        }
        builder.setNegativeButton("Cancel") { di, _ ->
            di.cancel()
        }
        builder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatchers.Main posts this block instead of running it inline, so it executes after
        // onCreate returns, when the binding already exists.
        scope.launch(Dispatchers.Main) {
            binding?.let { b ->
                val hideAdLoader = {
                    binding?.navigationDrawer?.appBarMain?.txtAdLoader?.visibility = View.GONE
                }
                // Both callbacks passed here hide the loader text.
                BannerAds.loadBannerAd(
                    this@MainActivity, b.navigationDrawer.appBarMain.inBanner, null, { hideAdLoader() }
                ) {
                    hideAdLoader()
                }
                // The placeholder is hidden without waiting for either callback.
                b.bannerPlaceholder.visibility = View.INVISIBLE
            }
        }

        // Holds one flag, keyed by a permission name, recording that permissions were already
        // requested.
        prefs = getSharedPreferences("permissionStatus", MODE_PRIVATE)

        // Alarm Receiver setup
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // The same intent and request code 0 resolve to the same PendingIntent each time, so an
        // onCreate repeated by a theme restart replaces the alarm instead of adding a second one.
        val intent = Intent(this, AlarmReceiver::class.java)
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // passed there and FLAG_UPDATE_CURRENT on older versions (a one-shot intent would end the
        // repeats).
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val calendar = Calendar.getInstance()
        // The first trigger is about 60 s from now, then every 10 000 ms; the inexact variant lets
        // the system defer or batch deliveries.
        calendar.add(Calendar.SECOND, 60)
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
            10 * 1000L, pendingIntent
        )

        // View Binding
        _binding = ActivityMainBinding.inflate(layoutInflater)
        // From here on binding is non-null.
        setContentView(binding?.root)


        initAds()

        binding?.let { b ->

            // NavController
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            navController = navHostFragment.navController

            // Toolbar
            setSupportActionBar(b.navigationDrawer.appBarMain.toolbar)

            // Drawer
            drawerLayout = b.navigationDrawer.drawerLayout
            navigationView = b.navigationDrawer.navView
            drawerToggle = ActionBarDrawerToggle(
                this, drawerLayout, b.navigationDrawer.appBarMain.toolbar,
                R.string.open, R.string.close
            )
            // The !! holds because the toggle was assigned on the line above.
            drawerLayout?.addDrawerListener(drawerToggle!!)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            drawerToggle?.syncState()
        }

        // Enable the drawer
        setDrawerEnabled(true)

        // Returning false keeps the tapped item from being shown as selected; the drawer closes
        // before any navigation starts.
        navigationView?.setNavigationItemSelectedListener { menuItem ->
            val id = menuItem.itemId

            drawerLayout?.closeDrawer(GravityCompat.START)

            // Permission check for OS Info screen
            if (id == R.id.nav_device_os_information) {
                openDeviceInformation()
            }

            // Recently uninstalled apps — show an ad, then navigate
            if (id == R.id.nav_recently_uninstall_apps) {
                // Navigation happens only when InterstitialAdManager invokes this callback.
                InterstitialAdManager.showAd(this) {
                    navController?.navigate(R.id.recentlyUninstallAppsFragment)
                }

            }

            // Dark mode handled by SwitchCompat (nav_darkMode)
            // No navigation needed for this item
            false
        }

        supportActionBar?.title = getString(R.string.software_updates)
        val themeItem = navigationView?.menu?.findItem(R.id.nav_darkMode)
        darkModeSwitch = themeItem?.actionView?.findViewById<SwitchCompat>(R.id.btn_switch)
        syncThemeSwitch()
        // The value is saved before the restart so the recreated activity reads it back in
        // syncThemeSwitch.
        darkModeSwitch?.setOnCheckedChangeListener { _, isChecked ->
            drawerLayout?.closeDrawer(GravityCompat.START)
            AppCompatDelegate.setDefaultNightMode(
                if (isChecked) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
            PreferenceStore.saveBoolean(this@MainActivity, "is_theme", isChecked)
            restartActivity()
        }

        if (binding != null) {
            navController?.addOnDestinationChangedListener { _, destination, _ ->
                val destinationId = destination.id
            }
        }

        // Back presses are consumed here: an inner screen goes up; on the home screen the exit
        // dialog opens, after the interstitial's callback when AppStats enables the back ad.
        onBackPressedDispatcher.addCallback {
            // navigateUp returns true only when a screen above the start destination was popped,
            // so the exit flow is reached only at the root.
            if (navController?.navigateUp() == true) return@addCallback
            if (AppStats.isBackAdEnabled())
            InterstitialAdManager.showAd(this@MainActivity) {
                buildExitDialog(this@MainActivity)
            }
            else buildExitDialog(this@MainActivity)
        }



    }

    override fun onPostResume() {
        super.onPostResume()
        // If user navigated to settings and returned, check if permission was granted
        if (returningFromSettings) {
            returningFromSettings = false
            // Both permissions are rechecked, since the user may have granted only one in
            // settings.
            val hasPermission = ContextCompat.checkSelfPermission(
                this, permissions[0]
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, permissions[1]
            ) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) {
                Toast.makeText(applicationContext, "Allowed All Permissions", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * An empty grantResults array means the request was interrupted; without the isNotEmpty check,
     * all would return true for it. On denial, no rationale for either permission means "don't ask
     * again", so only a toast shows; otherwise the dialog asks again. The this@MainActivity
     * qualifier reads the field rather than the parameter of the same name.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PER_REQ_CODE) {
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allGranted) {
                navController?.navigate(R.id.mainInformationFragment)
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, this@MainActivity.permissions[0]) && !ActivityCompat.shouldShowRequestPermissionRationale(this, this@MainActivity.permissions[1])) {
                Toast.makeText(applicationContext, "Unable to get Permission", Toast.LENGTH_LONG).show()
            } else {
                showPermissionDialog()
            }
        }
    }
}

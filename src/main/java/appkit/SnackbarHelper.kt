/*
 * Keeps two privacy flags in one private SharedPreferences file and shows Material snackbars.
 * acceptPrivacy sets both flags in a single edit, while setPrivacyAccepted writes only the privacy
 * flag. The ads gate reads only the consent flag, so of the methods here only acceptPrivacy can
 * open it. Every snackbar overload ends in the four-argument show. The shorter ones anchor on the
 * activity's content view with the short duration.
 */
package appkit

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Messages at the bottom of the screen, the privacy flags, and the ads gate that follows them. */
object SnackbarHelper {
    private const val PREFS_NAME = "privacy"
    private const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"
    private const val KEY_CONSENT_STORED = "consent_stored"

    /**
     * Every read and write goes through this one file, so all callers see the same flags, and the
     * flags persist across restarts.
     */
    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Ads are shown only once the user's consent is stored. */
    @JvmStatic
    fun shouldShowAds(context: Context, appContext: Context): Boolean = isConsentStored(context)

    /**
     * A key that was never written reads as false, so a fresh install reports no consent.
     */
    @JvmStatic
    fun isConsentStored(context: Context): Boolean = prefs(context).getBoolean(KEY_CONSENT_STORED, false)

    @JvmStatic
    fun isPrivacyAccepted(context: Context): Boolean = prefs(context).getBoolean(KEY_PRIVACY_ACCEPTED, false)

    @JvmStatic
    fun setPrivacyAccepted(context: Context, accepted: Boolean) {
        // apply() updates the in-memory values at once, so the getters see the change before the
        // disk write ends.
        prefs(context).edit().putBoolean(KEY_PRIVACY_ACCEPTED, accepted).apply()
    }

    @JvmStatic
    fun acceptPrivacy(context: Context) {
        prefs(context).edit().putBoolean(KEY_PRIVACY_ACCEPTED, true).putBoolean(KEY_CONSENT_STORED, true).apply()
    }

    /** Nine tenths of the screen's width. */
    @JvmStatic
    fun getDialogWidth(context: Context): Int = (context.resources.displayMetrics.widthPixels * 0.9f).toInt()

    @JvmStatic
    fun show(activity: Activity, view: View, message: String, duration: Int) {
        Snackbar.make(view, message, duration).show()
    }

    @JvmStatic
    fun show(activity: Activity, message: String) {
        // android.R.id.content is the activity's content frame, so the snackbar needs no view from
        // the caller.
        show(activity, activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
    }

    @JvmStatic
    fun showSnackbar(activity: Activity, message: String) = show(activity, message)

    @JvmStatic
    fun showSnackbar(activity: Activity, view: View, message: String, duration: Int) =
        show(activity, view, message, duration)
}

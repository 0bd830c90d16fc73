package appkit

import android.app.Activity
import android.app.AlertDialog
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R

/** The privacy policy, with an accept button that runs the caller's action. */
object WebDialog {
    fun show(activity: Activity, onAccept: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_policy)
            .setMessage(R.string.privacy_policy_text)
            .setPositiveButton(R.string.accept) { _, _ -> onAccept() }
            .setNegativeButton(R.string.close, null)
            .show()
    }
}

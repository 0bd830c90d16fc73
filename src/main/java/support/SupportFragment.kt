/*
 * Dialog that shows two version strings and offers to open a store page or close. setArgs must run
 * before the view is created, because onCreateView copies the fields into the views only once.
 */
package support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.CheckStatusDialogBinding
import stats.AppStats

/** The "update available" dialog: installed and latest versions, Play Store or cancel. */
class SupportFragment : DialogFragment() {
    private var currentVersion = ""
    private var latestVersion = ""

    fun setArgs(current: String, latest: String) {
        currentVersion = current
        latestVersion = latest
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckStatusDialogBinding.inflate(inflater, container, false)
        binding.currentVersionValue.text = currentVersion
        binding.availableVersionValue.text = latestVersion
        binding.textUpdate.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The package comes from AppStats, not from setArgs, so AppStats must already hold the
            // picked app when Update is tapped.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + AppStats.getPackageName())
            intent.setPackage("com.android.vending")
            // If no Play Store app can handle the intent, the exception is swallowed and the
            // dialog still closes.
            try {
                startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            }
            dismiss()
        }
        binding.textCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}

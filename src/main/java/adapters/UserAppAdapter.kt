package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleRowInstalledAppBinding
import com.torledor.softwareupdates.model.AppInfo

/** Rows of installed apps; a tap on a row (or its button) hands that app to onAppClick. */
class UserAppAdapter(
    private val apps: ArrayList<AppInfo>,
    private val context: Context,
    private val onAppClick: (AppInfo) -> Unit
) : RecyclerView.Adapter<UserAppAdapter.ViewHolder>() {

    class ViewHolder(val binding: SingleRowInstalledAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SingleRowInstalledAppBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        with(holder.binding) {
            showApp(app)
            appCheckBoxSriaa.visibility = View.GONE
            root.setOnClickListener { onAppClick(app) }
            btnUpdated.setOnClickListener { onAppClick(app) }
        }
    }
}

/** Fills an installed-app row with the app's icon, name, package, version and dates. */
fun SingleRowInstalledAppBinding.showApp(app: AppInfo) {
    imgviewAppLogo.setImageDrawable(app.icon)
    tvAppTitle.text = app.name
    tvPackageName.text = app.packageName
    tvAppVersion.text = app.versionName
    tvInstallDate.text = app.installDate
    tvUpdateDate.text = app.updateDate
}

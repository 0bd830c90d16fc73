/*
 * Binds AppInfo rows for recently uninstalled apps. The Open and Delete buttons go to two separate
 * listeners, each given the app and its position at tap time. Lists are diffed with the shared
 * AppInfoDiffCallback object, so callers replace the list through submitList.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecentlyUninstalledAppItemBinding
import com.torledor.softwareupdates.adapter.AppInfoDiffCallback
import com.torledor.softwareupdates.model.AppInfo

/** Recently uninstalled apps: icon, name, package, version and date, with Open and Delete. */
class AppListAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener,
    private val onAppClickedListener: OnAppClickedListener
) : ListAdapter<AppInfo, AppListAdapter.ViewHolder>(AppInfoDiffCallback) {

    interface OnItemClickListener {
        fun onItemClicked(app: AppInfo, position: Int)
    }

    interface OnAppClickedListener {
        fun onAppClicked(app: AppInfo, pos: Int)
    }

    class ViewHolder(val binding: RecentlyUninstalledAppItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RecentlyUninstalledAppItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * getItem reads the list last submitted and diffed. The click lambdas capture this app, so a
     * tap reports the item bound here even if the row is later reused.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = getItem(position)
        with(holder.binding) {
            imgviewAppLogo.setImageDrawable(app.icon)
            tvAppTitle.text = app.name
            tvPackageName.text = app.packageName
            tvAppVersion.text = app.versionName
            tvInstallDate.text = app.installDate
            // Open goes to onItemClickListener and Delete, on the next line, to
            // onAppClickedListener. Callers must wire their handlers by this pairing. Both read
            // the position at tap time, which can be -1 during a removal.
            btnOpen.setOnClickListener { onItemClickListener.onItemClicked(app, holder.bindingAdapterPosition) }
            btnDelete.setOnClickListener { onAppClickedListener.onAppClicked(app, holder.bindingAdapterPosition) }
        }
    }
}

/*
 * Lists installed apps with a selection check box and filters them by name. submitList records the
 * list as the filter's source before passing it on. Filter results go straight to the parent's
 * submitList through showFiltered, so filtering never replaces the source and an empty query
 * restores it. Check-box taps go to the folder listener and row taps to the menu listener, each
 * with the position at click time.
 */
package com.torledor.softwareupdates.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.showApp
import app.ui.binding.SingleRowInstalledAppBinding
import com.torledor.softwareupdates.model.AppInfo

/**
 * Installed apps with a check box per row. The filter narrows the last full list by app name;
 * the constructor's list is the full list until the first submitList.
 */
class AppFolderAdapter(
    apps: ArrayList<AppInfo>,
    private val menuItemListener: MenuItemListener,
    private val context: Context,
    private val folderClickListener: FolderClickListener
) : ListAdapter<AppInfo, AppFolderAdapter.ViewHolder>(AppInfoDiffCallback), Filterable {

    /**
     * This is the filter's source; only submitList replaces it, never a filter result.
     */
    private var allApps: List<AppInfo> = apps

    interface MenuItemListener {
        fun onMenuItemClick(position: Int, app: AppInfo)
    }

    interface FolderClickListener {
        fun onFolderClick(app: AppInfo, pos: Int)
    }

    class ViewHolder(val binding: SingleRowInstalledAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SingleRowInstalledAppBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = getItem(position)
        with(holder.binding) {
            showApp(app)
            btnUpdated.visibility = View.GONE
            // This mirrors AppInfo.isSelected. A tap does not change the model here, so the
            // listener must submit an updated list for the check to survive a rebind.
            appCheckBoxSriaa.isChecked = app.isSelected
            // bindingAdapterPosition is read when the click happens, so it follows moves; if the
            // row was removed in the meantime, it is RecyclerView.NO_POSITION (-1).
            appCheckBoxSriaa.setOnClickListener { folderClickListener.onFolderClick(app, holder.bindingAdapterPosition) }
            root.setOnClickListener { menuItemListener.onMenuItemClick(holder.bindingAdapterPosition, app) }
        }
    }

    override fun submitList(list: List<AppInfo>?) {
        // A null list becomes an empty source, so a later filter shows no rows.
        allApps = list.orEmpty()
        super.submitList(list)
    }

    /**
     * This calls the parent directly and skips the override above, so allApps keeps the full list.
     */
    private fun showFiltered(list: List<AppInfo>) = super.submitList(list)

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or empty constraint matches every app, because contains("") is true. For
            // example, "cam" matches "Camera" and "My CAM" but not "Clock".
            val query = constraint?.toString().orEmpty()
            return FilterResults().apply { values = allApps.filter { it.name.contains(query, ignoreCase = true) } }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The cast holds because performFiltering always stores a List<AppInfo> in values.
            showFiltered(results.values as List<AppInfo>)
        }
    }
}

/**
 * Rows of installed-app AppInfo: the same app by package, unchanged when every field is equal.
 * (ui.diff.ItemDiffCallback compares Wi-Fi networks by SSID, BSSID and name, which this AppInfo lacks.)
 */
object AppInfoDiffCallback : DiffUtil.ItemCallback<AppInfo>() {
    /**
     * An app is identified by its package name, so a changed version or date rebinds the same row
     * instead of removing it and inserting a new one.
     */
    override fun areItemsTheSame(oldItem: AppInfo, newItem: AppInfo) = oldItem.packageName == newItem.packageName

    /**
     * This is data-class equality over every field, including isSelected and the icon Drawable
     * (compared by reference), so toggling selection counts as a content change.
     */
    override fun areContentsTheSame(oldItem: AppInfo, newItem: AppInfo) = oldItem == newItem
}

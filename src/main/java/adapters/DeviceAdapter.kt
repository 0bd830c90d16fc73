/*
 * Shows the devices found on the network as ArpEntry rows with IP and vendor text. New lists
 * arrive through submitList and are diffed with DeviceDiffCallback.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.ArpEntry
import app.ui.binding.WhoIsOnMyWifiLayoutBinding

/** Rows of the devices on the network: IP address and vendor. */
class DeviceAdapter(private val context: Context) :
    ListAdapter<ArpEntry, DeviceAdapter.DeviceViewHolder>(DeviceDiffCallback()) {

    class DeviceViewHolder(val binding: WhoIsOnMyWifiLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private class DeviceDiffCallback : DiffUtil.ItemCallback<ArpEntry>() {
        /**
         * Rows are matched by IP alone, so a device whose MAC or vendor is filled in later updates
         * its row in place.
         */
        override fun areItemsTheSame(oldItem: ArpEntry, newItem: ArpEntry) = oldItem.ip == newItem.ip

        /**
         * ArpEntry is a data class, so == compares ip, macAddress and vendor together.
         */
        override fun areContentsTheSame(oldItem: ArpEntry, newItem: ArpEntry) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeviceViewHolder(
        WhoIsOnMyWifiLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = getItem(position)
        holder.binding.txtIp.text = device.ip
        // vendor may still be null, and a null text leaves the name field empty.
        holder.binding.txtName.text = device.vendor
    }
}

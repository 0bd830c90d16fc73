/*
 * Shows a list of WifiQrCode items and sends three taps per row to the three listeners given at
 * construction. Each listener gets the item and the row's position at the moment of the tap. New
 * lists are handed over with submitList. ListAdapter diffs each one against the previous list with
 * QrCodeDiffCallback, so only the rows that changed are rebound.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QrCodeListItemBinding
import model.WifiQrCode

/** Rows of saved Wi-Fi QR codes: the network name, with share, delete and preview taps. */
class QRCodeListAdapter(
    private val context: Context,
    private val shareClickListener: OnShareClickListener,
    private val deleteClickListener: OnDeleteClickListener,
    private val previewClickListener: OnPreviewClickListener,
) : ListAdapter<WifiQrCode, QRCodeListAdapter.QrCodeViewHolder>(QrCodeDiffCallback()) {

    interface OnShareClickListener {
        fun onItemClick(qrCode: WifiQrCode, position: Int)
    }

    interface OnDeleteClickListener {
        fun onItemClick(qrCode: WifiQrCode, position: Int)
    }

    interface OnPreviewClickListener {
        fun onItemClick(qrCode: WifiQrCode, position: Int)
    }

    class QrCodeViewHolder(val binding: QrCodeListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class QrCodeDiffCallback : DiffUtil.ItemCallback<WifiQrCode>() {
        /**
         * A row is identified by its QR text and image URI together. Two items with the same text
         * but different images are different rows, so a new image shows as a removal plus an
         * insertion, not an in-place update.
         */
        override fun areItemsTheSame(oldItem: WifiQrCode, newItem: WifiQrCode) =
            oldItem.qrText == newItem.qrText && oldItem.imageUri == newItem.imageUri

        /**
         * Contents are judged by the same two fields. A change in any other field of an item
         * already shown does not rebind its row.
         */
        override fun areContentsTheSame(oldItem: WifiQrCode, newItem: WifiQrCode) =
            areItemsTheSame(oldItem, newItem)
    }

    /**
     * Inflated with the adapter's stored context and left detached, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QrCodeViewHolder(
        QrCodeListItemBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: QrCodeViewHolder, position: Int) {
        val qrCode = getItem(position)
        holder.binding.txtName.text = qrCode.qrText
        holder.binding.imgShare.setOnClickListener {
            // bindingAdapterPosition is read when tapped, not when bound, so it follows later
            // moves. It is NO_POSITION (-1) while the row is being removed.
            shareClickListener.onItemClick(qrCode, holder.bindingAdapterPosition)
        }
        holder.binding.imgDelete.setOnClickListener {
            deleteClickListener.onItemClick(qrCode, holder.bindingAdapterPosition)
        }
        holder.binding.cvImgQr.setOnClickListener {
            previewClickListener.onItemClick(qrCode, holder.bindingAdapterPosition)
        }
    }
}

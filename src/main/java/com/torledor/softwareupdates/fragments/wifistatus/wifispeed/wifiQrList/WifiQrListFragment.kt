/*
 * Lists saved Wi-Fi QR codes from the Room-style database in a RecyclerView, with share, delete
 * and full-screen preview actions on each row. When the view is created, a coroutine loads every
 * row on the IO dispatcher into the shared `qrCodes` list, then hands a copy to the adapter. A
 * delete removes the row by its text, then reloads the whole list from the database. All list
 * mutation and adapter updates run on the main thread; only the DAO calls move to IO.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQrList

import adapter.QRCodeListAdapter
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import com.torledor.softwareupdates.db.AppDatabase
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WifiQrListBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.WifiQrCode
import appkit.SnackbarHelper

@AndroidEntryPoint
class WifiQrListFragment : HiltWifiQrListFragment() {

    @Inject
    lateinit var dataBase: AppDatabase
    private lateinit var binding: WifiQrListBinding
    /**
     * Backing list for both loading and deleting; the adapter only ever receives snapshots of it.
     */
    private var qrCodes = ArrayList<WifiQrCode>()
    /**
     * Built on first access only. If no activity is attached at that moment, `lazy` caches null,
     * so later `submitList` calls and the adapter assignment do nothing.
     */
    private val qrCodeListAdapter by lazy {
        activity?.let {
            QRCodeListAdapter(
                it,
                object : QRCodeListAdapter.OnShareClickListener {
                    override fun onItemClick(qrCode: WifiQrCode, position: Int) {
                        // Sends the QR text and image together; the read-URI grant lets the chosen
                        // app open the stored image URI.
                        val share = Intent()
                        share.setAction(Intent.ACTION_SEND)
                        share.putExtra(Intent.EXTRA_TEXT, qrCode.qrText)
                        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(qrCode.imageUri))
                        share.setType("image/jpeg")
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(share, "send"))
                    }
                },
                object : QRCodeListAdapter.OnDeleteClickListener {
                    override fun onItemClick(qrCode: WifiQrCode, position: Int) {
                        // `deleteQRCode` suspends, so it needs a coroutine; `lifecycleScope`
                        // cancels the delete if the fragment is destroyed first.
                        lifecycleScope.launch {
                            deleteQRCode(qrCode.qrText, position)
                        }
                    }
                },
                object : QRCodeListAdapter.OnPreviewClickListener {
                    override fun onItemClick(qrCode: WifiQrCode, position: Int) {
                        // `imageUri` is stored as a string and turned back into a Uri for the
                        // preview.
                        val qrUri = Uri.parse(qrCode.imageUri)
                        showQrPreview(qrUri)
                    }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here before any other use; `binding` is lateinit, so reading it earlier throws.
        binding = WifiQrListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched on the main dispatcher, so the list and views are touched on the UI thread, and
        // only the DAO call inside moves to IO.
        lifecycleScope.launch {
            getWifiQrLists()
        }
        binding.arrowLeft.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private suspend fun getWifiQrLists() {
        qrCodes.clear()
        // The IO child is joined before the empty check, so `qrCodes` is fully loaded from the
        // database before it is read or handed to the adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            qrCodes.addAll(dataBase.qrCodeDao().getAll())
        }.join()
        if (qrCodes.isEmpty()) {
            activity?.let {
                SnackbarHelper.showSnackbar(
                    it,
                    binding.contentLayout,
                    getString(R.string.no_record_found),
                    2000
                )
            }
        }
        // A copy, so the adapter sees a new list after a reload of the same `qrCodes`.
        qrCodeListAdapter?.submitList(qrCodes.toList())
        // The same cached adapter instance is reattached after every load, including reloads after
        // a delete.
        binding.rvWifiQrList.adapter = qrCodeListAdapter
    }

    suspend fun deleteQRCode(qrText: String, position: Int) {
        // Joined so the reload below reads the database after the row is gone. Otherwise the
        // deleted code could reappear.
        lifecycleScope.launch(Dispatchers.IO) {
            dataBase.qrCodeDao().deleteByText(qrText)
        }.join()

        activity?.let {
            SnackbarHelper.showSnackbar(
                it,
                binding.contentLayout,
                getString(R.string.qr_code_deleted_successfully),
                2000
            )
        }
        // `position` must be a valid index into `qrCodes`, or `removeAt` throws
        // IndexOutOfBoundsException. The reload below clears and rebuilds the list from the
        // database anyway.
        qrCodes.removeAt(position)
        getWifiQrLists()
    }

    private fun showQrPreview(uri: Uri) {
        // Full-screen light dialog. Because it is not cancelable, back or outside taps do nothing,
        // and only the close button dismisses it.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.qr_preview_layout)

        val imageView = dialog.findViewById<ImageView>(R.id.img_qr_preview)
        // The layout's close view must be a Button, or this cast throws.
        val closeButton = dialog.findViewById<View>(R.id.btn_close_qr) as Button
        imageView.setImageURI(uri)

        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}

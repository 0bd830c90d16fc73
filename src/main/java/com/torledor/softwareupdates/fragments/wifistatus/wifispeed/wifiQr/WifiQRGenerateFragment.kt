/*
 * Builds a Wi-Fi QR code for the network whose SSID arrives in the fragment arguments, after the
 * user types a password. The generate button encodes the payload with ZXing into a 512 by 512
 * bitmap, shows it, inserts it into the MediaStore and keeps the returned Uri in a field. Share
 * and save both read that Uri, which only generation sets. Save stores the SSID and the Uri text
 * through the injected database on the IO dispatcher. onCreateView must create the binding before
 * onViewCreated reads arguments and wires the listeners.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import appkit.SnackbarHelper
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.torledor.softwareupdates.db.AppDatabase
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WifiQrGenerateBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qrcode.QrCodeEntity
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.HashMap

@AndroidEntryPoint
class WifiQRGenerateFragment : Hilt_WifiQRGenerateFragment() {

    private lateinit var binding: WifiQrGenerateBinding
    private lateinit var bundle: Bundle
    @Inject
    lateinit var dataBase: AppDatabase
    /**
     * Assigned only in generateQrCode, so reading it before a code is generated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uri: Uri
    private var wifiSsid: String = ""
    private var wifiBssid: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            bundle = requireArguments()
            // toString on a nullable result turns a missing key into the text "null" rather than
            // an empty string.
            wifiSsid = bundle.getString("wifi_ssid").toString()
            wifiBssid = bundle.getString("wifi_bssid").toString()
            binding.txtWifiName.text = wifiSsid

        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.btnQrCodeGenerator.setOnClickListener {
            // Only null or empty text is rejected; a password of spaces passes and is encoded as
            // is.
            if (binding.edTxtWifiPassword.text.isNullOrEmpty()) {
                activity?.let { hostActivity ->
                    SnackbarHelper.showSnackbar(
                        hostActivity, binding.contentLayout,
                        getString(R.string.enter_password),
                        2000
                    )
                }
            } else {
                binding.title.text = getString(R.string.generate_qr)
                // A password is required here, so the network is named as a WPA one.
                generateQrCode(
                    wifiSsid, "WPA",
                    binding.edTxtWifiPassword.text.toString()
                )
                // The keyboard is hidden after generating so the QR card that replaces the input
                // is not covered.
                requireActivity().hideKeyboard()
                binding.wifiCv.visibility = View.GONE
                binding.btnQrCodeGenerator.visibility = View.GONE
                binding.cvQr.visibility = View.VISIBLE
                binding.saveBtn.visibility = View.VISIBLE
                binding.shareBtn.visibility = View.VISIBLE
            }
        }
        binding.shareBtn.setOnClickListener {
            val shareIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, wifiSsid)
                // If the gallery insert failed, this is the Uri parsed from an empty path.
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/jpeg"
                // Lets the receiving app read the MediaStore image through the Uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(shareIntent, "send"))
        }
        binding.saveBtn.setOnClickListener {
            // The insert runs off the main thread, and the snackbar below is shown at once without
            // waiting for it.
            lifecycleScope.launch(Dispatchers.IO) {
                dataBase.qrCodeDao()
                    .insert(
                        QrCodeEntity(
                            wifiSsid,
                            uri.toString()
                        )
                    )
            }
            activity?.let {
                SnackbarHelper.showSnackbar(
                    it,
                    binding.contentLayout,
                    getString(R.string.data_saved_successfully),
                    2000
                )
            }
        }
        binding.arrowLeft.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WifiQrGenerateBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun generateQrCode(wifiName: String, wifiType: String, wifiPass: String) {
        // Wi-Fi network payload in the format understood by QR scanners; \ ; , : and " in the name
        // and password are escaped with a backslash
        val escape = { text: String -> text.replace(Regex("([\\\\;,:\"])"), "\\\\$1") }
        // For SSID Home;Net and password a:b the payload is WIFI:S:Home\;Net;T:WPA;P:a\:b;; with
        // the type left unescaped.
        val data = "WIFI:S:${escape(wifiName)};T:$wifiType;P:${escape(wifiPass)};;"
        val hintMap = HashMap<EncodeHintType, Any>()
        // A margin of 1 keeps a one-module quiet zone around the code inside the 512 pixel square.
        hintMap[EncodeHintType.MARGIN] = 1
        val encoder = QRCodeWriter()
        val bitMatrix = encoder.encode(data, BarcodeFormat.QR_CODE, 512, 512, hintMap)

        // RGB_565 has no alpha, which is enough for black and white modules.
        val bmp = createBitmap(
            512,
            512,
            Bitmap.Config.RGB_565
        )
        // Each pixel is set from the matrix: a set module becomes black, every other pixel white.
        for (x in 0..511) {
            for (y in 0..511) {
                bmp[x, y] = if (bitMatrix.get(
                        x,
                        y
                    )
                ) Color.BLACK else Color.WHITE
            }
        }
        binding.imgQr.setImageBitmap(bmp)
        // Every tap of generate inserts a new gallery image and replaces the Uri used by share and
        // save.
        uri = saveBitmapToGallery(requireActivity(), bmp)
    }


    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri {

        // A failed insert (null, or an IllegalStateException) gives an empty path instead of propagating.
        val path: String = try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bitmap,
                "IMG_" + Calendar.getInstance().time,
                null
            ) ?: ""
        } catch (e: IllegalStateException) {
            ""
        }
        // An empty path parses to an empty Uri, not null, so callers get no error signal.
        return Uri.parse(path)
    }

    private fun Activity.hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a fresh unattached View supplies the token, which is null in that
        // case.
        imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    }

}

/*
 * Lets the user scan for duplicate images, review them in groups and delete the extra copies. A
 * tap on the scan button starts the view model's scan. Its groups LiveData feeds
 * onDuplicatesFound, which ticks each file after the first in every group, and its duplicateFiles
 * LiveData builds the FolderAdapter and turns the same button into a "show results" button.
 * Deletion starts from the confirm dialog and runs through deleteSelectedFiles: on Android 11 and
 * up it resolves files to MediaStore content Uris for a system delete request, and below that it
 * deletes each File directly. The success dialog and the not-found dialog both end by navigating
 * to the home fragment.
 */
package com.torledor.softwareupdates.fragments.duplicate

import android.app.Activity
import android.app.Dialog
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.ads2.InterstitialAdManager
import app.filelist.ui.FolderAdapter
import app.duplicates.DuplicateFileList
import app.ui.binding.DuplicatePhotosBinding
import viewmodel.DuplicatePhotosViewModel
import appkit.MainActivityNavigator
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import media.duplicate.DuplicateFileFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class DuplicatePhotosFragment : Fragment() {

    /**
     * Assigned in onCreateView and used by every view step here, so nothing that touches it may
     * run before onCreateView.
     */
    lateinit var duplicatePhotosBinding: DuplicatePhotosBinding
    /**
     * Holds the most recent file marked for deletion in onDuplicatesFound; only written there.
     */
    lateinit var item: File
    private lateinit var duplicateImageAdapter: FolderAdapter
    private var duplicateFileFinder: DuplicateFileFinder? = null
    /**
     * Each non-empty groups delivery is appended with addAll, so a second scan adds to the earlier
     * groups instead of replacing them.
     */
    private val allGroups = ArrayList<DuplicateFileList>()
    /**
     * Filled with the auto-marked files in onDuplicatesFound, then rebuilt from the isSelect flags
     * at delete time and emptied afterwards.
     */
    private val pendingFiles = mutableListOf<File?>()
    private val viewModel: DuplicatePhotosViewModel by viewModels()



    /**
     * Content Uris collected for a single system delete request; cleared at the start of every
     * deleteSelectedFiles call.
     */
    private val urisToDelete = ArrayList<Uri>()

    /**
     * The same list instance is handed to FolderAdapter, so ticks changed on screen reach
     * deleteSelectedFiles through the shared isSelect flags; each non-empty groups delivery
     * reassigns it.
     */
    var foundGroups = ArrayList<DuplicateFileList>()
        private set

    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the fragment is started; if the user cancels the system prompt, no dialog appears.
     */
    private val deleteRequestLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Files deleted successfully

                showDeletedSuccessDialog(requireActivity())
            }
        }

    /**
     * Sends one request covering every collected Uri, so three ticked files give one system prompt
     * for three items; it does nothing when the list is empty or below Android 11, where
     * createDeleteRequest does not exist.
     */
    private fun requestMediaDelete() {
        if (urisToDelete.size > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val pendingIntent =
                    MediaStore.createDeleteRequest(requireActivity().contentResolver, urisToDelete)
                val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                deleteRequestLauncher.launch(intentSenderRequest)

            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose Yes or No; Yes runs the deletion
     * before the dialog closes.
     */
    private fun showPermissionDialog(context: Context) {
        val dialog = Dialog(requireActivity())
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(R.color.transparentColor)
                )
            )
            setCancelable(false)
            setContentView(R.layout.delete_images_permission_dialog)

            val btnYes = findViewById<Button>(R.id.delete_image_yes)
            val btnNo = findViewById<Button>(R.id.delete_image_no)
            btnYes.setOnClickListener {
                onDeleteConfirmed(dialog)
            }
            btnNo.setOnClickListener {
                dismissDialog(dialog)
            }

            show()
        }

    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun onDeleteConfirmed(dialog: Dialog) {
        deleteSelectedFiles()
        dialog.dismiss()
    }

    private fun deleteSelectedFiles() {
        urisToDelete.clear()
        // The ticked boxes decide what goes: pendingFiles is rebuilt from isSelect, so a file whose
        // box was unticked is kept.
        pendingFiles.clear()
        // Example: with groups [a, b, c] and [d, e] and the default ticks from onDuplicatesFound,
        // pendingFiles becomes [b, c, e].
        foundGroups.forEach { group -> group.duplicateFiles.filter { it.isSelect }.forEach { pendingFiles.add(it.file) } }
        pendingFiles.forEach { file ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A file with no matching MediaStore image row gives null and is left out of the
                // request.
                val uri = getMediaUriForPath(file?.absolutePath.toString())
                if (uri != null) {
                    urisToDelete.add(uri)
                }
            } else {
                // The Boolean result of delete is ignored, so a file that could not be removed is
                // not reported.
                file?.delete()
            }

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete()

        }

        // Below Android 11 the files are gone by now; from 11 the dialog waits for the system
        // request's result (deleteRequestLauncher).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            showDeletedSuccessDialog(requireActivity())
        }
        // Emptied so that the next deletion is built only from the current ticks.
        pendingFiles.clear()

    }

    /**
     * Also the target of deleteRequestLauncher's success callback; OK is the only way to close it.
     */
    private fun showDeletedSuccessDialog(context: Context) {
        val dialog = Dialog(requireActivity())
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setContentView(R.layout.images_deleted_successfully_dialog)

            val btnOk = findViewById<Button>(R.id.btn_ok_image)
            btnOk.setOnClickListener {
                navigateHomeAfterDelete(dialog)
            }
            show()
        }
    }

    private fun navigateHomeAfterDelete(dialog: Dialog) {
        dialog.dismiss()
        // view is null once the fragment's view is destroyed, and navigation is then skipped.
        view?.let { safeView ->
            Navigation.findNavController(safeView)
                .navigate(R.id.action_duplicatePhotos_to_homeFragment)
        }
    }

    /**
     * Queries MediaStore images whose DATA column equals the absolute path and builds a content
     * Uri from the first row's _ID. A row with _ID 42 gives EXTERNAL_CONTENT_URI with 42 appended.
     * It returns null for a missing file, for no rows, or when any exception is caught.
     */
    private fun getMediaUriForPath(path: String): Uri? {
        try {
            val file = File(path)
            if (!file.exists()) return null

            // If the fragment is detached, the !! throws here; the outer catch prints the error
            // and the method returns null.
            val contentResolver = activity?.contentResolver!!
            val selection = MediaStore.Images.Media.DATA + "=?"
            val selectionArgs = arrayOf(file.absolutePath)
            val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)

            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null
            )
            // use closes the cursor on every exit, including the early return inside the loop.
            cursor?.use {
                while (cursor.moveToNext()) {
                    // The id is read as a String and parsed; a value that is not numeric throws
                    // NumberFormatException, which the outer catch handles.
                    val id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toLong()
                    try {
                        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    } catch (e: SecurityException) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (e is RecoverableSecurityException) {
                                // The intent sender is read but not launched
                                e.userAction.actionIntent.intentSender
                            } else {
                                // Rethrown exceptions reach the outer catch, so the caller still
                                // receives null.
                                throw e
                            }
                        } else {
                            throw e
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Shown when a scan finds no duplicate groups; the cancel button is its only exit, and it goes
     * home.
     */
    private fun showNotFoundDialog(context: Context) {
        val dialog = Dialog(requireActivity())

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setContentView(R.layout.duplicate_image_dialog)

            val btnOk = dialog.findViewById<Button>(R.id.btn_cancel_image)
            btnOk.setOnClickListener {
                onNotFoundOkClicked(dialog)
            }
            show()
        }

    }

    private fun onNotFoundOkClicked(dialog: Dialog) {
        dialog.dismiss()
        view?.let { safeView ->
            Navigation.findNavController(safeView)
                .navigate(R.id.action_duplicatePhotos_to_homeFragment)
        }
    }

    /**
     * Receives the view model's groups. A non-empty list updates the counters and auto-ticks the
     * extra copies; an empty list reports that nothing was found.
     */
    private fun onDuplicatesFound(list: ArrayList<DuplicateFileList>) {
        if (list.isNotEmpty()) {
            foundGroups = list
            allGroups.addAll(list)

            // The count is the number of groups, not of files; two groups give "2" followed
            // directly by the file_found text, with no separator added.
            val msg = list.size.toString() + getString(R.string.file_found)

            duplicatePhotosBinding.txtFilesFound.text = msg
            duplicatePhotosBinding.showResult.visibility = View.VISIBLE
            duplicatePhotosBinding.showResult.text = getString(R.string.show_result)
            duplicatePhotosBinding.txtScanning.text = requireActivity().getString(R.string.found)

            // Every file after the first one in a group is marked for deletion
            list.forEachIndexed { groupIndex, group ->
                group.duplicateFiles.forEachIndexed { fileIndex, _ ->
                    if (fileIndex != 0) {
                        // Example: a group [x, y, z] keeps x, while y and z are ticked and added
                        // to pendingFiles.
                        item = list[groupIndex].duplicateFiles[fileIndex].file
                        list[groupIndex].duplicateFiles[fileIndex].isSelect = true
                        pendingFiles.add(item)
                        duplicatePhotosBinding.txtFilePath.text = item.absolutePath.toString()
                        // postValue may merge rapid posts, so observers of paths may see only the
                        // last file marked in this loop.
                        viewModel.paths.postValue(mutableListOf(item))
                        duplicatePhotosBinding.rippleAffect.stopRippleAnimation()
                    }

                }
            }
        } else {
            duplicatePhotosBinding.txtScanning.text = requireActivity().getString(R.string.not_found)
            duplicatePhotosBinding.rippleAffect.stopRippleAnimation()
            showNotFoundDialog(requireActivity())
            // Lets the button be tapped again so another scan can start after the dialog.
            duplicatePhotosBinding.showResult.isEnabled = true
        }


    }


    /**
     * The scan setup is passed to InterstitialAdManager.showAd as its callback, so the UI reset
     * and startScan run only when that callback fires.
     */
    private fun onScanButtonClick(view: View) {
        activity?.let { act ->
            InterstitialAdManager.showAd(act) {
                duplicatePhotosBinding.txtFilePath.visibility = View.INVISIBLE
                duplicatePhotosBinding.txtFilesFound.text = requireActivity().getString(R.string.please_wait)
                duplicatePhotosBinding.showResult.visibility = View.INVISIBLE
                duplicatePhotosBinding.rippleAffect.startRippleAnimation()
                duplicatePhotosBinding.txtScanning.text = requireActivity().getString(R.string.waiting)
                viewModel.startScan(act)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar and the drawer are turned off while this screen is shown; nothing in this
        // class turns them back on.
        val supportActionBar = (activity as AppCompatActivity?)?.supportActionBar
        supportActionBar?.hide()

        (activity as MainActivityNavigator?)?.setDrawerEnabled(false)

        // Resets the VM policy, which clears any file URI exposure checks
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        duplicatePhotosBinding.txtFilePath.visibility = View.INVISIBLE
        duplicatePhotosBinding.txtFilesFound.text = requireActivity().getString(R.string.tap_to_scan)

        // The first handler starts a scan; it is replaced at the observer below once a non-empty
        // duplicateFiles list arrives.
        duplicatePhotosBinding.showResult.setOnClickListener { onScanButtonClick(it) }

        viewModel.groups.observe(viewLifecycleOwner) { onDuplicatesFound(it) }

        // The coroutine runs on Main because LiveData.observe must be called on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.duplicateFiles.observe(viewLifecycleOwner) { list ->
                if (list.isNotEmpty()) {
                    duplicatePhotosBinding.showResult.isEnabled = true
                    duplicatePhotosBinding.txtFilesFound.visibility = View.VISIBLE
                    // Reuses the scan button as "show results": it hides the scan UI and reveals
                    // the list and the delete button.
                    duplicatePhotosBinding.showResult.setOnClickListener { _ ->
                        duplicatePhotosBinding.showResult.visibility = View.INVISIBLE
                        duplicatePhotosBinding.scanImages.visibility = View.INVISIBLE
                        duplicatePhotosBinding.rippleAffect.visibility = View.INVISIBLE
                        duplicatePhotosBinding.txtFilePath.visibility = View.INVISIBLE
                        duplicatePhotosBinding.txtScanning.visibility = View.INVISIBLE
                        duplicatePhotosBinding.txtFilesFound.visibility = View.INVISIBLE
                        duplicatePhotosBinding.recyclerView.visibility = View.VISIBLE
                        duplicatePhotosBinding.deleteResult.visibility = View.VISIBLE
                    }
                    duplicatePhotosBinding.deleteResult.setOnClickListener { _ ->
                        showPermissionDialog(requireActivity())
                    }
                    duplicatePhotosBinding.recyclerView.isNestedScrollingEnabled = false

                    // The adapter is given foundGroups as it stands at this moment, so a later
                    // reassignment of foundGroups does not reach this adapter; its DeleteListener
                    // has no overrides.
                    duplicateImageAdapter = FolderAdapter(
                        list,
                        foundGroups,
                        duplicatePhotosBinding.recyclerView.context,
                        object : FolderAdapter.DeleteListener {

                        }
                    )
                    duplicatePhotosBinding.recyclerView.adapter = duplicateImageAdapter
                } else {
                    // An empty list restores the scan UI and hides the results list and the delete
                    // button.
                    duplicatePhotosBinding.showResult.visibility = View.VISIBLE
                    duplicatePhotosBinding.scanImages.visibility = View.VISIBLE
                    duplicatePhotosBinding.rippleAffect.visibility = View.VISIBLE
                    duplicatePhotosBinding.txtScanning.visibility = View.VISIBLE
                    duplicatePhotosBinding.txtFilesFound.visibility = View.VISIBLE
                    duplicatePhotosBinding.recyclerView.visibility = View.INVISIBLE
                    duplicatePhotosBinding.deleteResult.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the binding that the rest of the fragment depends on; it must run before
        // onViewCreated uses duplicatePhotosBinding.
        duplicateFileFinder = DuplicateFileFinder()
        duplicatePhotosBinding =
            DuplicatePhotosBinding.inflate(layoutInflater, container, false)
        return duplicatePhotosBinding.root
    }

}

/*
 * Scans for large files through AppFilesViewModel, lists them for selection and deletion, and
 * shows how internal storage splits across photos, videos, music and apps. A tap on the scan
 * button runs loadAll on an IO coroutine, and the result comes back through the fileItems
 * LiveData. There the observer from onViewCreated reports the count or the no-files dialog, while
 * the observer from initObserver feeds the adapter and rebuilds selectedFiles. After that the same
 * button shows an interstitial ad and switches to the results layout. Deletion runs from a confirm
 * dialog through deleteSelectedFiles: below Android 11 it deletes files and MediaStore rows
 * directly, and from Android 11 on it sends one system delete request whose result returns through
 * deleteLauncher.
 */
package com.torledor.softwareupdates.fragments.largefiles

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
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import appkit.MainActivityNavigator
import appkit.formatBytes
import app.storage.AppFilesViewModel
import app.duplicates.ImageListModel
import app.ads2.InterstitialAdManager
import app.ui.binding.LargeFilesBinding
import filelist.FilesAdapter
import model.ProgressItem
import thumbnails.VideoThumbnailLoader
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.ceil

class LargeFilesFragment : Fragment(){
    /**
     * Sizes of each category in whole MiB, set by the observers in fetchMediaSizes by integer
     * division, so 1,572,864 bytes (1.5 MiB) is stored as 1; computePercentages reads them.
     */
    private var   imagesSizeMb:Long = 0
    private var   videosSizeMb:Long = 0
    private var   audioSizeMb:Long = 0
    private var   appsSizeMb:Long = 0

    /**
     * Looked up from R.id.indicator in onViewCreated and null until then; every use goes through
     * "?.", so calls made before that do nothing.
     */
    private var progressBar: CustomProgressBar? = null
    private lateinit  var binding : LargeFilesBinding
    private var paused: Boolean=false
    /**
     * One holder reused for each segment in turn by updateProgressItems; only the list keeps the
     * individual items.
     */
    private var progressItem: ProgressItem? = null
    private val viewModel: AppFilesViewModel by viewModels()
    /**
     * The list handed to the adapter when it is built; it is not reassigned here, and later rows
     * go to the adapter through submitList instead.
     */
    private var filesList: List<ImageListModel> = mutableListOf()
    /**
     * Holds the last File built in the initObserver loop; reading it before that loop has run once
     * throws UninitializedPropertyAccessException.
     */
    lateinit var item: File
    /**
     * The rows of the latest emission whose isSelected is true; its size decides whether the
     * delete button is shown.
     */
    private var largeFiles: List<ImageListModel> = mutableListOf()
    private var progressItems = arrayListOf<ProgressItem>()
    /**
     * Rebuilt on every fileItems emission from the selected rows, and read by deleteSelectedFiles,
     * which empties it when it is done.
     */
    private var selectedFiles = mutableListOf<File>()
    /**
     * Collects content URIs for the Android 11+ system delete request; deleteSelectedFiles clears
     * it before it fills it again, so URIs from an earlier request are not sent twice.
     */
    private var urisToDelete = arrayListOf<Uri>()
    /**
     * Percent strings written by computePercentages and parsed back with toFloat in
     * updateProgressItems; while one is still empty the parse throws NumberFormatException, and
     * that catch skips the bar update.
     */
    private var imagesPercent:String=""
    private var videosPercent:String=""
    private var audioPercent:String=""
    private var appsPercent:String=""
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is started, as
     * the Activity Result API requires; requestBulkDelete launches it and only RESULT_OK leads to
     * the success dialog.
     */
    private val deleteLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        onDeleteRequestResult(result)
    }
    /**
     * Lazy and first read in onCreateView. It is null if no activity is attached at that moment,
     * and every use goes through "?.". It is built around the initial empty filesList; rows
     * later arrive through submitList.
     */
    private val adapter by lazy {
        activity?.let {
            FilesAdapter(
                it,
                filesList,
                object : FilesAdapter.FileSelectionListener {
                    override fun onFileSelected(file: ImageListModel, position: Int) {
                        // Only the view model's selection changes here; the resulting fileItems
                        // emission reaches initObserver, which redraws the rows and rebuilds
                        // selectedFiles.
                        viewModel.toggleSelection(file)
                        binding.txtLargeFilesFound.visibility=View.INVISIBLE
                    }
                },
                object :FilesAdapter.FileActionListener{
                    override fun onFileAction(uri: Uri, name: String, position: Int) {
                        // The URI's path serves as both the type check inside showPreviewFor and
                        // the path text shown in the dialog.
                        showPreviewFor(uri,name,uri.path.toString())
                    }

                }
            )
        }
    }

    /**
     * Builds five bar segments in a fixed order: photos, videos, music, apps and free space. For
     * example imagesPercent "2.0" gives a photos segment with progress 2.0. If any string does not
     * parse, the catch skips the segments after it and the setProgressList call, so the bar keeps
     * its previous list.
     */
    private fun updateProgressItems() {
        // A new list on each call, so segments from an earlier call are not kept alongside the new
        // ones.
        progressItems = arrayListOf()
        try {
            progressItem = ProgressItem(0, 0.0f).apply {
                progress = imagesPercent.toFloat()
            }
            progressItem!!.color = R.color.photos
            progressItems.add(progressItem!!)

            progressItem = ProgressItem(0, 0.0f).apply {
                progress = videosPercent.toFloat()
            }
            progressItem!!.color = R.color.videos
            progressItems.add(progressItem!!)

            progressItem = ProgressItem(0, 0.0f).apply {
                progress = audioPercent.toFloat()
            }
            progressItem!!.color = R.color.music
            progressItems.add(progressItem!!)

            progressItem = ProgressItem(0, 0.0f).apply {
                progress = appsPercent.toFloat()
            }
            progressItem!!.color = R.color.apps
            progressItems.add(progressItem!!)

            progressItem = ProgressItem(0, 0.0f).apply {
                // The free-space segment is a fixed 15, not a value taken from the StatFs numbers
                // in computePercentages.
                progress = 15.0f
            }
            progressItem!!.color = R.color.free_space
            progressItems.add(progressItem!!)


            // The list is handed over first and then the view is invalidated, so the bar redraws
            // with the new segments.
            progressBar?.setProgressList(progressItems)
            progressBar?.invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Runs on every onResume; the fragment owns this observer and each resume replaces the last
     * one, so only one is registered. Each emission rebuilds the selection state from the list the
     * view model holds.
     */
    private fun initObserver() {
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                // removeObservers with the fragment as owner removes only observers this method
                // added; the one onViewCreated registers with viewLifecycleOwner stays in place.
                viewModel.fileItems.removeObservers(this@LargeFilesFragment)
                viewModel.fileItems.observe(this@LargeFilesFragment) { files ->
                    files.removeIf{ it.uri?.endsWith(".apk") == true }
                    // An empty list changes nothing here; the onViewCreated observer handles that
                    // case with the no-files dialog.
                    if (files.isNotEmpty()) {
                        binding.rippleAffect.stopRippleAnimation()
                        // Replaces the scan listener set in onViewCreated, so once results exist
                        // the same button opens the result view instead of starting another scan.
                        // resetLayout runs in the ad callback, while fetchMediaSizes runs at once
                        // without waiting for the ad.
                        binding.showResultLargeFiles.setOnClickListener {
                            this@LargeFilesFragment.activity?.let {
                                InterstitialAdManager.showAd(it){
                                    resetLayout()
                                }
                            }
                            fetchMediaSizes()
                        }
                        largeFiles = files.toList().filter {
                            (it.isSelected)
                        }
                        if(largeFiles.size>0){
                            binding.deleteLargeFiles.visibility=View.VISIBLE

                        }else{
                            binding.deleteLargeFiles.visibility=View.INVISIBLE

                        }
                        // This loop can only clear the select-all box when some row is unselected;
                        // it never checks the box again.
                        for (i in 0 until files.size){

                            if(!files[i].isSelected){
                                binding.selectFiles.isChecked=false
                            }
                        }
                        // Submitted after the removeIf, so the adapter never receives .apk rows.
                        adapter?.submitList(files)
                        // Cleared before refilling so that rows deselected since the last emission
                        // are not deleted.
                        selectedFiles.clear()
                        for (i in 0 until largeFiles.size) {
                            if (largeFiles[i].isSelected) {
                                // The row's uri string is used as a file path; deleteSelectedFiles
                                // later matches that absolute path against the MediaStore DATA
                                // column.
                                item = File(largeFiles[i].uri.toString())
                                selectedFiles.add(item)
                            }
                        }

                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Switches from the scan screen to the results screen: it hides the ripple, the scan button
     * and the status texts, and shows the list, the select-all row, the storage panel, the
     * category rows and the bar.
     */
    private fun resetLayout() {
        binding.showResultLargeFiles.visibility = View.INVISIBLE
        binding.scanImages.visibility = View.INVISIBLE
        binding.rippleAffect.visibility = View.INVISIBLE
        binding.txtLargeFilesPath.visibility= View.INVISIBLE
        binding.txtScanningLargeFiles.visibility= View.INVISIBLE
        binding.txtLargeFilesFound.visibility= View.INVISIBLE
        binding.recyclerViewLargeFiles.visibility=View.VISIBLE
        binding.selectAllFilesLayout.visibility= View.VISIBLE
        binding.internalStorageLayout.visibility= View.VISIBLE
        binding.constraintPhotos.visibility=View.VISIBLE
        binding.constraintApps.visibility=View.VISIBLE
        binding.constraintMusic.visibility=View.VISIBLE
        binding.constraintVideos.visibility=View.VISIBLE
        binding.seekBarLayout.visibility=View.VISIBLE

    }
    /**
     * Any result other than RESULT_OK, such as the user declining, shows nothing, and the list
     * stays as it is.
     */
    private fun onDeleteRequestResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            showDeleteSuccessDialog()
        }
    }
    /**
     * Not cancelable, so only OK closes it. OK also navigates home, but only while the fragment
     * still has a view.
     */
    private fun showNoFilesDialog(){
        val noFilesFound = Dialog(requireActivity())
        noFilesFound.requestWindowFeature(Window.FEATURE_NO_TITLE)
        noFilesFound.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        noFilesFound.setCancelable(false)
        noFilesFound.setContentView(R.layout.no_large_file_found_dialog)
        val btnOK =noFilesFound.findViewById(R.id.btn_ok_large_file) as Button
        btnOK.setOnClickListener {
            noFilesFound.dismiss()
           this.view?.let { rootView -> Navigation.findNavController(rootView).navigate(R.id.action_largeFilesFragment_to_nav_home) }
        }
        noFilesFound.show()
    }
    override fun onResume() {
        super.onResume()
        // Re-registers the selection observer on each resume, as initObserver describes.
        initObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as MainActivityNavigator?)?.setDrawerEnabled(false)
        // Throws ClassCastException if the view with that ID is not a CustomProgressBar.
        progressBar = view.findViewById<View>(R.id.indicator) as CustomProgressBar

        // Hide the thumb
        val thumbDrawable = progressBar?.thumb?.mutate()
        thumbDrawable?.alpha = 0 // Set alpha to 0 to make the thumb invisible
        // Called at view creation so the category sizes and the bar fill before any scan has run.
        fetchMediaSizes()
        binding.internalStorageLayout.visibility=View.INVISIBLE
        binding.deleteLargeFiles.visibility=View.INVISIBLE
        binding.txtLargeFilesPath.visibility=View.INVISIBLE
        binding.txtLargeFilesFound.text = requireActivity().getString(R.string.tap_to_scan)
         // Starts a scan: ripple, waiting texts, then loadAll on an IO coroutine. Results come
         // back only through fileItems. Each tap launches a new load until initObserver replaces
         // this listener.
         binding.showResultLargeFiles.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            binding.rippleAffect.startRippleAnimation()
            binding.txtScanningLargeFiles.text =requireActivity().getString(R.string.waiting)
            binding.txtLargeFilesFound.text = requireActivity().getString(R.string.please_wait)
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.loadAll(activity)
            }
        }
        // The local activity value only stops the click when the fragment is detached; the dialog
        // fetches its own activity.
        binding.deleteLargeFiles.setOnClickListener {
            val activity =activity ?: return@setOnClickListener
            showDeleteConfirmDialog()
        }
        // Tied to the view lifecycle and handles scan status: an empty list stops the ripple and
        // shows the no-files dialog, and any other list enables the button and shows the count.
        viewModel.fileItems.observe(viewLifecycleOwner){ files ->
            if (files.isEmpty()){
                binding.txtScanningLargeFiles.text = requireActivity().getString(R.string.not_found)
                binding.rippleAffect.stopRippleAnimation()
                showNoFilesDialog()
            }else if (files.isNotEmpty()){
                files.removeIf{ it.uri?.endsWith(".apk") == true }
                binding.showResultLargeFiles.isEnabled=true
                binding.showResultLargeFiles.text = requireActivity().getString(R.string.show_result)
                binding.txtScanningLargeFiles.text = requireActivity().getString(R.string.large_data_found)
                // The count text becomes visible only while the scan button is still showing;
                // after resetLayout has hidden that button, the text stays hidden.
                if (binding.showResultLargeFiles.visibility == View.VISIBLE) {
                    binding.txtLargeFilesFound.visibility= View.VISIBLE
                }else{
                    binding.txtLargeFilesFound.visibility= View.INVISIBLE
                }
                // Counted after the .apk rows are removed, so 12 remaining rows give "12" followed
                // by the file_found string.
                val totalCount = files.size.toString() + getString(R.string.file_found)
                binding.txtLargeFilesFound.text = totalCount
            }

        }
        binding.selectFiles.setOnClickListener {
            val isChecked = binding.selectFiles.isChecked
            // The box's new checked state goes to the view model, and the rows update through the
            // resulting fileItems emission.
            viewModel.selectAll(isChecked)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater and not attached to the container; the
        // fragment machinery adds the root view.
        binding = LargeFilesBinding.inflate(layoutInflater)
        // With no item animator, rows change without animation when a list is submitted again.
        binding.recyclerViewLargeFiles.itemAnimator=null
        // The first read of the lazy adapter, so it is built here with the activity attached at
        // this point.
        binding.recyclerViewLargeFiles.adapter =adapter
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        paused=true
    }

    /**
     * Opens a full-screen preview that can be closed only with its close button. The kind is
     * chosen by case-sensitive suffix checks on the URI path, tested in the order video, audio,
     * document, image. A path ending in ".JPG" matches none of them, so the image view keeps
     * whatever the layout gives it.
     */
    private fun showPreviewFor(fileUri: Uri,fileName:String,filePath:String) {
        val preview = Dialog(requireActivity(), android.R.style.Theme_Light)
        preview.requestWindowFeature(Window.FEATURE_NO_TITLE)
        preview.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        preview.setCancelable(false)
        preview.setContentView(R.layout.img_preview_layout)
        val img = preview.findViewById<ImageView>(R.id.myImage)
        val fName = preview.findViewById<TextView>(R.id.txt_img_name)
        val fPath = preview.findViewById<TextView>(R.id.txt_img_path)
        fName.text =fileName
        fPath.text=filePath
        val isImage = fileUri.path?.endsWith(".png") == true || fileUri.path?.endsWith(".jpg") == true
                || fileUri.path?.endsWith(".jpeg") == true || fileUri.path?.endsWith(".webp") == true
                || fileUri.path?.endsWith(".dng") == true

        val isVideo = fileUri.path?.endsWith(".mp4") == true
        val isDocument = fileUri.path?.endsWith(".pdf") == true || fileUri.path?.endsWith(".doc") == true
                || fileUri.path?.endsWith(".docx") == true || fileUri.path?.endsWith(".xlsx") == true
                || fileUri.path?.endsWith(".txt") == true || fileUri.path?.endsWith(".ppt") == true
                || fileUri.path?.endsWith(".pptx") == true
        val isAudio = fileUri.path?.endsWith(".mp3") == true || fileUri.path?.endsWith(".ogg") == true
                || fileUri.path?.endsWith(".wav") == true || fileUri.path?.endsWith(".aac") == true

        if (isVideo) {
            // The loader is configured with context, path, target view and kind "mini" before
            // load() is called.
            VideoThumbnailLoader().context(requireActivity()).path(fileUri.path).into(img).kind("mini").load()
        } else if (isAudio) {
            img.setImageResource(R.drawable.audio_file)
        } else if (isDocument){
            img.setImageResource(R.drawable.ic_audio_icon)
        }else if (isImage) {
            img.setImageURI(fileUri)
        }
        val btnClose =preview.findViewById(R.id.btn_close) as Button
        btnClose.setOnClickListener {
            preview.dismiss()
        }
        preview.show()
    }
    /**
     * Deletes the rows whose DATA column equals the file's absolute path from the files, audio,
     * images and video collections. If the file still exists afterwards, it runs the same four
     * deletes once more. It returns whether the file is gone, and the caller here does not use
     * that value. Each call also appends the four collection URIs to urisToDelete.
     */
    private fun deleteFromMediaStore(context: Context, file: File): Boolean {
        val uri = MediaStore.Files.getContentUri("external")
        val selection = MediaStore.Files.FileColumns.DATA + "=?"
        val selectionArgs = arrayOf(file.absolutePath)

        val audioUri = MediaStore.Audio.Media.getContentUri("external")
        val imageUri = MediaStore.Images.Media.getContentUri("external")
        val videoUri = MediaStore.Video.Media.getContentUri("external")

        // Add the collection URIs to the urisToDelete list
        urisToDelete.add(uri)
        urisToDelete.add(audioUri)
        urisToDelete.add(imageUri)
        urisToDelete.add(videoUri)

        context.contentResolver.delete(uri, selection, selectionArgs)
        context.contentResolver.delete(audioUri, selection, selectionArgs)
        context.contentResolver.delete(imageUri, selection, selectionArgs)
        context.contentResolver.delete(videoUri, selection, selectionArgs)
        // The caller has already called File.delete, so this check reflects that call together
        // with the resolver deletes above.
        if (file.exists()) {
            // if file still exists, run the MediaStore deletes once more
            context.contentResolver.delete(uri, selection, selectionArgs)
            context.contentResolver.delete(audioUri, selection, selectionArgs)
            context.contentResolver.delete(imageUri, selection, selectionArgs)
            context.contentResolver.delete(videoUri, selection, selectionArgs)
        }

        // Return true if the file was successfully deleted, else return false
        return !file.exists()
    }

    /**
     * Does nothing when the list is empty or the device is below Android 11, so in those cases no
     * success dialog appears. Otherwise it sends one MediaStore.createDeleteRequest for every
     * collected URI, and the system shows the confirmation.
     */
    private fun requestBulkDelete() {
        if (urisToDelete.size > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val pendingIntent = MediaStore.createDeleteRequest(requireActivity().contentResolver, urisToDelete)
                val intentSender = pendingIntent.intentSender
                if (intentSender != null) {
                    deleteLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
                }
            }
        }
    }
    /**
     * Not cancelable: Yes runs deleteSelectedFiles before closing the dialog, and No only closes
     * it.
     */
    private fun showDeleteConfirmDialog(){
        val allowPermission =Dialog(requireActivity())
        allowPermission.requestWindowFeature(Window.FEATURE_NO_TITLE)
        allowPermission.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparentColor)))
        allowPermission.setCancelable(false)
        allowPermission.setContentView(R.layout.delete_large_files_permission)
        val btnYes =allowPermission.findViewById(R.id.delete_files_yes) as Button
        val btnNo =allowPermission.findViewById(R.id.delete_files_no) as Button

        btnYes.setOnClickListener {
             deleteSelectedFiles()
            allowPermission.dismiss()
        }

        btnNo.setOnClickListener {
            allowPermission.dismiss()
        }
        allowPermission.show()
    }
    /**
     * On Android 11 and later, files are not deleted here. Each one is mapped to its content URI
     * in the image, audio and video collections, or else in the files table, and all URIs go out in
     * one system request.
     */
    private fun deleteSelectedFiles() {
        // Also drops any collection URIs that deleteFromMediaStore appended during an earlier run.
        urisToDelete.clear()

        // Iterate over the selected files
        for (file in selectedFiles.toList()) {
            // Check if the Android version is Android 11 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // All three lookups run for every file; each returns null when the file is
                // missing, no row matches, or the query throws.
                var  imageUri= findImageUri(file.absolutePath.toString())
                var  audioUri= findAudioUri(file.absolutePath.toString())
                var  videoUri= findVideoUri(file.absolutePath.toString())
                // Add the URI to the list of files to delete
                if (imageUri != null) {
                    urisToDelete.add(imageUri)

                }
                if (audioUri != null) {
                    urisToDelete.add(audioUri)

                }
                if (videoUri != null) {
                    urisToDelete.add(videoUri)

                }
                // A document has no media row: its row in the files table joins the same request.
                if (imageUri == null && audioUri == null && videoUri == null) {
                    // findFileUri has no try block, so a query failure here propagates out of
                    // deleteSelectedFiles.
                    findFileUri(file.absolutePath)?.let { urisToDelete.add(it) }
                }
            } else {
                // For Android versions below Android 11
                file.delete()
                // Below Android 11 the file is deleted directly, and its MediaStore rows are
                // removed afterwards.
                deleteFromMediaStore(requireActivity(), file)
                // Remove the deleted file from the selectedFiles list
                selectedFiles.remove(file)
                // The loop walks a copy of selectedFiles, so removing from the list here is
                // allowed. The list becomes empty on the last file, so with three files the
                // success dialog opens once, after the third.
                if (selectedFiles.toList().isEmpty()){
                    showDeleteSuccessDialog()
                    selectedFiles.clear()
                }
            }
        }

        // Check if the Android version is Android 11 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Request bulk deletion of URIs
            requestBulkDelete()
        }

        // After deletion requests or file deletion, clear the selectedFiles list
        selectedFiles.clear()
    }

    /**
     * Not cancelable; OK dismisses the dialog and then navigates home if the fragment still has a
     * view.
     */
    private fun showDeleteSuccessDialog(){
        val fileDeleted =Dialog(requireActivity())
        fileDeleted.requestWindowFeature(Window.FEATURE_NO_TITLE)
        fileDeleted.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        fileDeleted.setCancelable(false)
        fileDeleted.setContentView(R.layout.large_files_deleted_successfuly)
        val btnOK =fileDeleted.findViewById(R.id.btn_deleted_large_file) as Button

        btnOK.setOnClickListener {
            fileDeleted.dismiss()
            // Once dismiss has run, isShowing is false, so the navigation follows every OK tap.
            if (!fileDeleted.isShowing){
                this.view?.let { rootView -> Navigation.findNavController(rootView).navigate(R.id.action_largeFilesFragment_to_nav_home) }
            }
        }
        fileDeleted.show()
    }
    /**
     * Each launch registers one observer on the view lifecycle, so each call adds four more. The
     * observers set the size labels and the whole-MiB fields, for example 5,767,168 bytes gives 5.
     * The observers do not call computePercentages.
     */
    private fun fetchMediaSizes() {
        // Dispatchers.Main posts the block rather than running it in place, so these observers are
        // registered after this method has returned.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.imageSizes.observe(viewLifecycleOwner) { sizes ->
                try{
                    binding.txtPhotosSize.text= formatBytes(sizes)
                    imagesSizeMb =sizes / (1024 * 1024)
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.videoSizes.observe(viewLifecycleOwner) { sizes ->
                try{
                    binding.txtVideosSize.text= formatBytes(sizes)
                    videosSizeMb =sizes / (1024 * 1024)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.audioSizes.observe(viewLifecycleOwner) { sizes ->
                try{
                    binding.txtMusicSize.text= formatBytes(sizes)
                    audioSizeMb =sizes / (1024 * 1024)
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.appSizes.observe(viewLifecycleOwner) { sizes ->
                try{
                    binding.txtAppsSize.text= formatBytes(sizes)
                    appsSizeMb =sizes / (1024 * 1024)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        // Runs right away and uses the MiB fields as they stand at this moment, not values the
        // observers above deliver later.
        computePercentages()
    }
    /**
     * Returns the audio-collection content URI of the first row whose DATA equals the path. It
     * returns null when the file does not exist, no row matches, or any exception is thrown; a
     * detached fragment makes contentResolver!! throw, and that also ends in null. The Images
     * column constants resolve to the same "_id" and "_data" names the audio table uses.
     */
    private fun findAudioUri(targetFilePath: String): Uri? {
        try {

            val targetFile = File(targetFilePath)
            if (targetFile.exists()) {
                val contentResolver = activity?.contentResolver

                val selection =MediaStore.Images.Media.DATA +"=?"

                val selectionArgs = arrayOf(targetFile.absolutePath)
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)

                val cursor = contentResolver!!.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
                cursor?.use {
                    while (cursor.moveToNext()) {
                        // The ID is read as a string and then parsed to Long before it is appended
                        // to the collection URI.
                        val id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toLong()
                        try {
                            return ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                        } catch (securityException: SecurityException) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val recoverableSecurityException = securityException as? RecoverableSecurityException
                                    ?: throw securityException

                                recoverableSecurityException.userAction.actionIntent.intentSender
                            } else {
                                throw securityException
                            }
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
     * Same lookup as findAudioUri, run against the images collection.
     */
    private fun findImageUri(targetFilePath: String): Uri? {
        try {

            val targetFile = File(targetFilePath)
            if (targetFile.exists()) {
                val contentResolver = activity?.contentResolver

                val selection =MediaStore.Images.Media.DATA +"=?"

                val selectionArgs = arrayOf(targetFile.absolutePath)
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)

                val cursor = contentResolver!!.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
                cursor?.use {
                    while (cursor.moveToNext()) {
                         val id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toLong()
                          try {
                                  return ContentUris.withAppendedId(
                                      MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                          } catch (securityException: SecurityException) {
                                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                      val recoverableSecurityException = securityException as? RecoverableSecurityException
                                          ?: throw securityException

                                      recoverableSecurityException.userAction.actionIntent.intentSender
                                  } else {
                                      throw securityException
                                  }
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
     * Reads the data partition through StatFs and turns each category's MiB into a percentage of
     * the total, rounded up. For example, 4096-byte blocks × 31,250,000 blocks is 128,000,000,000
     * bytes, which is 122,070 MiB. Then 2,441 MiB of images gives 1.9997, which ceil turns into
     * "2.0".
     */
    private fun computePercentages() {
        //get phone data
        val path = Environment.getDataDirectory()
        val stats = StatFs(path.path)// stats of the data partition
        val blockSize = stats.blockSizeLong//block size of each block
        val availableBlocks=stats.availableBlocksLong//free block
        val totalBlocks = stats.blockCountLong //total Blocks present
        val totalStorage = blockSize * totalBlocks
        try{
            binding.txtTotalStorage.text=formatBytes(totalStorage)

            //get percent
            val total =(totalStorage / (1024 * 1024)).toFloat()//convert size in mbs
            val imagePer= (imagesSizeMb/total)*100
            val videoPer= (videosSizeMb/total)*100
            val audioPer= (audioSizeMb/total)*100
            val appsPer= (appsSizeMb/total)*100

            imagesPercent = ceil(imagePer.toDouble()).toFloat().toString().trim()
            videosPercent = ceil(videoPer.toDouble()).toFloat().toString().trim()
            audioPercent = ceil(audioPer.toDouble()).toFloat().toString().trim()
            appsPercent = ceil(appsPer.toDouble()).toFloat().toString().trim()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Runs even when the try above failed, in which case the percent strings keep their
        // earlier values.
        updateProgressItems()
    }
    /** The row of the file at [targetFilePath] in the files table, or null when it has none. */
    private fun findFileUri(targetFilePath: String): Uri? {
        // Queries the files collection for the first row whose DATA equals the path; unlike the
        // media lookups, it does not first check that the file exists.
        val filesUri = MediaStore.Files.getContentUri("external")
        requireActivity().contentResolver.query(filesUri, arrayOf(MediaStore.Files.FileColumns._ID),
            MediaStore.Files.FileColumns.DATA + "=?", arrayOf(targetFilePath), null)?.use { cursor ->
            if (cursor.moveToFirst()) return ContentUris.withAppendedId(filesUri, cursor.getLong(0))
        }
        return null
    }
    /**
     * Same lookup as findAudioUri, run against the video collection.
     */
    private fun findVideoUri(targetFilePath: String): Uri? {
        try {

            val targetFile = File(targetFilePath)
            if (targetFile.exists()) {
                val contentResolver = activity?.contentResolver

                val selection =MediaStore.Images.Media.DATA +"=?"

                val selectionArgs = arrayOf(targetFile.absolutePath)
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)

                val cursor = contentResolver!!.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
                cursor?.use {
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toLong()
                        try {
                            return ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                        } catch (securityException: SecurityException) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val recoverableSecurityException = securityException as? RecoverableSecurityException
                                    ?: throw securityException

                                recoverableSecurityException.userAction.actionIntent.intentSender
                            } else {
                                throw securityException
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}

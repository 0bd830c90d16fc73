package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.duplicates.DuplicateFileList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.duplicate.DuplicateFileFinder
import java.io.File

/**
 * Duplicate photos: images from MediaStore, kept when another has the same length, then grouped
 * by the MD5 of their content. groups is posted before duplicateFiles, so the fragment has its
 * groups when it builds the list from duplicateFiles.
 */
class DuplicatePhotosViewModel : ViewModel() {
    val groups = MutableLiveData<ArrayList<DuplicateFileList>>()
    val duplicateFiles = MutableLiveData<List<File>>()
    val paths = MutableLiveData<MutableList<File>>()

    fun startScan(context: Context) {
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            val finder = DuplicateFileFinder()
            val found = finder.findDuplicates(finder.findSameSizeFiles(finder.queryMediaFiles(appContext)))
            groups.postValue(found)
            duplicateFiles.postValue(found.flatMap { group -> group.duplicateFiles.map { it.file } })
        }
    }
}

/*
 * Scans the shared media store for images, audio, video and PDF, APK and DOC files, and collects
 * those above a per-type size threshold into one selectable list. It also publishes running byte
 * totals for images, audio and video, plus the summed APK size of launcher apps. loadAll runs the
 * scanners in a fixed order, and each one appends to the shared fileItems list and to its own size
 * list. loadAll then posts a copy of fileItems once and measures the apps. toggleSelection and
 * selectAll republish copies of that list with changed selection flags. Every publish uses
 * postValue, so the work can run on a worker thread, and no list here is ever cleared, so a
 * repeated loadAll adds to what earlier calls gathered.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.apps.AppSize;
import app.duplicates.ImageListModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class AppFilesViewModel extends AndroidViewModel {

    private final Application application;
    /**
     * Shared accumulator for all loaders; its entries keep isSelected false, because selection
     * changes only ever go into copies posted through mutableFileItems.
     */
    private List<ImageListModel> fileItems = new ArrayList<>();
    /**
     * The list observers see; it has no value until loadAll posts, and toggleSelection relies on
     * that value being present.
     */
    private final MutableLiveData<List<ImageListModel>> mutableFileItems = new MutableLiveData<>();

    public final MutableLiveData<List<ImageListModel>> getFileItems() {
        return mutableFileItems;
    }

    private final MutableLiveData<Long> mutableImageSizes = new MutableLiveData<>();
    /**
     * Same object as mutableImageSizes, so the getter hands out the writable LiveData itself; the
     * video, app and audio totals are paired the same way.
     */
    private final MutableLiveData<Long> imageSizes = mutableImageSizes;

    public final MutableLiveData<Long> getImageSizes() {
        return imageSizes;
    }

    private final MutableLiveData<Long> mutableVideoSizes = new MutableLiveData<>();
    private final MutableLiveData<Long> videoSizes = mutableVideoSizes;

    public final MutableLiveData<Long> getVideoSizes() {
        return videoSizes;
    }

    private final MutableLiveData<Long> mutableAppSizes = new MutableLiveData<>();
    private final MutableLiveData<Long> appSizes = mutableAppSizes;

    public final MutableLiveData<Long> getAppSizes() {
        return appSizes;
    }

    /**
     * Byte sizes of every scanned row per category, not only the large ones; each posted total is
     * the sum of the whole list.
     */
    private ArrayList<Long> imageSizeList = new ArrayList<>();
    private ArrayList<Long> videoSizeList = new ArrayList<>();
    private ArrayList<Long> audioSizeList = new ArrayList<>();
    private ArrayList<Long> appSizeList = new ArrayList<>();

    private final MutableLiveData<Long> mutableAudioSizes = new MutableLiveData<>();
    private final MutableLiveData<Long> audioSizes = mutableAudioSizes;

    public final MutableLiveData<Long> getAudioSizes() {
        return audioSizes;
    }

    public AppFilesViewModel(Application app) {
        super(app);
        application = app;
    }

    /**
     * Returns one File per image row, largest first, whether or not it passed the threshold; as
     * side effects it appends large images to fileItems and posts the running byte total of all
     * images.
     */
    public final List<File> loadImages(Context context) {

        ArrayList<File> imagesList = new ArrayList<>();

        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //Android Q and above
            imgUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else { //earlier than Android Q
            imgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projections = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE
        };

        //loading order
        String sortOrder = MediaStore.Images.Media.SIZE + " DESC";

        // Null selection and arguments ask for every image row the store exposes.
        Cursor query = context.getContentResolver().query(
                imgUri,
                projections,
                null,
                null,
                sortOrder
        );
        if (query != null) {
            // try-with-resources closes the cursor on every exit, including exceptions raised
            // outside the per-row catch.
            try (Cursor cursor = query) {
                int columnId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int columnName = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                int columnSize = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                int columnData = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

                while (cursor.moveToNext()) {
                    try {
                        cursor.getLong(columnId);

                        String imageName = cursor.getString(columnName);

                        long imageSize = cursor.getLong(columnSize);

                        String data = cursor.getString(columnData);

                        imagesList.add(new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))));

                        //divide by 1024 to get value in KB
                        long lengthKb = imageSize / 1024;

                        imageSizeList.add(imageSize);

                        // only large images are added to the list
                        if (lengthKb != 0L && lengthKb >= 3000) {
                            fileItems.add(
                                    new ImageListModel(
                                            data,
                                            imageName,
                                            imageSize,
                                            false
                                    )
                            );
                        }
                        // Posted after every row with the sum so far; postValue keeps only the
                        // latest pending value, so observers may skip intermediate totals but get
                        // the final one.
                        mutableImageSizes.postValue(
                                CollectionsKt.sumOfLong(imageSizeList)
                        );

                    } catch (Exception e) {
                        // A failing row is only logged and the loop goes on, so one bad row does
                        // not end the scan.
                        e.printStackTrace();
                    }

                }
                // Only an empty result posts 0L; when the query returns null nothing is
                // passed.
                if (cursor.getCount() == 0) mutableImageSizes.postValue(0L);
            }
        }

        return imagesList;
    }

    /**
     * Works like loadImages for audio rows with a 1000 KB threshold, except that rows whose path
     * contains "tone" are left out of every result: the returned list, fileItems and the total.
     */
    public final List<File> loadAudio(Context context) {

        ArrayList<File> audioList = new ArrayList<>();

        Uri audioUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //Android Q and above
            audioUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else { //earlier than Android Q
            audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projections = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE
        };

        //loading order
        String sortOrder = MediaStore.Audio.Media.SIZE + " DESC";

        Cursor query = context.getContentResolver().query(
                audioUri,
                projections,
                null,
                null,
                sortOrder
        );
        if (query != null) {
            try (Cursor cursor = query) {
                int columnId = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                int columnName = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                int columnSize = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
                int columnData = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);

                while (cursor.moveToNext()) {
                    try {
                        cursor.getLong(columnId);

                        String audioName = cursor.getString(columnName);

                        long audioSize = cursor.getLong(columnSize);

                        String data = cursor.getString(columnData);

                        // The match is case-sensitive over the whole path: "/Ringtones/a.mp3" and
                        // "/Music/milestone.mp3" are both skipped, but "/Tones/a.mp3" is not.
                        String absolutePath = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))).getAbsolutePath();

                        // skip ringtones and notification tones
                        if (absolutePath.contains("tone")) continue;

                        File file = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));

                        audioList.add(file);

                        //divide by 1024 to get value in KB
                        long lengthKb = audioSize / 1024;

                        audioSizeList.add(audioSize);

                        // only large audio files are added to the list
                        if (lengthKb != 0L && lengthKb >= 1000) {
                            fileItems.add(
                                    new ImageListModel(
                                            data,
                                            audioName,
                                            audioSize,
                                            false
                                    )
                            );
                        }

                        mutableAudioSizes.postValue(
                                CollectionsKt.sumOfLong(audioSizeList)
                        );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (cursor.getCount() == 0) mutableAudioSizes.postValue(0L);

            }
        }

        return audioList;
    }

    /**
     * Same scan as loadImages for video rows, but the threshold test is strict and the returned
     * File is built from the path already read.
     */
    @SuppressLint("SuspiciousIndentation")
    public final List<File> loadVideos(Context context) {

        ArrayList<File> videosList = new ArrayList<>();

        Uri videoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videoUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projections = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE
        };

        String sortOrder = MediaStore.Video.Media.SIZE + " DESC";

        Cursor query = context.getContentResolver().query(
                videoUri,
                projections,
                null,
                null,
                sortOrder
        );
        if (query != null) {
            try (Cursor cursor = query) {
                int columnId = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                int columnName = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
                int columnSize = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
                int columnData = cursor.getColumnIndex(MediaStore.Video.Media.DATA);

                while (cursor.moveToNext()) {
                    try {
                        cursor.getLong(columnId);

                        String videoName = cursor.getString(columnName);

                        long videoSize = cursor.getLong(columnSize);

                        String data = cursor.getString(columnData);

                        videosList.add(new File(data));

                        videoSizeList.add(videoSize);

                        // only large videos are added to the list
                        if (videoSize / 1024 > 10000) {
                            fileItems.add(
                                    new ImageListModel(
                                            data,
                                            videoName,
                                            videoSize,
                                            false
                                    )
                            );
                        }

                        mutableVideoSizes.postValue(
                                CollectionsKt.sumOfLong(videoSizeList)
                        );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (cursor.getCount() == 0) mutableVideoSizes.postValue(0L);
            }
        }

        return videosList;
    }

    /**
     * Everything runs on the calling thread; the File lists the loaders return are not used here,
     * only their effects on the shared lists and LiveData.
     */
    public final void loadAll(Context context) {

        // This order fixes the order of fileItems: audio, then videos, documents and images, each
        // block in its own query's sort order.
        loadAudio(context);

        loadVideos(context);

        loadDocuments(context);

        loadImages(context);

        // Posted once, when every loader has run, so observers never see a partial list; an empty
        // list means no large file was found.
        mutableFileItems.postValue(CollectionsKt.toMutableList(fileItems));

        // Matches only activities shown in the launcher, so apps without one are not measured, and
        // a package with several launcher activities is measured once per activity.
        Intent installedApps = new Intent(Intent.ACTION_MAIN);
        installedApps.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfo = application.getPackageManager().queryIntentActivities(installedApps, 0);

        loadAppSizes(resolveInfo);

    }

    /**
     * Entries are matched by uri, so every entry with item's path is set to the opposite of item's
     * own flag, not of the entry's; others are copied unchanged. Example: passing an item whose
     * isSelected is false marks every match true, even one already true.
     */
    public final void toggleSelection(ImageListModel item) {
        // Toggle the isSelected state of the specified item
        List<ImageListModel> currentItems = mutableFileItems.getValue();
        List<ImageListModel> selectedItems;
        if (currentItems != null) {
            // Presized to the current list's length; the fallback of 10 applies only to iterables
            // that are not Collections.
            selectedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));
            for (ImageListModel listItem : currentItems) {
                if (Objects.equals(listItem.getUri(), item.getUri()))
                    selectedItems.add(listItem.copy(listItem.getUri(), listItem.getName(), listItem.getSize(), !item.isSelected()));
                else
                    selectedItems.add(listItem.copy(listItem.getUri(), listItem.getName(), listItem.getSize(), listItem.isSelected()));
            }
        } else {
            selectedItems = null;
        }

        // Throws NullPointerException when mutableFileItems holds no value.
        mutableFileItems.postValue(Objects.requireNonNull(selectedItems));
    }

    public final void selectAll(boolean value) {
        // Built from fileItems, every scanned item, not from the posted list as toggleSelection is,
        // so earlier single toggles are overwritten.
        List<ImageListModel> selectedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fileItems, 10));
        for (ImageListModel listItem : fileItems) {
            selectedItems.add(listItem.copy(listItem.getUri(), listItem.getName(), listItem.getSize(), value));
        }
        mutableFileItems.postValue(selectedItems);
    }

    /**
     * Appends PDF, APK and DOC files of 3000 KB or more to fileItems in name order. Unlike the
     * media loaders, it posts no total and returns nothing, and it has no per-row catch. A failing
     * row therefore ends the scan, and the exception leaves loadAll before images and apps are
     * loaded.
     */
    private void loadDocuments(Context context) {
        Uri contentUri = MediaStore.Files.getContentUri("external");

        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };

        // One placeholder per MIME type below; the arguments are bound in order.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN(?,?,?)";

        String[] selectionArgs = {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")
        };

        String sortOrder = MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC";

        Cursor query = context.getContentResolver().query(
                contentUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );
        if (query != null) {
            try (Cursor cursor = query) {
                // These Images.Media constants name the same MediaColumns used in the projection;
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent.
                int columnId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int columnName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                int columnSize = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                int columnData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                while (cursor.moveToNext()) {
                    String fileId = cursor.getString(columnId);

                    // Rebuilds the row's content URI from its ID; it is used only when the display
                    // name is null.
                    Uri fileUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), fileId);

                    String displayName = cursor.getString(columnName);
                    if (displayName == null) {
                        // This URI's scheme is always content, so resolveTitle reads the TITLE
                        // column.
                        displayName = resolveTitle(context.getContentResolver(), fileUri.getScheme(), fileUri);
                    }

                    long fileSize = cursor.getLong(columnSize);

                    String data = cursor.getString(columnData);

                    //divide by 1024 to get value in KB
                    long lengthKb = fileSize / 1024;

                    // only large documents are added to the list
                    if (lengthKb != 0L && lengthKb >= 3000) {
                        fileItems.add(
                                new ImageListModel(
                                        data,
                                        displayName,
                                        fileSize,
                                        false
                                )
                        );
                    }
                }

            }
        }

    }

    /**
     * Returns the last path segment for file URIs (the string "null" when there is none) and the
     * first row's TITLE for content URIs. It returns an empty string when the query yields no rows
     * or null, or when the scheme is neither.
     */
    private String resolveTitle(ContentResolver resolver, String scheme, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return String.valueOf(uri.getLastPathSegment());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.TITLE}, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                int titleColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE);
                cursor.moveToFirst();
                String title = cursor.getString(titleColumn);
                cursor.close();
                return title;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Measures each package by the length of its publicSourceDir file, the installed base APK, so
     * split APKs and app data are not counted, and File.length gives 0 for a path it cannot read.
     */
    private List<AppSize> loadAppSizes(List<ResolveInfo> resolveInfo) {
        try {
            ArrayList<AppSize> apps = new ArrayList<>();
            for (ResolveInfo info : resolveInfo) {
                String packageName = info.activityInfo.packageName;
                // getApplicationInfo throws the checked NameNotFoundException for a missing
                // package; the catch below rethrows it and ends the loop, while the sizes already
                // added stay in appSizeList.
                long size = new File(application.getPackageManager().getApplicationInfo(packageName, 0).publicSourceDir).length();

                // appSizeList keeps growing across calls to loadAll; postValue receives a value built from
                // the whole list after each app.
                appSizeList.add(size);

                mutableAppSizes.postValue(CollectionsKt.sumOfLong(appSizeList));

                apps.add(new AppSize(size));
            }

            return apps;
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler: sneakyThrow never returns, so the original
            // exception, checked or not, leaves this method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original object is thrown as is.
        throw (T) thrown;
    }

}

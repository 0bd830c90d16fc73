/*
 * Finds duplicate images on the device in three steps that can be chained. queryMediaFiles asks
 * MediaStore for every image, largest first. It returns their Files and also appends one
 * ImageListModel per row to the mediaFiles field. findSameSizeFiles keeps only files whose byte
 * length another file shares. findDuplicates then hashes what it is given and returns groups of
 * two or more files with the same MD5.
 */
package media.duplicate;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.duplicates.DuplicateFileList;
import app.duplicates.ImageListModel;
import app.duplicates.SelectableFile;

import kotlin.collections.CollectionsKt;

import app.io.CloseablesKt;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateFileFinder {

    private ArrayList<SelectableFile> duplicates = new ArrayList<>();

    /**
     * Filled only by queryMediaFiles and not cleared there, so calling it twice lists each image
     * twice.
     */
    private final List<ImageListModel> mediaFiles = new ArrayList<>();

    public final List<File> queryMediaFiles(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<File> files = new ArrayList<>();
        // Android 10 (Q) and later use the external volume URI from getContentUri; older releases
        // use the EXTERNAL_CONTENT_URI constant.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                MediaStore.Images.Media.getContentUri("external") :
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE
        };

        // Rows come back largest first, so the returned list and mediaFiles follow that order.
        String sortOrder = MediaStore.MediaColumns.SIZE + " DESC";

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, sortOrder);

        // A null cursor, which query may return, yields an empty list.
        if (cursor != null) {
            Throwable thrown = null;
            try {
                int idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                int nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);

                // An exception while reading one row drops that row and the scan moves on. If the
                // row fails after its File was added, the File stays in the list without its
                // ImageListModel.
                while (cursor.moveToNext()) {
                    try {
                        cursor.getLong(idColumn);
                        final String name = cursor.getString(nameColumn);
                        final long size = cursor.getLong(sizeColumn);
                        final String path = cursor.getString(dataColumn);

                        // Looks the data column up by name on each row; if the column is missing,
                        // getColumnIndexOrThrow throws and the row catch skips the row.
                        final String filePath = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));

                        // A null path makes new File throw, which also skips the row.
                        files.add(
                                new File(filePath));

                        try {
                            try {
                                this.mediaFiles.add(
                                        new ImageListModel(path, name, size, false)
                                );

                            } catch (Exception e) {

                            }

                        } catch (final Throwable e) {
                            throw e;
                        }

                    } catch (Exception e) {

                    }
                }
            } catch (Throwable failure) {
                // Records the failure so closeFinally in the finally block receives it, then
                // rethrows it to the caller.
                thrown = failure;
                throw failure;
            } finally {
                CloseablesKt.closeFinally(cursor, thrown);
            }
        }
        return files;
    }

    /**
     * Hashes every file in full, so passing the output of findSameSizeFiles cuts down on reads.
     * Zero-length and unreadable files are skipped, so they are never reported as duplicates.
     */
    public final ArrayList<DuplicateFileList> findDuplicates(List<? extends File> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        HashMap<String, DuplicateFileList> groupsByHash = new HashMap<>();
        for (File file : files) {
            // File.length() is 0 for missing files too, so those are dropped along with empty
            // ones.
            if (file.length() > 0) {
                String md5 = FileUtils.getFileMD5ToString(file);
                Intrinsics.checkNotNullExpressionValue(md5, "getFileMD5ToString(file)");
                // An unreadable file hashes to "", which would group it with every other one.
                if (md5.isEmpty()) continue;
                // A known hash appends the file to its group's list and stores a new
                // DuplicateFileList built on that list; a new hash starts a one-file group. For
                // example, a, b and c hashing to X, X and Y give X→[a, b] and Y→[c].
                if (groupsByHash.containsKey(md5)) {
                    DuplicateFileList updatedGroup = null;
                    DuplicateFileList group = groupsByHash.get(md5);
                    ArrayList<SelectableFile> groupFiles = null;

                    if (group != null) {
                        groupFiles = group.getDuplicateFiles();
                    }

                    SelectableFile selectableFile = new SelectableFile(file, false);

                    if (groupFiles != null) {
                        groupFiles.add(selectableFile);
                    }

                    if (groupFiles != null) {
                        updatedGroup = new DuplicateFileList(groupFiles);
                    }

                    groupsByHash.put(md5, updatedGroup);
                } else {
                    ArrayList<SelectableFile> groupFiles = new ArrayList<>();
                    groupFiles.add(new SelectableFile(file, false));

                    groupsByHash.put(md5, new DuplicateFileList(groupFiles));
                }
            }
        }
        ArrayList<DuplicateFileList> duplicateGroups = new ArrayList<>();
        Iterator<DuplicateFileList> groupIterator = groupsByHash.values().iterator();
        while (groupIterator.hasNext()) {
            DuplicateFileList group = groupIterator.next();
            ArrayList<SelectableFile> groupFiles = null;
            if (group != null) {
                groupFiles = group.getDuplicateFiles();
            }
            int size = 0;
            if (groupFiles != null) {
                size = groupFiles.size();
            }
            // Only groups of two or more are returned, so in the example Y→[c] is dropped; result
            // order follows HashMap iteration, not input order.
            if (size > 1) {
                if (group != null) {
                    duplicateGroups.add(group);
                }

                ArrayList<SelectableFile> duplicateFiles = null;
                if (group != null) {
                    duplicateFiles = group.getDuplicateFiles();
                }
                if (duplicateFiles != null) {
                    // Each returned group is also logged under the testDuplicate tag as a
                    // comma-joined list of its files.
                    String joined = CollectionsKt.joinToString(duplicateFiles, ", ", "", "", -1, "...", null);
                    if (joined != null) {
                        Log.e("testDuplicate", joined);
                    }
                }
            }
        }
        return duplicateGroups;
    }

    /**
     * Groups the non-null input files by length and returns, in one flat list, those in groups of
     * two or more. For example, lengths 10, 20, 10 and 30 give the two 10-byte files. Zero-length
     * files are kept when paired, and findDuplicates drops them later.
     */
    public final List<File> findSameSizeFiles(List<? extends File> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        HashMap<Long, ArrayList<File>> filesByLength = new HashMap<>();
        ArrayList<File> sameSizeFiles = new ArrayList<>();
        for (File file : files) {
            if (file != null) {
                if (filesByLength.containsKey(file.length())) {
                    ArrayList<File> sameLength = filesByLength.get(file.length());
                    if (sameLength != null) {
                        sameLength.add(file);
                    }
                    if (sameLength != null) {
                        filesByLength.put(file.length(), sameLength);
                    }
                } else {
                    filesByLength.put(file.length(), CollectionsKt.arrayListOf(new File[]{file}));
                }
            }
        }
        // Output order follows HashMap iteration over the lengths, with each group's files in
        // input order.
        for (Map.Entry<Long, ArrayList<File>> entry : filesByLength.entrySet()) {
            if (entry.getValue().size() > 1) {
                for (File sameSizeFile : entry.getValue()) {
                    sameSizeFiles.add(sameSizeFile);
                }
            }
        }
        return sameSizeFiles;
    }
}

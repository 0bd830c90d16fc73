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

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.io.CloseablesKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queries images from MediaStore, keeps files whose lengths match, and groups those by MD5 of
 * their content. mediaFiles is never cleared, so each query adds to it.
 */
public final class DuplicateFileFinder {

    private ArrayList<SelectableFile> duplicates = new ArrayList<>();

    private final List<ImageListModel> mediaFiles = new ArrayList<>();

    public final List<File> queryMediaFiles(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        // API 29 and above uses the named external volume URI, and older versions use the legacy
        // constant.
        Uri uri = Build.VERSION.SDK_INT >= 29 ?
                MediaStore.Images.Media.getContentUri("external") :
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE
        };

        // Largest first, so the returned list runs in descending size.
        String sortOrder = MediaStore.MediaColumns.SIZE + " DESC";

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, sortOrder);

        if (cursor != null) {
            Throwable th = null;
            try {
                Cursor cursor2 = cursor;
                int columnIndex = cursor2.getColumnIndex(MediaStore.MediaColumns._ID);
                int columnIndex2 = cursor2.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                int columnIndex3 = cursor2.getColumnIndex(MediaStore.MediaColumns.SIZE);
                int columnIndex4 = cursor2.getColumnIndex(MediaStore.MediaColumns.DATA);

                // A row that throws is skipped, and the loop goes on to the next row.
                while (cursor2.moveToNext()) {
                    try {
                        cursor2.getLong(columnIndex);
                        final String name = cursor2.getString(columnIndex2);
                        final long size = cursor2.getLong(columnIndex3);
                        final String path = cursor2.getString(columnIndex4);

                        final String filePath = cursor2.getString(
                                cursor2.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));

                        // The File is added before the model is built, so if building the model
                        // fails, the file is still returned.
                        arrayList.add(
                                new File(filePath));

                        try {
                            try {
                                final List<ImageListModel> list = this.mediaFiles;
                                ImageListModel imageListModel = new ImageListModel(path, name, Long.valueOf(size), false, 8, null);

                                list.add(
                                        imageListModel
                                );

                            } catch (Exception e) {

                            }

                        } catch (final Throwable e) {
                            throw e;
                        }

                    } catch (Exception e) {

                    }
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                CloseablesKt.closeFinally(cursor, th);
            }
        }
        return arrayList;
    }

    /**
     * Hashes every file in full, so passing the output of findSameSizeFiles cuts down on reads.
     * Zero-length and unreadable files are skipped, so they are never reported as duplicates.
     */
    public final ArrayList<DuplicateFileList> findDuplicates(List<? extends File> list) {
        Intrinsics.checkNotNullParameter(list, "files");
        HashMap<String, DuplicateFileList> hashMap = new HashMap<>();
        for (File file : list) {
            if (file.length() > 0) {
                String md5 = FileUtils.getFileMD5ToString(file);
                Intrinsics.checkNotNullExpressionValue(md5, "getFileMD5ToString(file)");
                // An unreadable file hashes to "", which would group it with every other one.
                if (md5.isEmpty()) continue;
                // For a hash already seen, the file is appended and the entry replaced with a new
                // DuplicateFileList over the same list.
                if (hashMap.containsKey(md5)) {
                    DuplicateFileList duplicateFileList2 = null;
                    DuplicateFileList duplicateFileList = hashMap.get(md5);
                    ArrayList<SelectableFile> duplicateFiles1 = null;

                    if (duplicateFileList != null) {
                        duplicateFiles1 = duplicateFileList.getDuplicateFiles();
                    }

                    SelectableFile selectableFile = new SelectableFile(file, false);

                    if (duplicateFiles1 != null) {
                        duplicateFiles1.add(selectableFile);
                    }

                    if (duplicateFiles1 != null) {
                        duplicateFileList2 = new DuplicateFileList(duplicateFiles1);
                    }

                    hashMap.put(md5, duplicateFileList2);
                } else {
                    ArrayList<SelectableFile> arrayList2 = new ArrayList<>();
                    arrayList2.add(new SelectableFile(file, false));

                    DuplicateFileList duplicateFileList3 = new DuplicateFileList(arrayList2);
                    hashMap.put(md5, duplicateFileList3);
                }
            }
        }
        ArrayList<DuplicateFileList> arrayList3 = new ArrayList<>();
        Iterator<DuplicateFileList> it = hashMap.values().iterator();
        while (it.hasNext()) {
            DuplicateFileList next = it.next();
            ArrayList<SelectableFile> duplicateFiles2 = null;
            if (next != null) {
                duplicateFiles2 = next.getDuplicateFiles();
            }
            int size = 0;
            if (duplicateFiles2 != null) {
                size = duplicateFiles2.size();
            }
            // Single-file groups are dropped. Groups come out in HashMap order, not input order.
            if (size > 1) {
                if (next != null) {
                    arrayList3.add(next);
                }

                ArrayList<SelectableFile> duplicateFiles = null;
                if (next != null) {
                    duplicateFiles = next.getDuplicateFiles();
                }
                if (duplicateFiles != null) {
                    String joined = CollectionsKt.joinToString(duplicateFiles, ", ", "", "", -1, "...", null);
                    if (joined != null) {
                        Log.e("testDuplicate", joined);
                    }
                }
            }
        }
        return arrayList3;
    }

    /**
     * Returns, as one flat list, every file whose length matches at least one other file. Null
     * entries are skipped. Files that do not exist report length 0, so they end up grouped
     * together.
     */
    public final List<File> findSameSizeFiles(List<? extends File> list) {
        Intrinsics.checkNotNullParameter(list, "files");
        HashMap<Long, ArrayList<File>> hashMap = new HashMap<>();
        ArrayList<File> arrayList = new ArrayList<>();
        for (File file : list) {
            if (file != null) {
                if (hashMap.containsKey(file.length())) {
                    ArrayList<File> arrayList2 = hashMap.get(file.length());
                    if (arrayList2 != null) {
                        arrayList2.add(file);
                    }
                    if (arrayList2 != null) {
                        hashMap.put(file.length(), arrayList2);
                    }
                } else {
                    // The first file of each length starts a new list, and later files of that
                    // length are appended to it.
                    hashMap.put(file.length(), CollectionsKt.arrayListOf(new File[]{file}));
                }
            }
        }
        for (Map.Entry<Long, ArrayList<File>> entry : hashMap.entrySet()) {
            if (entry.getValue().size() > 1) {
                for (File file2 : entry.getValue()) {
                    arrayList.add(file2);
                }
            }
        }
        return arrayList;
    }
}

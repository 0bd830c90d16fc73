/*
 * Keeps media rows in static lists and answers the ContentResolver calls the app makes for the
 * media authority. add appends a row with the next _id and the file's name, path and length, and
 * reset empties both lists between tests. query and delete share matches: a selection starting
 * with _data matches one path, the file table matches by mime type, and otherwise the table
 * segment of the URI decides. call records the URIs of a delete request and returns a
 * PendingIntent.
 */
package com.torledor.softwareupdates.files;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The media provider for tests: rows of the images/audio/video tables (and the files table by
 * mime_type) pointing at real files; answers the queries, deletes and the delete request the
 * app makes. Register with Robolectric.setupContentProvider(FakeMediaProvider.class, "media").
 */
public class FakeMediaProvider extends ContentProvider {
    public static final List<Object[]> rows = new ArrayList<>(); // table, _id, name, _data, size, mime
    /**
     * Filled only by call, in the clip's item order.
     */
    public static final List<Uri> deleteRequested = new ArrayList<>();

    public static void add(String table, File file, String mime) {
        // The _id is the list size plus one, so the first row gets 1 and the second 2. The length
        // is read now, so the file must already be written.
        rows.add(new Object[]{table, (long) rows.size() + 1, file.getName(), file.getAbsolutePath(), file.length(), mime});
    }

    public static void reset() {
        rows.clear();
        deleteRequested.clear();
    }

    private static String table(Uri uri) {
        List<String> seg = uri.getPathSegments(); // external/images/media or external/file
        // The second segment names the table: images for external/images/media, file for
        // external/file.
        return seg.get(1).equals("file") ? "file" : seg.get(1);
    }

    private static boolean matches(Object[] row, String table, String selection, String[] args) {
        // A _data selection compares args[0] with the row's path, in the named table, or in any
        // table for the file URI.
        if (selection != null && selection.startsWith("_data")) {
            return (table.equals("file") || row[0].equals(table)) && row[3].equals(args[0]);
        }
        // The file table with no _data selection keeps the rows whose mime type is among args.
        // Null args match nothing.
        if (table.equals("file")) {
            return args != null && Arrays.asList(args).contains(row[5]);
        }
        return row[0].equals(table);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String table = table(uri);
        List<Object[]> found = new ArrayList<>();
        for (Object[] row : rows) {
            if (matches(row, table, selection, args)) found.add(row);
        }
        // Only an order starting with "_size DESC" is honoured, largest first. Any other order
        // keeps insertion order.
        if (sortOrder != null && sortOrder.startsWith("_size DESC")) {
            found.sort((a, b) -> Long.compare((Long) b[4], (Long) a[4]));
        }
        List<String> columns = Arrays.asList("table", "_id", "_display_name", "_data", "_size", "mime_type");
        // The cursor has exactly the requested columns. A name outside the six known ones makes
        // indexOf return -1 and the row lookup throw.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row[columns.indexOf(projection[i])];
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String table = table(uri);
        int before = rows.size();
        // Removes rows only, never the file on disk, and returns how many rows went, e.g. 1 for a
        // single matching path.
        rows.removeIf(row -> matches(row, table, selection, args));
        return before - rows.size();
    }

    /** MediaStore.createDeleteRequest: records the URIs and hands back a PendingIntent. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        ClipData clip = extras.getParcelable("clip_data");
        // Records each clip item's URI. A null clip records nothing but still returns the intent.
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) deleteRequested.add(clip.getItemAt(i).getUri());
        Bundle result = new Bundle();
        // An empty immutable intent. The tests answer it through the activity result registry
        // rather than launching it.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

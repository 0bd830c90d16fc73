/*
 * Robolectric tests that drive the Large Files screen end to end against FakeMediaProvider, which
 * serves media-table rows for real temporary files whose lengths are set without writing content.
 * Each test adds files through media(), opens the screen from the main activity, then scans with
 * scanAndShow() or a single tap and checks the list, the storage figures, the dialogs and the
 * provider's recorded delete requests. setUp clears the provider's static state before each test,
 * so rows and requests from one test do not reach the next. Deletion is checked two ways: through
 * a system request answered with RESULT_OK, and directly on disk with SDK_INT lowered to 29.
 */
package com.torledor.softwareupdates.files;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;

import app.duplicates.ImageListModel;
import filelist.FilesAdapter;

import static com.torledor.softwareupdates.Screens.await;
import static com.torledor.softwareupdates.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LargeFilesTest {
    /**
     * Each test gets its own folder, which is deleted after the test runs, so one test's files
     * never show up in another test's scan.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // The provider keeps its rows and delete requests in static fields, so they are cleared
        // before it is registered under the "media" authority.
        FakeMediaProvider.reset();
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        // The free and available block counts are both zero. The total of 262144 × 4096 bytes is
        // what the screen shows below as "1.0 GB".
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 0, 0); // 1 GiB of 4 KiB blocks
    }

    private File media(String table, String name, long size) throws Exception {
        // Passes a null MIME type. Only the document in the delete test needs one.
        return media(table, name, size, null);
    }

    private File media(String table, String name, long size, String mime) throws Exception {
        File file = tmp.newFile(name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing any content. For example, 11L <<
            // 20 becomes 11,534,336 bytes.
            raf.setLength(size);
        }
        // The row goes into the named table ("video", "images", "audio" or "file"), with the
        // optional MIME type.
        FakeMediaProvider.add(table, file, mime);
        return file;
    }

    /** The Large Files screen, reached from the main screen. */
    private static View open() {
        return open(Screens.startMain());
    }

    private static View open(MainActivity activity) {
        // Moves the activity's nav host to the Large Files destination. requireView throws if that
        // fragment has no view yet.
        Screens.navigate(activity, R.id.largeFilesFragment, null);
        return Screens.current(activity).requireView();
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root, or the cast or lookup fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scans, waits for the result, and taps "Show result"; returns the list's adapter. */
    private static FilesAdapter scanAndShow(View root) throws Exception {
        // The same button starts the scan and later shows the result. This first tap only starts
        // scanning.
        root.findViewById(R.id.show_result_largeFiles).performClick();
        // Polls until the status reports a finished scan with results. A scan that finds nothing
        // shows "Nothing found" instead, as the second test checks.
        await(() -> text(root, R.id.txt_scanning_largeFiles).equals("Large files found"));
        root.findViewById(R.id.show_result_largeFiles).performClick();
        RecyclerView list = root.findViewById(R.id.recycler_view_largeFiles);
        // Also waits for the first row to have a bound view holder, so callers can click rows by
        // position straight away.
        await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return (FilesAdapter) list.getAdapter();
    }

    @Test
    public void scanListsTheLargeFilesAndFillsTheStorageBar() throws Exception {
        File video = media("video", "clip.mp4", 11L << 20);
        File image = media("images", "photo.jpg", 4L << 20);
        File audio = media("audio", "song.mp3", 2L << 20); // audio is kept from 1000 KiB
        // The 100 KiB image is kept out of the list, but it still counts toward the photos total
        // checked below.
        media("images", "small.png", 100L << 10);
        MainActivity activity = Screens.startMain();
        // Counted before the screen opens, so it can be compared once the screen is left.
        int observers = Screens.activityObservers(activity);
        View root = open(activity);

        FilesAdapter adapter = scanAndShow(root);

        List<String> listed = new ArrayList<>();
        for (ImageListModel item : adapter.getCurrentList()) listed.add(item.getUri());
        // The expected order is audio, video, image, which is not the order of size.
        assertEquals(Arrays.asList(audio.getPath(), video.getPath(), image.getPath()), listed);
        assertEquals("11.0 MB", text(root, R.id.txt_videos_size));
        assertEquals("4.1 MB", text(root, R.id.txt_photos_size)); // 4 MiB + 100 KiB, all images
        assertEquals("2.0 MB", text(root, R.id.txt_music_size));
        // This total comes from the StatFs figures registered in setUp.
        assertEquals("1.0 GB", text(root, R.id.txt_total_storage));

        // Back home, the screen leaves no observer on the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertEquals(observers, Screens.activityObservers(activity));
    }

    @Test
    public void nothingLargeShowsTheNoFilesDialog() throws Exception {
        // The only file is too small to list, so the scan finds nothing.
        media("images", "small.png", 100L << 10);
        View root = open();

        root.findViewById(R.id.show_result_largeFiles).performClick();

        // Matching on btn_ok_large_file tells the no-files dialog apart from any other dialog
        // shown last.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_large_file) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Nothing found", text(root, R.id.txt_scanning_largeFiles));
    }

    @Test
    public void previewSelectDeselectAndDelete() throws Exception {
        File video = media("video", "clip.mp4", 11L << 20);
        File image = media("images", "photo.jpg", 4L << 20);
        // The document sits in the generic "file" table and is given its MIME type explicitly.
        File document = media("file", "manual.pdf", 5L << 20, "application/pdf");
        MainActivity activity = Screens.startMain();
        View root = open(activity);
        RecyclerView list = root.findViewById(R.id.recycler_view_largeFiles);
        View delete = root.findViewById(R.id.delete_largeFiles);
        scanAndShow(root);
        // Rows (video, document, image) are rebound as the selection changes, so each is looked up each time.
        IntFunction<View> row = position -> list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.large_files_view);

        // Position 2 is the image, following the row order noted above.
        row.apply(2).performClick(); // an unselected row opens the preview
        settle();
        Dialog preview = ShadowDialog.getLatestDialog();
        // The name text is looked up under the preview dialog's content view.
        assertEquals("photo.jpg", text(preview.findViewById(android.R.id.content), R.id.txt_img_name));
        preview.findViewById(R.id.btn_close).performClick();

        root.findViewById(R.id.select_files).performClick(); // select all, then none
        await(() -> delete.getVisibility() == View.VISIBLE);
        root.findViewById(R.id.select_files).performClick();
        await(() -> delete.getVisibility() != View.VISIBLE);

        row.apply(2).performLongClick(); // select
        await(() -> delete.getVisibility() == View.VISIBLE);
        row.apply(2).performClick(); // a tap on a selected row deselects it
        await(() -> delete.getVisibility() != View.VISIBLE);
        // The deselecting tap opened no dialog, so the last dialog shown is still the closed
        // preview.
        assertEquals(preview, ShadowDialog.getLatestDialog());
        row.apply(2).performLongClick();
        await(() -> delete.getVisibility() == View.VISIBLE);
        // Adds position 1, the document, to the selection. The video stays unselected.
        row.apply(1).performLongClick();
        settle();

        delete.performClick();
        settle();
        // Confirms in the app's own delete dialog, which then sends the request recorded below.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_files_yes).performClick();
        settle();

        // One system request: the document by its files-table row, the image by its media row.
        assertEquals(Arrays.asList(Uri.parse("content://media/external/file/3"), Uri.parse("content://media/external/images/media/2")),
                FakeMediaProvider.deleteRequested);
        // The system's dialog, answered Yes, deletes the requested files and their rows.
        for (Uri uri : FakeMediaProvider.deleteRequested) {
            // Provider rows hold the id at index 1 and the path at index 3. The id is compared as
            // a boxed Long, and a row is removed only if its file is actually deleted.
            FakeMediaProvider.rows.removeIf(r -> r[1].equals(ContentUris.parseId(uri)) && new File((String) r[3]).delete());
        }
        // Answers the last IntentSender request with RESULT_OK, as the system would once its
        // dialog is accepted.
        activity.getActivityResultRegistry().dispatchResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        settle();
        // Dismisses the app's files-deleted dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_deleted_large_file).performClick();
        settle();

        assertFalse(image.exists());
        assertFalse(document.exists());
        // Reopens the screen and scans again. Only the video is left.
        FilesAdapter adapter = scanAndShow(open(activity));
        assertEquals(1, adapter.getCurrentList().size());
        assertEquals(video.getPath(), adapter.getCurrentList().get(0).getUri());
    }

    @Test
    public void deleteBelowAndroid11DeletesOnDisk() throws Exception {
        File image = media("images", "photo.jpg", 4L << 20);
        View root = open();
        scanAndShow(root);
        root.findViewById(R.id.select_files).performClick();
        await(() -> root.findViewById(R.id.delete_largeFiles).getVisibility() == View.VISIBLE);

        root.findViewById(R.id.delete_largeFiles).performClick();
        settle();
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.delete_files_yes);
        int sdk = Build.VERSION.SDK_INT;
        // API 29 is Android 10. SDK_INT is lowered only around the tap that starts deletion, and
        // the finally block restores it even if the tap throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            yes.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        settle();

        assertFalse(image.exists());
        // No system request is answered on this path, yet both the file and its provider row are
        // gone.
        assertTrue(FakeMediaProvider.rows.isEmpty());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_deleted_large_file));
    }
}

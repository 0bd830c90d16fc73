/*
 * Exercises the duplicate-photo scan against FakeMediaProvider, which is registered under the
 * media authority before each test with its rows cleared. Each test writes real files into a
 * temporary folder with image, opens the duplicate screen through scan, and waits until the
 * scanning label changes. Groups come from getFoundGroups: files with equal bytes form one group
 * whose first file is unticked and whose copy is ticked, while an equal size alone forms none.
 * Deletion goes through deleteSelected. Below Android 11 the ticked files go directly; from
 * Android 11 the provider records a delete request, and the done dialog waits for the system's
 * answer.
 */
package com.torledor.softwareupdates.files;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;
import com.torledor.softwareupdates.fragments.duplicate.DuplicatePhotosFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.duplicates.SelectableFile;

import static com.torledor.softwareupdates.Screens.await;
import static com.torledor.softwareupdates.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DuplicatePhotosTest {
    /**
     * The image files live here and are removed after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // rows and deleteRequested are static, so both are emptied before each test registers the
        // provider.
        FakeMediaProvider.reset();
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
    }

    /** A real image file of that many bytes, all equal to fill, with its MediaStore row. */
    private File image(String name, int size, int fill) throws Exception {
        // Every byte equals fill, so same size plus same fill means same content. a and b below
        // are 3000 bytes of 1, while c is 3000 bytes of 2 and matches them only in size.
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) fill);
        File file = tmp.newFile(name);
        Files.write(file.toPath(), bytes);
        FakeMediaProvider.add("images", file, "image/jpeg");
        return file;
    }

    /** Scans through the scan button and waits for the groups. */
    private static DuplicatePhotosFragment scan() throws Exception {
        MainActivity activity = Screens.startMain();
        Screens.navigate(activity, R.id.duplicatePhotosFragment, null);
        DuplicatePhotosFragment fragment = (DuplicatePhotosFragment) Screens.current(activity);
        TextView scanning = fragment.requireView().findViewById(R.id.txt_scanning);
        fragment.requireView().findViewById(R.id.show_result).performClick();
        // The scan finishes asynchronously. Its end is taken to be the moment the label stops
        // reading "Scanning…".
        await(() -> !scanning.getText().toString().equals("Scanning…"));
        return fragment;
    }

    private static List<SelectableFile> group(DuplicatePhotosFragment fragment) {
        // Asserts that there is exactly one group, then returns that group's files.
        assertEquals(1, fragment.getFoundGroups().size());
        return fragment.getFoundGroups().get(0).getDuplicateFiles();
    }

    /** Shows the result list, then Delete and Yes. */
    private static void deleteSelected(View root) throws Exception {
        root.findViewById(R.id.show_result).performClick();
        settle();
        root.findViewById(R.id.delete_result).performClick();
        settle();
        // The confirmation is the latest dialog shown, and its yes button starts the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_image_yes).performClick();
        settle();
    }

    @Test
    public void sameBytesMakeAGroupSameSizeAloneDoesNot() throws Exception {
        File a = image("a.jpg", 3000, 1);
        File b = image("b.jpg", 3000, 1);
        image("c.jpg", 3000, 2);
        // d and e share a size but differ in fill, so no second group forms.
        image("d.jpg", 5000, 3);
        image("e.jpg", 5000, 4);

        DuplicatePhotosFragment fragment = scan();

        List<SelectableFile> group = group(fragment);
        assertEquals(2, group.size());
        assertEquals(Arrays.asList(a, b), Arrays.asList(group.get(0).getFile(), group.get(1).getFile()));
        assertEquals(Arrays.asList(false, true), Arrays.asList(group.get(0).isSelect(), group.get(1).isSelect()));
        View root = fragment.requireView();
        // The label reads 1 for this one group of two files.
        assertEquals("1 files found", ((TextView) root.findViewById(R.id.txt_files_found)).getText().toString());
        root.findViewById(R.id.show_result).performClick();
        settle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.recycler_view).getVisibility());
        // The adapter has one item per group, and each item holds its own inner list of files.
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void noDuplicatesShowsTheNotFoundDialog() throws Exception {
        image("a.jpg", 3000, 1);
        image("b.jpg", 3000, 2);

        scan();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_image));
    }

    @Test
    public void deleteBelowAndroid11RemovesTheTickedCopiesOnly() throws Exception {
        image("a.jpg", 3000, 1);
        image("b.jpg", 3000, 1);
        image("c.jpg", 3000, 1);
        DuplicatePhotosFragment fragment = scan();
        List<SelectableFile> group = group(fragment);
        View root = fragment.requireView();
        root.findViewById(R.id.show_result).performClick();
        settle();
        // The outer list's first item is itself a RecyclerView of the group's files.
        RecyclerView files = (RecyclerView) ((RecyclerView) root.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        files.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox_duplicateImages).performClick(); // untick the third

        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 29 to take the path below Android 11. The finally block restores
        // the runtime value even if the delete throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            deleteSelected(root);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // Only the ticked middle file is gone; the unticked first and third remain.
        assertTrue(group.get(0).getFile().exists());
        assertFalse(group.get(1).getFile().exists());
        assertTrue(group.get(2).getFile().exists());
        // Below Android 11 the done dialog appears directly, with no system prompt.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_image));
    }

    @Test
    public void deleteFromAndroid11AsksTheSystemThenShowsDeleted() throws Exception {
        image("a.jpg", 3000, 1);
        image("b.jpg", 3000, 1);
        DuplicatePhotosFragment fragment = scan();
        // Index 1 is b's row, and element 1 of a row is its _id, here 2 since ids start at 1.
        long copyId = (Long) FakeMediaProvider.rows.get(1)[1];

        deleteSelected(fragment.requireView());

        // The request names only the copy: its URI is the external images path followed by its
        // _id.
        assertEquals(Collections.singletonList(android.net.Uri.parse("content://media/external/images/media/" + copyId)),
                FakeMediaProvider.deleteRequested);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_image)); // not before the answer
        Activity activity = fragment.requireActivity();
        // The system prompt's answer is simulated by dispatching RESULT_OK to the request code of
        // the last IntentSender launch.
        int requestCode = shadowOf(activity).getLastIntentSenderRequest().requestCode;
        ((androidx.activity.ComponentActivity) activity).getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_OK, null);
        settle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_image));
    }
}

/*
 * Runs one Robolectric flow through MainActivity in which each step depends on the one before. The
 * empty saved-codes screen shows a no-record snackbar. A scanned network is picked and its QR code
 * generated, decoded with ZXing and saved, a second code is made for another network, and the
 * saved list is then previewed and trimmed by a delete. Wi-Fi scan results, external storage, the
 * MediaStore content resolver and a permission are all set up before the activity starts. The two
 * registered gallery streams take the app's image writes and serve the later reads. Screens update
 * asynchronously, so every check first waits with await.
 */
package com.torledor.softwareupdates.wifiqr;

import static com.torledor.softwareupdates.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowScanResult;

/**
 * Wi-Fi QR codes: pick a network, generate its code (decoded back here), save it; the saved list
 * shows, previews and deletes the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiQrCodeTest {

    @Test
    public void generateSaveListAndDelete() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "aa:bb:cc:00:00:01", "[WPA2-PSK]", -40, 2412),
                ShadowScanResult.newInstance("Cafe", "aa:bb:cc:00:00:02", "[WPA2-PSK]", -60, 2437)));
        // Gives Robolectric's environment an external storage directory, so storage lookups in the
        // app find one.
        ShadowEnvironment.addExternalDir("sdcard");
        // The gallery: the two images saved land in these streams and are read back from them.
        ShadowContentResolver gallery = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Inserts get ids 1 and 2, the same ids the loop registers streams for, so the first image
        // written lands in images[0] and the second in images[1].
        gallery.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream[] images = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        for (int i = 0; i < 2; i++) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1);
            ByteArrayOutputStream image = images[i];
            gallery.registerOutputStream(uri, image);
            // Each read gets a fresh stream over the bytes written so far, so a read made after
            // the app's write sees the saved image.
            gallery.registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(image.toByteArray()));
        }
        // The shadow application reports only permissions granted to it explicitly, so this is set
        // before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        // None saved yet.
        MainActivity activity = Screens.startMain();
        Screens.navigate(activity, R.id.wifiQrListFragment, null);
        // An empty list is reported through a snackbar, not as empty rows; the wait polls the
        // window until one is present.
        await(() -> !snackbars(activity).isEmpty());
        assertEquals(activity.getString(R.string.no_record_found), lastSnackbar(activity));

        // Tap HomeNet in the available networks: the QR screen opens for it.
        Screens.navigate(activity, R.id.availableWifiListFragment, null);
        RecyclerView networks = shown(activity, R.id.rv_available_wifi_list);
        // shown only waits for the list view to exist; this wait makes sure both scan results are
        // rendered.
        await(() -> networks.getChildCount() == 2);
        // Tapping HomeNet's card opens the generate screen, and the wait for its button marks that
        // the navigation is done.
        networks.getChildAt(0).findViewById(R.id.wifi_cv).performClick();
        await(() -> activity.findViewById(R.id.btn_qr_code_generator) != null);
        // Read from the current fragment's view, because txt_wifi_name is also the row id on the
        // network list, where findViewById on the activity could match first.
        TextView name = Screens.current(activity).requireView().findViewById(R.id.txt_wifi_name);
        assertEquals("HomeNet", name.getText().toString());

        // No password has been typed yet, so Generate answers with the enter_password snackbar
        // rather than a code.
        activity.findViewById(R.id.btn_qr_code_generator).performClick();
        await(() -> activity.getString(R.string.enter_password).equals(lastSnackbar(activity)));

        // A semicolon in the password is escaped, as scanners read it.
        Bitmap qr = generate(activity, "secret;123");
        // The pixels are copied out and decoded, so the test checks the encoded text and not just
        // that an image exists.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // S is the SSID, T is WPA for the [WPA2-PSK] result, P is the password with its semicolon
        // escaped by a backslash, and ';;' ends the payload.
        assertEquals("WIFI:S:HomeNet;T:WPA;P:secret\\;123;;", text);
        // The gallery stream already holds bytes after Generate, before Save is tapped.
        assertTrue(images[0].size() > 0);
        activity.findViewById(R.id.save_btn).performClick();

        // A second network, saved the same way.
        Screens.navigate(activity, R.id.wifiQRGenerateFragment, bundle("Cafe"));
        // Waiting for the name to read Cafe makes sure the new screen has replaced the HomeNet one
        // before the password is typed.
        await(() -> "Cafe".equals(((TextView) activity.findViewById(R.id.txt_wifi_name)).getText().toString()));
        generate(activity, "latte");
        activity.findViewById(R.id.save_btn).performClick();

        Screens.navigate(activity, R.id.wifiQrListFragment, null);
        RecyclerView saved = shown(activity, R.id.rv_wifi_qr_list);
        await(() -> saved.getChildCount() == 2);
        // HomeNet was saved first and is expected in row 0.
        assertEquals("HomeNet", ((TextView) saved.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());

        // Tapping the thumbnail must open a showing dialog whose preview image has a drawable.
        saved.getChildAt(0).findViewById(R.id.cv_img_qr).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertTrue(((ImageView) preview.findViewById(R.id.img_qr_preview)).getDrawable() != null);
        preview.findViewById(R.id.btn_close_qr).performClick();

        // Deleting row 0 removes HomeNet, so the list drops to one row and Cafe moves to index 0.
        saved.getChildAt(0).findViewById(R.id.img_delete).performClick();
        await(() -> saved.getChildCount() == 1);
        assertEquals("Cafe", ((TextView) saved.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }

    /** The view with that id once the screen holding it is shown. */
    private static <T extends View> T shown(MainActivity activity, int id) {
        // The lambda's result is not kept, so the view is looked up again for the return value.
        await(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /**
     * Arguments for the generate screen under the wifi_ssid and wifi_bssid keys, with a blank
     * BSSID.
     */
    private static android.os.Bundle bundle(String ssid) {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("wifi_ssid", ssid);
        args.putString("wifi_bssid", "");
        return args;
    }

    /** Types the password, taps Generate and returns the QR code shown. */
    private static Bitmap generate(MainActivity activity, String password) {
        ((EditText) activity.findViewById(R.id.ed_txt_wifi_password)).setText(password);
        activity.findViewById(R.id.btn_qr_code_generator).performClick();
        // Save becoming visible is the sign that a code was made; img_QR must then hold a
        // BitmapDrawable, or the cast fails.
        await(() -> activity.findViewById(R.id.save_btn).getVisibility() == View.VISIBLE);
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_QR)).getDrawable()).getBitmap();
    }

    private static String lastSnackbar(MainActivity activity) {
        List<TextView> all = snackbars(activity);
        // Gives the text of the last match in tree order, or null when none is shown; await's
        // equals check simply returns false on null.
        return all.isEmpty() ? null : all.get(all.size() - 1).getText().toString();
    }

    private static List<TextView> snackbars(MainActivity activity) {
        List<TextView> found = new ArrayList<>();
        // Starting at the decor view finds snackbar text anywhere in the activity's window.
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        // Pre-order depth-first walk that collects every view carrying the Material snackbar text
        // id.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}

/*
 * Turns an array of permission names into a permission-request intent, and turns the returned
 * extras back into a map from each name to whether it was granted. getSynchronousResult is checked
 * first: an empty input, or one whose permissions are all already held, is answered at once and
 * needs no launch. Otherwise createIntent builds the request through the companion, and
 * parseResult reads back the two parallel extras that the request activity fills in.
 */
package app.resultcontracts;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestMultiplePermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    public static final Companion Companion = new Companion();

    @Override
    public Intent createIntent(final Context context, final String[] input) {
        return Companion.buildRequestPermissionsIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, final String[] input) {
        // An empty request gets an empty map right away instead of null, so nothing is launched
        // for it.
        if (input.length == 0) {
            return new SynchronousResult<>(Collections.<String, Boolean>emptyMap());
        }

        // Answer without launching only when every permission is already granted.
        boolean allGranted = true;
        for (String permission : input) {
            // 0 is the platform's granted value, so any other answer stops the scan and forces a
            // launch.
            if (!(ContextCompat.checkSelfPermission(context, permission) == 0)) {
                allGranted = false;
                break;
            }
        }

        Map<String, Boolean> granted;
        if (!allGranted) {
            granted = null;
        } else {
            // LinkedHashMap keeps the input order, and a repeated name collapses into one key. For
            // example, three names map in the order given, each to true.
            granted = new LinkedHashMap<>(Math.max(input.length, 16));
            for (String permission : input) {
                granted.put(permission, Boolean.TRUE);
            }
        }

        // Null tells the caller that the request must really be launched.
        return granted != null ? new SynchronousResult<>(granted) : null;
    }



    @Override
    public Map<String, Boolean> parseResult(final int resultCode, final Intent intent) {
        // -1 is the platform's OK code. A cancelled or other result gives an empty map, and so
        // does a missing intent.
        if (resultCode != -1) {
            return Collections.emptyMap();
        } else if (intent == null) {
            return Collections.emptyMap();
        } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            // Both extras must be present. If either one is absent, the result is empty rather
            // than partial.
            if (grantResults != null && permissions != null) {
                List<Boolean> values = new ArrayList<>(grantResults.length);
                for (int grantResult : grantResults) {
                    // A grant code becomes true only when it is 0, so denied codes map to false.
                    values.add(grantResult == 0);
                }

                // Pair each permission with its result, up to the shorter of both.
                Map<String, Boolean> result = new LinkedHashMap<>();
                // With 3 names and 2 results, only the first two names are stored. A repeated name
                // keeps its later result in its first position.
                int count = Math.min(permissions.length, values.size());
                for (int index = 0; index < count; index++) {
                    result.put(permissions[index], values.get(index));
                }
                return result;
            } else {
                return Collections.emptyMap();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent buildRequestPermissionsIntent(String[] permissions) {
            // The extra key written here is the same one parseResult reads the names back from.
            Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
            return intent;
        }
    }
}

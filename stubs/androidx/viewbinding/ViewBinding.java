// Stand-in for androidx.viewbinding:viewbinding (served only from Google's Maven repository, not reachable here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

/*
 * Fixes the key under which a view's tag object is stored.
 */
package app.view;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class ViewTagIds {
    public static final int tagKeyResId=R.id.crossProfile;
}

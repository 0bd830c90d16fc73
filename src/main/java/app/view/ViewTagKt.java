/*
 * Stores a ViewTag on a view under the shared ViewTagIds key.
 */
package app.view;

import android.view.View;

public final class ViewTagKt {
    public static final void setViewTag(View view, ViewTag viewTag) {
        view.setTag(ViewTagIds.tagKeyResId, viewTag);
    }
}

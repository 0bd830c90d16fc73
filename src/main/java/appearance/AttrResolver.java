/*
 * Static helpers that read styled attribute values. They prefer an AppCompatResources lookup by
 * resource id, and fall back to the array's own accessor when the attribute has no id or the
 * lookup yields null. They also resolve theme-referenced dimensions, build a themed context from a
 * resource id and test font scale thresholds.
 */
package appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;

public class AttrResolver {

    /**
     * Example: an attribute set to a color resource returns AppCompatResources' list for that id.
     * A literal color has resource id 0, so it goes to typedArray.getColorStateList.
     */
    public static ColorStateList getColorStateList(
            Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList, applied to a TintTypedArray.
     */
    public static ColorStateList getColorStateListCompat(
            Context context, TintTypedArray tintTypedArray, int index) {
        int resourceId;
        if (tintTypedArray.hasValue(index) && (resourceId = tintTypedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return tintTypedArray.getColorStateList(index);
    }

    /**
     * TypedValue.TYPE_ATTRIBUTE marks a theme attribute reference, so its data is resolved against
     * the current theme, with defaultValue as the default. A missing value or any other type is
     * read directly, also with defaultValue.
     */
    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (!typedArray.getValue(index, typedValue) || typedValue.type != TypedValue.TYPE_ATTRIBUTE) {
            return typedArray.getDimensionPixelSize(index, defaultValue);
        }
        TypedArray obtainStyledAttributes =
                context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns index when the array holds a value there, else fallbackIndex.
     */
    static int getIndexIfPresent(TypedArray typedArray, int index, int fallbackIndex) {
        return typedArray.hasValue(index) ? index : fallbackIndex;
    }

    /**
     * Returns null when the attribute is absent or has no resource id; otherwise returns a
     * ContextThemeWrapper built on that id.
     */
    public static ContextThemeWrapper getThemedContext(
            Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return new ContextThemeWrapper(context, resourceId);
            }
        }
        return null;
    }

    /**
     * Both thresholds are inclusive: a font scale of exactly 1.3 counts as large, and exactly 2.0
     * counts as extra large.
     */
    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}

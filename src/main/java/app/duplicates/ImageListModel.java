/*
 * Holds one image entry as a value with a uri, name, size and selection flag. Equality, hashing
 * and text output cover all four fields. The masked copy and constructor let a caller pass only
 * some fields and take the rest from an existing model or from defaults.
 */
package app.duplicates;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final public class ImageListModel {
    private String uri;
    private String name;
    private Long size;
    private boolean isSelected;

    public ImageListModel(String uri, String name, Long size, boolean isSelected) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.isSelected = isSelected;
    }

    // Each set bit in mask takes the corresponding value from the model instead of the argument.
    public static ImageListModel copy$default(ImageListModel model, String uri, String name, Long size, boolean isSelected, int mask, Object object) {
        // Example: mask 5 (bits 1 and 4) keeps the model's uri and size but uses the passed name
        // and isSelected.
        if ((mask & 1) != 0) {
            uri = model.uri;
        }
        if ((mask & 2) != 0) {
            name = model.name;
        }
        if ((mask & 4) != 0) {
            size = model.size;
        }
        if ((mask & 8) != 0) {
            isSelected = model.isSelected;
        }
        // The result is always a new object, so the source model is left unchanged even when every
        // bit is set.
        return model.copy(uri, name, size, isSelected);
    }

    public final ImageListModel copy(String uri, String name, Long size, boolean isSelected) {
        return new ImageListModel(uri, name, size, isSelected);
    }

    public final String getName() {
        return this.name;
    }

    public final Long getSize() {
        return this.size;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * isSelected takes part in equality, so toggling setSelected on a model already stored in a
     * hash set or map key changes its equality and hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageListModel)) {
            return false;
        }
        ImageListModel imageListModel = (ImageListModel) obj;
        if (!Intrinsics.areEqual(this.uri, imageListModel.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, imageListModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, imageListModel.size)) {
            return false;
        }
        return this.isSelected == imageListModel.isSelected;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Folds the fields in order with multiplier 31, treating null as 0. Example: all three
     * references null and isSelected true give ((0·31+0)·31+0)·31+1 = 1.
     */
    @Override
    public int hashCode() {
        String uri = this.uri;
        int withUri = (uri == null ? 0 : uri.hashCode()) * 31;
        String name = this.name;
        int withName = (withUri + (name == null ? 0 : name.hashCode())) * 31;
        Long size = this.size;
        int withSize = (withName + (size != null ? size.hashCode() : 0)) * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return withSize + selectedHash;
    }

    @Override
    public String toString() {
        return "ImageListModel(uri=" + this.uri + ", name=" + this.name + ", size=" + this.size + ", isSelected=" + this.isSelected + ")";
    }

    /**
     * Mask 15 sets all four bits, so every field takes its default: null, null, null and false.
     */
    public ImageListModel() {
        this(null, null, null, false, 15, null);
    }

    // Each set bit in mask replaces the corresponding argument with its default value.
    public ImageListModel(String uri, String name, Long size, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 4 is tested the other way round (== 0 keeps the argument), but it has the same
        // effect as the other bits: a set bit yields null.
        this((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? null : name, (mask & 4) == 0 ? size : null, (mask & 8) != 0 ? false : isSelected);
    }
}

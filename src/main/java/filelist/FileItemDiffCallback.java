/*
 * DiffUtil hooks for a ListAdapter of ImageListModel rows: both compare uri, selection flag, size
 * and name, so a change to any of them makes DiffUtil treat the entry as a different item rather
 * than rebind it in place.
 */
package filelist;

import androidx.recyclerview.widget.DiffUtil;

import app.duplicates.ImageListModel;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemDiffCallback extends DiffUtil.ItemCallback<ImageListModel> {

    @Override
    public boolean areItemsTheSame(ImageListModel oldItem, ImageListModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual treats two nulls as equal, so entries with a null uri, size or name
        // can still match each other.
        return Intrinsics.areEqual(oldItem.getUri(), newItem.getUri()) &&
                oldItem.isSelected() == newItem.isSelected() &&
                Intrinsics.areEqual(oldItem.getSize(), newItem.getSize()) &&
                Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    /**
     * Has the same body as areItemsTheSame(), so no two items can match there and differ here.
     */
    @Override
    public boolean areContentsTheSame(ImageListModel oldItem, ImageListModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getUri(), newItem.getUri()) &&
                oldItem.isSelected() == newItem.isSelected() &&
                Intrinsics.areEqual(oldItem.getSize(), newItem.getSize()) &&
                Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
}

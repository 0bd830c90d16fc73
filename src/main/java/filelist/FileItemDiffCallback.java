package filelist;

import androidx.recyclerview.widget.h_2;

import app.duplicates.ImageListModel;

import ya.k_2;

/**
 * Both checks compare the same four fields. A change in uri, selection, size or name therefore
 * makes the entry count as a different item.
 */
public final class FileItemDiffCallback extends h_2.d_2<ImageListModel> {

    @Override
    public boolean a(ImageListModel oldItem, ImageListModel newItem) {
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return k_2.a(oldItem.getUri(), newItem.getUri()) &&
                oldItem.isSelected() == newItem.isSelected() &&
                k_2.a(oldItem.getSize(), newItem.getSize()) &&
                k_2.a(oldItem.getName(), newItem.getName());
    }

    /**
     * Has the same body as a(), so no two items can match here and differ there.
     */
    @Override
    public boolean b(ImageListModel oldItem, ImageListModel newItem) {
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return k_2.a(oldItem.getUri(), newItem.getUri()) &&
                oldItem.isSelected() == newItem.isSelected() &&
                k_2.a(oldItem.getSize(), newItem.getSize()) &&
                k_2.a(oldItem.getName(), newItem.getName());
    }
}

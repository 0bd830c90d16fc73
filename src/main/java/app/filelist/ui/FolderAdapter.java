/*
 * Shows one row per DuplicateFileList group, and each row holds a nested RecyclerView that lists
 * that group's SelectableFile entries through a FileAdapter. Every bind makes a fresh FileAdapter
 * and also stores it in nestedAdapter, so that field always points at the adapter of the last
 * bound row. Selection lives in the SelectableFile objects rather than in any adapter, so building
 * the inner adapter again on a rebind keeps the ticks.
 */
package app.filelist.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.duplicates.DuplicateFileList;
import app.duplicates.SelectableFile;
import app.ui.binding.DuplicateImagesLayoutBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    private final ArrayList<DuplicateFileList> items;
    private final Context context;
    private final List<File> files;
    public FileAdapter nestedAdapter;
    private final DeleteListener deleteListener;

    /**
     * Returns the adapter of the most recently bound row, not that of any particular position.
     * Before the first bind the field is null, and Intrinsics.throwUninitializedPropertyAccessException
     * is called instead.
     */
    public final FileAdapter getNestedAdapter() {
        FileAdapter fileAdapter = this.nestedAdapter;
        if (fileAdapter != null) {
            return fileAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nestedItemAdapter");
        return null;
    }


    /**
     * The setter rejects null through checkNotNullParameter, so getNestedAdapter can throw only
     * before the first bind, unless the public field is set to null directly.
     */
    public final void setNestedAdapter(FileAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.nestedAdapter = adapter;
    }

    public FolderAdapter(List<File> files, ArrayList<DuplicateFileList> groups, Context context, DeleteListener deleteListener) {
        super();
        this.files = files;

        this.items = groups;
        this.context = context;
        this.deleteListener = deleteListener;
    }


    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's own context rather than the parent's, so row views take the
        // theme of the context given to the constructor.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        DuplicateImagesLayoutBinding binding = DuplicateImagesLayoutBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…(context), parent, false)");
        return new FolderViewHolder(binding);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<SelectableFile> list = this.items.get(position).getDuplicateFiles();
        // Each bind builds a new FileAdapter over the group's list, so every inner row is bound
        // again from the SelectableFile data.
        this.setNestedAdapter(new FileAdapter(this.context, list));
        RecyclerView recyclerView = holder.getBinding().recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(this.getNestedAdapter());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public interface DeleteListener {}

    /**
     * Keeps the row binding so onBindViewHolder can reach the inner recyclerView without another
     * view lookup.
     */
    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        private final DuplicateImagesLayoutBinding binding;
        public FolderViewHolder(DuplicateImagesLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final DuplicateImagesLayoutBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Binds each SelectableFile in the given list to a row that shows the file's image through Glide
 * and a checkbox tied to the file's selected flag. The list is stored by reference rather than
 * copied, so getItemCount and onBindViewHolder always read the caller's current contents.
 * onCreateViewHolder inflates a row once, and onBindViewHolder refills that reused FileViewHolder
 * for whichever position it is given.
 */
package app.filelist.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.duplicates.SelectableFile;
import app.ui.binding.DuplicateImageItemBinding;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final  class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
    private final ArrayList<SelectableFile> items;
    private final Context context;

    public FileAdapter(Context context, ArrayList<SelectableFile> list) {
        super();
        this.context = context;
        this.items = list;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout parameters of the row root are resolved against it.
        DuplicateImageItemBinding binding = DuplicateImageItemBinding.inflate(LayoutInflater.from(parentContext), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new FileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectableFile file = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(file, "list[position]");

        try {
            // The image is center-cropped, decoded as ARGB_8888 and stored as PNG.
            // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk,
            // while skipMemoryCache(true) makes each bind reload from disk or the file rather than
            // from memory.
            RequestBuilder<Drawable> request = Glide.with(this.context)
                    .load(file.getFile().getAbsolutePath()).centerCrop()
                    .encodeFormat(Bitmap.CompressFormat.PNG)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.placeholder);


            request.into(holder.getBinding().duplicateImageView);
        } catch (NullPointerException e) {
            // Reached when getFile() is null and getAbsolutePath throws before any request starts;
            // the row then shows the icon_image drawable, centered, in place of a thumbnail.
            holder.getBinding().duplicateImageView.setBackgroundResource(R.drawable.icon_image);
            holder.getBinding().duplicateImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        }

        // Set on every bind because rows are recycled; without it a reused row would keep the tick
        // of the file it showed before.
        holder.getBinding().checkBoxDuplicateImages.setChecked(file.isSelect());
        // A tap on the box is kept in isSelect, which decides what Delete removes.
        holder.getBinding().checkBoxDuplicateImages.setOnClickListener(view ->
                file.setSelect(holder.getBinding().checkBoxDuplicateImages.isChecked()));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        private final DuplicateImageItemBinding binding;

        public FileViewHolder(DuplicateImageItemBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final DuplicateImageItemBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Shows ImageListModel entries as RecyclerView rows, picking a thumbnail from the uri's extension
 * and running a selection mode driven by presses. The adapter inflates one LargeFilesLayoutBinding
 * per holder and hands each FileViewHolder the same two listeners. bind() loads the thumbnail with
 * Glide, shows the selection mark from the model's flag and wires the handlers. A long press marks
 * the item and reports it through FileSelectionListener; a tap either unmarks a selected item
 * through that listener or passes an unselected item's parsed uri to FileActionListener. The
 * selection flag lives on the model objects, which the handlers change directly.
 */
package filelist;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.LargeFilesLayoutBinding;
import app.duplicates.ImageListModel;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ListAdapter diffs each submitted list against the previous one with FileItemDiffCallback, and
 * rows are read from the submitted list.
 */
public final class FilesAdapter extends ListAdapter<ImageListModel, FilesAdapter.FileViewHolder> {
    /**
     * Receives both selecting and deselecting presses.
     */
    private final FileSelectionListener callBacks;
    private final Context context;
    private final List<ImageListModel> filesList;
    /**
     * Receives taps on unselected items only.
     */
    private final FileActionListener singleCallBacks;

    public static final Companion companion = new Companion(null);

    /**
     * Called before the flag changes, so file.isSelected() reads false for a long press and true
     * for a deselecting tap.
     */
    public interface FileSelectionListener {

        void onFileSelected(ImageListModel file, int position);
    }

    /**
     * Called only for an unselected item whose uri is not null.
     */
    public interface FileActionListener {

        void onFileAction(Uri fileUri, String fileName, int position);
    }

    /**
     * Holds no members; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FilesAdapter(Context context, List<ImageListModel> filesList, FileSelectionListener callBacks, FileActionListener singleCallBacks) {
        super(new FileItemDiffCallback());
        this.context = context;
        this.filesList = filesList;
        this.callBacks = callBacks;
        this.singleCallBacks = singleCallBacks;
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the list most recently submitted to the ListAdapter, so position must lie
        // within that list.
        ImageListModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "filesList");
        holder.bind(item, position);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // RecyclerView attaches item views itself, so the root must not be added to parent here.
        LargeFilesLayoutBinding largeFilesLayoutBinding = LargeFilesLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(largeFilesLayoutBinding, "inflate(\n            Lay\u2026          false\n        )");
        // Every holder gets the same context and listener pair, so all rows report to the same two
        // listeners.
        return new FileViewHolder(largeFilesLayoutBinding, this.context, callBacks, singleCallBacks);
    }

    /**
     * Holders are recycled across items, so bind() resets the thumbnail, the visibility of both
     * overlays and all listeners on every call.
     */
    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        private final LargeFilesLayoutBinding binding;
        private final Context context;
        private final FileSelectionListener callBacks;
        private final FileActionListener singleCallBacks;

        public FileViewHolder(LargeFilesLayoutBinding layoutBinding, Context context, FileSelectionListener callBacks, FileActionListener singleCallBacks) {
            super(layoutBinding.getRoot());
            this.binding = layoutBinding;
            this.context = context;
            this.callBacks = callBacks;
            this.singleCallBacks = singleCallBacks;
        }

        public final void bind(ImageListModel file, int position) {
            Intrinsics.checkNotNullParameter(file, "filesList");

            LargeFilesLayoutBinding itemBinding = this.binding;
            FileViewHolder viewHolder = this;
            // Makes Glide decode at 100x100; only the audio, video and document branches apply it.
            RequestOptions requestOptions = new RequestOptions().override(100, 100);
            Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions().override(100, 100)");

            // Classify the file by its extension to pick a thumbnail
            String uri = file.getUri();
            // The third argument makes matching case-insensitive, so "IMG.JPG" sets isImage. A
            // null uri leaves every flag false and falls to the last branch.
            boolean isImage = uri != null && StringsKt.endsWith(uri, ".png", true);
            if (!isImage) {
                isImage = uri != null && StringsKt.endsWith(uri, ".jpg", true);
                if (!isImage) {
                    isImage = uri != null && StringsKt.endsWith(uri, ".jpeg", true);
                    if (!isImage) {
                        isImage = uri != null && StringsKt.endsWith(uri, ".webp", true);
                        if (!isImage) {
                            isImage = uri != null && StringsKt.endsWith(uri, ".dng", true);
                        }
                    }
                }
            }

            // None of the listed extensions is a suffix of another, so at most one flag is true
            // and the order of the branches below does not change the outcome.
            boolean isVideo = uri != null && StringsKt.endsWith(uri, ".mp4", true);

            boolean isApk = uri != null && StringsKt.endsWith(uri, ".apk", true);

            boolean isDocument = uri != null && StringsKt.endsWith(uri, ".pdf", true);
            if (!isDocument) {
                isDocument = uri != null && StringsKt.endsWith(uri, ".doc", true);
                if (!isDocument) {
                    isDocument = uri != null && StringsKt.endsWith(uri, ".docx", true);
                    if (!isDocument) {
                        isDocument = uri != null && StringsKt.endsWith(uri, ".xlsx", true);
                        if (!isDocument) {
                            isDocument = uri != null && StringsKt.endsWith(uri, ".txt", true);
                            if (!isDocument) {
                                isDocument = uri != null && StringsKt.endsWith(uri, ".ppt", true);
                                if (!isDocument) {
                                    isDocument = uri != null && StringsKt.endsWith(uri, ".pptx", true);
                                }
                            }
                        }
                    }
                }
            }

            boolean isAudio = uri != null && StringsKt.endsWith(uri, ".mp3", true);
            if (!isAudio) {
                isAudio = uri != null && StringsKt.endsWith(uri, ".ogg", true);
                if (!isAudio) {
                    isAudio = uri != null && StringsKt.endsWith(uri, ".wav", true);
                    if (!isAudio) {
                        isAudio = uri != null && StringsKt.endsWith(uri, ".aac", true);
                    }
                }
            }


            if (isAudio) {
                // The placeholder shows while loading and the error drawable when the uri cannot
                // be decoded as a bitmap, so an audio file without decodable art shows audio_file.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(viewHolder.context).asBitmap().apply(requestOptions).load(file.getUri()).placeholder(R.drawable.audio_file);
                requestBuilder.error(R.drawable.audio_file).into(viewHolder.binding.largeFilesView);
                // INVISIBLE hides the preview but keeps its layout space. Only the video branch
                // sets it VISIBLE.
                viewHolder.binding.largeFilesPreview.setVisibility(View.INVISIBLE);

            } else if (isVideo) {
                // Unlike the audio and document branches, no placeholder or error drawable is set.
                Glide.with(viewHolder.context).asBitmap().apply(requestOptions).load(file.getUri()).into(viewHolder.binding.largeFilesView);
                viewHolder.binding.largeFilesPreview.setVisibility(View.VISIBLE);

            } else if (isDocument) {
                // A document that Glide cannot decode as a bitmap shows ic_audio_icon.
                Glide.with(viewHolder.context).asBitmap().apply(requestOptions).load(file.getUri()).placeholder(R.drawable.ic_audio_icon).error(R.drawable.ic_audio_icon).into(viewHolder.binding.largeFilesView);
                viewHolder.binding.largeFilesPreview.setVisibility(View.INVISIBLE);

            } else if (isApk) {
                // No load is issued for apk entries; the preview is hidden and a recycled holder's
                // thumbnail cleared.
                viewHolder.binding.largeFilesPreview.setVisibility(View.INVISIBLE);
                Glide.with(viewHolder.context).clear(viewHolder.binding.largeFilesView);
            } else if (isImage) {
                viewHolder.binding.largeFilesPreview.setVisibility(View.INVISIBLE);
                // Loaded without requestOptions, so no 100x100 override and no placeholder apply.
                RequestBuilder<Bitmap> imageRequest = Glide.with(viewHolder.context).asBitmap().load(file.getUri());
                imageRequest.into(viewHolder.binding.largeFilesView);
            } else {
                viewHolder.binding.largeFilesPreview.setVisibility(View.INVISIBLE);
                // Clearing cancels any pending load into this view, so a recycled row does not
                // keep the previous item's thumbnail.
                Glide.with(viewHolder.context).clear(viewHolder.binding.largeFilesView);
            }

            // getAdapterPosition is read at press time rather than using the bound position, since
            // rows can shift after binding; it can be RecyclerView.NO_POSITION during a pending
            // layout update.
            itemBinding.largeFilesPreview.setOnLongClickListener(view -> {

                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(file, "$filesList");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                viewHolder.callBacks.onFileSelected(file, viewHolder.getAdapterPosition());
                // Always sets true, so a second long press on a selected item reports it again
                // without toggling it off.
                file.setSelected(true);
                itemBinding.selectLargeFile.setVisibility(View.VISIBLE);
                return true;
            });


            // Same handler on the thumbnail, so a long press on either view selects the item.
            itemBinding.largeFilesView.setOnLongClickListener(view -> {
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(file, "$filesList");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                viewHolder.callBacks.onFileSelected(file, viewHolder.getAdapterPosition());
                file.setSelected(true);
                itemBinding.selectLargeFile.setVisibility(View.VISIBLE);
                return true;
            });

            // Restores the mark from the model on each bind; without the else branch a recycled
            // holder would keep the previous item's mark.
            itemBinding.largeFilesView.setSelected(file.isSelected());
            if (itemBinding.largeFilesView.isSelected()) {
                itemBinding.selectLargeFile.setVisibility(View.VISIBLE);
            } else {
                itemBinding.selectLargeFile.setVisibility(View.INVISIBLE);
            }


            // A null uri skips the preview callback. A null name reaches the listener as the text
            // "null" through String.valueOf.
            View.OnClickListener onTap = view -> {
                Intrinsics.checkNotNullParameter(file, "$filesList");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // A tap on a selected item deselects it, through the same callback as the long
                // press; a tap on an unselected item opens the preview.
                if (file.isSelected()) {
                    // Reports before clearing the flag, so the listener still sees the item as
                    // selected.
                    viewHolder.callBacks.onFileSelected(file, viewHolder.getAdapterPosition());
                    file.setSelected(false);
                    itemBinding.selectLargeFile.setVisibility(View.INVISIBLE);
                    return;
                }

                String uriText = file.getUri();
                if (uriText != null) {
                    // Uri.parse does not validate its input, so a bare path such as
                    // "/sdcard/a.mp4" becomes a uri without a scheme.
                    Uri fileUri = Uri.parse(uriText);
                    Intrinsics.checkNotNullExpressionValue(fileUri, "parse(this)");

                    if (fileUri != null) {
                        viewHolder.singleCallBacks.onFileAction(fileUri, String.valueOf(file.getName()), viewHolder.getAdapterPosition());
                    }
                }

            };
            // Setting the listeners again on each bind replaces the old ones, so the handlers
            // always refer to the item now bound.
            binding.largeFilesView.setOnClickListener(onTap);
            // Same behaviour on the preview, so both views trigger the same action.
            binding.largeFilesPreview.setOnClickListener(onTap);
        }

    }

}

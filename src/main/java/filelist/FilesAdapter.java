package filelist;

import android.content.Context;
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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each holder gets this adapter's context and both listeners from onCreateViewHolder.
 */
public final class FilesAdapter extends ListAdapter<ImageListModel, FilesAdapter.FileViewHolder> {
    private final FileSelectionListener callBacks;
    private final Context context;
    private final List<ImageListModel> filesList;
    private final FileActionListener singleCallBacks;

    public static final Companion companion = new Companion(null);

    public interface FileSelectionListener {

        void onFileSelected(ImageListModel file, int position);
    }

    public interface FileActionListener {

        void onFileAction(Uri fileUri, String fileName, int position);
    }

    /**
     * Holds no state and has no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FilesAdapter(Context context2, List<ImageListModel> filesList2, FileSelectionListener callBacks2, FileActionListener singleCallBacks2) {
        super(new FileItemDiffCallback());
        this.context = context2;
        this.filesList = filesList2;
        this.callBacks = callBacks2;
        this.singleCallBacks = singleCallBacks2;
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The bound item and this position go to bind(). Click handlers report the position
        // current at the time of the click instead.
        ImageListModel filesList2 = getItem(position);
        Intrinsics.checkNotNullExpressionValue(filesList2, "filesList");
        holder.bind(filesList2, position);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LargeFilesLayoutBinding largeFilesLayoutBinding = LargeFilesLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(largeFilesLayoutBinding, "inflate(\n            Lay\u2026          false\n        )");
        // Holders use this.context, not the parent's context, for image loading.
        return new FileViewHolder(largeFilesLayoutBinding, this.context, callBacks, singleCallBacks);
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        private final LargeFilesLayoutBinding binding;
        private final Context context;
        private final FileSelectionListener callBacks;
        private final FileActionListener singleCallBacks;

        public FileViewHolder(LargeFilesLayoutBinding layoutBinding, Context context2, FileSelectionListener callBacks2, FileActionListener singleCallBacks2) {
            super(layoutBinding.getRoot());
            this.binding = layoutBinding;
            this.context = context2;
            this.callBacks = callBacks2;
            this.singleCallBacks = singleCallBacks2;
        }

        /**
         * Runs on every bind of a recycled holder. Any view state set here must be set again for
         * each new item. Each listener set here replaces the one set for the previous item.
         */
        public final void bind(ImageListModel filesList, int position) {
            Intrinsics.checkNotNullParameter(filesList, "filesList");

            LargeFilesLayoutBinding itemBinding = this.binding;
            FileViewHolder viewHolder = this;
            // Built on each bind. The audio, video and document branches apply these options; the
            // image branch loads without them.
            BaseRequestOptions<?> baseOptions = new RequestOptions().override(100, 100);
            Intrinsics.checkNotNullExpressionValue(baseOptions, "RequestOptions().override(100, 100)");
            RequestOptions requestOptions = (RequestOptions) baseOptions;

            // Classify the file by its extension to pick a thumbnail
            String uri = filesList.getUri();
            // Every getUri() result is null-checked before use. A null uri leaves all five flags
            // false, and no branch below runs.
            boolean isImage = uri != null && StringsKt.endsWith(uri, ".png", true);
            if (!isImage) {
                String uri2 = filesList.getUri();
                isImage = uri2 != null && StringsKt.endsWith(uri2, ".jpg", true);
                if (!isImage) {
                    String uri3 = filesList.getUri();
                    isImage = uri3 != null && StringsKt.endsWith(uri3, ".jpeg", true);
                    if (!isImage) {
                        String uri4 = filesList.getUri();
                        isImage = uri4 != null && StringsKt.endsWith(uri4, ".webp", true);
                        if (!isImage) {
                            String uri5 = filesList.getUri();
                            isImage = uri5 != null && StringsKt.endsWith(uri5, ".dng", true);
                        }
                    }
                }
            }

            String uri6 = filesList.getUri();
            boolean isVideo = uri6 != null && StringsKt.endsWith(uri6, ".mp4", true);

            String uri7 = filesList.getUri();
            boolean isApk = uri7 != null && StringsKt.endsWith(uri7, ".apk", true);

            String uri8 = filesList.getUri();
            boolean isDocument = uri8 != null && StringsKt.endsWith(uri8, ".pdf", true);
            if (!isDocument) {
                String uri9 = filesList.getUri();
                isDocument = uri9 != null && StringsKt.endsWith(uri9, ".doc", true);
                if (!isDocument) {
                    String uri10 = filesList.getUri();
                    isDocument = uri10 != null && StringsKt.endsWith(uri10, ".docx", true);
                    if (!isDocument) {
                        String uri11 = filesList.getUri();
                        isDocument = uri11 != null && StringsKt.endsWith(uri11, ".xlsx", true);
                        if (!isDocument) {
                            String uri12 = filesList.getUri();
                            isDocument = uri12 != null && StringsKt.endsWith(uri12, ".txt", true);
                            if (!isDocument) {
                                String uri13 = filesList.getUri();
                                isDocument = uri13 != null && StringsKt.endsWith(uri13, ".ppt", true);
                                if (!isDocument) {
                                    String uri14 = filesList.getUri();
                                    isDocument = uri14 != null && StringsKt.endsWith(uri14, ".pptx", true);
                                }
                            }
                        }
                    }
                }
            }

            String uri15 = filesList.getUri();
            boolean isAudio = uri15 != null && StringsKt.endsWith(uri15, ".mp3", true);
            if (!isAudio) {
                String uri16 = filesList.getUri();
                isAudio = uri16 != null && StringsKt.endsWith(uri16, ".ogg", true);
                if (!isAudio) {
                    String uri17 = filesList.getUri();
                    isAudio = uri17 != null && StringsKt.endsWith(uri17, ".wav", true);
                    if (!isAudio) {
                        String uri18 = filesList.getUri();
                        isAudio = uri18 != null && StringsKt.endsWith(uri18, ".aac", true);
                    }
                }
            }


            // The branch order sets precedence. A uri flagged by more than one group is handled as
            // audio first, then video, document, apk and image.
            if (isAudio) {
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(viewHolder.context).asBitmap().apply(requestOptions).load(filesList.getUri()).placeholder(R.drawable.audio_file);
                ((RequestBuilder) requestBuilder.error(R.drawable.audio_file)).into(viewHolder.binding.largeFilesView);
                // 4 is View.INVISIBLE, which hides the preview but keeps its layout space. Only
                // the video branch sets it to 0, View.VISIBLE.
                viewHolder.binding.largeFilesPreview.setVisibility(4);

            } else if (isVideo) {
                Glide.with(viewHolder.context).asBitmap().apply(requestOptions).load(filesList.getUri()).into(viewHolder.binding.largeFilesView);
                viewHolder.binding.largeFilesPreview.setVisibility(0);

            } else if (isDocument) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(viewHolder.context).asBitmap().apply(requestOptions).load(filesList.getUri()).placeholder(R.drawable.ic_audio_icon)).error(R.drawable.ic_audio_icon)).into(viewHolder.binding.largeFilesView);
                viewHolder.binding.largeFilesPreview.setVisibility(4);

            } else if (isApk) {
                // No load is issued for apk entries; the preview is hidden and a recycled holder's
                // thumbnail cleared.
                viewHolder.binding.largeFilesPreview.setVisibility(4);
                Glide.with(viewHolder.context).clear(viewHolder.binding.largeFilesView);
            } else if (isImage) {
                viewHolder.binding.largeFilesPreview.setVisibility(4);
                RequestBuilder imageRequest = Glide.with(viewHolder.context).asBitmap().load(filesList.getUri());
                imageRequest.into(viewHolder.binding.largeFilesView);
            } else {
                viewHolder.binding.largeFilesPreview.setVisibility(4);
                Glide.with(viewHolder.context).clear(viewHolder.binding.largeFilesView);
            }

            // A long press on either view selects the item. The listener is called before
            // setSelected(true), so it still sees isSelected() as false. Returning true consumes
            // the long press, so no click follows it.
            itemBinding.largeFilesPreview.setOnLongClickListener(view -> {

                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(filesList, "$filesList");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                // Read at press time and not at bind time. It can be RecyclerView.NO_POSITION (-1)
                // while the item is being removed.
                viewHolder.callBacks.onFileSelected(filesList, viewHolder.getAdapterPosition());
                filesList.setSelected(true);
                itemBinding.selectLargeFile.setVisibility(0);
                boolean b = true;
                return b;
            });


            itemBinding.largeFilesView.setOnLongClickListener(view -> {
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(filesList, "$filesList");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                viewHolder.callBacks.onFileSelected(filesList, viewHolder.getAdapterPosition());
                filesList.setSelected(true);
                itemBinding.selectLargeFile.setVisibility(0);
                boolean b = true;
                return b;
            });

            // Selection is set again from the model on every bind. Without this, a recycled holder
            // would show the badge state of the item it held before.
            itemBinding.largeFilesView.setSelected(filesList.isSelected());
            if (itemBinding.largeFilesView.isSelected()) {
                itemBinding.selectLargeFile.setVisibility(0);
            } else {
                itemBinding.selectLargeFile.setVisibility(4);
            }


            // A null uri skips the preview callback. A null name reaches the listener as the text
            // "null" through String.valueOf.
            View.OnClickListener onTap = view -> {
                Intrinsics.checkNotNullParameter(filesList, "$filesList");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // A tap on a selected item deselects it, through the same callback as the long
                // press; a tap on an unselected item opens the preview.
                if (filesList.isSelected()) {
                    viewHolder.callBacks.onFileSelected(filesList, viewHolder.getAdapterPosition());
                    filesList.setSelected(false);
                    itemBinding.selectLargeFile.setVisibility(4);
                    return;
                }

                String uri1 = filesList.getUri();
                if (uri1 != null) {
                    Uri it = Uri.parse(uri1);
                    Intrinsics.checkNotNullExpressionValue(it, "parse(this)");

                    Uri it2 = it;
                    if (it2 != null) {
                        viewHolder.singleCallBacks.onFileAction(it2, String.valueOf(filesList.getName()), viewHolder.getAdapterPosition());
                    }
                }

            };
            binding.largeFilesView.setOnClickListener(onTap);
            // Same behaviour on the preview, so both views trigger the same action.
            binding.largeFilesPreview.setOnClickListener(onTap);
        }

    }

}

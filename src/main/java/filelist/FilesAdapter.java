package filelist;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import app.ui.binding.LargeFilesLayoutBinding;
import app.duplicates.ImageListModel;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.bumptech.glide.j_2;

import fb.f_2;

import java.util.List;

import ya.g_2;
import ya.k_2;

/**
 * Each holder gets this adapter's context and both listeners from onCreateViewHolder.
 */
public final class FilesAdapter extends m_2<ImageListModel, FilesAdapter.FileViewHolder> {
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

        public Companion(g_2 defaultConstructorMarker) {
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
        k_2.f(holder, "holder");
        // The bound item and this position go to bind(). Click handlers report the position
        // current at the time of the click instead.
        ImageListModel filesList2 = c(position);
        k_2.e(filesList2, "filesList");
        holder.bind(filesList2, position);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.f(parent, "parent");
        LargeFilesLayoutBinding largeFilesLayoutBinding = LargeFilesLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        k_2.e(largeFilesLayoutBinding, "inflate(\n            Lay\u2026          false\n        )");
        // Holders use this.context, not the parent's context, for image loading.
        return new FileViewHolder(largeFilesLayoutBinding, this.context, callBacks, singleCallBacks);
    }

    public static final class FileViewHolder extends RecyclerView.d0_2 {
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
            k_2.f(filesList, "filesList");

            LargeFilesLayoutBinding itemBinding = this.binding;
            FileViewHolder viewHolder = this;
            // Built on each bind. The audio, video and document branches apply these options; the
            // image branch loads without them.
            q2.a_2 baseOptions = new q2.g_2().X(100, 100);
            k_2.e(baseOptions, "RequestOptions().override(100, 100)");
            q2.g_2 requestOptions = (q2.g_2) baseOptions;

            // Classify the file by its extension to pick a thumbnail
            String uri = filesList.getUri();
            // Every getUri() result is null-checked before use. A null uri leaves all five flags
            // false, and no branch below runs.
            boolean isImage = uri != null && f_2.x(uri, ".png", false, 2, null);
            if (!isImage) {
                String uri2 = filesList.getUri();
                isImage = uri2 != null && f_2.x(uri2, ".jpg", false, 2, null);
                if (!isImage) {
                    String uri3 = filesList.getUri();
                    isImage = uri3 != null && f_2.x(uri3, ".jpeg", false, 2, null);
                    if (!isImage) {
                        String uri4 = filesList.getUri();
                        isImage = uri4 != null && f_2.x(uri4, ".webp", false, 2, null);
                        if (!isImage) {
                            String uri5 = filesList.getUri();
                            isImage = uri5 != null && f_2.x(uri5, ".dng", false, 2, null);
                        }
                    }
                }
            }

            String uri6 = filesList.getUri();
            boolean isVideo = uri6 != null && f_2.x(uri6, ".mp4", false, 2, null);

            String uri7 = filesList.getUri();
            boolean isApk = uri7 != null && f_2.x(uri7, ".apk", false, 2, null);

            String uri8 = filesList.getUri();
            boolean isDocument = uri8 != null && f_2.x(uri8, ".pdf", false, 2, null);
            if (!isDocument) {
                String uri9 = filesList.getUri();
                isDocument = uri9 != null && f_2.x(uri9, ".doc", false, 2, null);
                if (!isDocument) {
                    String uri10 = filesList.getUri();
                    isDocument = uri10 != null && f_2.x(uri10, ".docx", false, 2, null);
                    if (!isDocument) {
                        String uri11 = filesList.getUri();
                        isDocument = uri11 != null && f_2.x(uri11, ".xlsx", false, 2, null);
                        if (!isDocument) {
                            String uri12 = filesList.getUri();
                            isDocument = uri12 != null && f_2.x(uri12, ".txt", false, 2, null);
                            if (!isDocument) {
                                String uri13 = filesList.getUri();
                                isDocument = uri13 != null && f_2.x(uri13, ".ppt", false, 2, null);
                                if (!isDocument) {
                                    String uri14 = filesList.getUri();
                                    isDocument = uri14 != null && f_2.x(uri14, ".pptx", false, 2, null);
                                }
                            }
                        }
                    }
                }
            }

            String uri15 = filesList.getUri();
            boolean isAudio = uri15 != null && f_2.x(uri15, ".mp3", false, 2, null);
            if (!isAudio) {
                String uri16 = filesList.getUri();
                isAudio = uri16 != null && f_2.x(uri16, ".ogg", false, 2, null);
                if (!isAudio) {
                    String uri17 = filesList.getUri();
                    isAudio = uri17 != null && f_2.x(uri17, ".wav", false, 2, null);
                    if (!isAudio) {
                        String uri18 = filesList.getUri();
                        isAudio = uri18 != null && f_2.x(uri18, ".aac", false, 2, null);
                    }
                }
            }


            // The branch order sets precedence. A uri flagged by more than one group is handled as
            // audio first, then video, document, apk and image.
            if (isAudio) {
                j_2 requestBuilder = (j_2) com.bumptech.glide.b_2.t(viewHolder.context).j().a(requestOptions).C0(filesList.getUri()).Y(R.drawable.audio_file);
                ((j_2) requestBuilder.j(R.drawable.audio_file)).x0(viewHolder.binding.largeFilesView);
                // 4 is View.INVISIBLE, which hides the preview but keeps its layout space. Only
                // the video branch sets it to 0, View.VISIBLE.
                viewHolder.binding.largeFilesPreview.setVisibility(4);

            } else if (isVideo) {
                com.bumptech.glide.b_2.t(viewHolder.context).j().a(requestOptions).C0(filesList.getUri()).x0(viewHolder.binding.largeFilesView);
                viewHolder.binding.largeFilesPreview.setVisibility(0);

            } else if (isDocument) {
                ((j_2) ((j_2) com.bumptech.glide.b_2.t(viewHolder.context).j().a(requestOptions).C0(filesList.getUri()).Y(R.drawable.ic_audio_icon)).j(R.drawable.ic_audio_icon)).x0(viewHolder.binding.largeFilesView);
                viewHolder.binding.largeFilesPreview.setVisibility(4);

            } else if (isApk) {
                // No load is issued for apk entries; only the preview is hidden.
                viewHolder.binding.largeFilesPreview.setVisibility(4);
            } else if (isImage) {
                viewHolder.binding.largeFilesPreview.setVisibility(4);
                j_2 imageRequest = com.bumptech.glide.b_2.t(viewHolder.context).j().C0(filesList.getUri());
                imageRequest.x0(viewHolder.binding.largeFilesView);
            }

            // A long press on either view selects the item. The listener is called before
            // setSelected(true), so it still sees isSelected() as false. Returning true consumes
            // the long press, so no click follows it.
            itemBinding.largeFilesPreview.setOnLongClickListener(view -> {

                k_2.f(viewHolder, "this$0");
                k_2.f(filesList, "$filesList");
                k_2.f(itemBinding, "$this_apply");
                // Read at press time and not at bind time. It can be RecyclerView.NO_POSITION (-1)
                // while the item is being removed.
                viewHolder.callBacks.onFileSelected(filesList, viewHolder.getAdapterPosition());
                filesList.setSelected(true);
                itemBinding.selectLargeFile.setVisibility(0);
                boolean b = true;
                return b;
            });


            itemBinding.largeFilesView.setOnLongClickListener(view -> {
                k_2.f(viewHolder, "this$0");
                k_2.f(filesList, "$filesList");
                k_2.f(itemBinding, "$this_apply");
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


            itemBinding.largeFilesView.setOnClickListener(view -> {
                k_2.f(filesList, "$filesList");
                k_2.f(itemBinding, "$this_apply");
                if (filesList.isSelected()) {
                    filesList.setSelected(false);
                    itemBinding.selectLargeFile.setVisibility(4);
                }

            });

            itemBinding.largeFilesPreview.setOnClickListener(view -> {
                k_2.f(filesList, "$filesList");
                k_2.f(itemBinding, "$this_apply");
                if (filesList.isSelected()) {
                    filesList.setSelected(false);
                    itemBinding.selectLargeFile.setVisibility(4);
                }

            });


            // A null uri skips the callback. A null name reaches the listener as the text "null"
            // through String.valueOf.
            binding.largeFilesView.setOnClickListener(view -> {
                k_2.f(filesList, "$filesList");
                k_2.f(viewHolder, "this$0");

                String uri1 = filesList.getUri();
                if (uri1 != null) {
                    Uri it = Uri.parse(uri1);
                    k_2.e(it, "parse(this)");

                    Uri it2 = it;
                    if (it2 != null) {
                        viewHolder.singleCallBacks.onFileAction(it2, String.valueOf(filesList.getName()), viewHolder.getAdapterPosition());
                    }
                }

            });

            // Same behaviour as the largeFilesView click handler, so both views trigger the same
            // action.
            binding.largeFilesPreview.setOnClickListener(view -> {
                k_2.f(filesList, "$filesList");
                k_2.f(viewHolder, "this$0");

                String uri1 = filesList.getUri();
                if (uri1 != null) {
                    Uri it = Uri.parse(uri1);
                    k_2.e(it, "parse(this)");

                    Uri it2 = it;
                    if (it2 != null) {
                        viewHolder.singleCallBacks.onFileAction(it2, String.valueOf(filesList.getName()), viewHolder.getAdapterPosition());
                    }
                }

            });
        }

    }

}

/*
 * Lists AppUsageItem rows for the usage pages and passes a tapped row's item and position to the
 * OnFolderClickListener. The constructor gives ListAdapter an inline diff callback keyed on
 * package name. The listener is handed to each view holder when it is created, so bind can attach
 * it to the row's card. Each bind sets the icon, title, duration and a whole-number percentage.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AppUsageStatsBinding;
import app.usage2.AppUsageItem;

/**
 * Rows of the usage pages: icon, name, foreground time and share of the total. A tap on a row
 * hands its item to the listener.
 */
public final class FolderAdapter extends ListAdapter<AppUsageItem, FolderAdapter.UsageViewHolder> {
    /**
     * Kept so onCreateViewHolder can give the same listener to every new holder.
     */
    private final OnFolderClickListener listener;

    public FolderAdapter(Context context, OnFolderClickListener listener) {
        super(new DiffUtil.ItemCallback<AppUsageItem>() {
            @Override
            public boolean areItemsTheSame(AppUsageItem oldItem, AppUsageItem newItem) {
                // Rows with the same package are one app, even if the title or icon changes.
                return oldItem.getPackageName().equals(newItem.getPackageName());
            }

            @Override
            public boolean areContentsTheSame(AppUsageItem oldItem, AppUsageItem newItem) {
                // Only the duration text and the percentage decide whether a row is redrawn. A
                // changed title or icon on the same package alone does not rebind it.
                return oldItem.getDuration().equals(newItem.getDuration())
                        && oldItem.getPercentage() == newItem.getPercentage();
            }
        });
        this.listener = listener;
    }

    public interface OnFolderClickListener {

        void onFolderClick(AppUsageItem item, int position);

    }

    public static final class UsageViewHolder extends RecyclerView.ViewHolder {
        private final AppUsageStatsBinding binding;
        private final OnFolderClickListener listener;

        public UsageViewHolder(AppUsageStatsBinding binding, OnFolderClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        public void bind(AppUsageItem item) {
            binding.imgviewAppLogo.setImageDrawable(item.getIcon());
            binding.tvAppTitle.setText(item.getTitle());
            binding.tvDuration.setText(item.getDuration());
            // The cast truncates toward zero rather than rounding: 12.9 shows "12%" and 0.4 shows
            // "0%".
            binding.txtPercentage.setText((int) item.getPercentage() + "%");
            // The position is read when tapped. It is -1 (NO_POSITION) if the row has no current
            // place in the adapter.
            binding.cardView.setOnClickListener(view -> listener.onFolderClick(item, getAdapterPosition()));
        }
    }

    @Override
    public void onBindViewHolder(UsageViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public UsageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context and left unattached; RecyclerView adds the row
        // itself.
        AppUsageStatsBinding binding =
                AppUsageStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UsageViewHolder(binding, listener);
    }
}

/*
 * Shows a RecyclerView list of AppInfo items, one inflated row per item with the item's name as
 * its text. ListAdapter holds the list and compares items through ItemDiffCallback. A tap on a
 * row's card passes that item and its current position to the AppClickCallback given to the
 * constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;
import app.ui.binding.WifilistitemBinding;

import ui.diff.ItemDiffCallback;

public final class AppListAdapter extends ListAdapter<AppInfo, AppListAdapter.AppViewHolder> {
    private final Context context;
    private final AppClickCallback singleAppClickCallBack;

    public AppListAdapter(Context context, AppClickCallback singleAppClickCallBack) {
        super(new ItemDiffCallback());
        this.context = context;
        this.singleAppClickCallBack = singleAppClickCallBack;
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        private final WifilistitemBinding binding;
        private final Context context;
        private final AppClickCallback singleAppClickCallBack;

        public AppViewHolder(WifilistitemBinding binding, Context context, AppClickCallback singleAppClickCallBack) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            this.singleAppClickCallBack = singleAppClickCallBack;
        }

        private void handleClick(AppInfo network, View view) {
            // The position is read when the tap happens, so it follows moves made since binding;
            // it is RecyclerView.NO_POSITION (-1) while the row has no known adapter position.
            singleAppClickCallBack.onAppClick(network, getAdapterPosition());
        }

        public final void bind(AppInfo network) {
            binding.txtWifiName.setText(network.getName());
            // Each bind replaces the card's listener, so a recycled row reports the item it now
            // shows.
            binding.wifiCv.setOnClickListener(view -> handleClick(network, view));
        }
    }

    public interface AppClickCallback {

        void onAppClick(AppInfo network, int position);

    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppInfo network = getItem(position);
        holder.bind(network);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // false leaves attaching to RecyclerView; parent only supplies the row's layout params.
        WifilistitemBinding binding =
                WifilistitemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );

        return new AppViewHolder(binding, context, singleAppClickCallBack);
    }

}

/*
 * Backs a RecyclerView of feature cards, one per AppItem, where the item's type string picks the
 * title color, whether the two preview icons and the count text stay visible, and which label a
 * click passes to the callback. For the app list cards, binding starts a background query through
 * AppLister on a throwaway single-thread executor, then posts to the main looper to load the first
 * two icons with Glide and write how many more apps there are, also saved into AppStats. The
 * userApps and systemApps lists are shared by every holder and replaced by each load.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.bumptech.glide.Glide;

import appkit.AppItem;
import com.torledor.softwareupdates.model.AppInfo;
import stats.AppStats;
import app.ui.binding.CardViewItemsLayoutBinding;

import appkit.AppLister;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    /**
     * The caller's list is kept as given, not copied, so getItemCount and clicks reflect later
     * changes to it.
     */
    private ArrayList<AppItem> items;
    private Context context;
    /**
     * Receives one of the eight card labels matched in onItemClicked.
     */
    private final Function1<String, Unit> onItemClick;

    public AppListAdapter(ArrayList<AppItem> data, Context context, Function1<? super String, Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.items = data;
        this.context = context;
        // The wildcard callback is narrowed to accept String; it is only ever invoked with String
        // labels.
        this.onItemClick = (Function1<String, Unit>) onClickListener;
        // Both lists start empty, so a preview shown before any successful load sees size 0.
        this.userApps = new ArrayList<>();
        this.systemApps = new ArrayList<>();
    }

    /**
     * Replaced wholesale by each user-app load; the User Apps and Uninstall Apps cards both read
     * it.
     */
    private ArrayList<AppInfo> userApps;
    private ArrayList<AppInfo> systemApps;

    private final void loadSystemApps(AppViewHolder holder) {
        // A new executor per bind; shutdown right after execute lets the queued task run to
        // completion and then ends the thread.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        // Posting through a main-looper handler keeps the Glide and TextView updates on the UI
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> loadSystemAppsInBackground(this, handler, holder));
        executor.shutdown();
    }

    /**
     * When the lister throws IOException, systemApps keeps its previous list, which starts out
     * empty, and the icons are still refreshed from it.
     */
    private static final void loadSystemAppsInBackground(AppListAdapter adapter, Handler handler, AppViewHolder holder) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(holder, "holder");

        try {
            // Written on the executor thread and read later by the posted runnable on the main
            // thread.
            adapter.systemApps = AppLister.INSTANCE.getSystemApps(adapter.context);
        } catch (Exception e) {
            // the Kotlin lister may throw IOException without declaring it
            if (!(e instanceof IOException)) {
                // Any other exception propagates out of the task, so no icon refresh is posted for
                // this bind.
                throw e;
            }
            e.printStackTrace();
        }

        // Posted after the load whether it succeeded or fell back to the previous list.
        handler.post(new Runnable() {
            public final void run() {
                AppListAdapter.showSystemAppIcons(holder, adapter);
            }
        });
    }

    private static final void showSystemAppIcons(AppViewHolder holder, AppListAdapter adapter) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        CardViewItemsLayoutBinding binding = holder.getBinding();

        try {
            // Needs at least two apps: with one, ivAppOne gets its icon, get(1) throws, and both
            // the recent count and tvTotalApps keep their earlier values.
            Glide.with(adapter.context).load(adapter.systemApps.get(0).getIcon()).into(binding.ivAppOne);
            Glide.with(adapter.context).load(adapter.systemApps.get(1).getIcon()).into(binding.ivAppTwo);

            // AppStats ends up holding the number beyond the two previewed icons, not the total.
            // Example: 10 system apps store 8 and show "8+".
            AppStats.INSTANCE.setRecentCount(adapter.systemApps.size());

            int remainingCount = AppStats.INSTANCE.getRecentCount() - 2;

            AppStats.INSTANCE.setRecentCount(remainingCount);

            // Reaching here means at least two apps, so the remaining count is never negative;
            // exactly two gives 0 and the "0+" branch.
            if (AppStats.INSTANCE.getRecentCount() > 0) {
                binding.tvTotalApps.setText(AppStats.INSTANCE.getRecentCount() + "+");
            } else {
                binding.tvTotalApps.setText("0+");
            }

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as loadSystemApps, but for user apps.
     */
    private final void loadUserApps(AppViewHolder holder) {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> loadUserAppsInBackground(this, handler, holder));
        executor.shutdown();
    }

    private static final void loadUserAppsInBackground(AppListAdapter adapter, Handler handler, AppViewHolder holder) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(holder, "holder");
        try {
            // Same error handling as the system-app load: IOException keeps the previous list,
            // other exceptions end the task.
            adapter.userApps = AppLister.INSTANCE.getUserApps(adapter.context);
        } catch (Exception e) {
            // the Kotlin lister may throw IOException without declaring it
            if (!(e instanceof IOException)) {
                throw e;
            }
            e.printStackTrace();
        }

        handler.post(new Runnable() {
            public final void run() {
                AppListAdapter.showUserAppIcons(holder, adapter);
            }
        });
    }

    /**
     * Unlike showSystemAppIcons, the count is written even when icons fail. One app gives a fallback
     * second icon and "0+". With none, ivAppOne keeps its earlier image.
     */
    private static final void showUserAppIcons(AppViewHolder holder, AppListAdapter adapter) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        CardViewItemsLayoutBinding binding = holder.getBinding();

        try {
            Glide.with(adapter.context).load(adapter.userApps.get(0).getIcon()).into(binding.ivAppOne);
            Glide.with(adapter.context).load(adapter.userApps.get(1).getIcon()).into(binding.ivAppTwo);

        } catch (IndexOutOfBoundsException e) {
            binding.ivAppTwo.setImageResource(R.drawable.ic_facebook);
        }

        // Runs even when the icons fail, so the stored count can go negative. Example: an empty
        // list stores -2, one app stores -1, and both show "0+"; 12 apps store 10 and show "10+".
        AppStats.INSTANCE.setAllCount(adapter.userApps.size());

        int appCount = AppStats.INSTANCE.getAllCount() - 2;

        AppStats.INSTANCE.setAllCount(appCount);

        if (AppStats.INSTANCE.getAllCount() > 0) {
            binding.tvTotalApps.setText(AppStats.INSTANCE.getAllCount() + "+");
        } else {
            binding.tvTotalApps.setText("0+");
        }
    }

    /**
     * Maps the clicked card's type to the identical label; a type outside these eight produces no
     * callback. The view argument is not used.
     */
    private static final void onItemClicked(AppListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // Uses the position captured when this card was last bound.
        String clicked = adapter.items.get(position).getType();
        if (Intrinsics.areEqual(clicked, "System Apps")) {
            adapter.onItemClick.invoke("System Apps");
        } else if (Intrinsics.areEqual(clicked, "User Apps")) {
            adapter.onItemClick.invoke("User Apps");
        } else if (Intrinsics.areEqual(clicked, "Uninstall Apps")) {
            adapter.onItemClick.invoke("Uninstall Apps");
        } else if (Intrinsics.areEqual(clicked, "App Usage")) {
            adapter.onItemClick.invoke("App Usage");
        } else if (Intrinsics.areEqual(clicked, "Large File")) {
            adapter.onItemClick.invoke("Large File");
        } else if (Intrinsics.areEqual(clicked, "Mobile Update")) {
            adapter.onItemClick.invoke("Mobile Update");
        } else if (Intrinsics.areEqual(clicked, "Duplicate Photo")) {
            adapter.onItemClick.invoke("Duplicate Photo");
        } else if (Intrinsics.areEqual(clicked, "Wifi Status")) {
            adapter.onItemClick.invoke("Wifi Status");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CardViewItemsLayoutBinding binding = holder.getBinding();
        // Title and header image come directly from the item; the rest of the card depends on its
        // type below.
        Glide.with(this.context).load(this.items.get(position).getImage()).into(binding.ivTypeImage);
        binding.tvType.setText(this.items.get(position).getType());

        String type = this.items.get(position).getType();

        // app list cards load preview icons, the other cards hide them; a recycled holder shows
        // them again first
        binding.ivAppOne.setVisibility(View.VISIBLE);
        binding.ivAppTwo.setVisibility(View.VISIBLE);
        binding.tvTotalApps.setVisibility(View.VISIBLE);
        // A null type makes the String switch throw NullPointerException; an unmatched type keeps
        // all three preview views visible and leaves the title color as it was.
        switch (type) {
            case "User Apps":
                binding.tvType.setTextColor(ContextCompat.getColor(this.context, R.color.user_app_color));
                // Only this case and Uninstall Apps run the user-app query, so those two cards
                // show the same preview icons and count.
                this.loadUserApps(holder);
                break;
            case "Duplicate Photo":
                binding.ivAppOne.setVisibility(View.INVISIBLE);
                binding.ivAppTwo.setVisibility(View.INVISIBLE);
                binding.tvTotalApps.setVisibility(View.INVISIBLE);
                binding.tvType.setTextColor(ContextCompat.getColor(this.context, R.color.duplicate_photo_app_color));
                break;
            case "Wifi Status":
                binding.ivAppOne.setVisibility(View.INVISIBLE);
                binding.ivAppTwo.setVisibility(View.INVISIBLE);
                binding.tvTotalApps.setVisibility(View.INVISIBLE);
                binding.tvType.setTextColor(ContextCompat.getColor(this.context, R.color.wifi_status_color));
                break;
            case "Large File":
                binding.ivAppOne.setVisibility(View.INVISIBLE);
                binding.ivAppTwo.setVisibility(View.INVISIBLE);
                binding.tvTotalApps.setVisibility(View.INVISIBLE);
                binding.tvType.setTextColor(ContextCompat.getColor(this.context, R.color.large_file_app_color));
                break;
            case "Uninstall Apps":
                binding.tvType.setTextColor(ContextCompat.getColor(this.context, R.color.uninstall_app_color));
                this.loadUserApps(holder);
                break;
            case "Mobile Update":
                binding.tvType.setTextColor(ContextCompat.getColor(this.context, R.color.mobile_update_color));
                binding.ivAppOne.setVisibility(View.INVISIBLE);
                binding.ivAppTwo.setVisibility(View.INVISIBLE);
                binding.tvTotalApps.setVisibility(View.INVISIBLE);
                break;
            case "System Apps":
                binding.tvType.setTextColor(ContextCompat.getColor(this.context, R.color.system_app_color));
                // The only card that queries system apps; the other types skip background work
                // entirely.
                this.loadSystemApps(holder);
                break;
            case "App Usage":
                binding.ivAppOne.setVisibility(View.INVISIBLE);
                binding.ivAppTwo.setVisibility(View.INVISIBLE);
                binding.tvTotalApps.setVisibility(View.INVISIBLE);
                binding.tvType.setTextColor(ContextCompat.getColor(this.context, R.color.app_usage_color));
                break;
            default:
                break;
        }

        // Replaces any listener from an earlier bind so a recycled holder reports its new item.
        holder.itemView.setOnClickListener(view -> onItemClicked(this, position, view));
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent supplies layout parameters, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        CardViewItemsLayoutBinding binding = CardViewItemsLayoutBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new AppViewHolder(binding);
    }

    /**
     * Holds the inflated binding so binds and background callbacks reach the card's views without
     * lookups.
     */
    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        private final CardViewItemsLayoutBinding binding;

        public AppViewHolder(CardViewItemsLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardViewItemsLayoutBinding getBinding() {
            return this.binding;
        }
    }
}

/*
 * Tells DiffUtil how to compare AppInfo items between two lists, using null-safe equality on SSID,
 * BSSID and name.
 */
package ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.model.AppInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two networks count as the same, and as unchanged, only when SSID, BSSID and name all match.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<AppInfo> {
    /**
     * Intrinsics.areEqual treats two nulls as equal, so items with no BSSID on either side still
     * match when the other fields agree.
     */
    @Override
    public boolean areItemsTheSame(AppInfo oldItem, AppInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem,"newItem");
        return Intrinsics.areEqual(oldItem.getSsid(),newItem.getSsid()) && Intrinsics.areEqual(oldItem.getBssid(), newItem.getBssid()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    /**
     * Runs the very same check, so any pair judged to be the same item is also judged unchanged,
     * and DiffUtil sends it no change update.
     */
    @Override
    public boolean areContentsTheSame(AppInfo oldItem, AppInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem,"newItem");
        return Intrinsics.areEqual(oldItem.getSsid(),newItem.getSsid()) && Intrinsics.areEqual(oldItem.getBssid(), newItem.getBssid()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
}

package ui.diff;

import androidx.recyclerview.widget.h_2;

import model.AppInfo;

import ya.k_2;

/**
 * Two items count as the same, and as unchanged, only when package name, app name, version name,
 * size and selection all match. Toggling the selection alone makes them differ.
 */
public final class ItemDiffCallback extends h_2.d_2<AppInfo> {
    @Override
    public boolean a(AppInfo oldItem, AppInfo newItem) {
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem,"newItem");
        return k_2.a(oldItem.getPackageName(),newItem.getPackageName()) && k_2.a(oldItem.getAppName(), newItem.getAppName()) && k_2.a(oldItem.getVersionName(), newItem.getVersionName()) && oldItem.getSize() == newItem.getSize() && oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    public boolean b(AppInfo oldItem, AppInfo newItem) {
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem,"newItem");
        return k_2.a(oldItem.getPackageName(),newItem.getPackageName()) && k_2.a(oldItem.getAppName(), newItem.getAppName()) && k_2.a(oldItem.getVersionName(), newItem.getVersionName()) && oldItem.getSize() == newItem.getSize() && oldItem.isSelected() == newItem.isSelected();
    }
}

package com.torledor.softwareupdates.model

import android.graphics.drawable.Drawable

/** One installed (or recorded) app: its label, package, dates, version and icon. */
data class AppInfo(
    val name: String,
    val packageName: String,
    val installDate: String,
    val versionName: String?,
    val icon: Drawable,
    val updateDate: String = "",
    val isSelected: Boolean = false
)

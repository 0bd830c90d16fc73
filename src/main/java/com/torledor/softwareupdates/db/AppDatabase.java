/*
 * A Room database over the AppEntity and QrCodeEntity tables that exposes uninstallAppDao and
 * qrCodeDao; HiltApplicationComponent builds the single instance.
 */
package com.torledor.softwareupdates.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import localdb.AppEntity;
import localdb.UninstallAppDao;
import qrcode.QrCodeDao;
import qrcode.QrCodeEntity;

@Database(entities = {AppEntity.class, QrCodeEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract UninstallAppDao uninstallAppDao();

    public abstract QrCodeDao qrCodeDao();
}

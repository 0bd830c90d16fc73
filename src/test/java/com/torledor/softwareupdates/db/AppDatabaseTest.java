package com.torledor.softwareupdates.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.HiltBaseApplication;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;
import com.torledor.softwareupdates.fragments.home.HomeFragment;
import com.torledor.softwareupdates.fragments.recentlyuninstall.RecentlyUninstallAppsFragment;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr.WifiQRGenerateFragment;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQrList.WifiQrListFragment;

import java.util.List;

import localdb.AppEntity;
import localdb.UninstallAppDao;
import model.WifiQrCode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import qrcode.QrCodeDao;
import qrcode.QrCodeEntity;

/** The DAO rules the screens rest on, on an in-memory database; the one app database the screens are given. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void uninstallTableKeepsAppsByPackage() {
        UninstallAppDao dao = db.uninstallAppDao();
        assertFalse(dao.exists("a.pkg"));
        dao.insert(new AppEntity(0, "A", "a.pkg", "1.0", new byte[] {1, 2}));
        dao.insert(new AppEntity(0, "B", "b.pkg", null, new byte[] {3}));
        assertTrue(dao.exists("a.pkg"));

        List<AppEntity> a = dao.getUninstalledApps("a.pkg");
        assertEquals(1, a.size());
        assertEquals("1.0", a.get(0).versionName);
        assertArrayEquals(new byte[] {1, 2}, a.get(0).icon);

        dao.deleteRecord("a.pkg");
        assertFalse(dao.exists("a.pkg"));
        assertEquals(1, dao.getAllApps().size());
    }

    @Test
    public void qrTableReadsBackAsWifiQrCodeAndDeletesByText() {
        QrCodeDao dao = db.qrCodeDao();
        dao.insert(new QrCodeEntity("home", "content://images/1"));
        dao.insert(new QrCodeEntity("office", "content://images/2"));

        dao.deleteByText("home");

        List<WifiQrCode> rows = dao.getAll();
        assertEquals(1, rows.size());
        assertEquals("office", rows.get(0).qrText);
        assertEquals("content://images/2", rows.get(0).imageUri);
    }

    @Test
    public void screensReachedThroughTheAppGetTheAppComponentsDatabase() {
        MainActivity activity = Screens.startMain();
        Object component = ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AppDatabase appDb = ReflectionHelpers.getField(component, "database");
        assertSame(appDb, ((HomeFragment) Screens.current(activity)).appDatabase);
        Screens.navigate(activity, R.id.recentlyUninstallAppsFragment, null);
        assertSame(appDb, ((RecentlyUninstallAppsFragment) Screens.current(activity)).dataBase);
        Screens.navigate(activity, R.id.wifiQrListFragment, null);
        assertSame(appDb, ((WifiQrListFragment) Screens.current(activity)).dataBase);
        Bundle wifi = new Bundle();
        wifi.putString("wifi_ssid", "Home");
        wifi.putString("wifi_bssid", "00:11:22:33:44:55");
        Screens.navigate(activity, R.id.wifiQRGenerateFragment, wifi);
        assertSame(appDb, ((WifiQRGenerateFragment) Screens.current(activity)).dataBase);
    }
}

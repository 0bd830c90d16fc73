package com.torledor.softwareupdates.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import localdb.AppEntity;
import localdb.UninstallAppDao;
import model.WifiQrCode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import qrcode.QrCodeDao;
import qrcode.QrCodeEntity;

/** The DAO rules the screens rest on, on an in-memory database (no app start needed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
}

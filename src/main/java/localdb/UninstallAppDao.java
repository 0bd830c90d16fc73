/*
 * Room access to the uninstall_apps table: insert a row, test whether a package name is present,
 * read all rows or those for one package, and delete by package name.
 */
package localdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface UninstallAppDao {
    @Insert
    void insert(AppEntity app);

    @Query("SELECT EXISTS(SELECT 1 FROM uninstall_apps WHERE packageName = :packageName)")
    boolean exists(String packageName);

    @Query("SELECT * FROM uninstall_apps")
    List<AppEntity> getAllApps();

    /**
     * Returns every row with that package name, or an empty list when there is none.
     */
    @Query("SELECT * FROM uninstall_apps WHERE packageName = :packageName")
    List<AppEntity> getUninstalledApps(String packageName);

    @Query("DELETE FROM uninstall_apps WHERE packageName = :packageName")
    void delete(String packageName);

    /**
     * Runs the same delete as delete and deleteRecord.
     */
    @Query("DELETE FROM uninstall_apps WHERE packageName = :packageName")
    void deleteByPackageName(String packageName);

    @Query("DELETE FROM uninstall_apps WHERE packageName = :packageName")
    void deleteRecord(String packageName);
}

package localdb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An installed app remembered with its icon, so it can still be shown after it is uninstalled. */
@Entity(tableName = "uninstall_apps")
public class AppEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String packageName;
    public String versionName;
    public byte[] icon;

    public AppEntity(int id, String name, String packageName, String versionName, byte[] icon) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.versionName = versionName;
        this.icon = icon;
    }
}

package qrcode;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One saved Wi-Fi QR code: the network name and the saved image's uri. */
@Entity(tableName = "qr_code")
public class QrCodeEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String wifiSsid;
    public String uri;

    public QrCodeEntity(String wifiSsid, String uri) {
        this.wifiSsid = wifiSsid;
        this.uri = uri;
    }
}

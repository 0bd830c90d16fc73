/*
 * Room access to saved QR codes: insert a row, list rows as WifiQrCode by aliasing columns, and
 * delete by network name.
 */
package qrcode;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.WifiQrCode;

@Dao
public interface QrCodeDao {
    @Insert
    void insert(QrCodeEntity entity);

    @Query("SELECT wifiSsid AS qrText, uri AS imageUri FROM qr_code")
    List<WifiQrCode> getAll();

    /**
     * Deletes every row with that SSID.
     */
    @Query("DELETE FROM qr_code WHERE wifiSsid = :qrText")
    void deleteByText(String qrText);
}

package model;

/** A saved QR code row as the list screen reads it: the network name and the image uri. */
public class WifiQrCode {
    public String qrText;
    public String imageUri;
}

/*
 * Client side of the advertising id service: each method builds a tokened parcel, sends it under a
 * fixed transaction code through transactAndRead, reads one value from the reply and recycles the
 * reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BaseProxy implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        // Transaction code 1 returns the id as a single string in the reply.
        Parcel reply = this.transactAndRead(1, this.newInterfaceParcel());
        String advertisingId = reply.readString();
        reply.recycle();
        return advertisingId;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        // Code 6 returns the flag, which ParcelHelper decodes from the reply.
        Parcel reply = this.transactAndRead(6, this.newInterfaceParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean setLimitAdTrackingEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = this.newInterfaceParcel();
        // The argument is not forwarded; the request always carries true.
        ParcelHelper.writeBoolean(parcel, true);
        // transactAndRead recycles the request, so parcel is rebound to the reply, which code 2
        // fills with the boolean result.
        parcel = this.transactAndRead(2, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }
}

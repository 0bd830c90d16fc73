/*
 * Wraps a binder so subclasses can call the advertising id service: each call starts with
 * newInterfaceParcel, which stamps the interface token, and hands the filled parcel to
 * transactAndRead, which sends it and returns the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    // The descriptor argument is ignored; the interface token is always the advertising id service.
    protected BaseProxy(IBinder binder, String descriptorName) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newInterfaceParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Always recycles data, so the caller must not reuse it; the returned reply belongs to the
     * caller, who must recycle it. On a RuntimeException the reply is recycled before rethrowing.
     */
    protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }
}

/*
 * Calling side of the sign-in service over the given IBinder: signIn places rp and then callbacks
 * into the parcel from e(), then passes that parcel to E with code 12.
 */
package signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends t4.a_2 {
    SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(ResolvedResult rp, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = e();
        t4.c_2.b(parcel, rp);
        t4.c_2.c(parcel, callbacks);
        E(12, parcel);
    }
}

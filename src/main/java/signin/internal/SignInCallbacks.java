/*
 * Binder callback interface; SignInCallbacksStub routes transaction code 8 to onResponse.
 */
package signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks extends IInterface {
    void onResponse(SignInResponse sp) throws RemoteException;

}

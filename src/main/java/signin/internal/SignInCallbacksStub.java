/*
 * Receiving side of the callback interface. d2 reads the arguments for each transaction code from
 * data; for every code it handles, it then writes the no-exception header to reply and returns
 * true. Subclasses supply onResponse, which is reached only through code 8.
 */
package signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends t4.b_2 implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean d2(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Status status;
        // Code 5, and any code outside 3 to 9, returns false with nothing written to reply; codes
        // 3, 4, 6, 7 and 9 read their payloads and then reach the common reply.
        switch(code) {
            case 3:
                h4.b_2 connectionResult = (h4.b_2)t4.c_2.a(data, h4.b_2.CREATOR);
                SignInResult signInResult = (SignInResult)t4.c_2.a(data, SignInResult.CREATOR);
                break;
            case 4:
            case 6:
                status = (Status)t4.c_2.a(data, Status.CREATOR);
                break;
            case 5:
            default:
                return false;
            case 7:
                status = (Status)t4.c_2.a(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount)t4.c_2.a(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                this.onResponse((SignInResponse)t4.c_2.a(data, SignInResponse.CREATOR));
                break;
            case 9:
                ScopeResult scopeResult = (ScopeResult)t4.c_2.a(data, ScopeResult.CREATOR);
        }

        reply.writeNoException();
        return true;
    }
}

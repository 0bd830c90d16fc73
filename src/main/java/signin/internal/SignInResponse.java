/*
 * Parcelable reply carrying a version, an h4.b_2 result and k0_2 account info.
 * SignInResponseCreator rebuilds it, and it is delivered to SignInCallbacks.onResponse.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import j4.k0_2;

public final class SignInResponse extends k4.a_2 {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    final int version;
    private final h4.b_2 signInResult;
    private final k0_2 accountInfo;

    SignInResponse(int version, h4.b_2 signInResult, k0_2 accountInfo) {
        this.version = version;
        this.signInResult = signInResult;
        this.accountInfo = accountInfo;
    }

    public final h4.b_2 getSignInResult() {
        return this.signInResult;
    }

    public final k0_2 getAccountInfo() {
        return this.accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = k4.c_2.a(parcel);
        // Ids 1, 2 and 3 must stay in step with the branches in SignInResponseCreator, which maps
        // each id back to the same field.
        k4.c_2.k(parcel, 1, this.version);
        k4.c_2.p(parcel, 2, this.signInResult, flags, false);
        k4.c_2.p(parcel, 3, this.accountInfo, flags, false);
        k4.c_2.b(parcel, headerPosition);
    }
}

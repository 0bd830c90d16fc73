/*
 * Parcelable pair of a version and an i0_2 result, sent by SignInServiceProxy.signIn.
 * writeToParcel passes them under ids 1 and 2 between k4.c_2.a and k4.c_2.b, which receives the
 * value that the first call returned.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import j4.i0_2;

public final class ResolvedResult extends k4.a_2 {
    public static final Parcelable.Creator<ResolvedResult> CREATOR = new ResolvedResultCreator();
    final int version;
    final i0_2 result;

    ResolvedResult(int version, i0_2 result) {
        this.version = version;
        this.result = result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = k4.c_2.a(parcel);
        k4.c_2.k(parcel, 1, this.version);
        k4.c_2.p(parcel, 2, this.result, flags, false);
        k4.c_2.b(parcel, headerPosition);
    }
}

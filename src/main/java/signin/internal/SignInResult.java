/*
 * Parcelable sign-in outcome made of a version, a status code and an optional resolution Intent;
 * i() maps code 0 to Status.h and any other code to Status.l.
 */
package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInResult extends k4.a_2 implements i4.j_2 {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    final int version;
    private int statusCode;
    private Intent resolution;

    public SignInResult() {
        // The no-argument form gives version 2, code 0 and no Intent, so i() on it returns
        // Status.h; a code of 4 would give Status.l.
        this(2, 0, (Intent)null);
    }

    SignInResult(int version, int statusCode, Intent resolution) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public final Status i() {
        return this.statusCode == 0 ? Status.h : Status.l;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = k4.c_2.a(parcel);
        k4.c_2.k(parcel, 1, this.version);
        k4.c_2.k(parcel, 2, this.statusCode);
        k4.c_2.p(parcel, 3, this.resolution, flags, false);
        k4.c_2.b(parcel, headerPosition);
    }

}

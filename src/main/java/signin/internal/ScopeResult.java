/*
 * Parcelable holding the requested scope strings and an account name. i() picks Status.h or
 * Status.l from the account name alone, and writeToParcel sends the scopes under id 1 and the name
 * under id 2.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class ScopeResult extends k4.a_2 implements i4.j_2 {
    public static final Parcelable.Creator<ScopeResult> CREATOR = new ScopeResultCreator();
    private final List<String> scopes;
    private final String accountName;

    public ScopeResult(List<String> scopes, String accountName) {
        this.scopes = scopes;
        this.accountName = accountName;
    }

    @Override
    public final Status i() {
        // For example, a result whose scopes are present but whose account name is null still
        // gives Status.l.
        return accountName != null ? Status.h : Status.l;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = k4.c_2.a(parcel);
        k4.c_2.s(parcel, 1, this.scopes, false);
        k4.c_2.q(parcel, 2, this.accountName, false);
        k4.c_2.b(parcel, headerPosition);
    }
}

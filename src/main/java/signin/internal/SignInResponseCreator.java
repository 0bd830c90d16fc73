/*
 * Rebuilds a SignInResponse by walking the fields from the current data position up to the end
 * value from k4.b_2.y. If an id appears twice, the later value overwrites the earlier one.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import j4.k0_2;

public final class SignInResponseCreator implements Parcelable.Creator {
    public SignInResponseCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k4.b_2.y(parcel);
        // These are the defaults for absent fields: a parcel carrying only id 3 yields
        // SignInResponse(0, null, accountInfo).
        int version = 0;
        h4.b_2 connectionResult = null;
        k0_2 accountInfo = null;

        // field 1: version, 2: connection result, 3: account info; others are skipped
        while(parcel.dataPosition() < end) {
            int header = k4.b_2.r(parcel);
            int fieldId = k4.b_2.l(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3)
                        k4.b_2.x(parcel, header);
                    else
                        accountInfo = (k0_2)k4.b_2.e(parcel, header, k0_2.CREATOR);
                } else
                    connectionResult = (h4.b_2)k4.b_2.e(parcel, header, h4.b_2.CREATOR);
            } else
                version = k4.b_2.t(parcel, header);
        }

        k4.b_2.k(parcel, end);
        return new SignInResponse(version, connectionResult, accountInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        // The elements start as null, as in any new Java object array.
        return new SignInResponse[size];
    }
}

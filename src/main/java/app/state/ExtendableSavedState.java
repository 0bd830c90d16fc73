/*
 * Parcelable saved state that carries a wrapped superState plus a map of child Bundles keyed by
 * name. writeToParcel writes the superState, then the entry count, then a String array of keys and
 * a Bundle array of values. The private parcel constructor reads them back in that same order.
 * CREATOR rebuilds instances and passes a ClassLoader through when the platform supplies one.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    /**
     * Implements ClassLoaderCreator so a loader reaches AbsSavedState when the wrapped state is
     * restored; the one-argument form passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    /**
     * Callers fill this map directly; a key put twice keeps only its last Bundle.
     */
    public final SimpleArrayMap<String, Bundle> childStates;

    private ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);

        // The count is read first so the key and Bundle arrays can be pre-sized to the written
        // lengths; for example, two entries give a two-slot array of each.
        int size = parcel.readInt();

        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        parcel.readTypedArray(states, Bundle.CREATOR);

        childStates = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            childStates.put(keys[i], states[i]);
        }
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.childStates = new SimpleArrayMap<>();
    }


    @Override
    public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + childStates +
                "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        int size = childStates.size();
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = childStates.keyAt(i);
            states[i] = childStates.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }
}

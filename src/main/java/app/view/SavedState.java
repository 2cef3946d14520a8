/*
 * Parcels its child states after the superclass state as a count, then an int array of keys, then
 * a Parcelable array of values. The Parcel constructor reads them back in that same order.
 */
package app.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.bitmask.SavedStateCreator;

import savedstate.BaseState;

/**
 * Saved state that stores a sparse array of child states keyed by id.
 */
public final class SavedState extends BaseState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(1);
    public SparseArray childStates;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Parcel.readIntArray needs an array of exactly the written length, so the count must be
        // read before the keys.
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            // Keys come back in the order keyAt wrote them, which is ascending, so append adds
            // each one at the end.
            this.childStates.append(iArr[i], readParcelableArray[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.childStates;
        // A null childStates is written as an empty set. The Parcelable constructor leaves it
        // null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.childStates.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.childStates.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

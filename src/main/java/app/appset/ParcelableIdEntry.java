/*
 * Parcelable pairing a name with an int version, written as one headed object with the name under
 * field id 1 and the version under field id 2.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import util.LazyUtils;

public final class ParcelableIdEntry extends U6.a_2 {
    public static final Parcelable.Creator<ParcelableIdEntry> CREATOR = new ParcelCreator(10);

    public final String name;

    public final int version;

    public ParcelableIdEntry(String str, int i) {
        this.name = str;
        this.version = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must reach finishObjectHeader after every field has been
        // written.
        int start = LazyUtils.beginObjectHeader(parcel, 20293);
        LazyUtils.writeString(parcel, 1, this.name);
        // The int field gets a header with id 2 and size 4, matching the four bytes writeInt
        // writes next.
        LazyUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        LazyUtils.finishObjectHeader(parcel, start);
    }
}

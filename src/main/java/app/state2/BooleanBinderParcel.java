/*
 * Pairs an enabled flag with one binder for a parcel; unlike BinderPairParcel, it keeps the binder
 * raw and does not resolve a listener from it.
 */
package app.state2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import util.LazyUtils;

public final class BooleanBinderParcel extends safeparcel.BaseSafeParcelable {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new parcel.ParcelCreator(27);
    public final boolean enabled;
    public final IBinder binder;

    public BooleanBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the flag as int 1 or 0 under tag 1 and the binder under tag 2.
        int header = LazyUtils.P(parcel, 20293);
        LazyUtils.N(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        LazyUtils.E(parcel, 2, this.binder);
        LazyUtils.Q(parcel, header);
    }
}

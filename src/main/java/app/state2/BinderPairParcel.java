/*
 * Carries an enabled flag, an app event listener and an extra binder across processes as a
 * parcelable. The constructor turns the raw listener binder into a listener object, and
 * writeToParcel turns it back into a binder, so both sides exchange plain binders.
 */
package app.state2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import util.LazyUtils;

import com.google.android.gms.internal.ads.h4_2;

import client.AppEventListenerApi;
import client.AppEventListenerProxy;

public final class BinderPairParcel extends safeparcel.BaseSafeParcelable {
    public static final Parcelable.Creator<BinderPairParcel> CREATOR = new parcel.ParcelCreator(28);
    public final boolean enabled;
    public final AppEventListenerApi listener;
    public final IBinder extraBinder;

    public BinderPairParcel(boolean enabled, IBinder listenerBinder, IBinder extraBinder) {
        AppEventListenerApi resolved;
        this.enabled = enabled;
        // A null listener binder leaves listener null, which writeToParcel writes back as a null
        // binder.
        if (listenerBinder == null) {
            resolved = null;
        } else {
            int ignored = h4_2.z;
            // A same-process object that already implements AppEventListenerApi is used directly;
            // any other binder is wrapped in an AppEventListenerProxy that calls through it.
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            resolved = queryLocalInterface instanceof AppEventListenerApi ? (AppEventListenerApi) queryLocalInterface : new AppEventListenerProxy(listenerBinder);
        }
        this.listener = resolved;
        this.extraBinder = extraBinder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written as tags 1, 2 and 3 in that order, with the flag as int 1 or 0, and
        // the value returned here is passed to the closing call.
        int header = LazyUtils.P(parcel, 20293);
        LazyUtils.N(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        AppEventListenerApi current = this.listener;
        LazyUtils.E(parcel, 2, current == null ? null : current.asBinder());
        LazyUtils.E(parcel, 3, this.extraBinder);
        LazyUtils.Q(parcel, header);
    }
}

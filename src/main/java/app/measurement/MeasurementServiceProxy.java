/*
 * Client-side Binder proxy that implements MeasurementService by packing each call's arguments
 * into a Parcel and sending them under a fixed transaction code. Every method takes a parcel from
 * S() and writes its arguments in a fixed order. Parcelables and callbacks go through A_2.c, while
 * strings, ints and longs are written directly. Methods that return a value pass the parcel to h0
 * with their code and read the result from the Parcel it returns. The others pass it to N2 and
 * read nothing back.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.measurement.A_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends V3_2 implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor names the remote interface that these transaction codes belong to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }


    @Override
    public final List getUserProperties(String app, String name, boolean includeInternalWithResults, ClientCallback clientCallback) throws RemoteException {
        Parcel parcel = this.S();
        parcel.writeString(app);
        parcel.writeString(name);
        ClassLoader classLoader = A_2.a;
        // Booleans travel as an int: 1 for true and 0 for false.
        parcel.writeInt(includeInternalWithResults ? 1 : 0);
        A_2.c(parcel, clientCallback);
        Parcel reply = this.h0(parcel, 14);
        // The reply is read as a typed list using UserAttributeParcel.CREATOR, so the service must
        // reply with items of that type.
        ArrayList<UserAttributeParcel> result = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        // The list has already been built from the reply, so it stays usable after the reply is
        // recycled.
        reply.recycle();
        return result;
    }

    @Override
    public final void resetData(ClientCallback clientCallback) throws RemoteException {
        Parcel parcel = this.S();
        A_2.c(parcel, clientCallback);
        // Code 18 is sent, and no reply is read, so nothing comes back to the caller.
        this.N2(parcel, 18);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalPropertyParcel conditionalPropertyParcel, ClientCallback clientCallback) throws RemoteException {
        Parcel parcel = this.S();
        A_2.c(parcel, conditionalPropertyParcel);
        A_2.c(parcel, clientCallback);
        this.N2(parcel, 12);
    }

    @Override
    public final String getAppInstanceId(ClientCallback clientCallback) throws RemoteException {
        Parcel parcel = S();
        A_2.c(parcel, clientCallback);
        Parcel reply = h0(parcel, 11);
        // The reply carries a single string, which is returned as read.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setConsent(Bundle bundle, ClientCallback cb) throws RemoteException {
        Parcel parcel = this.S();
        A_2.c(parcel, bundle);
        A_2.c(parcel, cb);
        this.N2(parcel, 19);
    }

    @Override
    public final byte[] logEventAndGetBytes(EventParcel event, String clientId) throws RemoteException {
        Parcel parcel = this.S();
        A_2.c(parcel, event);
        parcel.writeString(clientId);
        // Code 9 is sent, and the reply is read as a byte array rather than a parcel.
        Parcel reply = h0(parcel, 9);
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void logEvent(EventParcel event, ClientCallback cb) throws RemoteException {
        Parcel parcel = S();
        A_2.c(parcel, event);
        A_2.c(parcel, cb);
        N2(parcel, 1);
    }

    @Override
    public final void beginSession(ClientCallback cb) throws RemoteException {
        Parcel parcel = S();
        A_2.c(parcel, cb);
        N2(parcel, 6);
    }

    @Override
    public final List getConditionalUserProperties(String app, String name, String clientId) throws RemoteException {
        Parcel parcel = S();
        parcel.writeString(null);
        parcel.writeString(name);
        parcel.writeString(clientId);
        // Code 17 is sent, and the reply is read as a list of ConditionalPropertyParcel.
        Parcel reply = h0(parcel, 17);
        ArrayList<ConditionalPropertyParcel> result = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserPropertiesForApp(String app, String origin, String name, boolean includeInternalWithResults) throws RemoteException {
        Parcel parcel = S();
        parcel.writeString(null);
        parcel.writeString(origin);
        parcel.writeString(name);
        ClassLoader classLoader = A_2.a;
        parcel.writeInt(includeInternalWithResults ? 1 : 0);
        // Code 15 is sent after the three strings and the boolean int.
        Parcel reply = h0(parcel, 15);
        ArrayList<UserAttributeParcel> result = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setUserProperty(UserAttributeParcel userAttr, ClientCallback cb) throws RemoteException {
        Parcel parcel = this.S();
        A_2.c(parcel, userAttr);
        A_2.c(parcel, cb);
        // Code 2 is sent, with the attribute written before the callback.
        this.N2(parcel, 2);

    }

    @Override
    public final void resetAnalyticsData(ClientCallback clientCallback) throws RemoteException {
        Parcel parcel = S();
        A_2.c(parcel, clientCallback);
        N2(parcel, 20);
    }

    @Override
    public final void setMinimumSessionDuration(ClientCallback clientCallback) throws RemoteException {
        Parcel parcel = this.S();
        A_2.c(parcel, clientCallback);
        this.N2(parcel, 4);
    }

    @Override
    public final void logEventAtTime(long timestamp, String name, String value, String event) throws RemoteException {
        Parcel parcel = S();
        // The long is written first, followed by the three strings in parameter order.
        parcel.writeLong(timestamp);
        parcel.writeString(name);
        parcel.writeString(value);
        parcel.writeString(event);
        // Code 10 is sent, and no reply is read.
        N2(parcel, 10);
    }


    @Override
    public final List getConditionalUserPropertiesForApp(String app, String name, ClientCallback cb) throws RemoteException {
        Parcel parcel = S();
        parcel.writeString(app);
        parcel.writeString(name);
        A_2.c(parcel, cb);
        // Code 16 is sent after app, name and the callback.
        Parcel reply = h0(parcel, 16);
        ArrayList<ConditionalPropertyParcel> result = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }
}

/*
 * Declares the remote calls a client can make on the measurement service as an Android IInterface,
 * so each call can fail with RemoteException when the cross-process call fails. Most calls take a
 * ClientCallback; getConditionalUserProperties, getUserPropertiesForApp, logEventAndGetBytes and
 * logEventAtTime do not. The raw List results hold UserAttributeParcel or
 * ConditionalPropertyParcel items, as the proxy reads them from the reply.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * The returned list holds UserAttributeParcel items.
     */
    List getUserProperties(String app, String name, boolean includeInternalWithResults, ClientCallback callback) throws RemoteException;
    void resetData(ClientCallback callback) throws RemoteException;
    void setConditionalUserProperty(ConditionalPropertyParcel property, ClientCallback callback) throws RemoteException;
    String getAppInstanceId(ClientCallback callback) throws RemoteException;
    void setConsent(Bundle consent, ClientCallback callback) throws RemoteException;
    /**
     * Unlike the other event call, this returns the reply's raw bytes and identifies the caller by
     * a string rather than a callback.
     */
    byte[] logEventAndGetBytes(EventParcel event, String clientId) throws RemoteException;
    void logEvent(EventParcel event, ClientCallback callback) throws RemoteException;
    void beginSession(ClientCallback callback) throws RemoteException;
    /**
     * The returned list holds ConditionalPropertyParcel items.
     */
    List getConditionalUserProperties(String app, String name, String clientId) throws RemoteException;
    List getUserPropertiesForApp(String app, String origin, String name, boolean includeInternalWithResults) throws RemoteException;
    void setUserProperty(UserAttributeParcel userAttr, ClientCallback callback) throws RemoteException;
    void resetAnalyticsData(ClientCallback callback) throws RemoteException;
    void setMinimumSessionDuration(ClientCallback callback) throws RemoteException;
    /**
     * Takes only plain values, a long and three strings, and returns nothing.
     */
    void logEventAtTime(long timestamp, String name, String value, String event) throws RemoteException;
    List getConditionalUserPropertiesForApp(String app, String name, ClientCallback callback) throws RemoteException;
}

/*
 * Delivers one queued payload to the measurement service through its ServiceClient when run. The
 * kind picks the payload type: user property for 0, event for 1 and conditional user property for
 * any other value. Each branch reads the client's current service. If that service is null, the
 * data is dropped and an error is logged. Otherwise the payload is cast to the matching parcel
 * type and passed with the callback to the client's dispatch, and release is called on the client
 * afterwards.
 */
package app.measurement;

import parcel.TaskPayload;

public final class ServiceTask implements Runnable {
    // 0: user property, 1: event, otherwise: conditional user property
    public final int kind;
    public final ServiceClient client;
    public final ClientCallback callback;
    /**
     * When true, null is dispatched in place of the payload.
     */
    public final boolean skipPayload;
    /**
     * Unless skipPayload is set, this must be the parcel type that matches kind, or the cast in
     * run throws ClassCastException.
     */
    public final TaskPayload payload;

    public ServiceTask(ServiceClient client,
                       ClientCallback callback,
                       boolean skipPayload,
                       TaskPayload payload,
                       int kind) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
        this.skipPayload = skipPayload;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ServiceClient sc = this.client;
                MeasurementService msvc = sc.service;
                // The service is read when the task runs, not when it is built, so it may have
                // gone away while the task was queued. On this path release is not called.
                if (msvc == null) {
                    Logger serviceLogger = ((MeasurementManager) sc.manager).logger;
                    MeasurementManager.requireLogger(serviceLogger);
                    serviceLogger.error.log("Discarding data. Failed to set user property");
                } else {
                    ClientCallback cb = this.callback;

                    UserAttributeParcel userAttributeParcel;
                    // Checking skipPayload first avoids the cast, so the payload may then be of
                    // any type or null.
                    if (skipPayload)
                        userAttributeParcel = null;
                    else
                        userAttributeParcel = (UserAttributeParcel) payload;

                    sc.dispatch(msvc, userAttributeParcel, cb);

                    // Release runs only after dispatch returns normally; if dispatch throws,
                    // release is skipped.
                    sc.release();
                }
                break;
            case 1:
                sc = this.client;
                msvc = sc.service;
                if (msvc == null) {
                    Logger serviceLogger = ((MeasurementManager) sc.manager).logger;
                    MeasurementManager.requireLogger(serviceLogger);
                    serviceLogger.error.log("Discarding data. Failed to send event to service");
                } else {
                    ClientCallback cb = this.callback;

                    EventParcel eventParcel;
                    if (skipPayload)
                        eventParcel = null;
                    else
                        eventParcel = (EventParcel) payload;

                    sc.dispatch(msvc, eventParcel, cb);
                    sc.release();
                }
                break;

            // Any kind other than 0 and 1 is treated as a conditional user property, for example 2
            // or -1.
            default:
                sc = this.client;
                msvc = sc.service;
                if (msvc == null) {
                    Logger serviceLogger = ((MeasurementManager) sc.manager).logger;
                    MeasurementManager.requireLogger(serviceLogger);
                    serviceLogger.error.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    ClientCallback cb = this.callback;

                    ConditionalPropertyParcel condPropParcel;
                    if (skipPayload)
                        condPropParcel = null;
                    else
                        condPropParcel = (ConditionalPropertyParcel) payload;

                    sc.dispatch(msvc, condPropParcel, cb);

                    sc.release();
                }
                break;
        }
    }
}

/*
 * Runs one of two deferred jobs for a ServiceClient, chosen by kind, through execute. Kind 0 stops
 * the client's timer and disconnects it if shouldDisconnect says so, logging the disconnect at
 * info level. Every other kind only logs a warning.
 */
package app.measurement;

public final class InactivityTask extends ServiceTask2 {
    // 0: inactivity check, otherwise: warning about long-queued tasks
    public final int kind;
    public final ServiceClient client;

    public InactivityTask(ServiceClient serviceClient, MeasurementManager measurementManager, int kind) {
        super(measurementManager);
        this.kind = kind;
        this.client = serviceClient;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                ServiceClient serviceClient = this.client;
                // The timer is cancelled before the check, so it is stopped even when the client
                // stays connected.
                serviceClient.cancelTimer();
                if (serviceClient.shouldDisconnect()) {
                    Logger logger = ((MeasurementManager) serviceClient.manager).logger;
                    MeasurementManager.requireLogger(logger);
                    logger.info.log("Inactivity, disconnecting from the service");
                    serviceClient.disconnect();
                }
                break;
            // Catches every non-zero kind, for example 1 or -1.
            default:
                Logger logger = ((MeasurementManager) this.client.manager).logger;
                MeasurementManager.requireLogger(logger);
                logger.warning.log("Tasks have been queued for a long time");
                break;
        }
    }
}

package app.notification


/**
 * Each instance plays a single role, picked by [kind]; [target] holds the object that role works on.
 */
class NotificationParams(var target: Any?, val kind: Int) {
}

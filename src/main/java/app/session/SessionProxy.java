/*
 * Passes session queries on to a delegate SessionProxy held in an atomic reference. Until a
 * delegate is present, the answers are an empty session and false. It registers a listener with
 * the registry when it is built. Requests to open a session later are logged and registered with
 * the same registry.
 */
package app.session;

import app.flow.RequirementMessages;

import app.callback.SessionListener;

import app.core.OpenSessionCallback;

import android.util.Log;

import app.request.OpenSessionRequest;

import java.util.concurrent.atomic.AtomicReference;

import app.registry.SessionRegistry;

public final class SessionProxy {
    public final SessionRegistry sessionSource;
    /**
     * This is one shared instance returned whenever no delegate is set, so callers get a non-null
     * handle.
     */
    public static final SessionHandle EMPTY_SESSION = new SessionHandle();
    /**
     * The delegate is read once per call, so each query sees one consistent value even if another
     * thread changes it.
     */
    public final AtomicReference<SessionProxy> delegate = new AtomicReference<>(null);

    public SessionProxy(SessionRegistry sessionRegistry) {
        this.sessionSource = sessionRegistry;
        // The listener is registered in the constructor, so the registry holds a reference to this
        // proxy from the start.
        sessionSource.register(new SessionListener(this, 11));
    }

    public final SessionHandle getSession(String sessionId) {
        SessionProxy sessionProxy = this.delegate.get();
        return sessionProxy == null ? EMPTY_SESSION : sessionProxy.getSession(sessionId);
    }

    public final boolean isReady() {
        SessionProxy sessionProxy = this.delegate.get();
        return sessionProxy != null && sessionProxy.isReady();
    }

    public final boolean isSessionOpen(String sessionId) {
        SessionProxy sessionProxy = this.delegate.get();
        return sessionProxy != null && sessionProxy.isSessionOpen(sessionId);
    }

    public final void deferOpenSession(String label, long timeoutMs, OpenSessionCallback callback) {
        String message = RequirementMessages.join("Deferring native open session: ", label);
        // The message is logged only when verbose logging (level 2) is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        OpenSessionRequest request = new OpenSessionRequest(timeoutMs, label, callback);
        // The request carries the timeout, label and callback. It is handed to the registry and is
        // not run here.
        sessionSource.register(request);
    }
}

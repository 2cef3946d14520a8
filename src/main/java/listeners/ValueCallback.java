package listeners;

/** Receives one value, as app.startup.SwitchingCallback implements it: accept(value). */
public interface ValueCallback {
    void accept(Object value) throws Exception;
}

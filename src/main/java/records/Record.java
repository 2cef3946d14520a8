package records;

/** The value type that app.startup.SwitchingCallback kind 17 passes through unchanged. */
public interface Record {
}

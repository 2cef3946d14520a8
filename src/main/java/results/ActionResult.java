package results;

/** The result type of the mapping that app.startup.SwitchingCallback passes on for kind 20. */
public interface ActionResult {
}

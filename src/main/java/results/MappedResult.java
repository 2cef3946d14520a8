package results;

/** The result type of a mapping step that app.melrodex.FunctionAdapter passes on (kinds 14 and 17). */
public interface MappedResult {
}

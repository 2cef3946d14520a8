package app.lists;

/** A list screen's action that hands its work to a dispatcher. */
public class ActionHandler {
    /** Runs the action's work. */
    public interface Dispatcher {
        void dispatch();
    }

    public final Dispatcher handler;

    public ActionHandler(Dispatcher handler) {
        this.handler = handler;
    }
}

package events;

/** A list update event, handed by app.startup.SwitchingCallback (kind 26) to a lists.ListUpdate. */
public interface UpdateEvent {
}

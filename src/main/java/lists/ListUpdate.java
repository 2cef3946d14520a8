package lists;

import events.UpdateEvent;

/** Receives the list update events that app.startup.SwitchingCallback (kind 26) forwards. */
public interface ListUpdate {
    void handle(UpdateEvent event);
}

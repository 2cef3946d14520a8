package app.data2;

import app.entity.ComposeDraftEvent;
import search.ResultHolder;

/**
 * Sets the linked id on the event held in the holder. A holder with a null value is skipped
 * without error.
 */
public final class ItemUpdateTask implements io.realm.D_2 {
    public final int mode;
    public final ResultHolder holder;
    public final long id;

    public ItemUpdateTask(ResultHolder resultHolder, long id, int mode) {
        this.mode = mode;
        this.holder = resultHolder;
        this.id = id;
    }

    @Override
    public final void h(io.realm.E_2 transactionRealm) {
        switch (this.mode) {
            case 0:
                ComposeDraftEvent composeDraftEvent = (ComposeDraftEvent) this.holder.value;
                if (composeDraftEvent != null) {
                    composeDraftEvent.setLinkedId(this.id);
                    break;
                }
                break;
            default:
                ComposeDraftEvent validEvent = (ComposeDraftEvent) this.holder.value;
                if (validEvent != null) {
                    if (!validEvent.isValid()) {
                        validEvent = null;
                    }
                    if (validEvent != null) {
                        validEvent.setLinkedId(this.id);
                        break;
                    }
                }
                break;
        }
    }
}

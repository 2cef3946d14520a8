/*
 * Handles a click on an expandable message row. It looks up the row's Message through the
 * presenter, then either updates selection or reports the click and records the row's next
 * expanded state in the presenter's expandedItems map. The presenter owns the selection, the
 * clicks stream and that map; the holder supplies the row view and its content text. Both switch
 * branches run the same steps, so mode does not change the outcome.
 */
package app.ui.holder;

import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import java.util.Map;

import model.Message;
import kotlin.NoWhenBranchMatchedException;

// In selection mode a click toggles the item's selection; otherwise it reports the click and flips the item's expanded state.
public final class PositionClickListener implements View.OnClickListener {
    public final int mode;
    public final BackgroundPresenter controller;
    public final ConstraintHolder holder;
    public PositionClickListener(BackgroundPresenter controller, ConstraintHolder holder, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.holder = holder;
    }
    @Override public void onClick(View view) {
        int mode0 = this.mode;
        ConstraintHolder h = this.holder;
        BackgroundPresenter c = this.controller;
        switch (mode0) {
            case 0: {
                Message d = (Message) c.getItem(h.d());
                // A null item, or one failing isValid or isLoaded, makes the click a no-op before
                // its id is read.
                if (d != null && d.isValid() && d.isLoaded()) {
                    long uid = d.realmGet$id();
                    // When toggleSelection returns true, only the row's activated state changes,
                    // copied from isSelected for the same id.
                    boolean g = c.toggleSelection(uid, false);
                    if (g) {
                        View itemView = h.a;
                        itemView.setActivated(c.isSelected(uid));
                    } else {
                        if (g) {
                            throw new NoWhenBranchMatchedException();
                        }

                        // Otherwise the id is published on clicks, and the map gets the inverse of
                        // the content's current visibility: visible text (0, View.VISIBLE) stores
                        // false and hidden text stores true.
                        c.clicks.onNext(uid);
                        Map states = c.expandedItems;
                        boolean visible;
                        if (((LiteTextView) h.binding.contentText).getVisibility() == 0) {
                            visible = true;
                        } else {
                            visible = false;
                        }

                        states.put(uid, !visible);
                        c.e(h.d());
                    }
                }
                return;
            }
            default: {
                Message d = (Message) c.getItem(h.d());
                if (d != null && d.isValid() && d.isLoaded()) {
                    long uid = d.realmGet$id();
                    boolean g = c.toggleSelection(uid, false);
                    if (g) {
                        View itemView = h.a;
                        itemView.setActivated(c.isSelected(uid));
                    } else {
                        if (g) {
                            throw new NoWhenBranchMatchedException();
                        }

                        c.clicks.onNext(uid);
                        Map states = c.expandedItems;
                        boolean visible;
                        if (((LiteTextView) h.binding.contentText).getVisibility() == 0) {
                            visible = true;
                        } else {
                            visible = false;
                        }

                        states.put(uid, !visible);
                        c.e(h.d());
                    }
                }
                return;
            }
        }
    }
}

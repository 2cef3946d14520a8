/*
 * Handles a click on a message row with a background layout, following the same path as
 * PositionClickListener. It looks up the Message through the presenter, then either updates
 * selection or reports the click and stores the row's next expanded state. Any exception on that
 * path is caught and printed, so a failed cast or lookup leaves the click without effect instead
 * of propagating. Both switch branches are identical, so mode does not affect behaviour.
 */
package app.ui.holder;

import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import java.util.Map;

import model.Message;
import kotlin.NoWhenBranchMatchedException;

// In selection mode a click toggles the item's selection; otherwise it reports the click and flips the item's expanded state.
public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final BackgroundPresenter controller;
    public final LayoutHolder holder;
    public SelectionClickListener(BackgroundPresenter controller, LayoutHolder holder, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.holder = holder;
    }
    @Override public void onClick(View view) {
        int mode0 = this.mode;
        BackgroundPresenter c = this.controller;
        LayoutHolder h = this.holder;
        switch (mode0) {
            case 0: {
                try {
                    Message d = (Message) c.getItem(h.d());
                    // The item is skipped when it is null, invalid or not loaded, so its id is
                    // read only from a usable item.
                    if (d != null && d.isValid() && d.isLoaded()) {
                        long uid = d.realmGet$id();
                        // A true result only refreshes the row's activated state from isSelected;
                        // the expanded map and the clicks stream stay untouched.
                        boolean g = c.toggleSelection(uid, false);
                        if (g) {
                            View itemView = h.a;
                            itemView.setActivated(c.isSelected(uid));
                        } else {
                            if (g) {
                                throw new NoWhenBranchMatchedException();
                            }

                            // The map stores the opposite of the content text's visibility:
                            // VISIBLE (0) records false, and GONE or INVISIBLE records true. The
                            // presenter's e is then called with the same d() value used for the
                            // lookup.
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
                } catch (Exception e) {
                    // Catching Exception also swallows ClassCastException and
                    // NullPointerException, and state changed before the failure, such as a
                    // toggled selection or a published click, is not rolled back.
                    e.printStackTrace();
                }
                return;
            }
            default: {
                try {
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}

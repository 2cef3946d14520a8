/*
 * Serves a floating action mode whose menu, position and lifetime come from the host. Create and
 * prepare both fill the menu through host.updateMenu, the content rect is the rounded
 * host.contentBounds value, and ending the mode closes host.session.
 */
package app.compose;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ItemListener host;

    public ActionModeCallback(ItemListener host) {
        this.host = host;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        // Only dereferences host, so a null host throws. Returning false leaves the click
        // unhandled here.
        this.host.getClass();
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.host.updateMenu(menu);
        // When updateMenu added no items, returning false keeps an empty mode from starting.
        return menu.size() > 0;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        this.host.session.close();
    }

    @Override
    public void onGetContentRect(ActionMode actionMode, View view, Rect outRect) {
        B0.c_2 value = (B0.c_2) this.host.contentBounds.a();
        outRect.set(Math.round(value.a), Math.round(value.b), Math.round(value.c), Math.round(value.d));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.host.updateMenu(menu);
    }
}

/*
 * Sets one toolbar menu item's visibility when run as a Runnable. Mode 0 casts the activity to
 * MainActivity and uses its main toolbar; other modes cast to ComposeActivitySeaSea and use its
 * action bar. Passing an activity of the other type throws ClassCastException.
 */
package app.dispatch2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import app.binding.ActivityMainBinding;
import app.ui.binding.ChatSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuVisibility implements Runnable {
    public final SamThemedActivity activity;
    public final boolean visible;
    public final int menuItemId;
    public final int mode;

    /**
     * The second argument is the menu item id, the third the wanted visibility and the fourth the
     * mode.
     */
    public ToolbarMenuVisibility(SamThemedActivity activity, int targetChildIndex, boolean duplicateCount, int swipeDelay) {
        this.mode = swipeDelay;
        this.activity = activity;
        this.menuItemId = targetChildIndex;
        this.visible = duplicateCount;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity sessionActivity = (MainActivity) this.activity;
                ActivityMainBinding configBinding = sessionActivity.mBinding;
                if (configBinding == null) {
                    // Throws UninitializedPropertyAccessException if the binding is not yet set;
                    // the throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Toolbar pointerHolder = (Toolbar) configBinding.toolbar;
                // findItem returns null for an id missing from the menu, and the run then changes
                // nothing.
                MenuItem clearItem = pointerHolder.getMenu().findItem(this.menuItemId);
                // Only touch the item when its visibility actually changes
                if (clearItem != null) {
                    boolean clearState = clearItem.isVisible();
                    boolean processMins = this.visible;
                    // e.g. an already visible item with visible TRUE is left alone, and only a
                    // hidden one is shown.
                    if (clearState != processMins) {
                        clearItem.setVisible(processMins);
                    }
                }
                return;
            default:
                ComposeActivitySeaSea seaActivity = (ComposeActivitySeaSea) this.activity;
                ChatSettingsBinding pointerBinding = seaActivity.mBinding;
                if (pointerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Toolbar decodeToolbar = pointerBinding.actionBar;
                // Same lookup and conditional update as mode 0, on the action bar's menu.
                MenuItem indexItem = decodeToolbar.getMenu().findItem(this.menuItemId);
                if (indexItem != null) {
                    boolean indexState = indexItem.isVisible();
                    boolean indexMins = this.visible;
                    if (indexState != indexMins) {
                        indexItem.setVisible(indexMins);
                    }
                }
                return;
        }
    }
}

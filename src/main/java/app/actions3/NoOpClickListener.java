/*
 * Dialog button listener that does nothing, used for the negative button.
 */
package app.actions3;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}

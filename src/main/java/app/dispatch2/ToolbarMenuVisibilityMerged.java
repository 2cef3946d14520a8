// Code merged into app/dispatch2/ToolbarMenuVisibility.java, kept out of the build: its default mode (a ComposeActivitySeaSea's action bar), which no file of the tree posts (MainActivity posts mode 0 only).
// Lines moved verbatim from ToolbarMenuVisibility.java.
package app.dispatch2;

            /**
             * The default mode assumes the activity is a ComposeActivitySeaSea; any other activity
             * throws ClassCastException at this cast.
             */
            default:
                ComposeActivitySeaSea seaActivity = (ComposeActivitySeaSea) this.activity;
                ChatSettingsBinding pointerBinding = seaActivity.binding;
                /**
                 * A binding that is not yet set throws Kotlin's uninitialized property error
                 * naming mBinding, not a NullPointerException.
                 */
                if (pointerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Toolbar decodeToolbar = pointerBinding.actionBar;
                // Same rule as mode 0, applied to the compose screen's action bar.
                MenuItem indexItem = decodeToolbar.getMenu().findItem(this.menuItemId);
                /**
                 * A menu without menuItemId is left alone, and setVisible runs only when the state
                 * differs, so repeated posts with the same flag do nothing.
                 */
                if (indexItem != null) {
                    boolean indexState = indexItem.isVisible();
                    boolean indexMins = this.visible;
                    if (indexState != indexMins) {
                        indexItem.setVisible(indexMins);
                    }
                }
                return;

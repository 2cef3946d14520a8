// Code merged into app/archived/ArchiveContent.java, kept out of the build: kind 2 (block the selected conversations through the activity's blockingDialog, which the current ArchiveActivity does not have), which no file of the tree builds (ArchiveActivity builds kind 0, kind 0 builds kind 1).
// Lines moved verbatim from ArchiveContent.java.
package app.archived;

            /**
             * Kind 2 expects an Integer in obj and a List in obj2; either cast throws
             * ClassCastException for any other type.
             */
            case 2:
            {
                Integer num = (Integer) obj;
                List conversations = (List) obj2;
                // Only the conversation list is used. The Integer argument is still null-checked,
                // so a null there throws.
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                ContactsBinding blockingDialog = activity.blockingDialog;
                if (blockingDialog == null) {
                    // Intrinsics' helper always throws UninitializedPropertyAccessException when
                    // blockingDialog is unset, so the throw null after it is never reached and no
                    // dialog is shown.
                    Intrinsics.throwUninitializedPropertyAccessException("blockingDialog");
                    throw null;
                }
                // The dialog is shown before the selection is cleared, so it receives the list as
                // it stood when the action was triggered.
                blockingDialog.show(activity, conversations, true);
                activity.clearSelection();
                // The same unit value comes back whatever the dialog later does, so callers learn
                // nothing of the outcome from it.
                return unit;
            }

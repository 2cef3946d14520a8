// Code merged into app/dispatch2/MainActionHandler.java, kept out of the build. Mode 0's tints of the ad loader holder (adLoader: qh with z/A) and of the tab bar (tabBarBinding: TaggedHolder), which the current MainActivity does not have;
// and modes 3 and 4, which no compiled file of the tree uses (only app/dispatch2/MainContentComposable, itself out of the build, builds modes 2 and 3). Lines moved verbatim from MainActionHandler.java.
package app.dispatch2;

                /**
                 * Each tint reads activity.adLoader or activity.tabBarBinding afresh and skips the
                 * step when that field is null, so a screen whose holders are not set yet gets
                 * only the tints it can take.
                 */
                qh adCallback = activity.adLoader;
                if (adCallback != null) {
                    ((ProgressBar) adCallback.A).setProgressTintList(ColorStateList.valueOf(themeCompose.getPrimaryColor()));
                }
                qh adCallback2 = activity.adLoader;
                if (adCallback2 != null) {
                    // The z slot is cast to LinearLayout and is painted only when it is non-null;
                    // a view of another type throws ClassCastException.
                    LinearLayout layoutNode = (LinearLayout) adCallback2.z;
                    if (layoutNode != null) {
                        g_2.P(themeCompose.getBackgroundColor(), layoutNode);
                    }
                }
                TaggedHolder taggedHolder = activity.tabBarBinding;
                if (taggedHolder != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) taggedHolder.container;
                    if (constraintLayout != null) {
                        g_2.P(themeCompose.getBackgroundColor(), constraintLayout);
                    }
                }
                /**
                 * The three text views take the highlight, shadow and primary colours in turn.
                 */
                TaggedHolder tagPointer = activity.tabBarBinding;
                if (tagPointer != null) {
                    ((LiteTextView) tagPointer.extras).setTextColor(themeCompose.getHighlightColor());
                }
                TaggedHolder tagSession = activity.tabBarBinding;
                if (tagSession != null) {
                    ((LiteTextView) tagSession.cache).setTextColor(themeCompose.getShadowColor());
                }
                TaggedHolder tagBuffer = activity.tabBarBinding;
                if (tagBuffer != null) {
                    ((LiteTextView) tagBuffer.config).setTextColor(themeCompose.getPrimaryColor());
                }
                /**
                 * The progress bar gets the primary colour for both its determinate progress above
                 * and its indeterminate drawable here, so it matches in either mode.
                 */
                qh adCallback3 = activity.adLoader;
                if (adCallback3 != null) {
                    ((ProgressBar) adCallback3.A).setIndeterminateTintList(ColorStateList.valueOf(themeCompose.getPrimaryColor()));
                }

            /**
             * Mode 3 expects themeData to be a List, and a null one fails Kotlin's parameter check
             * before anything changes. The list is sent to tabSelectSubject before the selection
             * is cleared.
             */
            case 3:
                List threadList = (List) themeData;
                int retryConfig = MainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(threadList, "conversations");
                activity.tabSelectSubject.onNext(threadList);
                // Selecting a tab clears any selected conversations.
                activity.selectedConversationState.setValue(null);
                return singletonObject;
            case 4:
                Boolean scrollToTopAllowed = (Boolean) themeData;
                /**
                 * Mode 4 needs the binding to be set; reading it before then throws Kotlin's
                 * uninitialized property error naming mBinding.
                 */
                ActivityMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Value of the boolean is ignored; any emission scrolls the list.
                g_2.O((RecyclerView) binding.recyclerView);
                return singletonObject;

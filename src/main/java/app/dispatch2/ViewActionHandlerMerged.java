// Code merged into app/dispatch2/ViewActionHandler.java, kept out of the build: the app's lambda bodies (kinds 0, 1, 3, 18, 19, 21, 26) that no compiled file of the tree constructs (kind 19 only app/util/GeometryUtilsMerged, itself out of the build).
// Lines moved verbatim from ViewActionHandler.java; its switch falls to the default for these kinds.
package app.dispatch2;

import app.archived.ArchiveHolder;
import app.binding.SettingsActivityBinding;
import app.factory.StateReducerUpdate;
import app.screen.ToolbarScreenBinding;
import app.store.ConversationStore;
import app.toolbar.ToolbarHolder;

            case 0:
                MainState newState = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // In Kotlin's copy$default, a set mask bit keeps the existing field. 262141 is
                // 2^18−1 with only bit 1 cleared, so exactly one field takes the passed value.
                return MainState.copy$default(newState, (ConversationRef) obj2, false, null, 0, false, false, false, false, null, false, false, 262141);
            case 1:
                MainState newState2 = (MainState) obj;
                Intrinsics.checkNotNullParameter(newState2, "$this$newState");
                BackgroundContract background = (BackgroundContract) obj2;
                Intrinsics.checkNotNull(background);
                // 262015 is 2^18−1 with only bit 7 cleared, so only one field changes. A null
                // background fails checkNotNull first.
                return MainState.copy$default(newState2, null, false, background, 0, false, false, false, false, null, false, false, 262015);
            case 3:
                Boolean value = (Boolean) obj;
                ((ArchiveHolder) obj2).reducer.accept(new StateReducerUpdate(value, 4));
                return unit;
            case 18:
                String phoneNumber = (String) obj;
                // The contact's name replaces the number unless StringsKt.isBlank(name) is true. With no
                // contact or a null name, the input number is returned, and a null input fails
                // checkNotNull.
                Contact contact = (Contact) ((ConversationStore) obj2).contactsByAddress.get(phoneNumber);
                if (contact != null) {
                    String name = contact.getName();
                    if (name != null) {
                        if (!StringsKt.isBlank(name)) {
                            phoneNumber = name;
                        }
                        if (phoneNumber != null) {
                            return phoneNumber;
                        }
                    }
                }
                Intrinsics.checkNotNull(phoneNumber);
                return phoneNumber;
            case 19:
                final Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "it");
                final ToolbarScreenBinding screenBinding = (ToolbarScreenBinding) obj2;
                ConstraintLayout root = (ConstraintLayout) screenBinding.root;
                ViewParent parent3 = root.getParent();
                ViewGroup viewGroup2 = null;
                if (parent3 instanceof ViewGroup) {
                    viewGroup2 = (ViewGroup) parent3;
                }
                if (viewGroup2 != null) {
                    viewGroup2.removeView(root);
                }
                // 0 is LAYER_TYPE_NONE and background 0 is fully transparent.
                root.setLayerType(0, null);
                root.setBackgroundColor(0);
                final Toolbar toolbar = (Toolbar) screenBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                // 8 is View.GONE; the root is returned with its toolbar hidden.
                toolbar.setVisibility(8);
                return (ConstraintLayout) screenBinding.root;
            case 21:
                ThemeCompose themeCompose3 = (ThemeCompose) obj;
                SettingsActivitySea settingsActivitySea = (SettingsActivitySea) obj2;
                SettingsActivityBinding activityBinding = settingsActivitySea.mBinding;
                if (activityBinding != null) {
                    int highlightColor2 = themeCompose3.getHighlightColor();
                    ((LiteTextView) activityBinding.titleText).setTextColor(highlightColor2);
                    settingsActivitySea.applyHighlightColor(themeCompose3.getHighlightColor());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 26:
                Context context3 = (Context) obj;
                Intrinsics.checkNotNullParameter(context3, "it");
                ToolbarHolder holder = (ToolbarHolder) obj2;
                ViewParent parent4 = ((LiteTextView) holder.toolbarText).getParent();
                ViewGroup viewGroup4 = (ViewGroup) (parent4 instanceof ViewGroup ? parent4 : null);
                if (viewGroup4 != null) {
                    viewGroup4.removeView((LiteTextView) holder.toolbarText);
                }
                LiteTextView titleView = (LiteTextView) holder.toolbarText;
                return titleView;

// Kind 13's tints of the option rows of an older premium layout (app.layout.PremiumBinding: firstOption..fourthOption, footerText, captionText), which the current PremiumActivitySea's binding does not have; kind 13 keeps its applyTheme call.
import app.layout.PremiumBinding;
                int i2 = PremiumActivitySea.screenId;
                // Both colours are read once, so all options get the same pair even though the
                // binding is re-checked before each use.
                PremiumBinding binding1 = ((PremiumActivitySea) obj2).mBinding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding1.secondOption).getBinding().titleView.setTextColor(highlightColor);
                PremiumBinding binding2 = ((PremiumActivitySea) obj2).mBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding2.secondOption).getBinding().summaryView.setTextColor(shadowColor);
                PremiumBinding binding3 = ((PremiumActivitySea) obj2).mBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding3.fourthOption).getBinding().titleView.setTextColor(highlightColor);
                PremiumBinding binding4 = ((PremiumActivitySea) obj2).mBinding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding4.fourthOption).getBinding().summaryView.setTextColor(shadowColor);
                PremiumBinding binding5 = ((PremiumActivitySea) obj2).mBinding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding5.thirdOption).getBinding().titleView.setTextColor(highlightColor);
                PremiumBinding binding6 = ((PremiumActivitySea) obj2).mBinding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding6.thirdOption).getBinding().summaryView.setTextColor(shadowColor);
                PremiumBinding binding7 = ((PremiumActivitySea) obj2).mBinding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding7.firstOption).getBinding().titleView.setTextColor(highlightColor);
                PremiumBinding binding8 = ((PremiumActivitySea) obj2).mBinding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((PreferenceViewPremium) binding8.firstOption).getBinding().summaryView.setTextColor(shadowColor);
                PremiumBinding binding9 = ((PremiumActivitySea) obj2).mBinding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((LiteTextView) binding9.footerText).setTextColor(shadowColor);
                PremiumBinding binding10 = ((PremiumActivitySea) obj2).mBinding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((LiteTextView) binding10.captionText).setTextColor(shadowColor);

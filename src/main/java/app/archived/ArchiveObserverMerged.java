// Code merged into app/archived/ArchiveObserver.java, kept out of the build: kind 0 (the archive screen's theme step), which no file of the tree builds (ArchiveContent builds kind 1 only).
// Lines moved verbatim from ArchiveObserver.java.
package app.archived;

import common.ContactsBinding;
import dispatch.MapperAdapter;

            case 0:
            {
                // obj must be a ThemeCompose; any other type throws ClassCastException before
                // anything is tinted.
                ThemeCompose themeCompose = (ThemeCompose) obj;
                ContactsBinding binding = activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The same highlight color goes to the title text and to applyThemeColor, so the
                // two always match.
                int highlightColor = themeCompose.getHighlightColor();
                ((LiteTextView) binding.titleView).setTextColor(highlightColor);
                activity.applyThemeColor(themeCompose.getHighlightColor());
                // Each call of kind 0 builds and subscribes one more tint stream, so a theme that
                // arrives twice leaves two streams running until ON_DESTROY.
                MapperAdapter mapper = new MapperAdapter(new MenuTintAction(themeCompose, 1), 23);
                BehaviorSubject menuSubject = activity.menuSubject;
                // getClass() is called only for its side effect: a null menuSubject throws
                // NullPointerException here, before any stream is built on it.
                menuSubject.getClass();
                BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
                // Each menu emission is mapped through a tint action built from this theme. The
                // subscription is disposed on ON_DESTROY, so it does not outlive the activity.
                ObservableMap observableMap = new ObservableMap(menuSubject, mapper);
                ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)).apply(observableMap)).subscribe();
                return unit;
            }

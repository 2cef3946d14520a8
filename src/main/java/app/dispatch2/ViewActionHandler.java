/*
 * Runs one of several view and screen actions as a Function1, with the kind picked at construction
 * selecting the branch. The stored target is cast to whatever object that branch acts on.
 * Depending on the branch, the argument is a Context, a theme, a state, a flag, an event or an
 * integer. The result is either a View, a new state or a stored object, or a side effect followed
 * by Unit. The view branches detach or inflate a view and return it, the theme branches restyle a
 * screen, and one integer branch maps a value to navigation. Callers must pair each kind with a
 * target and an argument of the matching types, or the casts throw ClassCastException.
 */
package app.dispatch2;



import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewPremium;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea;
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea;
import com.jalrifen.formessenger.messages.featuresea.settingsea.SettingsActivitySea;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.archived.ArchiveState;
import app.archived.ArchivedListState;
import bindings.ContactsBinding;
import model.Contact;
import app.grid.GridItemAdapter;
import app.ui.ComposeNavigator;
import app.settings.SettingsFragment;
import app.theme.ThemeCompose;
import app.theme3.ThemePresenter;
import app.theme3.ThemeSettingsFragment;
import app.viewhost.BackgroundContract;
import app.ui.binding.SettingsBinding;
import app.views.GridBinding;
import kotlin.text.StringsKt;

public final class ViewActionHandler implements Function1 {
    public final int kind;
    /**
     * Untyped so that one class can serve every kind; each branch casts it, so a target of the
     * wrong type fails only when invoke runs.
     */
    public final Object target;

    public ViewActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every side-effect branch returns this single Unit instance.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 2:
                final Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                final ContactsBinding contacts = (ContactsBinding) obj2;
                // A View can have only one parent, so the toolbar is first removed from its
                // current parent; adding it to a new parent while it still has one throws
                // IllegalStateException.
                ViewParent parent = ((Toolbar) contacts.toolbar).getParent();
                Object parentGroup = (ViewGroup) (parent instanceof ViewGroup ? parent : null);
                View toolbarView = (Toolbar) contacts.toolbar;
                if (parentGroup != null) {
                    ((ViewGroup) parentGroup).removeView(toolbarView);
                }
                Intrinsics.checkNotNull(toolbarView);
                // 0 is View.VISIBLE, so the toolbar is shown even if it was hidden where it came
                // from.
                toolbarView.setVisibility(0);
                return toolbarView;
            case 4:
                ArchiveState newState3 = (ArchiveState) obj;
                Intrinsics.checkNotNullParameter(newState3, "$this$newState");
                // Returns a copy of the given state that carries the target ArchivedListState.
                return ArchiveState.copy$default(newState3, (ArchivedListState) obj2, false, 5);
            case 10:
                Unit it2 = (Unit) obj;
                int i = NotificationPrefsActivitySea.screenId;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Ignores the Unit event and returns the stored preference view, so every event
                // maps to that same view.
                return (PreferenceViewSea) obj2;
            case 11:
                ThemeCompose themeCompose = (ThemeCompose) obj;
                SettingsBinding prefsBinding = ((NotificationPrefsActivitySea) obj2).mBinding;
                // A null mBinding throws an uninitialized-property exception; the throw null after
                // it is never reached, because that call always throws.
                if (prefsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                prefsBinding.titleText.setTextColor(themeCompose.getHighlightColor());
                return unit;
            case 12:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                SettingsBinding settingsBinding = (SettingsBinding) obj2;
                // Same detach step as case 2, here for the settings toolbar, but its visibility is
                // left as it was.
                ViewParent parent2 = settingsBinding.toolbar.getParent();
                ViewGroup viewGroup = (ViewGroup) (parent2 instanceof ViewGroup ? parent2 : null);
                if (viewGroup != null) {
                    viewGroup.removeView(settingsBinding.toolbar);
                }
                View toolbarView2 = settingsBinding.toolbar;
                return toolbarView2;
            case 13:
                ThemeCompose themeCompose2 = (ThemeCompose) obj;
                int highlightColor = themeCompose2.getHighlightColor();
                int shadowColor = themeCompose2.getShadowColor();
                ((PremiumActivitySea) obj2).applyTheme(themeCompose2);
                return unit;
            case 22:
                Boolean recreate = (Boolean) obj;
                // getActivity returns null while the fragment is not attached, so recreation is
                // skipped then; the Boolean argument is never read.
                Activity activity = ((SettingsFragment) obj2).getActivity();
                if (activity != null) {
                    activity.recreate();
                }
                return unit;
            case 24:
                Integer position = (Integer) obj;
                // Unboxing throws NullPointerException for a null position before anything is sent
                // to events.
                position.intValue();
                ((ThemeSettingsFragment) obj2).events.onNext(position);
                return unit;
            case 25:
                Integer num = (Integer) obj;
                ThemePresenter presenter = (ThemePresenter) obj2;
                // Four fixed ids are handled: three of them start a view intent and the fourth
                // calls launch. A null id or any other value does nothing and still returns Unit.
                if (num != null && num.intValue() == 2131362110) {
                    ComposeNavigator composeNavigator = (ComposeNavigator) presenter.navigator;
                    composeNavigator.getClass();
                    try {
                        // Any exception from starting the activity, such as having no activity to
                        // handle the intent, is caught and printed, so the handler still returns
                        // normally.
                        composeNavigator.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                } else if (num == null || num.intValue() != 2131362768) {
                    if (num == null || num.intValue() != 2131362051) {
                        if (num != null && num.intValue() == 2131362405) {
                            ComposeNavigator composeNavigator2 = (ComposeNavigator) presenter.navigator;
                            composeNavigator2.getClass();
                            try {
                                composeNavigator2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                        }
                    } else {
                        ((ComposeNavigator) presenter.navigator).launch();
                    }
                } else {
                    ComposeNavigator composeNavigator3 = (ComposeNavigator) presenter.navigator;
                    composeNavigator3.getClass();
                    try {
                        composeNavigator3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                return unit;
            default:
                Context context4 = (Context) obj;
                Intrinsics.checkNotNullParameter(context4, "context");
                // Inflates with no parent, so the returned view is unattached until the caller
                // adds it somewhere.
                LayoutInflater from = LayoutInflater.from(context4);
                View inflate = from.inflate(2131558534, (ViewGroup) null);
                GridBinding gridBinding = GridBinding.bind(inflate);
                ((ConstraintLayout) gridBinding.root).setBackground(null);
                // The span count comes from an integer resource, so it can differ by
                // configuration; GridLayoutManager throws IllegalArgumentException for a span
                // count below 1.
                int integer = context4.getResources().getInteger(2131427333);
                GridLayoutManager layoutManager = new GridLayoutManager(context4, integer);
                RecyclerView recyclerView = (RecyclerView) gridBinding.recyclerView;
                recyclerView.setLayoutManager(layoutManager);
                // The target is the adapter: each call builds a fresh view and layout manager but
                // attaches the same adapter to them.
                recyclerView.setAdapter((GridItemAdapter) obj2);
                return inflate;
        }
    }
}

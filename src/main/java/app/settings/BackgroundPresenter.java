/*
 * Builds the settings presenter from one repository: the repository's billingManager goes to the
 * superclass, and the repository is kept in a field. bindIntents first renders states through the
 * inherited bind. Then, only for a SettingsFragment view, it opens the premium screen on each
 * click from clickSubject.
 */
package app.settings;

import android.content.Context;

import L9.SettingsRepository;

import app.ui.ComposeNavigator;
import app.viewhost.BackgroundContract;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import pa.AnalyticsTracker;

/**
 * The settings tab's presenter under the name the tab uses: the settings presenter of
 * SettingsState, with the purchase state it reads (repository) and its bind under the tab's name.
 */
public final class BackgroundPresenter extends SettingsViewModel {
    public final SettingsRepository repository;

    public BackgroundPresenter(Context context, SettingsRepository repository, ComposeNavigator navigator, AnalyticsTracker prefs) {
        super(context, repository.billingManager, navigator, prefs);
        this.repository = repository;
    }

    /** Renders the presenter's states on the view: {@link #bind}. */
    public final void bindIntents(BackgroundContract view) {
        bind(view);
        // The premium banner of the tab opens the premium screen.
        if (view instanceof SettingsFragment) {
            // AutoDispose disposes the click subscription when the fragment's lifecycle scope
            // ends, so no unbind is needed. Each call of bindIntents adds one more subscription.
            SettingsFragment fragment = (SettingsFragment) view;
            ((ObservableSubscribeProxy) fragment.clickSubject.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment))))
                    .subscribe(click -> ((ComposeNavigator) navigator).openPremium());
        }
    }
}

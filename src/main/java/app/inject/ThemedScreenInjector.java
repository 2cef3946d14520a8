/*
 * Gives a themed activity its shared theme colours, repositories, number checker and analytics
 * tracker from one AppComponent.
 */
package app.inject;

import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a themed screen that needs only SamThemedActivity's members (the theme colours, the
 * conversation and message repositories, the number checker and the preferences holder): the lock
 * messages screen (LockMessageActivity), which the graph had no injector for.
 */
public final class ThemedScreenInjector implements AndroidInjector.Factory<SamThemedActivity> {
    public final AppComponent component;

    public ThemedScreenInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<SamThemedActivity> create(SamThemedActivity instance) {
        // The argument to create is not used. The returned injector fills whichever activity is
        // passed to inject, reading the component at that moment.
        return activity -> {
            activity.themeColors = (app.theme.ThemeColors) component.themeColorsProvider.get();
            // Repositories come through the memoised getters, so every injected screen shares
            // them.
            activity.conversationRepository = component.conversationRepository();
            activity.messageRepository = component.messageRepository();
            activity.phoneNumberChecker = (app.phone.PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
            activity.analyticsTracker = (pa.AnalyticsTracker) component.analyticsTrackerProvider.get();
        };
    }
}

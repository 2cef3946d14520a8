/*
 * Builds the injector for the default-SMS screen. seedInstance stores the activity. build then
 * fills in a default module if none was set and hands this builder, with the app component, to
 * DefaultSmsSubcomponent. Calling build before seedInstance throws IllegalStateException.
 */
package app.inject;

import app.flow.RequirementMessages;

import app.profile.ProfileInstallerBridge;

import component.DefaultSmsSubcomponent;

import dagger.android.AndroidInjector;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

public final class DefaultSmsActivityBuilder extends AndroidInjector.Builder {
    public ProfileInstallerBridge module;
    public DefaultSMSActivitySea activity;
    public final AppComponent appComponent;

    public DefaultSmsActivityBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector build() {
        if (this.module == null) {
            this.module = new ProfileInstallerBridge(2);
        }
        if (this.activity == null) {
            throw new IllegalStateException(RequirementMessages.buildMessage(DefaultSMSActivitySea.class, new StringBuilder(), " must be set"));
        }
        return new DefaultSmsSubcomponent(this.appComponent, this);
    }

    @Override
    public final void seedInstance(Object obj) {
        DefaultSMSActivitySea defaultSMSActivitySea = (DefaultSMSActivitySea) obj;
        // getClass() throws NullPointerException for a null argument, so activity is never
        // assigned null here.
        defaultSMSActivitySea.getClass();
        this.activity = defaultSMSActivitySea;
    }
}

/*
 * Fills the fields of the contacts screen or the gallery screen from the AppComponent, and the
 * same class also carries two row views or a dialog title. A constructor fixes kind once, and
 * inject switches on it. Each branch reads an extra from the launching activity's intent while
 * inject runs, and captures it in a provider lambda. So a view model that ViewModelFactory builds
 * later sees the value read at injection. Shared services come from the component's providers and
 * accessors. Adapters are created new on every injection.
 */
package com.google.android.gms.internal.measurement;

import app.inject.ActivitySubcomponentBuilder;
import app.inject.AppComponent;
import app.phone.PhoneNumberChecker;
import app.theme.DateFormatter;
import app.theme.ThemeColors;

import com.jalrifen.formessenger.messages.commonsea.base.SamActivity;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;

import dagger.android.AndroidInjector;
import android.content.Context;
import app.contacts.ContactsAdapter;
import app.factory.ContactsViewModel;
import app.filter.ContactFilter;
import app.filter.PhoneNumberFilter;
import app.gallery.GalleryAdapter;
import app.gallery.GalleryViewModel;
import app.phone.PhoneNumberAdapter;
import app.ui.ViewModelFactory;
import java.util.Collections;
import javax.inject.Provider;
import pa.AnalyticsTracker;

/**
 * The injector of one screen, chosen by the constructor: ContactsActivitySeaSea (no marker) or
 * GalleryActivitySea (byte marker).
 */
public final class n1 implements AndroidInjector {
    /** 0 contacts, 1 gallery. */
    public final int kind;
    public final AppComponent appComponent;
    /**
     * The screen being injected. Its intent supplies the sharing and partId extras read in inject.
     */
    public final SamActivity activity;
    public final Object module;

    public n1(AppComponent appComponent, ActivitySubcomponentBuilder builder) {
        // Without the marker this gives kind 0, the contacts branch of inject.
        this(appComponent, builder, 0);
    }

    public n1(AppComponent appComponent, ActivitySubcomponentBuilder builder, byte marker) {
        // The byte only picks this overload. Its value is never read, and kind is always 1.
        this(appComponent, builder, 1);
    }

    /**
     * Both public constructors end here. builder must not be null, since its activity and module
     * are read at once.
     */
    private n1(AppComponent appComponent, ActivitySubcomponentBuilder builder, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activity = builder.activity;
        this.module = builder.module;
    }

    @Override
    public final void inject(Object target) {
        AppComponent component = this.appComponent;
        // Only kind 0 takes the contacts branch; every other value falls to the gallery branch.
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if a kind-0 injector is handed any other
                // activity.
                ContactsActivitySeaSea contactsActivity = (ContactsActivitySeaSea) target;
                contactsActivity.themeColors = (ThemeColors) component.themeColorsProvider.get();
                contactsActivity.conversationRepository = component.conversationRepository();
                contactsActivity.messageRepository = component.messageRepository();
                contactsActivity.phoneNumberChecker = (PhoneNumberChecker) component.phoneNumberCheckerProvider.get();
                contactsActivity.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                // New adapters on each injection, so two screens never share one.
                contactsActivity.contactsAdapter = new ContactsAdapter();
                contactsActivity.phoneNumberAdapter = new PhoneNumberAdapter();
                // Sharing picks the recipients of a new conversation, which opens once they are
                // picked; otherwise the picked numbers go back to the screen that asked.
                boolean startCompose = this.activity.getIntent().getBooleanExtra("sharing", false);
                // The lambda builds a new ContactsViewModel, with a new filter chain, each time it
                // is asked. startCompose is the value read above and is not read from the intent
                // again.
                Provider<Object> contactsViewModel = () -> new ContactsViewModel(component.contactRepository(),
                        new ContactFilter(new PhoneNumberFilter()), startCompose);
                // singletonMap is immutable and holds just this one provider, keyed by
                // ContactsViewModel's class.
                contactsActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(ContactsViewModel.class, contactsViewModel));
                return;
            }
            default: {
                // The gallery is not a themed screen, so only its own fields are filled.
                GalleryActivitySea galleryActivity = (GalleryActivitySea) target;
                galleryActivity.dateFormatterSea = (DateFormatter) component.dateFormatterProvider.get();
                galleryActivity.pagerAdapter = new GalleryAdapter((Context) component.contextProvider.get());
                // With no partId extra the id is 0L, so the view model is built with 0.
                long partId = this.activity.getIntent().getLongExtra("partId", 0L);
                // contextProvider is read again inside the lambda, so the context is fetched when
                // the view model is built, not at injection.
                Provider<Object> galleryViewModel = () -> new GalleryViewModel(partId, (Context) component.contextProvider.get(),
                        component.messageRepository(), component.conversationRepository());
                galleryActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(GalleryViewModel.class, galleryViewModel));
                return;
            }
        }
    }

    // n1 (kind 22, built by AppComponent.newDialog) also stands for the settings
    // screens' choice dialogs: A their MenuAdapter, z their title's string resource.

    /** Sets the choice dialog's title. */
    public final void B(int titleRes) {
        // titleRes is boxed into the Object field z, the same field the row constructor fills with
        // a view.
        this.z = titleRes;
    }

    // n1 also stands for the two-view binding of the app's small list rows (kind 20 the
    // chat preview row: z its image, A its bubble; kind 21 the menu row: z its check, A its title).

    /** The row's first view. */
    public Object z;

    /** The row's second view. */
    public Object A;

    /**
     * A row instance has no component, activity or module; only kind, z and A carry data.
     */
    public n1(int kind, android.view.View z, android.view.View A) {
        this.kind = kind;
        this.appComponent = null;
        this.activity = null;
        this.module = null;
        this.z = z;
        this.A = A;
    }
}

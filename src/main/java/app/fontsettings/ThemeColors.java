/*
 * Presenter that builds the font settings state from the saved preferences and then keeps it
 * current. It subscribes to the text size preference, the font family preference and the two
 * billing streams. Each subscription feeds a FontSettingsEvents of a different kind through a
 * StateConsumer, and all four disposables are collected in the base class's owner. The label and
 * family arrays are read once from resources in the constructor, and attach only delegates to
 * bind.
 */
package app.fontsettings;

import android.content.Context;

import app.billing.BillingManager;
import app.state.StateConsumer;
import app.viewhost.BackgroundContract;
import app.viewhost.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import pa.AnalyticsTracker;

/**
 * The font settings screen's presenter. The screen's files name it ThemeColors (the name their
 * import of the theme colours gave it), so it is written under that name in their package, where
 * it wins over the import. fontNames holds the text size labels, fontFamilies the fonts of the
 * font dialog; the choices stay in the state until the screen saves them.
 */
public final class ThemeColors extends Presenter {
    public final AnalyticsTracker preferences;
    public final String[] fontNames;
    public final String[] fontFamilies;
    public final PublishSubject eventSubject = (PublishSubject) this.payload;
    public final Object stateSubject = this.state;

    public ThemeColors(BillingManager billingManager, Context context, AnalyticsTracker prefs) {
        // super must run before any field is assigned, fontFamilies included. So the initial state
        // comes from a static method that works only from the constructor arguments, and that
        // method reads the family array itself.
        super(initialState(context, prefs));
        this.preferences = prefs;
        this.fontNames = context.getResources().getStringArray(2130903098);
        this.fontFamilies = context.getResources().getStringArray(2130903070);
        CompositeDisposable disposables = (CompositeDisposable) this.owner;
        DisposableKt.plusAssign(disposables, prefs.textSize.asObservable().subscribe(new StateConsumer(new FontSettingsEvents(this, 0), 0)));
        DisposableKt.plusAssign(disposables, AnalyticsTracker.fontFamily(prefs, 0L, 3).asObservable().subscribe(new StateConsumer(new FontSettingsEvents(this, 2), 0)));
        DisposableKt.plusAssign(disposables, billingManager.distinctInApp.subscribe(new StateConsumer(new FontSettingsEvents(this, 3), 0)));
        DisposableKt.plusAssign(disposables, billingManager.distinctSubscriptions.subscribe(new StateConsumer(new FontSettingsEvents(this, 4), 0)));
    }

    /** The saved font and text size, before the preference streams fill in the labels. */
    private static FontSettingsState initialState(Context context, AnalyticsTracker prefs) {
        String family = (String) AnalyticsTracker.fontFamily(prefs, 0L, 3).get();
        String[] families = context.getResources().getStringArray(2130903070);
        // The saved family fills both fontName and fontFamily, and its position in the family
        // array sets fontIndex. title stays empty and both purchase flags stay false until the
        // subscribed streams deliver values.
        return new FontSettingsState("", family, indexOf(families, family), family, false, false, (Integer) prefs.fontWeight.get(), (Integer) prefs.textSize.get());
    }

    /** The index of name in names, or 0 when it isn't there. */
    public static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        // Example: names {"A","B"} searched for "C" gives 0, the same answer as a match on "A".
        return 0;
    }

    /** The screen's name for {@link #bind}. */
    public void attach(BackgroundContract view) {
        bind(view);
    }
}

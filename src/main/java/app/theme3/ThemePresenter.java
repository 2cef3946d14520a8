/*
 * Backs several screens with one presenter type, and each constructor chooses the initial state
 * and what fills theme. The navigator-only constructor starts from Unit. The sticker store one
 * starts from an empty EvbeRenState and listens to the billing subscription and in-app streams.
 * The settings one starts from a SettingsState and listens to two action preferences plus both
 * billing streams. The bubble style one starts from a BubbleState, listens to both billing streams
 * and builds a list of 23 gradient bubbles. Every subscription is added to the CompositeDisposable
 * that the base class keeps in owner, and attach, bindView and bindIntents all call bind.
 */
package app.theme3;

import android.content.Context;

import app.viewhost.Presenter;

import app.billing.BillingManager;

import app.melrodex.BubbleState;
import app.melrodex.BubbleSubjectEmitter;
import app.melrodex.GradientBubble;


import app.data2.DelegatingHandler;
import app.data2.StickerRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;

import kotlin.Unit;

import app.mytheme.RxCallbackAdapter;

import app.ui.ComposeNavigator;

import pa.AnalyticsTracker;

import resources.ResourceArrays;

import settings.SettingsEmitter;
import settings.SettingsState;
import settings.StringArrayEmitter;

import app.startup.ActionRef;

import app.evberen.EvbeRenEmitter;
import app.evberen.EvbeRenState;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePresenter extends Presenter {

    /** The base class's names for the disposables, the intent subject and the state subject. */
    public final Object disposables = this.owner;
    /**
     * Field initializers run right after the super(...) call in each constructor, so these aliases
     * copy whatever the base class holds at that moment, and later reassignment of the base fields
     * is not reflected here. intentSubject and events both point at payload.
     */
    public final Object intentSubject = this.payload;
    public final Object stateSubject = this.state;
    public final Object events = this.payload;
    /**
     * compositeDisposable and disposables hold the same owner object, so casting either gives the
     * one composite that every constructor adds to.
     */
    public final Object compositeDisposable = this.owner;
    /** The sticker repository, for the sticker store screen (set by its constructor only). */
    public Object repository;

    /**
     * theme is final and set exactly once per constructor: the navigator, the sticker repository,
     * the prefs tracker, or the bubble list.
     */
    public final Object theme;

    /** The navigator the screen opens other screens with, for the constructors that take one. */
    public Object navigator;

    /** The bubble style variant's gradient bubbles (the list in theme), under the name its screen reads. */
    public Object bubbleStyles;

    /** Same as {@link #bind}, the name the bubble settings screen calls. */
    public final void attach(app.viewhost.BackgroundContract view) {
        bind(view);
    }

    /** Renders the presenter's states in the view; the name the screens call {@link #bind} by. */
    public final void bindView(app.viewhost.BackgroundContract view) {
        bind(view);
    }

    /** Same as {@link #bindView}, the name the sticker store screen calls. */
    public final void bindIntents(app.viewhost.BackgroundContract view) {
        bind(view);
    }


    /**
     * The theme settings fragment builds this variant, and its Unit state carries nothing, which
     * matches that fragment's empty render.
     */
    public ThemePresenter(ComposeNavigator navigator) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // navigator is set only by the constructors that take one, so the settings constructor
        // leaves it null.
        this.navigator = navigator;
        this.theme = navigator;
    }

    public ThemePresenter(StickerRepository stickerRepository, BillingManager billingManager, ComposeNavigator navigator) {
        super(new EvbeRenState(new ArrayList(), false, false));
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.theme = stickerRepository;
        // repository stays null in every other constructor, so only the sticker store screen may
        // read it.
        this.repository = stickerRepository;
        // The cast requires the base class's owner to be a CompositeDisposable; anything else
        // fails here with ClassCastException during construction.
        CompositeDisposable compositeDisposable = (CompositeDisposable) this.disposables;
        EvbeRenEmitter emitter = new EvbeRenEmitter(this, 0);
        RxCallbackAdapter adapter = new RxCallbackAdapter(emitter, 13);
        // Each billing stream gets its own emitter (index 0 for distinctSubscriptions, 1 for
        // distinctInApp) wrapped in an adapter. The returned Disposable joins the composite so
        // that disposing the composite ends it together with the others.
        DisposableKt.plusAssign(compositeDisposable, billingManager.distinctSubscriptions.subscribe(adapter));
        CompositeDisposable compositeDisposable2 = (CompositeDisposable) this.disposables;
        EvbeRenEmitter emitter2 = new EvbeRenEmitter(this, 1);
        RxCallbackAdapter adapter2 = new RxCallbackAdapter(emitter2, 14);
        DisposableKt.plusAssign(compositeDisposable2, billingManager.distinctInApp.subscribe(adapter2));
    }

    /**
     * A null billingManager surfaces as a NullPointerException at its first use below, after the
     * two preference subscriptions have already been registered.
     */
    public ThemePresenter(BillingManager billingManager, Context context, AnalyticsTracker prefs) {
        super(new SettingsState(2131231046, "", 2131231046, "", false, false));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.theme = prefs;

        // The string array is read once and shared by both preference emitters, which differ only
        // by index 0 or 1.
        String[] preferenceValues = context.getResources().getStringArray(2130903097);
        Intrinsics.checkNotNullExpressionValue(preferenceValues, "getStringArray(...)");

        CompositeDisposable compositeDisposable = (CompositeDisposable) this.disposables;
        // Subscription order is primary action, then secondary action, then the two billing
        // streams. Any source that emits on subscribe delivers to its emitter in that order,
        // during construction.
        Observable observable = prefs.primaryAction.asObservable();
        StringArrayEmitter emitter1 = new StringArrayEmitter(this, preferenceValues, 0);
        ActionRef adapter = new ActionRef(emitter1, 12);
        DisposableKt.plusAssign(compositeDisposable, observable.subscribe(adapter));

        CompositeDisposable compositeDisposable2 = (CompositeDisposable) this.disposables;
        Observable observable2 = prefs.secondaryAction.asObservable();
        StringArrayEmitter emitter2 = new StringArrayEmitter(this, preferenceValues, 1);
        ActionRef adapter2 = new ActionRef(emitter2, 13);
        DisposableKt.plusAssign(compositeDisposable2, observable2.subscribe(adapter2));

        CompositeDisposable compositeDisposable3 = (CompositeDisposable) this.disposables;
        // SettingsEmitter index 0 takes distinctSubscriptions and index 1 takes distinctInApp, the
        // same split the other constructors use for their billing emitters.
        SettingsEmitter emitter3 = new SettingsEmitter(this, 0);
        ActionRef adapter3 = new ActionRef(emitter3, 14);
        DisposableKt.plusAssign(compositeDisposable3, billingManager.distinctSubscriptions.subscribe(adapter3));

        CompositeDisposable compositeDisposable4 = (CompositeDisposable) this.disposables;
        SettingsEmitter emitter4 = new SettingsEmitter(this, 1);
        ActionRef adapter4 = new ActionRef(emitter4, 15);
        DisposableKt.plusAssign(compositeDisposable4, billingManager.distinctInApp.subscribe(adapter4));
    }

    public ThemePresenter(Context context, BillingManager billingManager, ComposeNavigator navigator) {
        super(new BubbleState("STYLE_DEFAULT", false, false));
        int[] colors;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;

        // The billing streams are subscribed before the bubble list is built, so an emission
        // delivered on subscribe reaches its emitter while theme and bubbleStyles are still
        // unassigned.
        CompositeDisposable compositeDisposable = (CompositeDisposable) this.disposables;
        io.reactivex.Observable observable = billingManager.distinctSubscriptions;
        BubbleSubjectEmitter emitter1 = new BubbleSubjectEmitter(this, 0);
        DelegatingHandler delegatingHandler1 = new DelegatingHandler(emitter1, 26);
        DisposableKt.plusAssign(compositeDisposable, observable.subscribe(delegatingHandler1));

        CompositeDisposable compositeDisposable2 = (CompositeDisposable) this.disposables;
        io.reactivex.Observable observable2 = billingManager.distinctInApp;
        BubbleSubjectEmitter emitter2 = new BubbleSubjectEmitter(this, 1);
        DelegatingHandler delegatingHandler2 = new DelegatingHandler(emitter2, 27);
        DisposableKt.plusAssign(compositeDisposable2, observable2.subscribe(delegatingHandler2));

        // There is one slot per color resource. The final list follows the array index order, not
        // the resource id order: slot 2 takes an id above those of slots 10 to 19.
        GradientBubble[] bubbles = new GradientBubble[23];
        
        GradientBubble bubble1 = new GradientBubble();
        // A new GradientBubble is made for every slot, so no two slots share an instance, and each
        // gets its colors from its own int array resource.
        colors = ResourceArrays.intArray(2130903042, context, "getIntArray(...)");
        bubble1.colors = colors;
        bubbles[0] = bubble1;
        
        GradientBubble bubble2 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903041, context, "getIntArray(...)");
        bubble2.colors = colors;
        bubbles[1] = bubble2;
        
        GradientBubble bubble3 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903053, context, "getIntArray(...)");
        bubble3.colors = colors;
        bubbles[2] = bubble3;
        
        GradientBubble bubble4 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903058, context, "getIntArray(...)");
        bubble4.colors = colors;
        bubbles[3] = bubble4;
        
        GradientBubble bubble5 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903059, context, "getIntArray(...)");
        bubble5.colors = colors;
        bubbles[4] = bubble5;
        
        GradientBubble bubble6 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903060, context, "getIntArray(...)");
        bubble6.colors = colors;
        bubbles[5] = bubble6;
        
        GradientBubble bubble7 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903061, context, "getIntArray(...)");
        bubble7.colors = colors;
        bubbles[6] = bubble7;
        
        GradientBubble bubble8 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903062, context, "getIntArray(...)");
        bubble8.colors = colors;
        bubbles[7] = bubble8;
        
        GradientBubble bubble9 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903063, context, "getIntArray(...)");
        bubble9.colors = colors;
        bubbles[8] = bubble9;
        
        GradientBubble bubble10 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903064, context, "getIntArray(...)");
        bubble10.colors = colors;
        bubbles[9] = bubble10;
        
        GradientBubble bubble11 = new GradientBubble();
        // Slot 10 reads the resource directly instead of through ResourceArrays.intArray, with the
        // same null-check message that the other slots pass along.
        colors = context.getResources().getIntArray(2130903043);
        Intrinsics.checkNotNullExpressionValue(colors, "getIntArray(...)");
        bubble11.colors = colors;
        bubbles[10] = bubble11;
        
        GradientBubble bubble12 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903044, context, "getIntArray(...)");
        bubble12.colors = colors;
        bubbles[11] = bubble12;
        
        GradientBubble bubble13 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903045, context, "getIntArray(...)");
        bubble13.colors = colors;
        bubbles[12] = bubble13;
        
        GradientBubble bubble14 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903046, context, "getIntArray(...)");
        bubble14.colors = colors;
        bubbles[13] = bubble14;
        
        GradientBubble bubble15 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903047, context, "getIntArray(...)");
        bubble15.colors = colors;
        bubbles[14] = bubble15;
        
        GradientBubble bubble16 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903048, context, "getIntArray(...)");
        bubble16.colors = colors;
        bubbles[15] = bubble16;
        
        GradientBubble bubble17 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903049, context, "getIntArray(...)");
        bubble17.colors = colors;
        bubbles[16] = bubble17;
        
        GradientBubble bubble18 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903050, context, "getIntArray(...)");
        bubble18.colors = colors;
        bubbles[17] = bubble18;
        
        GradientBubble bubble19 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903051, context, "getIntArray(...)");
        bubble19.colors = colors;
        bubbles[18] = bubble19;
        
        GradientBubble bubble20 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903052, context, "getIntArray(...)");
        bubble20.colors = colors;
        bubbles[19] = bubble20;
        
        GradientBubble bubble21 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903054, context, "getIntArray(...)");
        bubble21.colors = colors;
        bubbles[20] = bubble21;
        
        GradientBubble bubble22 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903055, context, "getIntArray(...)");
        bubble22.colors = colors;
        bubbles[21] = bubble22;
        
        GradientBubble bubble23 = new GradientBubble();
        colors = ResourceArrays.intArray(2130903056, context, "getIntArray(...)");
        bubble23.colors = colors;
        bubbles[22] = bubble23;

        // listOf over the array yields a list of the 23 bubbles in index order, and bubbleStyles
        // points at that same list object rather than at a copy.
        this.theme = kotlin.collections.CollectionsKt.listOf(bubbles);
        this.bubbleStyles = this.theme;
    }
}

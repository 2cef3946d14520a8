/*
 * Runs the start-up step that gives the ad manager its settings and then tells the application
 * that ads are ready. invoke builds a fresh copy of this coroutine for the given completion and
 * runs its body at once. The body stores the config on the shared AdsManager instance and marks it
 * enabled. It then sets the application's initialized flag and runs up to three optional callbacks
 * in a fixed order. A failure while configuring the manager is only printed, so the flag and
 * callbacks are still reached.
 */
package app.ui;

import com.control.libads.AdConfig;
import com.control.libads.AdsManager;

import com.jalrifen.formessenger.messages.commonsea.SEApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands the ad settings to the ad manager and then fires every ready hook the
 * application has registered.
 */
public final class ApplicationInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The application whose ready flag and callback fields are read and written once the manager is
    * configured.
    */
   public final SEApplication application;
   public final AdConfig initParams;

   public ApplicationInitCoroutine(SEApplication application, AdConfig initParams, Continuation completion) {
      // The arity of 2 matches the two arguments that invoke receives.
      super(2, completion);
      this.application = application;
      this.initParams = initParams;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call works on a new instance made by create, so this instance's own state is never
      // advanced by invoke.
      ApplicationInitCoroutine coroutine = (ApplicationInitCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ApplicationInitCoroutine(this.application, this.initParams, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here before any settings are touched.
      ResultKt.throwOnFailure(result);

      try {
         AdsManager manager = AdsManager.getInstance();
         AdConfig params = this.initParams;
         manager.adConfig = params;
         // The manager is marked enabled only after the settings have been stored.
         manager.enabled = true;
      } catch (Exception e) {
         e.printStackTrace();
      }

      SEApplication application = this.application;
      // The flag is set before any callback runs, so a callback that checks it already sees true.
      application.isAdsInitialized = true;
      // Callbacks run in this order: the general ready hook, then the pending interstitial action,
      // then the pending native action; each is skipped when null.
      Function0 onAdsInitialized = application.onAdsInitialized;
      if (onAdsInitialized != null) {
         onAdsInitialized.invoke();
      }

      Function0 pendingInterstitialAction = application.pendingInterstitialAction;
      if (pendingInterstitialAction != null) {
         pendingInterstitialAction.invoke();
      }

      Function0 pendingNativeAction = application.pendingNativeAction;
      if (pendingNativeAction != null) {
         pendingNativeAction.invoke();
      }

      return Unit.INSTANCE;
   }
}

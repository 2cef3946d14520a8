package app.ui;

import consent.ConsentManager;
import consent.ConsentSettings;

import config.AppConfig;

import params.InitParams;

import com.jalrifen.formessenger.messages.commonsea.SEApplication;

import callbacks.ReadyCallback;
import hooks.ReadyHook;
import pending.PendingAction;
import app.factory.DeferredAction;
import queue.QueuedAction;
import tasks.ReadyTask;
import jobs.ReadyJob;
import actions.ReadyAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that copies the init parameters into the consent and config singletons and then
 * fires every ready hook the application has registered.
 */
public final class ApplicationInitCoroutine extends SuspendLambda implements Function2 {
   public final SEApplication application;
   public final InitParams initParams;

   public ApplicationInitCoroutine(SEApplication application, InitParams initParams, Continuation completion) {
      super(2, completion);
      this.application = application;
      this.initParams = initParams;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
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
      // Rethrows if result carries a failure from an earlier step, before any work starts.
      ResultKt.throwOnFailure(result);

      // A failure in this setup is only logged; the application is still marked initialized and
      // the hooks still run.
      try {
         ConsentManager manager = ConsentManager.getInstance();
         InitParams params = this.initParams;
         manager.initParams = params;
         AppConfig config = AppConfig.getInstance();
         String text = params.text;
         int number = params.number;
         config.value = params.value;
         config.text = text;
         config.number = number;
         // The consent settings are marked ready and enabled only after the parameters and config
         // have been stored.
         ConsentManager.getInstance().settings.ready = true;
         ConsentManager.getInstance().settings.enabled = true;
         ConsentSettings settings = ConsentManager.getInstance().settings;
      } catch (Exception e) {
         e.printStackTrace();
      }

      SEApplication application = this.application;
      // The initialized flag is set before any hook runs, so hooks that check it see true. Each
      // hook is optional, runs in the fixed order below and is skipped when null.
      application.initialized = true;
      Function0 onReady = application.onReady;
      if (onReady != null) {
         onReady.invoke();
      }

      ReadyCallback readyCallback = application.readyCallback;
      if (readyCallback != null) {
         readyCallback.run();
      }

      ReadyCallback secondReadyCallback = application.secondReadyCallback;
      if (secondReadyCallback != null) {
         secondReadyCallback.run();
      }

      ReadyHook readyHook = application.readyHook;
      if (readyHook != null) {
         readyHook.run();
      }

      PendingAction pendingAction = application.pendingAction;
      if (pendingAction != null) {
         pendingAction.run();
      }

      DeferredAction deferredAction = application.deferredAction;
      if (deferredAction != null) {
         deferredAction.run();
      }

      Function0 afterReady = application.afterReady;
      if (afterReady != null) {
         afterReady.invoke();
      }

      QueuedAction queuedAction = application.queuedAction;
      if (queuedAction != null) {
         queuedAction.run();
      }

      ReadyTask readyTask = application.readyTask;
      if (readyTask != null) {
         readyTask.run();
      }

      ReadyJob readyJob = application.readyJob;
      if (readyJob != null) {
         readyJob.run();
      }

      ReadyAction readyAction = application.readyAction;
      if (readyAction != null) {
         readyAction.run();
      }

      return Unit.INSTANCE;
   }
}

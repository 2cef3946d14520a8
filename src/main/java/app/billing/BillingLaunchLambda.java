/*
 * Coroutine body that, for one product id and activity, subscribes to the owner's purchases
 * subject and delivers the mapped results on the Android main thread. invoke rebuilds the lambda
 * through create, then runs invokeSuspend, which sets up the subscription and returns without
 * suspending. Items pass through an ActionMapper built around a StateReducer that holds the
 * product id in mode 0.
 */
package app.billing;

import android.app.Activity;

import app.factory.LambdaDispatcher;
import app.flow.state.StateLambda;
import app.viewhost.ActionMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BillingLaunchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final Activity activity;
  public final String productId;
  public final BillingManager owner;

  public BillingLaunchLambda(BillingManager owner, String productId, Activity activity, kotlin.coroutines.Continuation create) {
    // Arity 2 matches the scope and continuation pair that invoke receives.
    super(2, create);
    this.owner=owner;
    this.productId=productId;
    this.activity=activity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {

    // Recreates the lambda with the new continuation and runs it at once; it always returns Unit.INSTANCE,
    // never the suspended marker.
    BillingLaunchLambda lambda = (BillingLaunchLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
    Unit unit = Unit.INSTANCE;

    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation create) {

    // The scope argument is dropped; only the captured owner, product id and activity, plus the
    // new continuation, carry over.
    BillingLaunchLambda lambda = new BillingLaunchLambda(this.owner, this.productId, this.activity, create);

    return lambda;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    // Rethrows if the resumed value is a failure result, before any subscription is made.
    kotlin.ResultKt.throwOnFailure(obj);

    BehaviorSubject productDetaisubject = this.owner.purchasesSubject;
    StateReducer reducer=new StateReducer(this.productId, 0);
    ActionMapper mapper=new ActionMapper(reducer,17);
    // Throws NullPointerException here if the owner has no subject, before anything subscribes.
    productDetaisubject.getClass();



    StateLambda launchLambda =
            new StateLambda(17,this.owner, this.activity);


    final Observable jj=new ObservableMap<>(productDetaisubject, mapper).observeOn(AndroidSchedulers.mainThread());
    ActionMapper  onErrorChangeLambda=new ActionMapper(launchLambda,18);
    LambdaDispatcher billingLaunch1 = new LambdaDispatcher(this.activity,17);
    final ActionMapper onSuccessChageLambda=new ActionMapper(billingLaunch1,19);
    // By position, the first consumer takes each item and the second takes errors. Because the
    // source is a BehaviorSubject, its latest value, if there is one, arrives straight away.
    jj.subscribe(onErrorChangeLambda,onSuccessChageLambda);
    return Unit.INSTANCE;
  }

}

/*
 * Single adapter usable as an RxJava Consumer, Function or Predicate: the kind given at
 * construction picks which target type is cast to and invoked. apply and test call a
 * ComposeItemAdapterFunction and reject null input, while accept dispatches on kind to one of
 * several handler types. Kind and target must be chosen together, since a mismatch fails with
 * ClassCastException at the first event; the fragment pairs kind 3 with a ThreadActionHandler and
 * kind 4 with a DispatchFunction, both reaching accept.
 */
package app.conversation;



import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;

import app.factory.ActionFactory;
import app.factory.LambdaDispatcher;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class SwitchingCallback implements Consumer, Function, Predicate
{
  public final int kind;
  public final Object target;
  
  public SwitchingCallback(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final Object apply(final Object o) {
    final Object target = this.target;
    // Every kind ends the same way: a null check, then a call to the ComposeItemAdapterFunction
    // target whose result becomes the mapped value.
    switch (kind) {
      default: {
        final HashMap localeCodes = SamThemedActivity.localeNames;
        Intrinsics.checkNotNullParameter(o, "p0");
        return ((ComposeItemAdapterFunction)target).invoke(o);
      }
      case 15: {
        Intrinsics.checkNotNullParameter(o, "p0");
        return ((ComposeItemAdapterFunction)target).invoke(o);
      }
      case 5: {
        Intrinsics.checkNotNullParameter(o, "p0");
        return ((ComposeItemAdapterFunction)target).invoke(o);
      }
      case 2: {
        Intrinsics.checkNotNullParameter(o, "p0");
        return ((ComposeItemAdapterFunction)target).invoke(o);
      }
    }
  }
  
  @Override
  public final void accept(final Object o) {
    final Object target = this.target;
    // Kinds 0, 3 and 6 expect a ThreadActionHandler, 4 and 9 a DispatchFunction, 1 a
    // CallbackLambda, 16 and 18 a LambdaDispatcher, 17 a ComposeItemAdapterFunction, and any other
    // kind an ActionFactory; the return value is discarded and no null check is made.
    switch (kind) {
      default: {
        final HashMap localeCodes = SamThemedActivity.localeNames;
        ((ActionFactory)target).invoke(o);
        break;
      }
      case 18: {
        ((LambdaDispatcher) target).invoke(o);
        break;
      }
      case 17: {
        ((ComposeItemAdapterFunction) target).invoke(o);
        break;
      }
      case 16: {
        ((LambdaDispatcher) target).invoke(o);
        break;
      }
      case 9: {
        ((DispatchFunction)target).invoke(o);
        break;
      }
      case 6: {
        ((ThreadActionHandler)target).invoke(o);
        break;
      }
      case 4: {
        ((DispatchFunction)target).invoke(o);
        break;
      }
      case 3: {
        ((ThreadActionHandler)target).invoke(o);
        break;
      }
      case 1: {
        ((CallbackLambda)target).invoke(o);
        break;
      }
      case 0: {
        ((ThreadActionHandler)target).invoke(o);
        break;
      }
    }
  }
  
  @Override
  public final boolean test(final Object o) {
    // The target's result is cast to Boolean and unboxed, so a non-Boolean or null result throws
    // instead of filtering.
    switch (kind) {
      default: {
        Intrinsics.checkNotNullParameter(o, "p0");
        return (Boolean) ((ComposeItemAdapterFunction)target).invoke(o);
      }
      case 7: {
        Intrinsics.checkNotNullParameter(o, "p0");
        return (Boolean) ((ComposeItemAdapterFunction)target).invoke(o);
      }
    }
  }
}

/*
 * Wraps one Kotlin function object so RxJava operators can call it as a Consumer, Function,
 * Predicate or BiFunction. Each entry point casts target to the class its kind implies and
 * forwards the argument. The instance must therefore be built with a kind that the method it is
 * used through handles, and with a target of the matching class. Otherwise the cast in that
 * method's branch, often the default branch, throws ClassCastException. The Function, Predicate
 * and BiFunction entry points reject null arguments before calling the target, while accept does
 * not.
 */
package app.factory;

import app.conversation.BadgeCallback;
import app.conversation.ComposeItemAdapterFunction;
import app.conversation.DispatchFunction;
import app.conversation.ActionClickHandler;
import app.conversation.ThreadActionHandler;

import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;

/**
 * Adapts Kotlin function objects to RxJava consumers, functions, predicates
 * and bi-functions, chosen by kind.
 */
public final class RxAdapter implements Consumer, Function, Predicate, BiFunction {
  /**
   * Together with the method called, this decides which class target is cast to and what is
   * returned.
   */
  public final int kind;
  public final kotlin.Function target;

  public RxAdapter(kotlin.Function target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kinds 3 and 4 expect a ValueMapper that yields a Pair, kind 5 a ContactSelectionHandler that
   * yields a HashMap, and every other kind a ContactsMapper that yields a List.
   */
  @Override
  public Object apply(Object it) {
    switch (kind) {
      case 3:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "p0");
        // ValueMapper kinds 2 and 3 build Pairs of this shape, pairing a ComposeItem with false or
        // true.
        return (kotlin.Pair) ((ValueMapper) target).invoke(it);
      case 4:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "p0");
        return (kotlin.Pair) ((ValueMapper) target).invoke(it);
      case 5:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "p0");
        return (HashMap) ((ContactSelectionHandler) target).invoke(it);
      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "p0");
        return (List) ((ContactsMapper) target).invoke(it);
    }
  }

  /**
   * Forwards the value and drops the target's result. Kinds not listed here, including those meant
   * for the other methods, are treated as an ActionClickHandler.
   */
  @Override
  public void accept(Object it) {
    kotlin.Function target = this.target;
    switch (kind) {
      case 0: {
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        ((ActivityEventConsumer) target).invoke(it);
        return;
      }
      case 1: {
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        ((ValueMapper) target).invoke(it);
        return;
      }
      case 2: {
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        ((ValueMapper) target).invoke(it);
        return;
      }
      case 7: {
        ((ContactSelectionHandler) target).invoke(it);
        return;
      }
      case 8: {
        ((ContactsMapper) target).invoke(it);
        return;
      }
      case 9: {
        ((ActionFactory) target).invoke(it);
        return;
      }
      case 10: {
        ((ContactsMapper) target).invoke(it);
        return;
      }
      case 14: {
        ((ContactsMapper) target).invoke(it);
        return;
      }
      case 15: {
        ((ContactsMapper) target).invoke(it);
        return;
      }
      case 16: {
        int defaultFlag = ConversationInfoActivitySea.DEFAULT_FLAG;
        ((ActivityEventConsumer) target).invoke(it);
        return;
      }
      case 17: {
        int defaultFlag = ConversationInfoActivitySea.DEFAULT_FLAG;
        ((ValueMapper) target).invoke(it);
        return;
      }
      case 18: {
        int defaultFlag = ConversationInfoActivitySea.DEFAULT_FLAG;
        ((ComposeItemAdapterFunction) target).invoke(it);
        return;
      }
      case 19: {
        ((BadgeCallback) target).invoke(it);
        return;
      }
      case 20: {
        ((BadgeCallback) target).invoke(it);
        return;
      }
      case 21: {
        ((DispatchFunction) target).invoke(it);
        return;
      }
      case 23: {
        ((ThreadActionHandler) target).invoke(it);
        return;
      }
      case 24: {
        ((ThreadActionHandler) target).invoke(it);
        return;
      }
      case 26: {
        ((ThreadActionHandler) target).invoke(it);
        return;
      }
      // Kind 27 accepts any Function1 and needs no specific class.
      case 27: {
        ((kotlin.jvm.functions.Function1) target).invoke(it);
        return;
      }
      default: {
        ((ActionClickHandler) target).invoke(it);
        return;
      }
    }
  }

  /**
   * The target's result is unboxed, so it must return a non-null Boolean; a null result throws
   * NullPointerException. Kinds 6 and 11 go to a ValueMapper, 25 to a ComposeItemAdapterFunction,
   * and all others to an ActionClickHandler.
   */
  @Override
  public boolean test(Object it) {
    switch (kind) {
      case 6:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "p0");
        return (Boolean) ((ValueMapper) target).invoke(it);
      case 11:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "p0");
        return (Boolean) ((ValueMapper) target).invoke(it);
      case 25:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "p0");
        return (Boolean) ((ComposeItemAdapterFunction) target).invoke(it);
      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "p0");
        return (Boolean) ((ActionClickHandler) target).invoke(it);
    }
  }

  /**
   * Kind 12 returns the ContactsState that a ContactsStateReducer builds from the two arguments.
   * Every other kind calls target as a plain Function2 and returns Unit, discarding whatever the
   * target returned.
   */
  @Override
  public Object apply(Object p0, Object p1) {
    switch (kind) {
      case 12:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        return (ContactsState) ((ContactsStateReducer) target).invoke(p0, p1);
      default: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        ((kotlin.jvm.functions.Function2) target).invoke(p0, p1);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}

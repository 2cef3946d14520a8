/*
 * Wraps one callback object behind RxJava's BiFunction, Consumer, Function and Predicate, so a
 * single class can be passed to any of those operators. Each interface method switches on kind,
 * casts the stored target to Function1, Function2 or a project callback type, and forwards its
 * arguments. The Function, Predicate and BiFunction paths null-check their arguments before
 * forwarding, while the Consumer path forwards without checks. A kind that matches none of the
 * called method's cases falls to that method's default branch, which treats the target as a plain
 * Function1 or Function2.
 */
package app.blocked.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.actions2.ComposeStateBinder;





import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;


import kotlin.Unit;


import model.Conversation;

import ui.stickerdetail.StickerDetailEffects;
import ui.stickerdetail.StickerDetailRenderer;




import kotlin.jvm.internal.Intrinsics;

/** Adapts a wrapped callback to the RxJava function interfaces; {@code kind} selects the target's type. */
public final class CallbackDispatcher implements BiFunction, Consumer, Function, Predicate {
   /**
    * Chooses the cast used for target in every interface method; a kind that doesn't fit the
    * target's runtime type fails with ClassCastException when the call is made, not when the
    * object is built.
    */
   public final int kind;
   /**
    * The callback being adapted; for example, kind 10 passed to accept requires a
    * StickerDetailRenderer, and kind 19 requires a ComposeStateBinder.
    */
   public final Object target;

   public CallbackDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object apply(Object value) {
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (this.kind) {
         case 6: {
            // Checks the argument is non-null before forwarding; every case returns the unit value
            // Unit.INSTANCE instead of the callback's result.
            Intrinsics.checkNotNullParameter(value, "p0");
            ((Function1) target).invoke(value);
            return unit;
         }
         // Same null check and Unit result as case 6, but the target is cast to
         // StickerDetailEffects instead of Function1.
         case 16: {
            Intrinsics.checkNotNullParameter(value, "p0");
            ((StickerDetailEffects) target).invoke(value);
            return unit;
         }
         case 18: {
            Intrinsics.checkNotNullParameter(value, "p0");
            ((Function1) target).invoke(value);
            return unit;
         }
         default: {
            Intrinsics.checkNotNullParameter(value, "p0");
            ((Function1) target).invoke(value);
            return unit;
         }
      }
   }

   @Override
   public void accept(Object value) {
      Object target = this.target;
      switch (this.kind) {
         case 1: {
            ((Function1) target).invoke(value);
            return;
         }
         case 2: {
            ((Function1) target).invoke(value);
            return;
         }
         case 5: {
            ((Function1) target).invoke(value);
            return;
         }
         case 7: {
            ((Function1) target).invoke(value);
            return;
         }
         case 8: {
            ((Function1) target).invoke(value);
            return;
         }
         case 9: {
            ((Function1) target).invoke(value);
            return;
         }
         // These cases differ only in the type the target is cast to; none checks the value for
         // null, so a null element reaches the callback unchanged.
         case 10: {
            ((StickerDetailRenderer) target).invoke(value);
            return;
         }
         case 11: {
            ((Function1) target).invoke(value);
            return;
         }
         case 13: {
            ((StickerDetailEffects) target).invoke(value);
            return;
         }
         case 14: {
            ((StickerDetailEffects) target).invoke(value);
            return;
         }
         case 15: {
            ((StickerDetailEffects) target).invoke(value);
            return;
         }
         case 19: {
            ((ComposeStateBinder) target).invoke(value);
            return;
         }
         case 20: {
            ((ComposeStateBinder) target).invoke(value);
            return;
         }
         case 21: {
            ((ComposeStateBinder) target).invoke(value);
            return;
         }
         case 22: {
            ((Function1) target).invoke(value);
            return;
         }
         case 23: {
            ((Function1) target).invoke(value);
            return;
         }
         case 25: {
            ((ComposeStateBinder) target).invoke(value);
            return;
         }
         default: {
            ((Function1) target).invoke(value);
            return;
         }
      }
   }

   @Override
   public boolean test(Object value) {
      switch (this.kind) {
         case 26:
            Intrinsics.checkNotNullParameter(value, "p0");
            // The callback's Boolean is unboxed for the filter result, so a null return throws
            // NullPointerException during unboxing.
            Boolean selected = (Boolean) ((Function1) this.target).invoke(value);
            return selected;
         default:
            Intrinsics.checkNotNullParameter(value, "p0");
            Boolean matches = (Boolean) ((Function1) this.target).invoke(value);
            return matches;
      }
   }

   @Override
   public Object apply(Object first, Object second) {
      switch (this.kind) {
         // Kinds 0, 12 and 17 discard the two-argument callback's result and return Unit.INSTANCE.
         case 0: {
            Intrinsics.checkNotNullParameter(first, "p0");
            Intrinsics.checkNotNullParameter(second, "p1");
            ((Function2) this.target).invoke(first, second);
            return Unit.INSTANCE;
         }
         case 12: {
            Intrinsics.checkNotNullParameter(first, "p0");
            Intrinsics.checkNotNullParameter(second, "p1");
            ((Function2) this.target).invoke(first, second);
            return Unit.INSTANCE;
         }
         case 17: {
            Intrinsics.checkNotNullParameter(first, "p0");
            Intrinsics.checkNotNullParameter(second, "p1");
            ((Function2) this.target).invoke(first, second);
            return Unit.INSTANCE;
         }
         // Any other kind returns the callback's own result cast to Conversation, so for these
         // kinds the target must produce a Conversation or null.
         default:
            Intrinsics.checkNotNullParameter(first, "p0");
            Intrinsics.checkNotNullParameter(second, "p1");
            return (Conversation) ((Function2) this.target).invoke(first, second);
      }
   }
}

package app.blocked.ui;

import com.google.android.gms.internal.consent_sdk.n2_2;

import databinding.ConversationListBinding;

import dispatch.ActionDispatcher;

import j0.r_2;

import java.util.List;

import kc.q_2;

import app.theme.ThemeColors;

import v0.p_2;

import xc.k_2;
import xc.n_2;

/** Recomposition callback that calls the composable again with the captured arguments. */
public final class ConsentFormLoader implements n_2 {
   /**
    * Every constructor argument is kept so that a recomposition can call the same composable again
    * with identical inputs.
    */
   public final ConversationListBinding owner;
   public final int flags;
   public final ThemeColors dataHolder;
   public final xc.a_2 firstProvider;
   public final xc.a_2 secondProvider;
   public final xc.a_2 thirdProvider;
   public final List items;
   public final k_2 callbacks;
   public final xc.a_2 fourthProvider;
   public final ActionDispatcher resolver;
   public final xc.a_2 fifthProvider;
   public final xc.a_2 sixthProvider;
   public final p_2 scope;

   /**
    * The changed value is accepted but not stored; g computes fresh flags on each call.
    */
   public ConsentFormLoader(
      ConversationListBinding owner,
      int flags,
      ThemeColors dataHolder,
      xc.a_2 firstProvider,
      xc.a_2 secondProvider,
      xc.a_2 thirdProvider,
      List items,
      k_2 callbacks,
      xc.a_2 fourthProvider,
      ActionDispatcher resolver,
      xc.a_2 fifthProvider,
      xc.a_2 sixthProvider,
      p_2 scope,
      int changed
   ) {
      this.owner = owner;
      this.flags = flags;
      this.dataHolder = dataHolder;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.items = items;
      this.callbacks = callbacks;
      this.fourthProvider = fourthProvider;
      this.resolver = resolver;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
      this.scope = scope;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      r_2 composer = (r_2) composerArg;
      ((Integer) changedArg).intValue();
      // Asks for the update flags with value 1, independent of the mask passed in, and passes them
      // as the final argument.
      int updatedFlags = j0.b.z(1);
      // Argument order must match the composable's parameter list exactly, with composer and flags
      // last.
      n2_2.a(this.owner, this.flags, this.dataHolder,
            this.firstProvider, this.secondProvider, this.thirdProvider,
            this.items, this.callbacks, this.fourthProvider, this.resolver, this.fifthProvider, this.sixthProvider, this.scope, composer, updatedFlags);
      return q_2.a;
   }
}

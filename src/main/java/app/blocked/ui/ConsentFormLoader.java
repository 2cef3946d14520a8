/*
 * Holds every argument of one composable call so that the call can be run again later. invoke
 * takes the Composer supplied by the runtime and recomputes the change flags. It then calls n2_2.a
 * with the stored fields in the same order they were captured.
 */
package app.blocked.ui;

import kotlin.jvm.functions.Function0;
import com.google.android.gms.internal.consent_sdk.n2_2;

import databinding.ConversationListBinding;

import R.ActionDispatcher;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import app.theme.ThemeColors;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that calls the composable again with the captured arguments. */
public final class ConsentFormLoader implements Function2 {
   public final ConversationListBinding owner;
   public final int flags;
   public final ThemeColors dataHolder;
   public final Function0 firstProvider;
   public final Function0 secondProvider;
   public final Function0 thirdProvider;
   public final List items;
   public final Function1 callbacks;
   public final Function0 fourthProvider;
   public final ActionDispatcher resolver;
   public final Function0 fifthProvider;
   public final Function0 sixthProvider;
   public final Modifier scope;

   /**
    * Arguments are kept in the order n2_2.a takes them; reordering fields here or in invoke
    * changes which value each parameter receives.
    */
   public ConsentFormLoader(
      ConversationListBinding owner,
      int flags,
      ThemeColors dataHolder,
      Function0 firstProvider,
      Function0 secondProvider,
      Function0 thirdProvider,
      List items,
      Function1 callbacks,
      Function0 fourthProvider,
      ActionDispatcher resolver,
      Function0 fifthProvider,
      Function0 sixthProvider,
      Modifier scope,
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
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The change bits for the re-run come from the constant 1 through the Compose runtime
      // helper, so every re-run passes the same flags.
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      n2_2.a(this.owner, this.flags, this.dataHolder,
            this.firstProvider, this.secondProvider, this.thirdProvider,
            this.items, this.callbacks, this.fourthProvider, this.resolver, this.fifthProvider, this.sixthProvider, this.scope, composer, updatedFlags);
      // Returns Unit.INSTANCE as the Function2 result, matching a Kotlin lambda that returns Unit.
      return Unit.INSTANCE;
   }
}

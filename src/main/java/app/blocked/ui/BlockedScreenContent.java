/*
 * Supplies the Compose tree and the menu-item handler of the blocked screen as one Function2, with
 * kind choosing the branch. Kind 0 is the root composable and wraps kind 1 in MaterialTheme. Kind
 * 1 gathers the fragment's binding, snapshot state and remembered callbacks and passes them all to
 * n2_2.a. The default kind receives a menu item id and the latest selected conversations from the
 * fragment's menuItemSubject pipeline and acts on them.
 */
package app.blocked.ui;

import app.blocking.BlockingDialog;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.n2_2;
import com.jalrifen.formessenger.messages.R;

import app.dispatch2.ConversationState;
import app.theme.ThemeColors;
import R.ActionDispatcher;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import databinding.ConversationListBinding;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compose content of the blocked messages screen; {@code kind} selects which part runs.
 */
public final class BlockedScreenContent implements Function2 {
  public final int kind;
  public final BlockedMessagesFragment fragment;

  public BlockedScreenContent(BlockedMessagesFragment blockingFragmentSea, int i) {
    this.kind = i;
    this.fragment = blockingFragmentSea;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Compose skipping. When the low two bits of the changed flags equal 2, for example flags
        // 2, the parameters count as unchanged and the composer may skip to the group end. Flags 1
        // or 0 always execute the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1549423791, true, new BlockedScreenContent(this.fragment, 1), composer, 54), composer, 3072, 7);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
          BlockedMessagesFragment blockingFragmentSea = this.fragment;
          // binding is set in onCreateView, which runs before this content composes. A null
          // binding throws here.
          ConversationListBinding binding = blockingFragmentSea.binding;
          Intrinsics.checkNotNull(binding);
          // Reading selectionState, threadsState and dialogState during composition subscribes
          // this scope to them. render(), the menu handler and the dismiss callbacks therefore
          // each trigger recomposition.
          int selectionCount = blockingFragmentSea.selectionState.getIntValue();
          ThemeColors themeColors = blockingFragmentSea.colors;
          if (themeColors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colors");
            throw null;
          }
          // Each callback is remembered and rebuilt only when the fragment instance changes or its
          // slot is empty. rememberedValue reads slots by position, so these seven blocks must
          // keep their order.
          boolean changed = composer2.changed(blockingFragmentSea);
          Object cachedBackPressed = composer2.rememberedValue();
          Object empty = Composer.Companion.getEmpty();
          if (changed || cachedBackPressed == empty) {
            // Back arrow callback: BlockedStateLambda kind 3 calls handleBack.
            cachedBackPressed = new BlockedStateLambda(blockingFragmentSea, 3);
            composer2.updateRememberedValue(cachedBackPressed);
          }
          Function0 function0 = (Function0) cachedBackPressed;
          boolean changed2 = composer2.changed(blockingFragmentSea);
          Object cachedMenu = composer2.rememberedValue();
          if (changed2 || cachedMenu == empty) {
            // Kinds 4 and 5 emit the info and block ids into menuItemSubject, which is the same
            // path the options menu takes.
            cachedMenu = new BlockedStateLambda(blockingFragmentSea, 4);
            composer2.updateRememberedValue(cachedMenu);
          }
          Function0 function02 = (Function0) cachedMenu;
          boolean changed3 = composer2.changed(blockingFragmentSea);
          Object cachedBlocking = composer2.rememberedValue();
          if (changed3 || cachedBlocking == empty) {
            cachedBlocking = new BlockedStateLambda(blockingFragmentSea, 5);
            composer2.updateRememberedValue(cachedBlocking);
          }
          Function0 function03 = (Function0) cachedBlocking;
          List list = (List) blockingFragmentSea.threadsState.getValue();
          boolean changed4 = composer2.changed(blockingFragmentSea);
          Object cachedThreadClick = composer2.rememberedValue();
          if (changed4 || cachedThreadClick == empty) {
            cachedThreadClick = new ActionDispatcher(blockingFragmentSea, 25);
            composer2.updateRememberedValue(cachedThreadClick);
          }
          Function1 function1 = (Function1) cachedThreadClick;
          boolean changed5 = composer2.changed(blockingFragmentSea);
          Object cachedClearThreads = composer2.rememberedValue();
          if (changed5 || cachedClearThreads == empty) {
            // Kind 6 clears threadsState. Kind 7 dismisses activeDialog before clearing it, while
            // kind 1 clears both without calling dismiss.
            cachedClearThreads = new BlockedStateLambda(blockingFragmentSea, 6);
            composer2.updateRememberedValue(cachedClearThreads);
          }
          Function0 function04 = (Function0) cachedClearThreads;
          ConversationState conversationState = (ConversationState) blockingFragmentSea.dialogState.getValue();
          boolean changed6 = composer2.changed(blockingFragmentSea);
          Object cachedDismiss = composer2.rememberedValue();
          if (changed6 || cachedDismiss == empty) {
            cachedDismiss = new BlockedStateLambda(blockingFragmentSea, 7);
            composer2.updateRememberedValue(cachedDismiss);
          }
          Function0 function05 = (Function0) cachedDismiss;
          boolean changed7 = composer2.changed(blockingFragmentSea);
          Object cachedClearDialog = composer2.rememberedValue();
          if (changed7 || cachedClearDialog == empty) {
            cachedClearDialog = new BlockedStateLambda(blockingFragmentSea, 1);
            composer2.updateRememberedValue(cachedClearDialog);
          }
          n2_2.a(binding, selectionCount, themeColors, function0, function02, function03, list, function1, function04, conversationState, function05, (Function0) cachedClearDialog, null, composer2, 0);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      // Menu handler. For the block id, the blocking dialog is shown for the selected
      // conversations with false as its third argument, and the adapter selection is then cleared.
      // For info, the list is stored in threadsState for the Compose layer. Any other id is
      // ignored.
      default:
        Integer num = (Integer) obj;
        List conversations = (List) obj2;
        Intrinsics.checkNotNullParameter(num, "itemId");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        int intValue3 = num.intValue();
        BlockedMessagesFragment blockingFragmentSea2 = this.fragment;
        if (intValue3 == R.id.block) {
          BlockingDialog contactsBinding = blockingFragmentSea2.blockingDialog;
          if (contactsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blockingDialogSea");
            throw null;
          }
          // getActivity() returns null once the fragment is detached, and checkNotNull then
          // throws.
          Activity activity = blockingFragmentSea2.getActivity();
          Intrinsics.checkNotNull(activity);
          contactsBinding.show(activity, conversations, false);
          blockingFragmentSea2.getBlockedMessagesAdapter().clearSelection();
        } else if (num.intValue() == R.id.info) {
          blockingFragmentSea2.threadsState.setValue(conversations);
        }
        return Unit.INSTANCE;
    }
  }
}

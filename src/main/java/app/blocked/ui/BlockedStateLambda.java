/*
 * Maps each kind to one zero-argument callback on the fragment. Kinds 0 and 2 return the adapter's
 * clicks and selectionChanges streams for the fragment's lazy subjects. Kinds 3 to 5 forward the
 * back, info and block actions, and kind 6 clears threadsState. Kind 1 and the default clear the
 * dialog state.
 */
package app.blocked.ui;

import com.jalrifen.formessenger.messages.R;

import dialogs.DialogHandle;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Callbacks of the blocked messages screen; {@code kind} selects which one runs.
 */
public final class BlockedStateLambda implements Function0 {
  public final int kind;
  public final BlockedMessagesFragment fragment;

  public BlockedStateLambda(BlockedMessagesFragment blockingFragmentSea, int i) {
    this.kind = i;
    this.fragment = blockingFragmentSea;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return this.fragment.getBlockedMessagesAdapter().clicks;
      case 1:
        // Drops the dialog reference and state without calling dismiss on it.
        BlockedMessagesFragment blockingFragmentSea = this.fragment;
        blockingFragmentSea.activeDialog = null;
        blockingFragmentSea.dialogState.setValue(null);
        return Unit.INSTANCE;
      case 2:
        return this.fragment.getBlockedMessagesAdapter().selectionChanges;
      case 3:
        this.fragment.handleBack();
        return Unit.INSTANCE;
      case 4:
        this.fragment.menuItemSubject.onNext(Integer.valueOf(R.id.info));
        return Unit.INSTANCE;
      case 5:
        this.fragment.menuItemSubject.onNext(Integer.valueOf(R.id.block));
        return Unit.INSTANCE;
      case 6:
        this.fragment.threadsState.setValue(null);
        return Unit.INSTANCE;
      default:
        // Dismisses any open dialog first, then drops the reference and clears dialogState so the
        // Compose layer stops showing it.
        BlockedMessagesFragment blockingFragmentSea2 = this.fragment;
        DialogHandle dialog = blockingFragmentSea2.activeDialog;
        if (dialog != null) {
          dialog.dismiss();
        }
        blockingFragmentSea2.activeDialog = null;
        blockingFragmentSea2.dialogState.setValue(null);
        return Unit.INSTANCE;
    }
  }
}

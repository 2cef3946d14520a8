/*
 * Maps one argument to a result chosen by kind. Some kinds ignore the argument and return Unit.
 * Others wrap a ComposeItem in a Pair, test a map or an action id, pick the first compose item of
 * a ContactsState, or copy a state object. Each branch casts value to the type its kind expects,
 * so an argument of the wrong type throws ClassCastException.
 */
package app.factory;

import recipients.ComposeItem;
import app.theme.ThemeCompose;
import app.themestore.ThemeStoreState;

import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;

import java.util.HashMap;
import java.util.Map;

/**
 * Single-argument function bodies for the contacts and conversation info
 * screens and the animation vector converters, chosen by kind.
 */
public final class ValueMapper implements kotlin.jvm.functions.Function1 {
  /**
   * Picks the branch. Values above 8 fall to the default, which takes a ThemeCompose and returns
   * Unit.
   */
  public final int kind;

  public ValueMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    boolean matches = true;
    int lowerBound = 0;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (this.kind) {
      case 0: {
        // Only the cast takes effect, so a value that is not a ThemeCompose throws
        // ClassCastException.
        ThemeCompose it = (ThemeCompose) value;
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        return unit;
      }
      case 1: {
        // The throwable is neither rethrown nor passed on here, and the call returns Unit.
        Throwable error = (Throwable) value;
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        return unit;
      }
      case 2: {
        ComposeItem composeItem = (ComposeItem) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composeItem, "composeItem");
        Boolean flag = Boolean.FALSE;
        // Kinds 2 and 3 differ only in the second element of the Pair: false here and true in kind
        // 3.
        return new kotlin.Pair(composeItem, flag);
      }
      case 3: {
        ComposeItem composeItem = (ComposeItem) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composeItem, "composeItem");
        Boolean flag = Boolean.TRUE;
        return new kotlin.Pair(composeItem, flag);
      }
      case 4: {
        Map result = (HashMap) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Returns true when the map holds at least one entry. An empty map gives false.
        return !result.isEmpty();
      }
      case 5: {
        Integer actionId = (Integer) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionId, "actionId");
        // matches is always true here, so the result is simply whether actionId equals 6. For
        // example, 6 gives true, while 5 or 7 gives false.
        return actionId.intValue() != 6 ? false : matches;
      }
      case 6:
        // Returns null instead of throwing when composeItems is empty.
        return (ComposeItem) kotlin.collections.CollectionsKt.firstOrNull(((ContactsState) value).composeItems);
      case 7:
        return ContactsState.copy((ContactsState) value, null, null, false, false, null, 15);
      case 8: {
        ThemeStoreState state = (ThemeStoreState) value;
        // The check rejects a null state before copy is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
        return ThemeStoreState.copy(state, null, false, false, false, 13);
      }
      default: {
        ThemeCompose it = (ThemeCompose) value;
        int defaultFlag = ConversationInfoActivitySea.DEFAULT_FLAG;
        return unit;
      }
    }
  }
}

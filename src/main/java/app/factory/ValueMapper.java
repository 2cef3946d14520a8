package app.factory;

import recipients.ComposeItem;
import app.theme.ThemeCompose;
import app.themestore.ThemeStoreState;

import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;

import java.util.HashMap;
import java.util.Map;
import androidx.compose.ui.unit.Dp;
import app.compose.Bridges;

/**
 * Single-argument function bodies for the contacts and conversation info
 * screens and the animation vector converters, chosen by kind.
 */
public final class ValueMapper implements kotlin.jvm.functions.Function1 {
  public final int kind;

  public ValueMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    // matches and lowerBound are shared constants for the kind 5 check and the kind 25 clamp.
    boolean matches = true;
    int lowerBound = 0;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (this.kind) {
      case 0: {
        ThemeCompose it = (ThemeCompose) value;
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        return unit;
      }
      case 1: {
        Throwable error = (Throwable) value;
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        return unit;
      }
      case 2: {
        ComposeItem composeItem = (ComposeItem) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composeItem, "composeItem");
        Boolean flag = Boolean.FALSE;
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
        // True only when at least one entry exists; an empty result map reads as false.
        return !result.isEmpty();
      }
      case 5: {
        Integer actionId = (Integer) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionId, "actionId");
        // Only action id 6 gives true; every other id gives false.
        return actionId.intValue() != 6 ? false : matches;
      }
      case 6:
        return (ComposeItem) kotlin.collections.CollectionsKt.firstOrNull(((ContactsState) value).composeItems);
      case 7:
        // The trailing int is a bit mask of which fields keep their current value; the null and
        // false arguments in the other positions are ignored.
        return ContactsState.copy((ContactsState) value, null, null, false, false, null, 15);
      case 8: {
        ThemeStoreState state = (ThemeStoreState) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newState");
        return ThemeStoreState.copy(state, null, false, false, false, 13);
      }
      case 9: {
        B.l_2 it = (B.l_2) value;
        return unit;
      }
      case 10: {
        ((kotlin.jvm.functions.Function0) value).invoke();
        return unit;
      }
      case 11: {
        float floatValue = (Float) value;
        return new B.o_2(floatValue);
      }
      case 12: {
        float v = ((Integer) value).intValue();
        return new B.o_2(v);
      }
      case 13:
        return (int) ((B.o_2) value).a;
      case 14: {
        float dp = ((Dp) value).getValue();
        return new B.o_2(dp);
      }
      case 15: {
        float v = ((B.o_2) value).a;
        return Bridges.dp(v);
      }
      case 16: {
        q1.g_2 packed = (q1.g_2) value;
        // The packed long holds x in the upper 32 bits and y in the lower 32, both as raw float
        // bits; for example x=1.0f, y=2.0f packs to 0x3F80000040000000.
        float x = Float.intBitsToFloat((int) (packed.a >> 32));
        float y = Float.intBitsToFloat((int) (packed.a & 0xffffffffL));
        return new B.p_2(x, y);
      }
      case 17: {
        B.p_2 it = (B.p_2) value;
        float x = it.a;
        float y = it.b;
        // The mask on y keeps a negative float's sign bits from overwriting x in the upper half.
        long bits = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new q1.g_2(bits);
      }
      case 18: {
        B0.e_2 packed = (B0.e_2) value;
        float x = Float.intBitsToFloat((int) (packed.a >> 32));
        float y = Float.intBitsToFloat((int) (packed.a & 0xffffffffL));
        return new B.p_2(x, y);
      }
      case 19: {
        B.p_2 it = (B.p_2) value;
        float x = it.a;
        float y = it.b;
        long bits = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new B0.e_2(bits);
      }
      case 20: {
        B0.b packed = (B0.b) value;
        float x = Float.intBitsToFloat((int) (packed.a >> 32));
        float y = Float.intBitsToFloat((int) (packed.a & 0xffffffffL));
        return new B.p_2(x, y);
      }
      case 21: {
        B.p_2 it = (B.p_2) value;
        float x = it.a;
        float y = it.b;
        long bits = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new B0.b(bits);
      }
      case 22: {
        long packed = ((q1.j_2) value).a;
        // Integer pairs use the same layout: the high word is x and the low word is y, each taken
        // back as a signed int.
        return new B.p_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
      }
      case 23: {
        B.p_2 it = (B.p_2) value;
        // Values are rounded to the nearest int before packing, so 1.5 becomes 2 and -1.5 becomes
        // -1.
        long packed = (long) Math.round(it.a) << 32 | Math.round(it.b) & 0xffffffffL;
        return new q1.j_2(packed);
      }
      case 24: {
        long packed = ((q1.l_2) value).a;
        return new B.p_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
      }
      case 25: {
        B.p_2 it = (B.p_2) value;
        int roundX = Math.round(it.a);
        // Sizes are clamped at zero, so a rounded -3 width packs as 0; this differs from the
        // unclamped offset packing in kind 23.
        int width = roundX < 0 ? 0 : roundX;
        int roundY = Math.round(it.b);
        int height = roundY >= 0 ? roundY : lowerBound;
        return new q1.l_2((long) width << 32 | height & 0xffffffffL);
      }
      case 26: {
        B0.c_2 rect = (B0.c_2) value;
        float left = rect.a;
        float bottom = rect.d;
        float top = rect.b;
        float right = rect.c;
        // The rectangle is stored as left, top, right, bottom fields, but the bottom value is read
        // before top and right, so the field order here does not match the constructor order.
        return new B.r_2(left, top, right, bottom);
      }
      case 27: {
        B.r_2 vector = (B.r_2) value;
        float left = vector.a;
        float top = vector.b;
        float right = vector.c;
        float bottom = vector.d;
        return new B0.c_2(left, top, right, bottom);
      }
      case 28:
        return ((B.o_2) value).a;
      default: {
        ThemeCompose it = (ThemeCompose) value;
        int defaultFlag = ConversationInfoActivitySea.DEFAULT_FLAG;
        return unit;
      }
    }
  }
}

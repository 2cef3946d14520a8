// Library code (Compose animation's vector converters for Float, Int, Dp, Offset, Size, IntOffset, IntSize and Rect) merged into the app's ValueMapper.java, kept out of the build.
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

/** The kinds of ValueMapper that the minifier merged in from Compose animation, as they were. */
public final class ValueMapperMerged implements kotlin.jvm.functions.Function1 {
  public final int kind;

  public ValueMapperMerged(int kind) {
    // The kind is fixed here and checked only when invoke runs, so an unsupported kind fails on
    // the first call, not at construction.
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    boolean matches = true;
    int lowerBound = 0;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    // Each branch casts its argument to the one type it expects, so a wrong type throws
    // ClassCastException; branches that only act return Unit.
    switch (this.kind) {
      case 9: {
        B.l_2 it = (B.l_2) value;
        return unit;
      }
      // Runs the given Function0 for its effect and discards its result.
      case 10: {
        ((kotlin.jvm.functions.Function0) value).invoke();
        return unit;
      }
      case 11: {
        float floatValue = (Float) value;
        return new B.o_2(floatValue);
      }
      case 12: {
        // The int is widened to float, which is exact only up to 2^24, so 16777217 becomes
        // 16777216.0.
        float v = ((Integer) value).intValue();
        return new B.o_2(v);
      }
      case 13:
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2, unlike the rounding in
        // kinds 23 and 25.
        return (int) ((B.o_2) value).a;
      case 14: {
        float dp = ((Dp) value).getValue();
        return new B.o_2(dp);
      }
      case 15: {
        float v = ((B.o_2) value).a;
        // Bridges.dp turns the float back into a Dp, the reverse of kind 14.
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
        // Same unpacking as kind 16, applied to a B0.e_2; kind 20 repeats it for B0.b, and kinds
        // 17, 19 and 21 are the matching packers.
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
        // Decoding does not clamp, so a negative half stays negative here even though kind 25
        // never packs one.
        return new B.p_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
      }
      case 25: {
        B.p_2 it = (B.p_2) value;
        int roundX = Math.round(it.a);
        // Sizes are clamped at zero, so a rounded -3 width packs as 0; this differs from the
        // unclamped offset packing in kind 23.
        int width = roundX < 0 ? 0 : roundX;
        int roundY = Math.round(it.b);
        // lowerBound is 0, so the height is clamped exactly like the width; a rounded height of -2
        // packs as 0.
        int height = roundY >= 0 ? roundY : lowerBound;
        // Width 3 and height 4 pack to 0x0000000300000004.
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
        // Fields are copied in a, b, c, d order, so kinds 26 and 27 round-trip a rectangle without
        // reordering.
        return new B0.c_2(left, top, right, bottom);
      }
      case 28:
        // Returns the stored float itself, where kind 13 truncates it to an int.
        return ((B.o_2) value).a;
      default:
        // Any kind outside 9 through 28 lands here, with the kind number as the message.
        throw new IllegalStateException(String.valueOf(this.kind));
    }
  }
}

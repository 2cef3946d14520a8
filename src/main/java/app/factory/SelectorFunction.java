package app.factory;

import D.t0_2;

import E8.j0_2;

import N.W_2;

import R.u0_2;

import androidx.compose.material3.MaterialThemeKt;

import app.defaultsms.ui.DefaultSmsScreenKt;

import model.Attachment;
import model.Conversation;
import app.model.Media;
import model.MmsPart;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// Each case is a separate two-argument lambda; several of them save state as lists.
public final class SelectorFunction implements Function2 {
    /**
     * Selects which lambda body invoke runs. Any value other than 0 to 28 falls through to the
     * last branch.
     */
    public final int kind;

    public SelectorFunction(int i) {
        this.kind = i;
    }

    /**
     * Both arguments arrive untyped, and each branch casts them to its own expected types. Passing
     * the wrong types for the configured kind throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Ignores the index and passes the contacts state through unchanged. A null for either
            // argument throws before returning.
            case 0:
                {
                    Integer integer = (Integer) first;
                    ContactsState state = (ContactsState) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(state, "state");
                    return state;
                }
            case 1:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    return ((t0_2) second).a.e();
                }
            // The low bits of changed decide whether this call must compose. When R reports no
            // work is needed, U is called instead so the previous content stays in place.
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        DefaultSmsScreenKt.DefaultSmsScreen(null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Follows the same composable skip pattern as kind 2. The 3072 flag value is forwarded
            // unchanged with the static content.
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MaterialThemeKt.MaterialTheme(null, null, null, DefaultSmsScreenKt.content, composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 reducer = (Function1) second;
                    Intrinsics.checkNotNullParameter(first, "state");
                    Intrinsics.checkNotNullParameter(reducer, "reducer");
                    return reducer.invoke(first);
                }
            // Gives an offset of 0 for Ltr and of size for any other direction. The RTL factor is
            // -1.0F * -1, which equals 1. For size 100 this gives (1 - 1) * 50 = 0 under Ltr and
            // (1 + 1) * 50 = 100 otherwise. Odd sizes round, so size 5 in RTL gives round(5.0) =
            // 5.
            case 5:
                {
                    int size = (Integer) first;
                    return Math.round((1 + ((LayoutDirection) second != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * (size / 2.0F));
                }
            // Saves the two values read from the state's e field as a two-element list, in a fixed
            // order: b first, then c.
            case 6:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    Integer[] values = new Integer[2];
                    L.y_2 state = (L.y_2) second;
                    values[0] = state.e.b.e();
                    values[1] = state.e.c.e();
                    return j0_2.v(values);
                }
            case 7:
                {
                    M.Composer scope = (M.Composer) first;
                    ((Integer) second).getClass();
                    return new M.b(1);
                }
            // The integer is only null-checked through getClass, and its value is never used.
            case 8:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    Integer[] values = new Integer[2];
                    M.u_2 state = (M.u_2) second;
                    values[0] = state.d.b.e();
                    values[1] = state.d.c.e();
                    return j0_2.v(values);
                }
            // An empty map returns null, so nothing is saved for it.
            case 9:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    Map map = ((W_2) second).c();
                    return map.isEmpty() ? null : map;
                }
            // Kinds 10 and 11 both reduce a message part to its id and ignore the index.
            case 10:
                {
                    Integer integer = (Integer) first;
                    MmsPart part = (MmsPart) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(part, "part");
                    return part.realmGet$id();
                }
            case 11:
                {
                    Integer integer = (Integer) first;
                    MmsPart part = (MmsPart) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(part, "part");
                    return part.realmGet$id();
                }
            // Takes the y component of the pair and casts it to Long. Any other type held in y
            // throws ClassCastException.
            case 12:
                {
                    Unit unit = (Unit) first;
                    kotlin.Pair pair = (kotlin.Pair) second;
                    Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    Intrinsics.checkNotNullParameter(pair, "pair");
                    return (Long) pair.getFirst();
                }
            // True if either flag is true. Both must be non-null.
            case 13:
                {
                    Boolean upgradedSubs = (Boolean) first;
                    Boolean upgraded = (Boolean) second;
                    Intrinsics.checkNotNullParameter(upgradedSubs, "upgradedSubs");
                    Intrinsics.checkNotNullParameter(upgraded, "upgraded");
                    return upgradedSubs || upgraded;
                }
            case 14:
                {
                    Integer integer = (Integer) first;
                    List conversations = (List) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversations, "conversations");
                    return conversations;
                }
            case 15:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    u0_2 position = (u0_2) second;
                    return j0_2.v(position.a.e(), (Orientation) position.f.getValue() == Orientation.Vertical);
                }
            case 16:
                {
                    Integer integer = (Integer) first;
                    Conversation conversation = (Conversation) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 17:
                {
                    Integer integer = (Integer) first;
                    List messages = (List) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(messages, "messages");
                    return messages;
                }
            case 18:
                {
                    Integer integer = (Integer) first;
                    Conversation conversation = (Conversation) second;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 19:
                {
                    Media attachment = (Media) first;
                    List attachments = (List) second;
                    Intrinsics.checkNotNullParameter(attachment, "attachment");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    return lc.m.i0(attachment, (Collection) attachments);
                }
            case 20:
                {
                    Attachment attachment = (Attachment) first;
                    List attachments = (List) second;
                    Intrinsics.checkNotNullParameter(attachment, "attachment");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    return lc.m.i0(attachment, (Collection) attachments);
                }
            // Keeps every element that is not the same object as bitmap, because the comparison is
            // by reference, not by equals. An element that is equal but a separate instance stays
            // in the list. The input list is never modified. A new list is returned, and it is
            // empty when every element matches.
            case 21:
                {
                    Media bitmap = (Media) first;
                    List attachments = (List) second;
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    Iterable iterable = (Iterable) attachments;
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : iterable) {
                        if ((Media) item != bitmap) {
                            remaining.add(item);
                        }
                    }
                    return remaining;
                }
            case 22:
                {
                    Unit unit = (Unit) first;
                    CharSequence body = (CharSequence) second;
                    Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    Intrinsics.checkNotNullParameter(body, "body");
                    return body;
                }
            case 23:
                {
                    Unit unit = (Unit) first;
                    Boolean upgraded = (Boolean) second;
                    Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    Intrinsics.checkNotNullParameter(upgraded, "upgraded");
                    return upgraded;
                }
            // The slot order is fixed: z_3 goes first, then y_3 saved through saver b. Restoring
            // code must read the slots in this same order.
            case 24:
                {
                    Object[] values = new Object[2];
                    s0.a_2 scope = (s0.a_2) first;
                    e1.g_2 range = (e1.g_2) second;
                    values[0] = range.z_3;
                    md.k_2 saver = e1.C_2.b;
                    values[1] = e1.C_2.a(range.y_3, saver, scope);
                    return j0_2.a(values);
                }
            case 25:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    return ((p1.l_2) second).a;
                }
            case 26:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    Float[] values = new Float[2];
                    p1.p_2 transform = (p1.p_2) second;
                    values[0] = transform.a;
                    values[1] = transform.b;
                    return j0_2.a(values);
                }
            // Both indent values are wrapped in q1.o_2 and saved with the same saver s, with a
            // first and b second.
            case 27:
                {
                    Object[] values = new Object[2];
                    s0.a_2 scope = (s0.a_2) first;
                    p1.q_2 indent = (p1.q_2) second;
                    long firstValue = indent.a;
                    q1.o_2 firstUnit = new q1.o_2(firstValue);
                    e1.B_2 saver = e1.C_2.s;
                    values[0] = e1.C_2.a(firstUnit, saver, scope);
                    values[1] = e1.C_2.a(new q1.o_2(indent.b), saver, scope);
                    return j0_2.a(values);
                }
            case 28:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    return ((i1.k_2) second).y;
                }
            // Handles every kind from 29 up, and any negative kind. It saves entry.a as is and
            // entry.b through saver j.
            default:
                {
                    Object[] values = new Object[2];
                    s0.a_2 scope = (s0.a_2) first;
                    e1.l_2 entry = (e1.l_2) second;
                    values[0] = entry.a;
                    md.k_2 saver = e1.C_2.j;
                    values[1] = e1.C_2.a(entry.b, saver, scope);
                    return j0_2.a(values);
                }
        }
    }
}

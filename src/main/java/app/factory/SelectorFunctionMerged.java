/*
 * Two-argument callbacks chosen by kind: most take a scope first and a value second and turn the
 * value into a single field, a map or an ordered group of parts passed to j0_2.v or j0_2.a, while
 * kind 5 computes an offset from a size and a layout direction. The scope is cast in most
 * branches, but only kinds 24, 27 and the default pass it on, to nested e1.C_2.a calls. Each
 * branch casts second to its own type, so pairing a kind with the wrong argument throws
 * ClassCastException.
 */
package app.factory;

import D.t0_2;
import E8.j0_2;
import N.W_2;
import R.u0_2;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;

/**
 * Library lambdas (Compose savers, layout and text internals) that the minifier merged into
 * SelectorFunction; moved here as they were. Out of the build.
 */
public final class SelectorFunctionMerged implements Function2 {
    /**
     * Fixed at construction; any value without its own case, such as 0, 2 to 4 or 10 to 14, goes
     * to the default branch.
     */
    public final int kind;

    public SelectorFunctionMerged(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 1:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    // Returns the result of e() on the a field of the second argument; the scope
                    // is only cast.
                    return ((t0_2) second).a.e();
                }
            // Gives an offset of 0 for Ltr and of size for any other direction. The RTL factor is
            // -1.0F * -1, which equals 1. For size 100 this gives (1 - 1) * 50 = 0 under Ltr and
            // (1 + 1) * 50 = 100 otherwise. Odd sizes round, so size 5 in RTL gives round(5.0) =
            // 5.
            case 5:
                {
                    // Unboxing the size means a null first argument throws NullPointerException
                    // before any arithmetic.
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
                    // Both values are read through e() at the moment of saving, so the list holds
                    // a snapshot, not live references.
                    return j0_2.v(values);
                }
            case 7:
                {
                    M.Composer scope = (M.Composer) first;
                    ((Integer) second).getClass();
                    // The result is always a new M.b built with 1, whatever the composer and
                    // integer are.
                    return new M.b(1);
                }
            // The integer is only null-checked through getClass, and its value is never used.
            case 8:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    Integer[] values = new Integer[2];
                    M.u_2 state = (M.u_2) second;
                    // Same shape as kind 6 but reads from the d field of an M.u_2, again b's value
                    // first and c's second.
                    values[0] = state.d.b.e();
                    values[1] = state.d.c.e();
                    return j0_2.v(values);
                }
            // An empty map returns null, so nothing is saved for it.
            case 9:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    // A non-empty map is returned as the same instance that c() gave.
                    Map map = ((W_2) second).c();
                    return map.isEmpty() ? null : map;
                }
            case 15:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    u0_2 position = (u0_2) second;
                    // The flag is true only for Vertical; any other orientation saves false, so
                    // the orientation is reduced to one boolean.
                    return j0_2.v(position.a.e(), (Orientation) position.f.getValue() == Orientation.Vertical);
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
                    // The nested call gets the same scope, so y_3 is saved by saver b under the
                    // caller's rules instead of being stored raw.
                    values[1] = e1.C_2.a(range.y_3, saver, scope);
                    return j0_2.a(values);
                }
            case 25:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    // Returns the a field as it is, with no conversion.
                    return ((p1.l_2) second).a;
                }
            case 26:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    Float[] values = new Float[2];
                    p1.p_2 transform = (p1.p_2) second;
                    values[0] = transform.a;
                    values[1] = transform.b;
                    // The Float values a and b are kept in that order, as two slots.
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
                    // The second value is wrapped in a fresh q1.o_2 just like the first, so both
                    // slots go through saver s in the same form.
                    values[1] = e1.C_2.a(new q1.o_2(indent.b), saver, scope);
                    return j0_2.a(values);
                }
            case 28:
                {
                    s0.a_2 scope = (s0.a_2) first;
                    // Returns the y field as it is, with no conversion.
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
                    // The a field is stored raw in the first slot; only b passes through saver j
                    // with the caller's scope.
                    values[1] = e1.C_2.a(entry.b, saver, scope);
                    return j0_2.a(values);
                }
        }
    }
}

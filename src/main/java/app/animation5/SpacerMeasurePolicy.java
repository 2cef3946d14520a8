/*
 * Measures children that include one tagged "Spacer". The spacer is measured against
 * measure.L(i0.v_2.o) along one pair of bounds, and every other child against half of the incoming
 * constraints on that pair. The layout takes the values h(constraints) and g(constraints).
 * HORIZONTAL and VERTICAL differ only in which pair of bounds is changed. Each passes its kind,
 * the placeables and the spacer to the Y1_2 block given to e0.
 */
package app.animation5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpacerMeasurePolicy implements R0.O_2 {
    public static final SpacerMeasurePolicy HORIZONTAL = new SpacerMeasurePolicy(0);
    public static final SpacerMeasurePolicy VERTICAL = new SpacerMeasurePolicy(1);
    /**
     * 0 selects the first branch; any other value, including 1, takes the default branch.
     */
    public final int kind;

    public SpacerMeasurePolicy(int i) {
        this.kind = i;
    }

    // Measures the "Spacer" child against the outline size, then gives every other child half of the available space.
    @Override // R0.O_2
    public final R0.P_2 e(R0.Q_2 measure, List list, long constraints) {
        switch (this.kind) {
            case 0:
                Iterator it = list.iterator();
                while (true) {
                    // With no "Spacer" child, the search ends here and measurement fails by
                    // throwing H2.L_2.
                    if (!it.hasNext()) {
                        s1.a_2.b("Collection contains no element matching the predicate.");
                        throw new H2.L_2();
                    }
                    Object next = it.next();
                    // Only the first child tagged "Spacer" is measured as the spacer. Any further
                    // "Spacer" children are also dropped from the list below, so they are never
                    // measured.
                    if (yc.k_2.a(androidx.compose.ui.layout.a_2.a((R0.N_2) next), "Spacer")) {
                        // The spacer's constraints are derived from constraints with 0 and
                        // measure.L(i0.v_2.o) in the first two bound positions.
                        final R0.Z_2 spacerPlaceable = ((R0.N_2) next).d(q1.a_2.a(constraints, 0, measure.L(i0.v_2.o), 0, 0, 12));
                        int size = list.size();
                        // The list is rebuilt without "Spacer" children, so the spacer is not
                        // measured a second time.
                        ArrayList others = new ArrayList(size);
                        for (int i2 = 0; i2 < size; i2++) {
                            Object obj = list.get(i2);
                            if (!yc.k_2.a(androidx.compose.ui.layout.a_2.a((R0.N_2) obj), "Spacer")) {
                                others.add(obj);
                            }
                        }
                        ArrayList placeables = new ArrayList(others.size());
                        for (Object other : others) {
                            // Example: if h(constraints) is 400, each child is measured with 200
                            // as its second bound. Integer division rounds down, so 401 also gives
                            // 200.
                            placeables.add(((R0.N_2) other).d(q1.a_2.a(constraints, 0, q1.a_2.h(constraints) / 2, 0, 0, 12)));
                        }
                        // The layout size uses the full incoming values, not a sum of the
                        // children's sizes.
                        return measure.e0(q1.a_2.h(constraints), q1.a_2.g(constraints), lc.u_2.y, new Y1_2(placeables, spacerPlaceable, 0));
                    }
                }
            // Same steps as case 0 but on the other pair of bounds. The spacer gets
            // measure.L(i0.v_2.o) as the fourth value, and the other children get half of
            // g(constraints).
            default:
                Iterator it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        s1.a_2.b("Collection contains no element matching the predicate.");
                        throw new H2.L_2();
                    }
                    Object next2 = it2.next();
                    if (yc.k_2.a(androidx.compose.ui.layout.a_2.a((R0.N_2) next2), "Spacer")) {
                        final R0.Z_2 spacerPlaceable2 = ((R0.N_2) next2).d(q1.a_2.a(constraints, 0, 0, 0, measure.L(i0.v_2.o), 3));
                        int size2 = list.size();
                        ArrayList others2 = new ArrayList(size2);
                        for (int i3 = 0; i3 < size2; i3++) {
                            Object obj2 = list.get(i3);
                            if (!yc.k_2.a(androidx.compose.ui.layout.a_2.a((R0.N_2) obj2), "Spacer")) {
                                others2.add(obj2);
                            }
                        }
                        ArrayList placeables2 = new ArrayList(others2.size());
                        for (Object other2 : others2) {
                            placeables2.add(((R0.N_2) other2).d(q1.a_2.a(constraints, 0, 0, 0, q1.a_2.g(constraints) / 2, 3)));
                        }
                        // Passes 1 so that Y1_2 can tell this branch from case 0.
                        return measure.e0(q1.a_2.h(constraints), q1.a_2.g(constraints), lc.u_2.y, new Y1_2(placeables2, spacerPlaceable2, 1));
                    }
                }
        }
    }
}

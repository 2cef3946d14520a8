package app.dispatch2;

import R.u0_2;
import T0.E0_2;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import j0.c0_2;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.bridge.OverloadMarker;
import app.tasks.TaskConnection;
import app.tasks.TaskResponse;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Library lambdas (Compose text, scrolling, drawing and semantics internals, material3, a service
 * connection) that the minifier merged into ViewActionHandler; moved here as they were. Out of the
 * build.
 */
public final class ViewActionHandlerMerged implements Function1 {
    public final int kind;
    public final Object target;

    // The marker only selects this overload, which always handles kind 17.
    public ViewActionHandlerMerged(ViewActionHandlerMerged target, OverloadMarker marker) {
        this.kind = 17;
        this.target = target;
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 5:
                ((b1.k_2) obj).i(c0.J_2.c, new c0.I_2(R.J_2.Cursor, ((c0.l_2) obj2).a(), c0.H_2.Middle, true));
                return unit;
            case 6:
                float floatValue = ((Float) obj).floatValue();
                u0_2 scroller = (u0_2) obj2;
                c0_2 offsetState = scroller.a;
                // Clamps the delta so the offset stays within 0..maximum, and returns the delta
                // actually consumed. With offset 90, maximum 100 and delta 20, f is 110, so the
                // delta becomes 10 and the offset 100. With offset 5 and delta -8, the delta
                // becomes -5.
                float f = offsetState.e() + floatValue;
                c0_2 maximumState = scroller.b;
                if (f > maximumState.e()) {
                    floatValue = maximumState.e() - offsetState.e();
                } else if (f < 0.0f) {
                    floatValue = -offsetState.e();
                }
                offsetState.f(offsetState.e() + floatValue);
                return Float.valueOf(floatValue);
            case 7:
                ((Long) obj).longValue();
                Iterator iterator = ((Rb.m) obj2).M.e.iterator();
                while (true) {
                    t0.w_2 listIterator = (t0.w_2) iterator;
                    if (!listIterator.hasNext()) {
                        return unit;
                    }
                    T0.l_2.l(((Rb.g_2) listIterator.next()).a);
                }
            case 8:
                E0.d_2 drawBehind = (E0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawScaledContent");
                d4.a_2.r(drawBehind, ((Rb.C_2) obj2).g);
                return unit;
            case 9:
                TaskResponse response = (TaskResponse) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                TaskConnection connection = (TaskConnection) obj2;
                // The result is true when status is 2 or flag is set.
                connection.result.e(Boolean.valueOf(response.status == 2 || response.flag));
                // Unbinds only when bound with a live service; unbinding a connection that is not
                // registered throws IllegalArgumentException.
                if (connection.bound && connection.service != null) {
                    connection.context.unbindService(connection);
                }
                return unit;
            case 14:
                E0.d_2 drawBehind2 = (E0.d_2) obj;
                C0.r_2 canvas = drawBehind2.B().O();
                // c() packs two floats into one long: the high 32 bits hold the width and the low
                // 32 bits the height. Each is truncated to int, e.g. 100.7 becomes 100.
                int i3 = (int) Float.intBitsToFloat((int) (drawBehind2.c() >> 32));
                int i4 = (int) Float.intBitsToFloat((int) (drawBehind2.c() & 4294967295L));
                Drawable drawable = (Drawable) obj2;
                drawable.setBounds(0, 0, i3, i4);
                drawable.draw(C0.b.a(canvas));
                return unit;
            case 15:
                T.a_2 properties = (T.a_2) obj;
                X.b modifierNode = (X.b) obj2;
                modifierNode.O.g(properties, T0.l_2.h(modifierNode, AndroidCompositionLocals_androidKt.getLocalContext()));
                return unit;
            case 16:
                Function1 function1 = (Function1) obj;
                function1.invoke((T.a_2) obj2);
                return unit;
            case 17:
                E0_2 node = (E0_2) obj;
                // Only X.a_2 nodes are accepted and they return TRUE; any other node throws
                // IllegalStateException.
                if (node instanceof X.a_2) {
                    ((ViewActionHandler) obj2).invoke(((X.a_2) node).M);
                    return Boolean.TRUE;
                }
                throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.".toString());
            case 20:
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                return new N.s_2((Y.c_2) obj2, 6);
            case 23:
                ((a0.w_2) obj2).a((j1.g_2) obj);
                return unit;
            case 27:
                B0.b event = (B0.b) obj;
                g0.t owner = (g0.t) obj2;
                Qd.B_2.s(owner.y0(), null, new g0.r_2(owner, event, null), 3);
                return unit;
            case 28:
                b1.w_2.b((b1.k_2) obj, (String) ((Pair) obj2).getFirst());
                return unit;
            default:
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }
}

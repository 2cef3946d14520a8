package app.defaultsms.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultSmsReducers implements Function2 {
    public final int kind;

    public DefaultSmsReducers(final int type) {
        super();
        this.kind = type;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (kind) {
            case 0:
                Boolean upgradedSubs = (Boolean) var1;
                Boolean upgraded = (Boolean) var2;
                Intrinsics.checkNotNullParameter(upgradedSubs, "upgradedSubs");
                Intrinsics.checkNotNullParameter(upgraded, "upgraded");
                return upgradedSubs || upgraded;
            case 1:
                Function1 reducer = (Function1) var2;
                Intrinsics.checkNotNullParameter(var1, "state");
                Intrinsics.checkNotNullParameter(reducer, "reducer");
                return reducer.invoke(var1);
            case 2:
                String first = (String) var1;
                String other = (String) var2;
                return Intrinsics.compare(other.length(), first.length());
        }
        // Adds the element to the accumulated context, keeping the oc.d_2-keyed element outermost.
        oc.h_2 acc = (oc.h_2) var1;
        oc.f_2 element = (oc.f_2) var2;
        oc.h_2 result = element;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(result, "element");
        // Any element with the same key is removed first, so the new element replaces it.
        oc.h_2 remaining = acc.D(element.getKey());
        oc.i_2 empty = oc.i_2.y;
        if (remaining != empty) {
            oc.d_2 interceptorKey = oc.d_2.y;
            oc.e_2 interceptor = (oc.e_2) remaining.v(interceptorKey);
            // With no interceptor the element becomes the outer part; with one, the interceptor is
            // re-added outermost.
            if (interceptor == null) {
                result = new oc.b(element, remaining);
            } else {
                oc.h_2 rest = remaining.D(interceptorKey);
                if (rest == empty) {
                    result = new oc.b(interceptor, result);
                } else {
                    result = new oc.b(interceptor, new oc.b(element, rest));
                }
            }
        }

        return result;
    }
}

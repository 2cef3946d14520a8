package app.defaultsms.ui;

import xc.n_2;

public final class DefaultSmsReducers implements n_2 {
    public final int kind;

    public DefaultSmsReducers(final int type) {
        super();
        this.kind = type;
    }

    @Override
    public final Object g(Object var1, Object var2) {
        switch (kind) {
            case 0:
                Boolean upgradedSubs = (Boolean) var1;
                Boolean upgraded = (Boolean) var2;
                yc.k_2.o(upgradedSubs, "upgradedSubs");
                yc.k_2.o(upgraded, "upgraded");
                return upgradedSubs || upgraded;
            case 1:
                xc.k_2 reducer = (xc.k_2) var2;
                yc.k_2.o(var1, "state");
                yc.k_2.o(reducer, "reducer");
                return reducer.b(var1);
            case 2:
                String first = (String) var1;
                String other = (String) var2;
                return yc.k_2.t(other.length(), first.length());
        }
        // Adds the element to the accumulated context, keeping the oc.d_2-keyed element outermost.
        oc.h_2 acc = (oc.h_2) var1;
        oc.f_2 element = (oc.f_2) var2;
        oc.h_2 result = element;
        yc.k_2.o(acc, "acc");
        yc.k_2.o(result, "element");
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

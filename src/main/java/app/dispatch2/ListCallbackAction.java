package app.dispatch2;

import java.util.List;

/**
 * Passes the list to the callback when the list is not null.
 */
public final class ListCallbackAction implements xc.a_2 {
    public final int classId;
    public final List list;
    public final xc.k_2 callback;

    public ListCallbackAction(List list, xc.k_2 callback, int i) {
        this.classId = i;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // All three cases do the same thing, so classId has no effect on the result.
        switch (this.classId) {
            case 0:
                List list = this.list;
                // A null list skips the callback, and an empty list is still passed on.
                if (list != null) {
                    this.callback.b(list);
                }
                return kc.q_2.a;
            case 1:
                List list2 = this.list;
                if (list2 != null) {
                    this.callback.b(list2);
                }
                return kc.q_2.a;
            default:
                List list3 = this.list;
                if (list3 != null) {
                    this.callback.b(list3);
                }
                return kc.q_2.a;
        }
    }
}

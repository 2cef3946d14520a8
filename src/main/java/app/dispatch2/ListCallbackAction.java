/*
 * Wraps a list and a callback as a no-argument function. Invoking it passes the list to the
 * callback only when the list is not null, then returns Unit.
 */
package app.dispatch2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the list to the callback when the list is not null.
 */
public final class ListCallbackAction implements Function0 {
    public final int classId;
    public final List list;
    public final Function1 callback;

    public ListCallbackAction(List list, Function1 callback, int i) {
        this.classId = i;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // All three classId branches run the same steps, so the id does not change the outcome.
        switch (this.classId) {
            case 0:
                List list = this.list;
                if (list != null) {
                    this.callback.invoke(list);
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = this.list;
                if (list2 != null) {
                    this.callback.invoke(list2);
                }
                return Unit.INSTANCE;
            default:
                List list3 = this.list;
                if (list3 != null) {
                    this.callback.invoke(list3);
                }
                return Unit.INSTANCE;
        }
    }
}

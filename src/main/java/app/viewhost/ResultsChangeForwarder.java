package app.viewhost;

import app.factory.LambdaDispatcher;

import io.realm.N_2;
import io.realm.U_2;
import io.realm.d0;

/**
 * Forwards a Realm change to the dispatcher. Modes 0 and 2 expect d0 results and all others expect
 * a U_2 change set. Any other type throws ClassCastException.
 */
public final class ResultsChangeForwarder implements N_2 {
    public final int mode;
    public final LambdaDispatcher target;
    public ResultsChangeForwarder(LambdaDispatcher listener, int mode) {
        this.mode = mode;
        this.target = listener;
    }
    @Override
    public final void a(Object change) {
        switch (this.mode) {
            case 0: {
                d0 results = (d0)change;
                this.target.invoke(results);
                return;
            }
            case 1: {
                U_2 changeSet = (U_2)change;
                this.target.invoke(changeSet);
                return;
            }
            case 2: {
                d0 results = (d0)change;
                this.target.invoke(results);
                return;
            }
            default: {
                U_2 changeSet = (U_2)change;
                this.target.invoke(changeSet);
                return;
            }
        }
    }
}

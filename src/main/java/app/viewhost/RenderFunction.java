/*
 * Adapts a Kotlin function reference so one class can route a value either into a Subject through
 * onNext or to a RenderView through render, chosen by dispatchType; RenderPresenter uses 0 for its
 * state subject and 1 for a bound view.
 */
package app.viewhost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import io.reactivex.subjects.Subject;

public final class RenderFunction extends FunctionReferenceImpl implements Function1 {
    public final int dispatchType;

    public RenderFunction(int param, Object receiver, Class owner, String name, String desc, int param2, int mode) {
        super(param, receiver, owner, name, desc, param2);
        this.dispatchType = mode;
    }

    // type 0 pushes the value into a subject, any other type renders it on a view
    @Override
    public final Object invoke(Object value) {
        switch (this.dispatchType) {
            case 0:
                ((Subject)this.receiver).onNext(value);
                return Unit.INSTANCE;
            default:
                ((RenderView)this.receiver).render(value);
                return Unit.INSTANCE;
        }
    }

}

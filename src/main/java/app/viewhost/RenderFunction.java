package app.viewhost;

import app.functions.SingleArgFunction;
import app.result.EmptyResult;
import app.runtime.MethodReference;

import io.reactivex.subjects.Subject;

/**
 * Method reference used as a one-argument function. The receiver must be a Subject for type 0 and
 * a RenderView otherwise.
 */
public final class RenderFunction extends MethodReference implements SingleArgFunction {
    public final int dispatchType;

    public RenderFunction(int param, Object receiver, Class owner, String name, String desc, int param2, int mode) {
        super(param, param2, owner, receiver, name, desc);
        this.dispatchType = mode;
    }

    // type 0 pushes the value into a subject, any other type renders it on a view
    @Override
    public final Object invoke(Object value) {
        switch (this.dispatchType) {
            case 0:
                ((Subject)this.receiver).d(value);
                return EmptyResult.INSTANCE;
            default:
                ((RenderView)this.receiver).render(value);
                return EmptyResult.INSTANCE;
        }
    }

}

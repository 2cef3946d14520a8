/*
 * Serves as both an RxJava Consumer and an activity result callback by routing both entry points
 * through one method. For kind 5 that method drops the value. For every other kind it casts target
 * to Function1 and invokes it with the value.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands a value to a screen or a function, as RxJava and activity results call back; kind tells
 * the call sites apart. Kind 5 is the answer to the main screen's notification permission request,
 * which needs no more work; the other kinds pass the value to the function.
 */
public final class SharedCallback<T> implements Consumer<T>, ActivityResultCallback<T> {
    public final Object target;
    public final int kind;

    public SharedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(T value) {
        // accept forwards to onActivityResult, so stream values and activity results are handled
        // the same way.
        onActivityResult(value);
    }

    @Override
    public final void onActivityResult(T value) {
        // Kind 5 returns before target is touched, so its target need not be a Function1.
        if (this.kind == 5) {
            return;
        }
        ((Function1) this.target).invoke(value);
    }
}

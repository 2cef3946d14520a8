/*
 * Two-argument function with four behaviors picked by kind. Kind 0 ORs two flags, kind 1 applies a
 * reducer function to a state, and kind 2 compares strings so that longer ones sort first. Any
 * other kind folds one coroutine context element into an accumulated context.
 */
package app.defaultsms.ui;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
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
                // True if either flag is true; a null argument fails the checks above instead.
                return upgradedSubs || upgraded;
            case 1:
                Function1 reducer = (Function1) var2;
                Intrinsics.checkNotNullParameter(var1, "state");
                Intrinsics.checkNotNullParameter(reducer, "reducer");
                // The result is whatever the reducer returns for this state, for example the
                // copied DefaultSplashState built in DefaultSmsBillingObserver.
                return reducer.invoke(var1);
            case 2:
                String first = (String) var1;
                String other = (String) var2;
                // The arguments are swapped. For ("ab", "abcd") this gives compare(4, 2) = 1, so
                // "abcd" sorts before "ab"; strings of equal length give 0.
                return Intrinsics.compare(other.length(), first.length());
        }
        // Adds the element to the accumulated context, keeping the ContinuationInterceptor outermost.
        CoroutineContext acc = (CoroutineContext) var1;
        CoroutineContext.Element element = (CoroutineContext.Element) var2;
        CoroutineContext result = element;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(result, "element");
        // Removing the element's own key first means a later element replaces an earlier one with
        // the same key rather than adding a duplicate.
        CoroutineContext remaining = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // If nothing else remains, the result is the element alone.
        if (remaining != empty) {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
            if (interceptor == null) {
                result = new CombinedContext(remaining, element);
            } else {
                CoroutineContext rest = remaining.minusKey(interceptorKey);
                if (rest == empty) {
                    result = new CombinedContext(element, interceptor);
                } else {
                    // Example: acc holding A and interceptor I, with element B, gives rest = A and
                    // the result ((A, B), I).
                    result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                }
            }
        }

        return result;
    }
}

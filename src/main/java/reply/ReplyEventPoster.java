/*
 * Posts a fixed event to the view model's uiEvents stream: an ErrorConsumerWrapper built with 5 in
 * mode 0, or with 6 in any other mode.
 */
package reply;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ReplyEventPoster implements Function1 {
    public final int mode;
    public final ReplyViewModel deps;

    public ReplyEventPoster(ReplyViewModel deps, int i) {
        this.mode = i;
        this.deps = deps;
    }

    /**
     * The argument is ignored; each call emits one new event and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ErrorConsumerWrapper errorConsumerWrapper = new ErrorConsumerWrapper(5);
                this.deps.uiEvents.emit(errorConsumerWrapper);
                return Unit.INSTANCE;
            default:
                ErrorConsumerWrapper errorConsumerWrapper2 = new ErrorConsumerWrapper(6);
                this.deps.uiEvents.emit(errorConsumerWrapper2);
                return Unit.INSTANCE;
        }
    }
}

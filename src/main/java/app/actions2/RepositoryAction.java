/*
 * Links view-model stream results to state changes and repository lookups for a ComposeViewModel,
 * choosing the behavior by kind. Most kinds wrap the incoming value, or a fixed tag, in a reducer
 * and submit it to the view model's state store, returning Unit. The reducer is a FlagReducer,
 * ListReducer, ComposeReducer or ValueReducer, each with its own tag. Kinds 4 and 9 instead return
 * a value for the next stream step, and kind 10 passes an MMS part's stored file to a handler.
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.o1_2;

import app.data2.ConversationRepository;
import factory.ListReducer;
import model.MmsPart;
import model.Conversation;
import reducers.FlagReducer;
import reply.ValueReducer;
import app.data2.ConversationRepository;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public final class RepositoryAction implements Function1 {
    public final int kind;
    public final ComposeViewModel host;

    public RepositoryAction(ComposeViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean mediaState = (Boolean) obj;
                FlagReducer event = new FlagReducer(mediaState, 11);
                host.stateStore.newState(event);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                ComposeReducer event2 = new ComposeReducer(18);
                host.stateStore.newState(event2);
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                ListReducer event3 = new ListReducer(15, list2);
                host.stateStore.newState(event3);
                return Unit.INSTANCE;
            case 3:
                Boolean mediaState2 = (Boolean) obj;
                FlagReducer event4 = new FlagReducer(mediaState2, 10);
                host.stateStore.newState(event4);
                return Unit.INSTANCE;
            case 4:
                List addresses = (List) obj;
                Intrinsics.checkNotNullParameter(addresses, "addresses");
                Conversation band = ((ConversationRepository) host.conversationRepository).findThreadByAddresses(addresses);
                // A missing thread maps to id 0, so the pair always carries a Long; for example,
                // no thread for [a, b] gives (0, [a, b]).
                return new kotlin.Pair(Long.valueOf(band != null ? band.realmGet$id() : 0L), addresses);
            case 5:
                Boolean mediaState3 = (Boolean) obj;
                FlagReducer event5 = new FlagReducer(mediaState3, 13);
                host.stateStore.newState(event5);
                return Unit.INSTANCE;
            case 6:
                List list3 = (List) obj;
                ListReducer event6 = new ListReducer(16, list3);
                host.stateStore.newState(event6);
                return Unit.INSTANCE;
            case 7:
                List list4 = (List) obj;
                ListReducer event7 = new ListReducer(14, list4);
                host.stateStore.newState(event7);
                return Unit.INSTANCE;
            case 8:
                kotlin.Pair messengerInfo = (kotlin.Pair) obj;
                ComposeReducer event8 = new ComposeReducer(20);
                host.stateStore.newState(event8);
                return Unit.INSTANCE;
            case 9:
                Long threadId = (Long) obj;
                Intrinsics.checkNotNullParameter(threadId, "actualThreadId");
                // Id 0 skips the repository and emits one freshly built Conversation. Any other
                // id, for example 42, goes to findThreadByIdAsync(42).
                if (threadId.longValue() == 0) {
                    return Observable.just(new Conversation(0, 2046, 0L));
                }
                ConversationRepository repository = host.conversationRepository;
                long longValue = threadId.longValue();
                ConversationRepository repositoryImpl = (ConversationRepository) repository;
                return o1_2.k(repositoryImpl.findThreadByIdAsync(longValue));
            case 10:
                MmsPart inputState = (MmsPart) obj;
                ComposeViewModel composeViewModel = host;
                File file = composeViewModel.partStorage.getPartFile(inputState.realmGet$id());
                // Parts with no stored file are skipped without any error.
                if (file != null) {
                    composeViewModel.partFileHandler.handle(file);
                }
                return Unit.INSTANCE;
            default:
                Integer result = (Integer) obj;
                // Every kind not matched above, including values over 10 and negatives, lands here
                // and submits tag 2 with the incoming Integer.
                ValueReducer event9 = new ValueReducer(2, result);
                host.stateStore.newState(event9);
                return Unit.INSTANCE;
        }
    }
}

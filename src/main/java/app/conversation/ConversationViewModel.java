/*
 * Sets up the presenter for one thread at construction time. The thread is loaded asynchronously
 * from the repository, then passed through a filter, a side effect and two more filters, and each
 * surviving value is pushed into stateSubject. That subject is then combined with the thread's
 * parts so InfoStateCombiner sees each latest pair. Both subscriptions and the three interactors
 * go into the presenter's composite disposable and share its lifetime.
 */
package app.conversation;

import android.content.Context;

import kotlin.collections.EmptyList;
import app.combine.InfoStateCombiner;
import app.data2.ConversationRepository;
import app.data2.ServiceLocator;
import app.factory.RxAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.permission.PermissionChecker;
import app.threads.MarkUnarchived;
import app.threads.MarkArchived;
import app.threads.DeleteConversations;
import app.ui.ComposeNavigator;
import app.viewhost.Presenter;

import com.google.android.gms.internal.measurement.o1_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public final class ConversationViewModel extends Presenter {
    public final Context context;
    public final PermissionChecker dataCleaner;
    public final MarkUnarchived cache;
    /**
     * Both subscriptions below depend on it, so it is created before either is built. As a
     * BehaviorSubject it hands its latest value to each new subscriber.
     */
    public final BehaviorSubject stateSubject;
    public final ConversationRepository repository;
    public final MarkArchived preferences;
    public final DeleteConversations settings;
    public final ComposeNavigator navigator;

    public ConversationViewModel(long threadId, ServiceLocator serviceLocator, Context context2, ConversationRepository conversationRepository, DeleteConversations settingsInteractor, MarkArchived preferencesInteractor, MarkUnarchived cacheInteractor, ComposeNavigator composeNavigator, PermissionChecker permissionChecker) {
        super(new ConversationInfoState(threadId, EmptyList.INSTANCE, false));
        Intrinsics.checkParameterIsNotNull(context2, "context");
        Intrinsics.checkParameterIsNotNull(composeNavigator, "navigator");
        this.context = context2;
        this.repository = conversationRepository;
        this.settings = settingsInteractor;
        this.preferences = preferencesInteractor;
        this.cache = cacheInteractor;
        this.navigator = composeNavigator;
        this.dataCleaner = permissionChecker;
        this.stateSubject = BehaviorSubject.create();
        CompositeDisposable compositeDisposable = (CompositeDisposable) this.owner;
        // The async lookup is turned into an Observable so the Rx operators below can chain onto
        // it.
        ObservableFromPublisher publisher = o1_2.k(conversationRepository.findThreadByIdAsync(threadId));
        ComposeItemAdapterFunction firstCheck = new ComposeItemAdapterFunction(1);
        RxAdapter rxAdapter = new RxAdapter(firstCheck, 25);
        BiPredicate equality = ObjectHelper.equalsPredicate();
        // Order matters: the ThreadActionHandler side effect sees only items that passed the first
        // check, and the second and third checks run after it. Moving a filter changes which items
        // trigger the side effect.
        Observable filtered = new ObservableFilter<>(publisher, rxAdapter);
        ThreadActionHandler threadActionHandler = new ThreadActionHandler(this, 3);
        Observable withSideEffect = filtered.doOnNext(new SwitchingCallback(threadActionHandler, 6));
        ComposeItemAdapterFunction secondCheck = new ComposeItemAdapterFunction(5);
        SwitchingCallback secondPredicate = new SwitchingCallback(secondCheck, 7);
        ObservableFilter afterSecond = new ObservableFilter<>(withSideEffect, secondPredicate);
        ComposeItemAdapterFunction thirdCheck = new ComposeItemAdapterFunction(6);
        SwitchingCallback thirdPredicate = new SwitchingCallback(thirdCheck, 8);
        Observable afterThird = new ObservableFilter<>(afterSecond, thirdPredicate);
        // Kind 0 casts each value to Conversation before calling onNext, so anything reaching this
        // point must be a Conversation.
        DispatchFunction onNext = new DispatchFunction(1, this.stateSubject, Subject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 0);
        DisposableKt.plusAssign(compositeDisposable, afterThird.subscribe(new SwitchingCallback(onNext, 9)));
        // Adding the interactors here means disposing the composite releases them along with the
        // subscriptions.
        DisposableKt.plusAssign((CompositeDisposable) this.owner, preferencesInteractor);
        DisposableKt.plusAssign((CompositeDisposable) this.owner, cacheInteractor);
        DisposableKt.plusAssign((CompositeDisposable) this.owner, settingsInteractor);
        CompositeDisposable compositeDisposable2 = (CompositeDisposable) this.owner;
        Observables observables = Observables.INSTANCE;
        // combineLatest waits until both stateSubject and the parts source have emitted. After
        // that it emits on every later value from either one, passing the latest pair to
        // InfoStateCombiner.
        Observable combined = Observable.combineLatest(this.stateSubject, o1_2.j(serviceLocator.getPartsForConversation(threadId)), new InfoStateCombiner(this));
        if (combined == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Consumer noOp = Functions.emptyConsumer();
        // The no-op consumer discards each value, so any effect of the combined stream must come
        // from InfoStateCombiner itself.
        DisposableKt.plusAssign(compositeDisposable2, (LambdaObserver) combined.subscribe(noOp, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, noOp));
    }
}

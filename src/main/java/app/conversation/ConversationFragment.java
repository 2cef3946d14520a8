/*
 * Drives a conversation-details screen. The constructor pulls dependencies from AppComponent into
 * a ConversationViewModel presenter, a DetailsAdapter and Compose state cells, then exposes them
 * under DetailsController's field names. onCreateView inflates a RecyclerView into the binding and
 * gives it a grid layout, but returns a ComposeView whose content comes from ScreenContentLambda.
 * onViewCreated binds the presenter to this fragment and subscribes to the adapter's click
 * streams, most of them paired with the presenter's latest state, each subscription tied to the
 * lifecycle. render takes a ConversationInfoState and either finishes the activity or feeds the
 * adapter.
 */
package app.conversation;

import app.flow.state.StateMapper;
import app.flow.state.StateLambda;
import app.flow.state.StateMapper;

import app.inject.AppComponent;
import injection.AppInjector;
import app.blocking.BlockingDialog;
import config.RemoteConfigManager;
import pa.AnalyticsTracker;
import app.module.ControllerModule;
import app.provider.ControllerModuleProvider;
import app.repository.ConfigStore;
import app.actions3.BulkActionTask;

import app.holder.FontRequestWorker;

import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import app.ui.ComposeNavigator;
import app.theme.ThemeColors;
import app.factory.RxAdapter;

import app.threads.DeleteConversations;
import app.threads.MarkArchived;
import app.threads.MarkUnarchived;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.t1_2;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.functions.Function2;

public final class ConversationFragment extends DetailsController
  implements BackgroundContract
{
  public final DetailsAdapter adapter;
  /**
   * Built in onCreateView and null until then; also published as DetailsController's screenState.
   */
  public FontRequestWorker binding;
  public BulkActionTask bulkActionTask;
  /**
   * Zero when the fragment is created through the no-argument constructor.
   */
  public final long controllerId;
  /**
   * Compose state cells start at null (selectedRecipient, selectedTheme) or false (loading); with
   * structural equality, writing a value equal to the current one does not trigger recomposition.
   */
  public final MutableState selectedRecipient;
  public final MutableState loading;
  public final MutableState selectedTheme;
  /**
   * Subjects with no replay: a value pushed before onViewCreated subscribes, or after the
   * lifecycle has disposed the subscription, reaches no one.
   */
  public final PublishSubject nameEvents;
  public final PublishSubject actionEvents;
  public final ConversationViewModel presenter;
  public final BlockingDialog preferences;
  public final ThemeColors settingsStore;
  public final ComposeNavigator themeRepository;
  
  public ConversationFragment() {
    // Delegates with controllerId 0.
    this(0);
  }
  
  public ConversationFragment(final long controllerId) {
    this.controllerId = controllerId;
    this.selectedRecipient = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    this.loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    this.selectedTheme = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    this.nameEvents = PublishSubject.create();
    this.actionEvents = PublishSubject.create();
    // All dependencies below come from the component returned by AppComponent.instance(), not from
    // constructor arguments.
    final AppComponent component = AppComponent.instance();
    Intrinsics.checkNotNullParameter(this, "controller");
    // The module is pointed at this fragment before the provider is built over it; DoubleCheck
    // caches the first get() so later calls yield the same thread id.
    final ControllerModule module = new ControllerModule();
    module.controller = this;
    final Provider threadIdProvider = DoubleCheck.provider(new ControllerModuleProvider(module, 0));
    this.remoteConfigManager = (RemoteConfigManager)component.remoteConfigManagerProvider.get();

        // The presenter gets the cached thread id plus three use cases built here around the same
        // conversation store: deleting (with notification and badge helpers), archiving (with
        // mark-read) and unarchiving.
        this.presenter = new ConversationViewModel(
            (Long)threadIdProvider.get(),
            component.getMessageStore(),
            (Context)component.contextProvider.get(),
            component.getConversationStore(),
            new DeleteConversations(component.getConversationStore(), component.getNotificationHelper(), component.getUpdateBadge()),
            new MarkArchived(component.getConversationStore(), component.getMarkRead()),
            new MarkUnarchived(component.getConversationStore()),
            (ComposeNavigator)component.navigatorProvider.get(),
            AppComponent.getPermissionChecker(component)
        );

    // The contacts binding is kept twice: as preferences here and as DetailsController's
    // blockingDialogSea.
    this.preferences = component.getContactsBinding();
    this.blockingDialogSea = this.preferences;
    // navigatorProvider.get() is also called for the presenter; whether both calls return one
    // navigator depends on that provider.
    this.settingsStore = (ThemeColors)component.themeColorsProvider.get();
    this.themeRepository = (ComposeNavigator)component.navigatorProvider.get();

        // The adapter takes its own context, colours, analytics and remote config from the same
        // component.
        this.adapter = new DetailsAdapter(
            (Context)component.contextProvider.get(),
            (ThemeColors) component.themeColorsProvider.get(),
            (AnalyticsTracker) component.getAnalyticsProvider().get(),
            (RemoteConfigManager) component.remoteConfigManagerProvider.get()
        );

    // The details helpers reach these states and streams under DetailsController's names.
    this.nameChanges = this.nameEvents;
    this.nameState = this.selectedRecipient;
    // loading backs both confirmVisible and deleteDialogVisible, so a write through either name
    // shows up under the other.
    this.confirmVisible = this.loading;
    this.deleteDialogVisible = this.loading;
    this.confirmClicks = this.actionEvents;
    this.pendingState = this.selectedTheme;
    this.navigator = this.themeRepository;
    this.colors = this.settingsStore;
  }
  
  @Override
  public final Presenter getPresenter() {
    // A null presenter raises Kotlin's uninitialized-property exception instead of being returned;
    // the throw null line is never reached because the call before it always throws.
    final ConversationViewModel presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    return presenter;
  }
  
  /**
   * Same null guard as getPresenter; render, onViewCreated and onCreateView all reach the adapter
   * through this getter.
   */
  public final DetailsAdapter getAdapter() {
    final DetailsAdapter adapter = this.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    return adapter;
  }
  
  @Override
  public final void render(final Object o) {
    // The state arrives untyped; anything other than a ConversationInfoState fails this cast with
    // ClassCastException.
    final ConversationInfoState conversationInfoState = (ConversationInfoState) o;
    // An error state ends the screen: the activity is finished if attached, and the adapter keeps
    // its previous data.
    if (conversationInfoState.hasError) {
      final Activity activity = this.getActivity();
      if (activity != null) {
        activity.finish();
      }
      return;
    }
    this.getAdapter().submitData(conversationInfoState.data);
  }
  
  @Override
  public final void onActivityResult(final int n, final int n2, final Intent intent) {
    // Acts only when request code 2710 comes back with RESULT_OK (-1); the activity then reports
    // RESULT_OK to its own caller and finishes, and any other combination is ignored.
    if (n2 == -1 && n == 2710) {
      final Activity activity = this.getActivity();
      if (activity != null) {
        activity.setResult(-1);
      }
      final Activity activity2 = this.getActivity();
      if (activity2 != null) {
        activity2.finish();
      }
    }
  }
  
  @Override
  public final void onViewCreated(final View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The presenter is bound before any subscription is made, so it is attached by the time the
    // first click reaches it.
    final ConversationViewModel presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    presenter.bind(this);
    final DetailsAdapter adapter = this.getAdapter();
    // Each recipient click is mapped through a DispatchFunction holding presenter.repository and
    // the getRecipient descriptor.
    final DispatchFunction dispatchFunction = new DispatchFunction(1, presenter.repository, ConfigStore.class, "getRecipient", "getRecipient(J)Lcom/jalrifen/formessenger/messages/domainsea/model/Recipient;", 0, 1);
  
    Observable v = t1_2.v(adapter.recipientClicks, dispatchFunction);

    ThreadActionHandler handler = new ThreadActionHandler(presenter, 5);

    // The handler runs as a doOnNext side effect, so the subscription below takes no consumer; an
    // error on this stream then goes to RxJava's global error handler.
    Observable o = v.doOnNext(new RxAdapter(handler, 26));

    // Unlike the other subscriptions, this one names ON_DESTROY explicitly; the others let
    // AutoDispose pick the event that mirrors the lifecycle state current when they subscribe.
    ObservableConverter converter =
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));

    BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();

    ((ObservableSubscribeProxy) converter.apply(o)).subscribe();

    // Long clicks take the same lookup, are mapped by a kind-2 SwitchingCallback around
    // ComposeItemAdapterFunction, and are moved to the main thread before the kind-3
    // ThreadActionHandler consumer runs.
    Observable observableObserveOn = new ObservableMap<>(
            t1_2.v(this.getAdapter().recipientLongClicks,
                    new DispatchFunction(1,
                            presenter.repository,
                            ConfigStore.class,
                            "getRecipient",
                            "getRecipient(J)Lcom/jalrifen/formessenger/messages/domainsea/model/Recipient;",
                            0,
                            2)),
            new SwitchingCallback(new ComposeItemAdapterFunction(2), 2)).observeOn(AndroidSchedulers.mainThread());

    ((ObservableSubscribeProxy)AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(observableObserveOn))
            .subscribe(new SwitchingCallback(new ThreadActionHandler(presenter, 4), 3));

    ((ObservableSubscribeProxy) AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this)).apply(this.getAdapter().selectionClicks)).subscribe(
            new SwitchingCallback(new DispatchFunction(1, this, ConversationFragment.class, "showThemePicker", "showThemePicker(J)V", 0, 3), 4)
    );

    // withLatestFrom pairs each click with the presenter's most recent state through StateMapper;
    // clicks that arrive before stateSubject has emitted are dropped, and state changes alone emit
    // nothing.
    Observable v1 = this.getAdapter().primaryToggleClicks.withLatestFrom(presenter.stateSubject, new StateMapper(6));

    Observable observable1 = new ObservableMap<>(v1, new SwitchingCallback(new ComposeItemAdapterFunction(3), 5));

    ObservableSubscribeProxy subscribea = (ObservableSubscribeProxy) AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this))
            .apply(observable1);

    DispatchFunction vh1 = new DispatchFunction(1, this, ConversationFragment.class, "showNameDialog", "showNameDialog(Ljava/lang/String;)V", 0, 4);

    subscribea.subscribe(
            new RxAdapter(
                    vh1,
                    21
            )
    );

    // Name edits pushed into nameEvents are combined with the latest state and handed to the
    // presenter inside the combiner itself; the subscription has no consumer, so the combining
    // step is where the work happens.
    Observable observableWithLatestFrom = this.nameEvents.withLatestFrom(
            presenter.stateSubject,
            new RxAdapter(
                    new app.flow.state.DispatchFunction(presenter, 1),
                    22
            )
    );

    ((ObservableSubscribeProxy)AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(observableWithLatestFrom)).subscribe();

    ((ObservableSubscribeProxy)AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this))
            .apply(this.getAdapter().secondaryClicks.withLatestFrom(
                            presenter.stateSubject,
                            new StateMapper(2))
            )
    )

            .subscribe(new RxAdapter(new ThreadActionHandler(presenter, 0), 23));

    ((ObservableSubscribeProxy)AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(this.getAdapter().toggleClicks.withLatestFrom(presenter.stateSubject, new StateMapper(3)))).subscribe(new RxAdapter(new ThreadActionHandler(presenter, 1), 24));

    ((ObservableSubscribeProxy)AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(this.getAdapter().titleClicks.withLatestFrom(presenter.stateSubject, new StateMapper(4)))).subscribe(new RxAdapter(new StateLambda(5, this, presenter), 27));

    ((ObservableSubscribeProxy)AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(new ObservableFilter(this.getAdapter().actionClicks, new RxAdapter(new ActionClickHandler(presenter, this), 28)))).subscribe(new RxAdapter(new ActionClickHandler(this, presenter), 29));

    ((ObservableSubscribeProxy)AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(this.actionEvents.withLatestFrom(presenter.stateSubject, new StateMapper(5)))).subscribe(new SwitchingCallback(new ThreadActionHandler(presenter, 2), 0));

    ((ObservableSubscribeProxy)AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this))
            .apply(this.getAdapter().longClicks))
            .subscribe(new SwitchingCallback(new CallbackLambda(this, 1), 1));

    // Runs once all streams are wired: the toolbar gets its title and a back button.
    this.setTitle(2131951992);
    this.showBackButton(true);
  }
  
  @Override
  public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
    // Both inflater and container must be non-null; the checks throw otherwise.
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    Intrinsics.checkNotNullParameter(viewGroup, "container");
    // Inflated with attachToRoot false, and the layout's root must be a RecyclerView or the cast
    // fails.
    final View inflate = layoutInflater.inflate(2131558466, viewGroup, false);
    final RecyclerView recyclerView = (RecyclerView)inflate;
    if (inflate == null) {
      throw new NullPointerException("rootView");
    }
    // The same RecyclerView fills two constructor slots, and the binding doubles as
    // DetailsController's screenState.
    this.binding = new FontRequestWorker(18, recyclerView, recyclerView);
    this.screenState = this.binding;
    recyclerView.setAdapter(this.getAdapter());
    // Span count comes from an integer resource, falling back to 3 when there is no activity or no
    // resources.
    final Context activity = this.getActivity();
    int integer;
    if (activity != null) {
      final Resources resources = activity.getResources();
      if (resources != null) {
        integer = resources.getInteger(2131427337);
      }
      else {
        integer = 3;
      }
    }
    else {
      integer = 3;
    }
    final FontRequestWorker binding = this.binding;
    Intrinsics.checkNotNull(binding);
    this.getActivity();
  
    GridLayoutManager lm = new GridLayoutManager(this.getActivity(), integer);
    SpanSizeLookup sl = new SpanSizeLookup(this,
                 integer);

    lm.setSpanSizeLookup(sl);
    RecyclerView v = (RecyclerView) binding.secondary;

    v.setLayoutManager(lm);
    final FontRequestWorker binding2 = this.binding;
    Intrinsics.checkNotNull(binding2);
    android.support.v4.media.session.g_2.O((RecyclerView)binding2.secondary);
    final Context context = layoutInflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // The returned view is this ComposeView, not the inflated RecyclerView, which stays reachable
    // through binding.
    final ComposeView composeView = new ComposeView(context);
    // The composition is disposed when the view tree's lifecycle owner is destroyed rather than
    // when the view is detached.
    composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

    ScreenContentLambda screenContentLambda = new ScreenContentLambda(this, 0);

    // ScreenContentLambda supplies the UI; the integer is the composable lambda's key and true
    // marks it as tracked.
    composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1996123271, true, screenContentLambda));

    return composeView;
  }
}

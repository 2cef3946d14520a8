/*
 * Hosts the blocked conversations screen: render() feeds a RecyclerView adapter, and Compose
 * content reads the fragment's snapshot state. Input arrives on the fragment's PublishSubjects
 * (back, menu item, unblock, blocked action) and on the adapter's click and selection streams.
 * onViewCreated subscribes each of these to a presenter action for the fragment's lifecycle. Menu
 * item ids are paired with the latest selection and handled by BlockedScreenContent, which opens
 * the blocking dialog or stores the selection in threadsState. onCreateView must run before the
 * Compose content composes, because that content reads binding.
 */
package app.blocked.ui;

import app.inject.AppComponent;

import app.blocking.BlockingDialog;
import core.Injector;

import app.viewhost.BackgroundContract;
import app.viewhost.BaseFragment;
import app.viewhost.Presenter;

import app.theme.DateFormatter;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import callbacks.ViewAction;

import config.RemoteConfigManager;

import dialogs.DialogHandle;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.o1_2;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import app.startup.ActionRef;
import app.startup.LanguagePresenter;
import app.startup.PresenterAction;

import app.threads.UnblockConversations;

import app.ui.ComposeNavigator;
import app.ui.recycler.ConversationAdapter;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import databinding.ConversationListBinding;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class BlockedMessagesFragment extends BaseFragment implements BackgroundContract {

  public final LanguagePresenter presenter;
  public final ConversationAdapter blockedMessagesAdapter;
  /**
   * Holds the selection value copied from the presenter state in render(). The Compose content
   * reads it, so each change recomposes the screen.
   */
  public final MutableIntState selectionState = SnapshotIntStateKt.mutableIntStateOf(0);
  /**
   * Set to the selected conversations by the info menu action and reset to null by
   * BlockedStateLambda kind 6. The Compose content reads it as its list argument.
   */
  public final MutableState threadsState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
  /**
   * ConversationState shown by the Compose layer, where null means nothing is shown. Both dismiss
   * callbacks reset it together with activeDialog.
   */
  public final MutableState dialogState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
  public DialogHandle activeDialog;
  public final PublishSubject backPressedSubject;
  public final PublishSubject menuItemSubject;
  /**
   * Lazy because blockedMessagesAdapter is assigned later in this constructor. Evaluating
   * BlockedStateLambda kind 0 here would read a null adapter and throw. It resolves to the
   * adapter's clicks stream.
   */
  public final Lazy threadClickSubject;
  /**
   * Deferred for the same reason and resolves to the adapter's selectionChanges stream. It serves
   * both as the latest-selection source for menu items and as input to handler kind 2.
   */
  public final Lazy conversationSubject;
  public final PublishSubject unblockSubject;
  public final PublishSubject blockedActionSubject;
  public final BlockingDialog blockingDialog;
  public final ThemeColors colors;
  public ConversationListBinding binding;

  public BlockedMessagesFragment() {
    super();
    this.backPressedSubject = PublishSubject.create();
    this.menuItemSubject = PublishSubject.create();
    this.threadClickSubject = LazyKt.lazy(new BlockedStateLambda(this, 0));
    this.conversationSubject = LazyKt.lazy(new BlockedStateLambda(this, 2));
    this.unblockSubject = PublishSubject.create();
    this.blockedActionSubject = PublishSubject.create();
    // Every collaborator, including the presenter's dependencies, is fetched from the AppComponent
    // singleton here rather than passed in, so the fragment has only a no-argument constructor.
    AppComponent appComponent = AppComponent.instance();
    this.remoteConfigManager = (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();
    this.blockedMessagesAdapter = new ConversationAdapter((Context) appComponent.contextProvider.get(),
        (DateFormatter) appComponent.dateFormatterProvider.get());
    this.blockingDialog = appComponent.getContactsBinding();
    this.colors = (ThemeColors) appComponent.themeColorsProvider.get();
    // The presenter gets its own UnblockConversations built from the conversation, sync and
    // notification components of the same AppComponent.
    this.presenter = new LanguagePresenter(appComponent.conversationRepository(), appComponent.blockingClient(),
        new UnblockConversations(appComponent.conversationRepository(), appComponent.syncRepository(),
            appComponent.notificationManager()),
        (ComposeNavigator) appComponent.navigatorProvider.get());
    retainViewMode = 2;
  }

  @Override
  public final Presenter getPresenter() {
    // Throws UninitializedPropertyAccessException instead of returning null when presenter is
    // unset.
    LanguagePresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  public final ConversationAdapter getBlockedMessagesAdapter() {
    ConversationAdapter conversationAdapter = this.blockedMessagesAdapter;
    if (conversationAdapter != null) {
      return conversationAdapter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("blockedMessagesAdapterSea");
    throw null;
  }

  /**
   * Pushes the state's data list into the adapter and its selected value into selectionState,
   * which makes the Compose content recompose.
   */
  @Override
  public final void render(Object obj) {
    BlockedMessagesState state = (BlockedMessagesState) obj;
    getBlockedMessagesAdapter().updateData(state.data);
    this.selectionState.setIntValue(state.selected);
  }

  /**
   * Routes back through blockedActionSubject, where it is paired with the presenter's latest
   * state. Returning true consumes the back press in every case.
   */
  @Override
  public final boolean handleBack() {
    this.blockedActionSubject.onNext(Unit.INSTANCE);
    return true;
  }

  @Override
  public final void onViewCreated(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    LanguagePresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    // The presenter binds its intents to this view before any of the local subscriptions below
    // exist.
    presenter.bindIntents(this);
    // Resets the adapter selection. Each subscription below is scoped with AutoDispose to this
    // fragment's lifecycle and is disposed at the matching end event. Back presses go to handler
    // kind 0. Menu ids are combined with the latest selection for BlockedScreenContent kind 2.
    // Adapter clicks open a thread via handler kind 1, and selection changes go to handler kind 2.
    // Blocked actions are paired with presenter.state for ViewAction 6, and withLatestFrom drops
    // any that arrive before that state has a value.
    getBlockedMessagesAdapter().clearSelection();
    ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
        .apply(this.backPressedSubject)).subscribe(new ActionRef(new BlockedEventHandler(presenter, 0), 29));
    ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(
            this.menuItemSubject.withLatestFrom((Subject) this.conversationSubject.getValue(),
                new CallbackDispatcher(new BlockedScreenContent(this, 2), 0))))
        .subscribe();
    ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
        .apply(this.unblockSubject)).subscribe(new CallbackDispatcher(new PresenterAction(1, presenter, this), 1));
    ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
        .apply((PublishSubject) this.threadClickSubject.getValue())).subscribe(
        new CallbackDispatcher(new BlockedEventHandler(presenter, 1), 2));
    ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(
        (Subject) this.conversationSubject.getValue())).subscribe(new ActionRef(new BlockedEventHandler(presenter, 2), 27));
    ((ObservableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)).apply(
            this.blockedActionSubject.withLatestFrom((BehaviorSubject) presenter.state,
                new CallbackDispatcher(new ViewAction(this, 6), 0))))
        .subscribe();
    // Toolbar setup runs after the subscriptions exist. setHasOptionsMenu(true) makes the host
    // call onCreateOptionsMenu, which also emits on backPressedSubject.
    setTitle(R.string.blocked);
    showBackButton(true);
    setHasOptionsMenu(true);
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    inflater.inflate(R.menu.blocked, menu);
    // Tinting is best effort. It is skipped when the host is not a BlockingActivitySea or the
    // toolbar has no overflow icon. Any exception is printed and swallowed, so the emission after
    // this block still happens.
    try {
      Activity activity = getActivity();
      BlockingActivitySea blockingActivity;
      if (activity instanceof BlockingActivitySea) {
        blockingActivity = (BlockingActivitySea) activity;
      } else {
        blockingActivity = null;
      }
      if (blockingActivity != null) {
        Drawable overflowIcon = ((Toolbar) blockingActivity.getBinding().toolbar).getOverflowIcon();
        if (overflowIcon != null) {
          ThemeColors themeColors = this.colors;
          if (themeColors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colors");
            throw null;
          }
          // Gives the overflow icon the theme's highlight color, passed through o1_2.y to build
          // the filter.
          overflowIcon.setColorFilter(o1_2.y(new ThemeCompose(themeColors, null).getHighlightColor()));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Each menu creation emits on backPressedSubject, which handler kind 0 turns into
    // StateReducer(19) on the presenter.
    this.backPressedSubject.onNext(Unit.INSTANCE);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(container, "container");
    // The XML layout is inflated only to build the binding. The view returned is a ComposeView
    // whose content receives that binding.
    View inflate = inflater.inflate(R.layout.fragment_blocked, container, false);
    // i always holds the ID being looked up, so the exception at the end names the first missing
    // view.
    int i = R.id.blockedList;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.blockedList);
    if (recyclerView != null) {
      i = R.id.emptyView;
      LiteTextView liteTextView = (LiteTextView) ViewBindings.findChildViewById(inflate, R.id.emptyView);
      if (liteTextView != null) {
        this.binding = new ConversationListBinding((FrameLayout) inflate, recyclerView, liteTextView);
        ConversationAdapter basePlusControlAdapter = getBlockedMessagesAdapter();
        ConversationListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        basePlusControlAdapter.setEmptyView((LiteTextView) binding.emptyView);
        ConversationListBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ConversationAdapter blockedMessagesAdapter = getBlockedMessagesAdapter();
        RecyclerView recyclerView2 = (RecyclerView) binding2.list;
        recyclerView2.setAdapter(blockedMessagesAdapter);
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 0);
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // ComposeView is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The root content is BlockedScreenContent kind 0, which wraps kind 1 in a MaterialTheme.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1598213379, true, new BlockedScreenContent(this, 0)));
        return composeView;
      }
    }
    // Reached only when blockedList or emptyView is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Forwards every item id unfiltered and reports it as handled. The id is matched later, once
    // it is paired with the current selection.
    this.menuItemSubject.onNext(Integer.valueOf(item.getItemId()));
    return true;
  }
}

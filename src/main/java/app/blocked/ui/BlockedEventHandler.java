/*
 * Adapts three presenter actions to one Function1 so each can be subscribed to one of the
 * fragment's subjects. The kind picks the action, and every branch returns Unit.INSTANCE.
 */
package app.blocked.ui;

import app.factory.StateReducer2;

import android.content.Intent;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import io.reactivex.subjects.PublishSubject;

import app.threads.StateReducer;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.startup.LanguagePresenter;
import app.ui.ComposeNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards events of the blocked messages screen to the presenter; {@code kind} selects the event.
 */
public final class BlockedEventHandler implements Function1 {
  public final int kind;
  public final LanguagePresenter presenter;

  public BlockedEventHandler(LanguagePresenter presenter, int i) {
    this.kind = i;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      // Back-pressed event: the argument is ignored, and StateReducer(19) is pushed into the
      // presenter's reducer subject.
      case 0:
        ((PublishSubject) this.presenter.stateReducer).onNext(new StateReducer(19));
        return Unit.INSTANCE;
      // Thread click: the argument must be a non-null Long thread id. It opens the compose screen
      // for that thread with a null query extra.
      case 1:
        LanguagePresenter presenter = this.presenter;
        Long threadId = (Long) obj;
        Intrinsics.checkNotNull(threadId);
        long longValue = threadId;
        ComposeNavigator navigator = (ComposeNavigator) presenter.navigator;
        Intent putExtra = new Intent(navigator.context, ComposeActivitySeaSea.class).putExtra("threadId", longValue).putExtra("query", (String) null);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        navigator.startActivity(putExtra);
        return Unit.INSTANCE;
      // Any other kind treats the argument as the adapter's current selection list and pushes it
      // as StateReducer2(13, list).
      default:
        ((PublishSubject) this.presenter.stateReducer).onNext(new StateReducer2(13, (List) obj));
        return Unit.INSTANCE;
    }
  }
}

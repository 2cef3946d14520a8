/*
 * Reacts to one kind of settings value change per instance, picked by actionId, taking the new
 * value as its single argument. Depending on the id it writes a preference, opens the premium
 * screen, publishes a language event on the presenter's payload subject, pushes a StateReducer on
 * its events subject, or shows one of two messages. Every path returns Unit.
 */
package app.settings;

import app.billing.LanguageEvent;
import app.factory.StateReducer;
import app.ui.ComposeNavigator;

import kotlin.NoWhenBranchMatchedException;

import app.viewhost.Presenter;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import kotlin.Unit;

import util.ThemeResolver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SettingsStateHandler
  implements Function1
{
  public final int actionId;
  public final SettingsViewModel presenter;
  
  public SettingsStateHandler(SettingsViewModel presenter, int actionId)
  {
    this.actionId = actionId;
    this.presenter = presenter;
  }
  
  @Override
  public final Object invoke(Object value)
  {
    switch (this.actionId)
    {
    // Any id outside 0 to 5 stores the boolean through the preference from notifications(0L).
    default: 
      this.presenter.prefs.notifications(0L).set((Boolean)value);
      break;
    case 5: 
      // Only a false value leads to the premium screen; true does nothing.
      if (!((Boolean)value).booleanValue()) {
        ((ComposeNavigator)this.presenter.navigator).showPremium();
      }
      break;
    case 4: 
    {
      String code = (String)value;
      Presenter base = this.presenter;
      // The map is rebuilt on every call. A code not in it, or a null code, falls back to Default:
      // fr gives Français, while zh gives Default.
      HashMap languages = new HashMap();
      languages.put("en", "English");
      languages.put("es", "Español");
      languages.put("fr", "Français");
      languages.put("pt", "Portugal");
      languages.put("de", "Deutsch");
      languages.put("id", "Indonesia");
      languages.put("it", "Italiano");
      languages.put("ja", "日本語");
      languages.put("ko", "한국어");
      languages.put("th", "ไทย");
      languages.put("vi", "Tiếng Việt");
      languages.put("hi", "हिन्दी");
      languages.put("fa", "فارسی");
      languages.put("ar", "العربية");
      
      String name = (String)languages.get(code);
      if (name == null) {
        name = "Default";
      }
      LanguageEvent event = new LanguageEvent(name, 5);
      ((PublishSubject)base.payload).onNext(event);
      break;
    }
    case 3: 
    {
      // Cases 1 to 3 differ only in the tag paired with the boolean: 16, 15 and 14 respectively,
      // each pushed as a StateReducer on the events subject.
      StateReducer reducer = new StateReducer((Boolean)value, 14);
      ((PublishSubject)this.presenter.events).onNext(reducer);
      break;
    }
    case 2: 
    {
      StateReducer reducer = new StateReducer((Boolean)value, 15);
      ((PublishSubject)this.presenter.events).onNext(reducer);
      break;
    }
    case 1: 
    {
      StateReducer reducer = new StateReducer((Boolean)value, 16);
      ((PublishSubject)this.presenter.events).onNext(reducer);
      break;
    }
    case 0: 
    {
      Boolean enabled = (Boolean)value;
      int messageId;
      // true and false pick two different string resources; a null value matches neither and
      // throws NoWhenBranchMatchedException.
      if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
        messageId = 2131952313;
      } else if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
        messageId = 2131952312;
      } else {
        throw new NoWhenBranchMatchedException();
      }
      ThemeResolver.showMessage(this.presenter.context, messageId);
      break;
    }
    }
    return Unit.INSTANCE;
  }
}

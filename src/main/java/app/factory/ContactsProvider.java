/*
 * Builds values for the contacts activity on demand. The kind chosen at construction decides what
 * invoke does. Some kinds return Observables: search text changes, clear-button clicks mapped to
 * Unit, the adapter's click and long-click streams, and the phone number selection. Other kinds
 * push a SelectionMode into the activity's searchSubject or press back. Kind 13 resolves a
 * ContactsViewModel, and any other kind builds a ChoiceDialog whose buttons and cancel action use
 * new instances of kinds 1, 2 and 3. Kinds that read mBinding, contactsAdapter, phoneNumberAdapter
 * or viewModelFactory throw if that field is still unset.
 */
package app.factory;

import bindings.ContactsBinding;

import app.ui.card.CancelListener;
import app.ui.card.ChoiceDialog;
import app.ui.card.ChoiceDialogClick;
import app.ui.card.ChoiceDialogBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaLiteEditText;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;

import app.contacts.ContactsAdapter;
import app.contacts.SelectionMode;
import app.phone.PhoneNumberAdapter;
import app.ui.ViewModelFactory;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Lazily built values, callbacks and the phone number choice dialog for
 * [ContactsActivitySeaSea], chosen by kind.
 */
public final class ContactsProvider implements kotlin.jvm.functions.Function0 {
  /**
   * Picks the branch of invoke. Kinds 0 to 13 are handled one by one, and any other value builds
   * the phone number dialog.
   */
  public final int kind;
  public final ContactsActivitySeaSea activity;

  public ContactsProvider(ContactsActivitySeaSea activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  /**
   * The result is an Observable, Unit, a ContactsViewModel or a ChoiceDialog, depending on kind,
   * so it must be cast to whatever the kind produces.
   */
  @Override
  public final Object invoke() {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    ContactsActivitySeaSea activity = this.activity;
    switch (kind) {
      case 0: {
        ContactsBinding binding = activity.mBinding;
        // Throws UninitializedPropertyAccessException while mBinding is unset, so kinds 0, 4 and 9
        // can run only after the binding exists.
        if (binding == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        SeaLiteEditText input = (SeaLiteEditText) binding.searchInput;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(input, "search");
        // RxTextView.textChanges emits the current text on subscription and then emits again after
        // each edit of the search input.
        return RxTextView.textChanges(input);
      }
      case 1: {
        // Kinds 1, 2 and 3 each emit one SelectionMode. The dialog built in the default branch
        // uses them for its primary button, secondary button and cancel action.
        SelectionMode mode = SelectionMode.ALWAYS;
        activity.searchSubject.onNext(mode);
        return unit;
      }
      case 2: {
        SelectionMode mode = SelectionMode.JUST_ONCE;
        activity.searchSubject.onNext(mode);
        return unit;
      }
      case 3: {
        SelectionMode mode = SelectionMode.CANCEL;
        activity.searchSubject.onNext(mode);
        return unit;
      }
      case 4: {
        ContactsBinding binding = activity.mBinding;
        if (binding == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        // Each click on the clear button is mapped to Unit, so subscribers learn only that a click
        // happened.
        io.reactivex.Observable clicks = com.jakewharton.rxbinding2.view.RxView.clicks((ImageView) binding.clearButton);
        io.reactivex.functions.Function mapper = click -> kotlin.Unit.INSTANCE;
        BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
        return new ObservableMap<>(clicks, mapper);
      }
      case 5: {
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        activity.getOnBackPressedDispatcher().onBackPressed();
        return unit;
      }
      case 6: {
        // Kinds 6 and 7 emit the same modes as kinds 1 and 2. They are the callbacks that
        // ContactsContent remembers.
        SelectionMode mode = SelectionMode.ALWAYS;
        activity.searchSubject.onNext(mode);
        return unit;
      }
      case 7: {
        SelectionMode mode = SelectionMode.JUST_ONCE;
        activity.searchSubject.onNext(mode);
        return unit;
      }
      case 8: {
        // Kind 8 differs from kind 3 because it also sets hasPhoneNumber to false, the flag that
        // ContactsContent reads, before emitting CANCEL.
        Boolean hidden = Boolean.FALSE;
        activity.hasPhoneNumber.setValue(hidden);
        SelectionMode mode = SelectionMode.CANCEL;
        activity.searchSubject.onNext(mode);
        return unit;
      }
      case 9: {
        ContactsBinding binding = activity.mBinding;
        if (binding == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        // Returns the same stream as kind 0, but without the explicit non-null check on the input
        // view.
        SeaLiteEditText input = (SeaLiteEditText) binding.searchInput;
        return RxTextView.textChanges(input);
      }
      case 10: {
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        ContactsAdapter recyclerAdapter = activity.contactsAdapter;
        if (recyclerAdapter == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contactsAdapter");
          throw null;
        }
        // Returns the adapter's own clicks field, so each call gives back the same stream object
        // rather than building a new one.
        return recyclerAdapter.clicks;
      }
      case 11: {
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        ContactsAdapter recyclerAdapter = activity.contactsAdapter;
        if (recyclerAdapter == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contactsAdapter");
          throw null;
        }
        // Same pattern as kind 10, using the adapter's long-click stream.
        return recyclerAdapter.longClicks;
      }
      case 12: {
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        PhoneNumberAdapter phoneNumberAdapter = activity.phoneNumberAdapter;
        if (phoneNumberAdapter == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phoneNumberAdapter");
          throw null;
        }
        // A BehaviorSubject replays the latest selection to each new subscriber.
        return (BehaviorSubject) phoneNumberAdapter.selection;
      }
      case 13: {
        ViewModelFactory factory = activity.viewModelFactory;
        if (factory == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
          throw null;
        }
        ViewModelStore store = activity.getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        // ViewModelProvider returns the instance already held in the activity's ViewModelStore for
        // this class. It creates one through viewModelFactory only on the first request, so
        // repeated calls share one ContactsViewModel.
        androidx.lifecycle.ViewModelProvider viewModelProvider = new androidx.lifecycle.ViewModelProvider(store, factory, creationExtras);
        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (ContactsViewModel) viewModelProvider.get(modelClass);
      }
      default: {
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        ChoiceDialog dialog = new ChoiceDialog(activity);
        ChoiceDialogBinding binding = dialog.binding;
        // The title text comes from a string resource. The title is shown (0 is View.VISIBLE) only
        // when that text is non-null and not blank, and is otherwise removed from layout (8 is
        // View.GONE).
        String string = dialog.context.getString(2131951833);
        ((LiteTextView) binding.title).setText(string);
        ((LiteTextView) binding.title).setVisibility(string != null && !kotlin.text.StringsKt.isBlank(string) ? 0 : 8);
        PhoneNumberAdapter phoneNumberAdapter = activity.phoneNumberAdapter;
        // The dialog's list needs phoneNumberAdapter. When it is unset this throws after the
        // dialog and its title have already been built.
        if (phoneNumberAdapter == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phoneNumberAdapter");
          throw null;
        }
        ((RecyclerView) binding.body).setVisibility(0);
        ((RecyclerView) binding.body).setAdapter(phoneNumberAdapter);
        ((LiteTextView) binding.primaryButton).setText(2131951830);
        View primary = (LiteTextView) binding.primaryButton;
        primary.setVisibility(0);
        // primaryListener is set to kind 1, which emits ALWAYS.
        primary.setOnClickListener(new ChoiceDialogClick(dialog, 0));
        dialog.primaryListener = new ContactsProvider(activity, 1);
        ((LiteTextView) binding.secondaryButton).setText(2131951832);
        View secondary = (LiteTextView) binding.secondaryButton;
        secondary.setVisibility(0);
        secondary.setOnClickListener(new ChoiceDialogClick(dialog, 1));
        // secondaryListener is set to kind 2, which emits JUST_ONCE.
        dialog.secondaryListener = new ContactsProvider(activity, 2);
        ContactsProvider cancel = new ContactsProvider(activity, 3);
        // The CancelListener gets kind 3, which emits CANCEL but leaves hasPhoneNumber unchanged,
        // unlike kind 8.
        dialog.setOnCancelListener(new CancelListener(cancel));
        return dialog;
      }
    }
  }
}

/*
 * Draws the contacts screen as a Compose function that receives a Composer and an int of change
 * flags. An instance whose kind is not 0 wraps a new kind-0 instance in MaterialTheme through
 * rememberComposableLambda, so the screen body is drawn inside the theme. The kind-0 instance
 * reads the activity's binding, theme colors, phone number state and adapter, remembers four
 * ContactsProvider callbacks, and passes all of them to ContactsComposables.Content. Both branches
 * return Unit.
 */
package app.factory;

import bindings.ContactsBinding;
import app.phone.PhoneNumberAdapter;
import app.theme.ThemeColors;

import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;

/**
 * Compose content of [ContactsActivitySeaSea]: kind 0 draws the screen body,
 * any other kind wraps it in the themed surface.
 */
public final class ContactsContent implements kotlin.jvm.functions.Function2 {
  /**
   * Picks the branch of invoke: 0 draws the screen body, and every other value draws the themed
   * wrapper.
   */
  public final int kind;
  public final ContactsActivitySeaSea activity;

  public ContactsContent(ContactsActivitySeaSea activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object var1, Object var2) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    ContactsActivitySeaSea activity = this.activity;
    boolean skip = false;
    switch (kind) {
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
        int changed = (Integer) var2;
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        // skip is false, so this tests only the flag bits. With changed = 2 the low two bits equal
        // 2 and the first argument is false, which lets the composer skip this group. With changed
        // = 0 or 1 the argument is true.
        if (composer.shouldExecute((changed & 3) != 2 ? true : skip, 1 & changed)) {
          ContactsBinding binding = activity.mBinding;
          // This check and the phoneNumberAdapter check both throw before Content is called, so
          // both fields must be set before the first composition.
          if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
          }
          ThemeColors colors = activity.getThemeColors();
          // The composer returns remembered slots in call order, so the four callback blocks must
          // stay in this order. Each block rebuilds its ContactsProvider when changedInstance
          // reports a different activity or when the slot is still empty.
          boolean invalid = composer.changedInstance(activity);
          Object remembered = composer.rememberedValue();
          Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
          if (invalid || remembered == empty) {
            // Kind 5 passes a back press to the activity's OnBackPressedDispatcher.
            remembered = new ContactsProvider(activity, 5);
            composer.updateRememberedValue(remembered);
          }
          kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
          boolean hasPhoneNumber = (Boolean) activity.hasPhoneNumber.getValue();
          String phoneNumberLabel = (String) activity.phoneNumberLabel.getValue();
          PhoneNumberAdapter phoneNumberAdapter = activity.phoneNumberAdapter;
          if (phoneNumberAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phoneNumberAdapter");
            throw null;
          }
          boolean alwaysInvalid = composer.changedInstance(activity);
          Object rememberedAlways = composer.rememberedValue();
          if (alwaysInvalid || rememberedAlways == empty) {
            // Kind 6 emits SelectionMode.ALWAYS into the activity's searchSubject.
            rememberedAlways = new ContactsProvider(activity, 6);
            composer.updateRememberedValue(rememberedAlways);
          }
          kotlin.jvm.functions.Function0 onAlways = (kotlin.jvm.functions.Function0) rememberedAlways;
          boolean justOnceInvalid = composer.changedInstance(activity);
          Object rememberedJustOnce = composer.rememberedValue();
          if (justOnceInvalid || rememberedJustOnce == empty) {
            // Kind 7 emits SelectionMode.JUST_ONCE into searchSubject.
            rememberedJustOnce = new ContactsProvider(activity, 7);
            composer.updateRememberedValue(rememberedJustOnce);
          }
          kotlin.jvm.functions.Function0 onJustOnce = (kotlin.jvm.functions.Function0) rememberedJustOnce;
          boolean cancelInvalid = composer.changedInstance(activity);
          Object rememberedCancel = composer.rememberedValue();
          if (cancelInvalid || rememberedCancel == empty) {
            // Kind 8 first sets hasPhoneNumber to false and then emits SelectionMode.CANCEL.
            rememberedCancel = new ContactsProvider(activity, 8);
            composer.updateRememberedValue(rememberedCancel);
          }
          ContactsComposables.Content(binding, colors, onBack, hasPhoneNumber, phoneNumberLabel, phoneNumberAdapter, onAlways, onJustOnce, (kotlin.jvm.functions.Function0) rememberedCancel, null, composer, 0);
        } else {
          // Nothing forced execution, so the composer keeps the output this group produced before.
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
        int changed = (Integer) var2;
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
          // The body is the kind-0 instance. It is remembered under a fixed key, so recomposition
          // reuses the same composable lambda instead of creating a new one on each pass.
          androidx.compose.material3.MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-67560563, true, new ContactsContent(activity, 0), composer, 54), composer, 3072, 7);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}

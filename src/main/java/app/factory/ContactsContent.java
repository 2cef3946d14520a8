package app.factory;

import app.binding.ContactsBinding;
import app.phone.PhoneNumberAdapter;
import app.theme.ThemeColors;

import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;

/**
 * Compose content of [ContactsActivitySeaSea]: kind 0 draws the screen body,
 * any other kind wraps it in the themed surface.
 */
public final class ContactsContent implements xc.n_2 {
  public final int kind;
  public final ContactsActivitySeaSea activity;

  public ContactsContent(ContactsActivitySeaSea activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object g(Object var1, Object var2) {
    kc.q_2 unit = kc.q_2.a;
    ContactsActivitySeaSea activity = this.activity;
    boolean skip = false;
    switch (kind) {
      case 0: {
        j0.r_2 composer = (j0.r_2) var1;
        int changed = (Integer) var2;
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        // The low bit of changed and whether (changed & 3) is 2 decide if this pass must run;
        // otherwise the previous output is kept through U().
        if (composer.R(1 & changed, (changed & 3) != 2 ? true : skip)) {
          ContactsBinding binding = activity.mBinding;
          if (binding == null) {
            yc.k_2.M("mBinding");
            throw null;
          }
          ThemeColors colors = activity.getColors();
          boolean invalid = composer.h(activity);
          Object remembered = composer.O();
          j0.T_2 empty = j0.m.a;
          // Each callback is remembered in a composition slot and only rebuilt when the activity
          // instance changes or the slot is still empty, so recomposition reuses the same lambda
          // identity.
          if (invalid || remembered == empty) {
            remembered = new ContactsProvider(activity, 5);
            composer.j0(remembered);
          }
          xc.a_2 onBack = (xc.a_2) remembered;
          // hasPhoneNumber and phoneNumberLabel are read during composition, so changes to them
          // cause recomposition.
          boolean hasPhoneNumber = (Boolean) activity.hasPhoneNumber.getValue();
          String phoneNumberLabel = (String) activity.phoneNumberLabel.getValue();
          PhoneNumberAdapter phoneNumberAdapter = activity.phoneNumberAdapter;
          if (phoneNumberAdapter == null) {
            yc.k_2.M("phoneNumberAdapter");
            throw null;
          }
          boolean alwaysInvalid = composer.h(activity);
          Object rememberedAlways = composer.O();
          if (alwaysInvalid || rememberedAlways == empty) {
            rememberedAlways = new ContactsProvider(activity, 6);
            composer.j0(rememberedAlways);
          }
          xc.a_2 onAlways = (xc.a_2) rememberedAlways;
          boolean justOnceInvalid = composer.h(activity);
          Object rememberedJustOnce = composer.O();
          if (justOnceInvalid || rememberedJustOnce == empty) {
            rememberedJustOnce = new ContactsProvider(activity, 7);
            composer.j0(rememberedJustOnce);
          }
          xc.a_2 onJustOnce = (xc.a_2) rememberedJustOnce;
          boolean cancelInvalid = composer.h(activity);
          Object rememberedCancel = composer.O();
          if (cancelInvalid || rememberedCancel == empty) {
            rememberedCancel = new ContactsProvider(activity, 8);
            composer.j0(rememberedCancel);
          }
          // The four remembered callbacks must be read in the same order on every pass, because
          // each O()/j0 pair uses the next slot position.
          ContactsComposables.Content(binding, colors, onBack, hasPhoneNumber, phoneNumberLabel, phoneNumberAdapter, onAlways, onJustOnce, (xc.a_2) rememberedCancel, null, composer, 0);
        } else {
          composer.U();
        }
        return unit;
      }
      default: {
        j0.r_2 composer = (j0.r_2) var1;
        int changed = (Integer) var2;
        int initialTab = ContactsActivitySeaSea.INITIAL_TAB;
        if (composer.R(1 & changed, (changed & 3) != 2)) {
          // The screen body is kind 0 of this class, held in a composable lambda with a fixed key,
          // and drawn inside the themed surface.
          g0.Q0_2.b(null, null, null, r0.g_2.e(-67560563, new ContactsContent(activity, 0), composer), composer, 3072);
        } else {
          composer.U();
        }
        return unit;
      }
    }
  }
}

/*
 * Function used either as a state reducer or as a match test; mode picks the behaviour, and the
 * stored string argument is applied. Modes 3 and 4 return a copy of a ReplyState, 18 a copy of a
 * SettingGeneralState, and 21 and every other value a copy of a ThreadState. Each copy places the
 * argument in a parameter that differs per case. Mode 22 instead tests a Recipient and returns a
 * Boolean.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import app.actions2.ThreadState;
import app.notificationprefs.NotificationPrefsState;
import app.settings.SettingsState;
import app.state.SettingGeneralState;


import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.measurement.t1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.Contact;
import model.Recipient;

import reply.ReplyState;

public final class StateReducer implements Function1 {
    // Selects which of the lambda bodies runs.
    public final int mode;
    /**
     * The string written into the copied state, or compared with a lookup key in mode 22.
     */
    public final String argument;
    public StateReducer(String str, int mode) {
        super();
        this.mode = mode;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 3: {
                ReplyState state = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                // The copying modes throw if argument is null; only mode 22 accepts a null
                // argument.
                Intrinsics.checkNotNull(value);
                // The final integer goes to copy unchanged with the other arguments, and it
                // changes from case to case along with the parameter that carries the value.
                return ReplyState.copy(state, null, null, value, null, false, 0L, 0, null, false, null, null, null,
                        null, 2097119);
            }
            case 4: {
                ReplyState state = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                return ReplyState.copy(state, value, null, null, null, false, 0L, 0, null, false, null, null, null,
                        null, 2097147);
            }
            case 18: {
                SettingGeneralState state = (SettingGeneralState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                return SettingGeneralState.copy(state, false, null, 0, false, value, false, false, false, false, 0, false,
                        null, 0, 65471);
            }
            case 21: {
                ThreadState state = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                return ThreadState.copy(state, false, 0L, null, false, value, false, 0L, 0, 0, false, false, null, 0, 0L,
                        null, false, null, null, false, null, null, null, null, 67108831);
            }
            case 22: {
                Contact contact = ((Recipient) obj).getContact();
                // A recipient without a contact compares null with argument, so it matches only
                // when argument is also null; otherwise the lookup key must equal argument.
                return Intrinsics.areEqual(contact != null ? contact.getLookupKey() : null, this.argument);
            }
            // Covers mode 0, which is the mode BillingLaunchLambda builds, and any mode not listed
            // above.
            default: {
                ThreadState state = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                return ThreadState.copy(state, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L,
                        null, false, value, null, false, null, null, null, null, 66846719);
            }
        }
    }

}

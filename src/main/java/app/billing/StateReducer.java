package app.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import Ec.m;

import android.text.TextUtils;

import app.actions2.ThreadState;
import app.notificationprefs.NotificationPrefsState;
import app.settings.SettingsState;
import app.startup.FavoritesUiState;
import app.state.SettingGeneralState;

import b1.u_2;
import b1.w_2;
import b1.x_2;

import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.measurement.t1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import model.Contact;
import model.Recipient;

import reply.ReplyState;

/**
 * Applies the string argument to an input whose type depends on mode; a mode used with an input of
 * another type fails its cast.
 */
public final class StateReducer implements Function1 {
    // Selects which of the lambda bodies runs.
    public final int mode;
    public final String argument;
    public StateReducer(String str, int mode) {
        super();
        this.mode = mode;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Modes 6 and 10, 7 and 8, and 13 and 15 run the same steps. Each number still keeps its
        // own case, since an unlisted mode falls to the default and casts the input to
        // ThreadState.
        switch (this.mode) {
            case 0: {
                // Mode 0 keeps product details for which Intrinsics.areEqual(c, argument) holds and builds
                // one params object per match, so an unmatched id gives an empty list.
                List productDetailsList = (List) obj;

                Intrinsics.checkNotNull(productDetailsList);


                Iterable iterable = (Iterable) productDetailsList;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (Intrinsics.areEqual(((L4.k_2) obj2).c, this.argument)) {
                        arrayList.add(obj2);
                    }
                }


                ArrayList arrayList2 = new ArrayList(lc.n_2.J(arrayList));
                for (L4.k_2 productDetails : (ArrayList<L4.k_2>) arrayList) {
                    la_2 builder=new la_2(12,(byte)0);
                    builder.z=productDetails;

                    // The base plan id is written to A first and the first offer token then
                    // overwrites it, so with both present A ends as the offer token.
                    if (productDetails.a() != null) {
                        productDetails.a();
                        String basePlanId = productDetails.a().a;
                        if (basePlanId != null) {
                            builder.A=basePlanId;
                        }
                    }

                    ArrayList offerDetails = productDetails.h;
                    if (offerDetails != null && !offerDetails.isEmpty()) {
                        String offerToken = ((L4.j_2) offerDetails.get(0)).a;
                        // Only the first offer is read; a null or empty token there throws instead
                        // of falling back to the base plan id.
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }

                        builder.A=offerToken;

                    }
                    t1_2.Q((L4.k_2) builder.z, "ProductDetails is required for constructing ProductDetailsParams.");

                    L4.d_2 params=new L4.d_2(builder);
                    arrayList2.add(params);
                }
                return arrayList2;
            }
            case 1: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                // 31743 is 0x7BFF, bits 0 to 14 set except bit 10. Case 2 passes the argument
                // first, and its 32765 clears only bit 1.
                return SettingsState.copy(state, null, false, null, 0, false, null, null, null, false, value, false, false,
                        false, false, 31743);
            }
            case 2: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                return SettingsState.copy(state, value, false, null, 0, false, null, null, null, false, null, false, false,
                        false, false, 32765);
            }
            case 3: {
                FavoritesUiState state = (FavoritesUiState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                // 2097119 is 2^21 - 1 with bit 5 cleared. Case 4 passes the argument first and
                // clears bit 2 instead, giving 2097147.
                return FavoritesUiState.copy(state, null, null, value, null, false, 0L, 0, null, false, null, null, null,
                        null, 2097119);
            }
            case 4: {
                FavoritesUiState state = (FavoritesUiState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                return FavoritesUiState.copy(state, value, null, null, null, false, 0L, 0, null, false, null, null, null,
                        null, 2097147);
            }
            case 5: {
                NotificationPrefsState state = (NotificationPrefsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                // Unlike the other state cases, the argument is not passed to yc.k_2.j here. 63
                // sets every bit from 0 to 5 with none cleared.
                return NotificationPrefsState.copy(state, false, false, false, this.argument, 63);
            }
            case 6: {
                // The receiver cases return Unit.INSTANCE and act only through the w_2 and receiver calls.
                b1.k_2 receiver = (b1.k_2) obj;
                w_2.c(receiver, 0);
                w_2.b(receiver, this.argument);
                return unit;
            }
            case 7: {
                b1.k_2 receiver = (b1.k_2) obj;
                w_2.f(receiver, new e1.g_2(this.argument));
                w_2.d(receiver, 0);
                return unit;
            }
            case 8: {
                b1.k_2 receiver = (b1.k_2) obj;
                w_2.f(receiver, new e1.g_2(this.argument));
                w_2.d(receiver, 0);
                return unit;
            }
            case 9: {
                b1.k_2 receiver = (b1.k_2) obj;
                // Writes the argument under u_2.d directly rather than through a w_2 helper; case
                // 16 does the same after w_2.c with 1.
                m[] properties = w_2.a;
                x_2 key = u_2.d;
                m property = w_2.a[2];
                key.a(receiver, this.argument);
                return unit;
            }
            case 10: {
                b1.k_2 receiver = (b1.k_2) obj;
                w_2.c(receiver, 0);
                w_2.b(receiver, this.argument);
                return unit;
            }
            case 11: {
                b1.k_2 receiver = (b1.k_2) obj;
                w_2.b(receiver, this.argument);
                w_2.d(receiver, 5);
                return unit;
            }
            case 12: {
                b1.k_2 receiver = (b1.k_2) obj;
                w_2.g(receiver);
                w_2.b(receiver, this.argument);
                return unit;
            }
            case 13:
                w_2.b((b1.k_2) obj, this.argument);
                return unit;
            case 14: {
                b1.k_2 receiver = (b1.k_2) obj;
                w_2.d(receiver, 3);
                w_2.b(receiver, this.argument);
                return unit;
            }
            case 15:
                w_2.b((b1.k_2) obj, this.argument);
                return unit;
            case 16: {
                b1.k_2 receiver = (b1.k_2) obj;
                w_2.c(receiver, 1);
                x_2 key = u_2.d;
                m property = w_2.a[2];
                key.a(receiver, this.argument);
                return unit;
            }
            case 17: {
                b1.k_2 receiver = (b1.k_2) obj;
                m[] properties = w_2.a;
                receiver.i(u_2.J, this.argument);
                return unit;
            }
            case 18: {
                SettingGeneralState state = (SettingGeneralState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                // 65471 is 65535 with bit 6 cleared.
                return SettingGeneralState.copy(state, false, null, 0, false, value, false, false, false, false, 0, false,
                        null, 0, 65471);
            }
            case 19: {
                ReplyState state = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Intrinsics.checkNotNull(this.argument);
                return ReplyState.copy(state, this.argument);
            }
            case 20: {
                ReplyState state = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Intrinsics.checkNotNull(this.argument);
                return ReplyState.copy(state, this.argument);
            }
            case 21: {
                ThreadState state = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                Intrinsics.checkNotNull(value);
                // 67108831 is 2^26 - 1 with bit 5 cleared. The default case passes the argument
                // later and clears bit 18, giving 66846719.
                return ThreadState.copy(state, false, 0L, null, false, value, false, 0L, 0, 0, false, false, null, 0, 0L,
                        null, false, null, null, false, null, null, null, null, 67108831);
            }
            case 22: {
                // Returns yc.k_2.a of the contact's lookup key and the argument; a recipient with
                // no contact supplies null as the key.
                Contact contact = ((Recipient) obj).getContact();
                return Intrinsics.areEqual(contact != null ? contact.getLookupKey() : null, this.argument);
            }
            default: {
                // Every other mode, negatives included, lands here and needs a ThreadState input.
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

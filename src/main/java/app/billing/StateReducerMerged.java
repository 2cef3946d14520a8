// Code merged into app/billing/StateReducer.java, kept out of the build: the Compose semantics lambdas (modes 6-17, library code) and the app's lambda bodies that no file of the tree constructs (modes 0, 1, 2, 5, 19, 20).
// Lines moved verbatim from StateReducer.java; the switch there falls to its default for these modes.
package app.billing;

import Ec.m;
import b1.u_2;
import b1.w_2;
import b1.x_2;

// Library code: Compose semantics { } lambdas (SemanticsPropertiesKt setters on a SemanticsPropertyReceiver); mode 6 is built by app/animation5/DateRangeText (material3 date picker).
            case 6: {
                // The receiver cases return Unit.INSTANCE and act only through the w_2 and receiver calls.
                b1.k_2 receiver = (b1.k_2) obj;
                // Case 10 runs these same two calls in the same order: w_2.c with 0, then w_2.b
                // with the argument.
                w_2.c(receiver, 0);
                w_2.b(receiver, this.argument);
                return unit;
            }
            case 7: {
                b1.k_2 receiver = (b1.k_2) obj;
                // Cases 7 and 8 are identical: a new e1.g_2 wrapping the argument goes to w_2.f,
                // then w_2.d gets 0.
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
                // Case 14 makes the same two calls in the opposite order and with 3 instead of 5:
                // w_2.d first, then w_2.b.
                w_2.b(receiver, this.argument);
                w_2.d(receiver, 5);
                return unit;
            }
            case 12: {
                b1.k_2 receiver = (b1.k_2) obj;
                // w_2.g runs on the receiver before w_2.b and takes no argument of its own.
                w_2.g(receiver);
                w_2.b(receiver, this.argument);
                return unit;
            }
            case 13:
                /**
                 * Cases 13 and 15 are the same single call, with no other call on the receiver.
                 */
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
                // Case 16 calls w_2.c with 1, where cases 6 and 10 pass 0.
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
                // Unlike the other receiver cases, the value goes straight through the receiver's
                // own i method, keyed by u_2.J.
                receiver.i(u_2.J, this.argument);
                return unit;
            }

// App lambda bodies that nothing in the tree constructs (mode 0: only app/billing/BillingLaunchLambda, itself unused and excluded).
            case 0: {
                // Mode 0 keeps product details for which Intrinsics.areEqual(c, argument) holds and builds
                // one params object per match, so an unmatched id gives an empty list.
                List productDetailsList = (List) obj;

                // A null list throws here, so the loop below never sees null; an empty list gives
                // an empty result.
                Intrinsics.checkNotNull(productDetailsList);


                Iterable iterable = (Iterable) productDetailsList;
                ArrayList arrayList = new ArrayList();
                // Keeps only the elements whose c equals the argument, in list order. For example,
                // with ids a, b, a and argument a, the first and third elements pass and two
                // params objects come back.
                for (Object obj2 : iterable) {
                    if (Intrinsics.areEqual(((L4.k_2) obj2).c, this.argument)) {
                        arrayList.add(obj2);
                    }
                }


                // The capacity is taken from lc.n_2.J of the filtered list; the list itself starts
                // empty and gets exactly one entry per kept element.
                ArrayList arrayList2 = new ArrayList(lc.n_2.J(arrayList));
                for (L4.k_2 productDetails : (ArrayList<L4.k_2>) arrayList) {
                    // A fresh builder per element, so the z and A values set for one product never
                    // carry over to the next.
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

                    // With h null or empty, A keeps the base plan id if one was set and is
                    // otherwise left untouched.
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

                    // The params object is built from the builder after both z and A are set;
                    // every element that reaches here adds exactly one entry.
                    L4.d_2 params=new L4.d_2(builder);
                    arrayList2.add(params);
                }
                return arrayList2;
            }
            case 1: {
                // In cases 1, 2, 5, 19 and 20 a state of the wrong type fails the cast, and a null
                // one fails checkNotNullParameter before copy.
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                String value = this.argument;
                // A null argument throws here, so a null value never reaches the copied state.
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
            case 5: {
                // The argument goes to copy with no null check, so a null value is passed through
                // as it is.
                NotificationPrefsState state = (NotificationPrefsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                // Unlike the other state cases, the argument is not passed to yc.k_2.j here. 63
                // sets every bit from 0 to 5 with none cleared.
                return NotificationPrefsState.copy(state, false, false, false, this.argument, 63);
            }
            case 19: {
                // Cases 19 and 20 have the same body: both require a non-null argument and then
                // copy the state with it.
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

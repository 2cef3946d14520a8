// Library code (and lambda variants no caller of the app uses) that the minifier merged into ButtonLabel.java; moved here verbatim, kept out of the build.
            case 0:
                J.M_2 rowScope = (J.M_2) scope;
                j0.r_2 composer = (j0.r_2) composerArg;
                /**
                 * For example, changed 16 gives (16 & 0x11) == 16 and a clear low bit, so both
                 * tests are false; changed 17 gives 17 and sets both.
                 */
                int changed = ((Integer) changedArg).intValue();
                yc.k_2.o(rowScope, "$this$Button");
                // The low flag bit and the "0x11 != 16" test let the composer skip this body when
                // the arguments are unchanged; otherwise U() skips the group.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The trailing integers are change and default masks for the many optional
                    // text arguments; they must stay in step with the parameters passed.
                    H1_2.b(this.label, null, 0L, com.google.android.gms.internal.consent_sdk.i_2.s(15), i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.U();
                }
                return kc.q_2.a;


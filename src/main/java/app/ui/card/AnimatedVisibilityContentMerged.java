// Library code (and lambda variants no caller of the app uses) that the minifier merged into AnimatedVisibilityContent.java; moved here verbatim, kept out of the build.
            case 8:
                /**
                 * Cases 8, 9 and default are the same: they start from
                 * androidx.compose.foundation.layout.c_2.c, fill it with C0.t.b at 0.3 alpha in
                 * shape C0.K_2.a through a_2.a, then make it clickable with this.onClick through
                 * a_2.b and hand it to J.l_2.a rather than BoxKt.Box.
                 */
                j0.r_2 composer9 = (j0.r_2) object2;
                v0.p_2 modifier9 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.3f), C0.K_2.a);
                xc.a_2 function09 = this.onClick;
                Object remembered9 = composer9.O();
                /**
                 * A fresh interaction source from G3.a_2.g is used only when the stored value is
                 * j0.m.a; otherwise the stored one is reused.
                 */
                if (remembered9 == j0.m.a) {
                    remembered9 = G3.a_2.g(composer9);
                }
                /**
                 * The nulls, false and flag value 28 passed to a_2.b are the same as in the
                 * AnimatedButtonContent scrim, so only the modifier and click action vary.
                 */
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier9, (H.k_2) remembered9, null, false, null, function09, 28), composer9, 0);
                break;
            /**
             * Same body as case 8; the cases share one scope because they have no braces, so each
             * keeps its own local names to avoid clashing declarations.
             */
            case 9:
                j0.r_2 composer10 = (j0.r_2) object2;
                v0.p_2 modifier10 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.3f), C0.K_2.a);
                xc.a_2 function010 = this.onClick;
                Object remembered10 = composer10.O();
                if (remembered10 == j0.m.a) {
                    remembered10 = G3.a_2.g(composer10);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier10, (H.k_2) remembered10, null, false, null, function010, 28), composer10, 0);
                break;
            // Layout variant: object is the measure scope, object2 the measurable and object3 the
            // constraints.
            case 10:
                // Measures the child with its minimum height raised to the supplied Dp, when that Dp is specified.
                R0.Q_2 scope = (R0.Q_2) object;
                /**
                 * Compose allows one measure call per measurable in a pass, so this case measures
                 * it only once, with the adjusted constraints.
                 */
                R0.N_2 measurable = (R0.N_2) object2;
                /**
                 * The constraints arrive boxed in q1.a_2 and are unpacked to the long in its field
                 * a before use.
                 */
                long constraints = ((q1.a_2) object3).a;
                // onClick is read here as a Dp supplier, not as a click handler; it runs on every
                // measure pass.
                float DEFAULT_LEFT_SPACING = ((q1.f_2) this.onClick.a()).y;
                // A NaN Dp means unspecified, so the minimum height falls back to 0; otherwise the
                // Dp is turned into pixels, for example 48 dp at density 2 gives 96 px.
                int heightPx = q1.b.f(constraints, !q1.f_2.b(DEFAULT_LEFT_SPACING, Float.NaN) ? scope.L(DEFAULT_LEFT_SPACING) : 0);
                // Only the minimum height is replaced; the other constraint bounds are kept as
                // they are.
                R0.Z_2 placeable = measurable.d(q1.a_2.a(constraints, 0, 0, heightPx, 0, 11));
                /**
                 * i and i2 come straight from the placeable and become the layout's size with no
                 * change.
                 */
                int i = placeable.y_3;
                int i2 = placeable.z;
                J.u_2 placement = new J.u_2(placeable, 9);
                // The layout takes exactly the child's measured size, with no extra alignment
                // lines.
                return scope.e0(i, i2, lc.u_2.y, placement);
            /**
             * default sits before case 0 in source order, but Java still tries every case label
             * first, so it only runs for values that match no case.
             */
            default:
                j0.r_2 composer11 = (j0.r_2) object2;
                v0.p_2 modifier11 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.3f), C0.K_2.a);
                xc.a_2 function011 = this.onClick;
                Object remembered11 = composer11.O();
                if (remembered11 == j0.m.a) {
                    remembered11 = G3.a_2.g(composer11);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier11, (H.k_2) remembered11, null, false, null, function011, 28), composer11, 0);
                /**
                 * Without this break, control would fall through into case 0 and draw a second
                 * scrim.
                 */
                break;
            case 0:
                /**
                 * Cases 0, 1, 2, 3 and 6 share one body: a full-size rectangle scrim built with
                 * Bridges.background, made clickable with Bridges.clickable and drawn with
                 * BoxKt.Box; only case 3 changes the alpha.
                 */
                j0.r_2 composer = (j0.r_2) object2;
                // Black at 0.5 alpha; cases 3, 8, 9 and the default use 0.3 alpha instead.
                v0.p_2 modifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                /**
                 * onClick serves as the tap action here, while case 10 reads the same field as a
                 * Dp supplier, so what it must return depends on the case.
                 */
                xc.a_2 function0 = this.onClick;
                // The interaction source is created once and then reused from the slot table, so a
                // stable ripple and press state survive recomposition.
                Object remembered = composer.O();
                if (remembered == j0.m.a) {
                    remembered = G3.a_2.g(composer);
                }
                // The scrim is clickable, so taps behind it never reach content underneath; the 28
                // flags leave the indication, enabled state, label and role at their defaults.
                BoxKt.Box(Bridges.clickable(modifier, (MutableInteractionSource) remembered, null, true, null, function0), composer, 0);
                break;
            /**
             * Identical to case 0, including the 0.5 alpha; cases 1 and 2 differ from it only in
             * local names.
             */
            case 1:
                j0.r_2 composer2 = (j0.r_2) object2;
                v0.p_2 modifier2 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function02 = this.onClick;
                Object remembered2 = composer2.O();
                if (remembered2 == j0.m.a) {
                    remembered2 = G3.a_2.g(composer2);
                }
                BoxKt.Box(Bridges.clickable(modifier2, (MutableInteractionSource) remembered2, null, true, null, function02), composer2, 0);
                break;
            case 2:
                j0.r_2 composer3 = (j0.r_2) object2;
                v0.p_2 modifier3 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function03 = this.onClick;
                Object remembered3 = composer3.O();
                if (remembered3 == j0.m.a) {
                    remembered3 = G3.a_2.g(composer3);
                }
                BoxKt.Box(Bridges.clickable(modifier3, (MutableInteractionSource) remembered3, null, true, null, function03), composer3, 0);
                break;
            /**
             * Only this case of the Bridges group uses 0.3 alpha, so its scrim is lighter than
             * those of cases 0, 1, 2 and 6.
             */
            case 3:
                j0.r_2 composer4 = (j0.r_2) object2;
                v0.p_2 modifier4 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.3f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function04 = this.onClick;
                Object remembered4 = composer4.O();
                if (remembered4 == j0.m.a) {
                    remembered4 = G3.a_2.g(composer4);
                }
                BoxKt.Box(Bridges.clickable(modifier4, (MutableInteractionSource) remembered4, null, true, null, function04), composer4, 0);
                break;
            /**
             * Case 6 repeats the case 0 body unchanged, 0.5 alpha included.
             */
            case 6:
                j0.r_2 composer7 = (j0.r_2) object2;
                v0.p_2 modifier7 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function07 = this.onClick;
                Object remembered7 = composer7.O();
                if (remembered7 == j0.m.a) {
                    remembered7 = G3.a_2.g(composer7);
                }
                BoxKt.Box(Bridges.clickable(modifier7, (MutableInteractionSource) remembered7, null, true, null, function07), composer7, 0);
                break;

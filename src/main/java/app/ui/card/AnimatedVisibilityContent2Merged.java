// Holds the app's card content that nothing in the app builds (variant 0 of AnimatedVisibilityContent2, built only from DialogsKtMerged.java), moved verbatim from AnimatedVisibilityContent2.java; kept out of the build.
            case 0: {
                A.G_2 animatedVisibilityScope = (A.G_2) scopeArg;
                j0.r_2 composer = (j0.r_2) composerArg;
                ((Number) changedArg).intValue();
                yc.k_2.o(animatedVisibilityScope, "$this$AnimatedVisibility");
                WeakHashMap insetsHolders = J.T_2.v;
                // bottomInset is used only when animated is false, where the last padding value
                // becomes bottomInset plus 16; an inset of 24 gives 40, while an animated card
                // always gets 12.
                float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
                // schemeColor is both the fallback card colour when themeColors is null and one of
                // the two keys that decide whether the animated colour is recomputed.
                long schemeColor = ((g0.v_2) composer.j(g0.w_2.a)).p;
                // Both operands use non-short-circuit | so the composer records every input on
                // each pass; with || a skipped check would misalign its slot reads on later
                // passes.
                boolean colorChanged = composer.f(themeColors) | composer.e(schemeColor);
                // The slot value is reused unless the theme or scheme colour changed or nothing
                // was stored yet.
                Object rememberedColor = composer.O();
                // Card background is the card colour, or the scheme colour when no theme is set,
                // at 40% alpha, then animated toward that target.
                long backgroundColor = ((C0.t) (colorChanged || rememberedColor == empty
                        ? AnimationHelpers.animateColor(C0.t.c(themeColors != null ? C0.K_2.c(themeColors.getCardColor(null)) : schemeColor, 0.4F), composer)
                        : rememberedColor)).a;
                // The same shape goes to the card modifier and to the B1_2.a surface below, so the
                // card outline and the surface match.
                Q.d_2 roundedCornerShape = Q.e_2.a(22);
                float spacing = android.support.v4.media.session.g_2.I(composer);
                // this.content is the task passed to the constructor; a null task sends the card
                // down the plain-background branch.
                HazeState taskInfo = this.content;
                v0.p_2 cardModifier;
                // With a task, the card also gets a shadow derived from the task and background
                // colour; without one it is a plain background fill in the default shape.
                if (taskInfo != null) {
                    // Group keys must differ per branch so the composer can tell the two branches
                    // apart between passes.
                    composer.Z(2045924475);
                    // Both branches build the same chain: spacing and 1.0 first, then edgePadding
                    // 16, then a padding call whose second and fourth values are 12 and 12 when
                    // animated, or 0 and bottomInset plus 16 when not.
                    v0.p_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(companion, spacing), 1.0F);
                    float edgePadding = 16;
                    cardModifier = GeometryUtils.applyDialogHazeEffect(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(sized,
                            edgePadding, 0.0F, 2), 0.0F, animated ? (float) 12 : 0, 0.0F, animated ? 12 : bottomInset + edgePadding, 5), roundedCornerShape), taskInfo, backgroundColor, composer, 0);
                    // Closes the group opened with key 2045924475 after the haze call, so that
                    // call stays inside this branch's group.
                    composer.p(false);
                } else {
                    // The group is closed right away because the other branch makes no composable
                    // calls here; the modifier chain below does not read the composer.
                    composer.Z(2046497355);
                    composer.p(false);
                    v0.p_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(companion, spacing), 1.0F);
                    float edgePadding = 16;
                    // Without a task, backgroundColor is applied with defaultShape by
                    // androidx.compose.foundation.a_2.a instead of going through
                    // GeometryUtils.applyDialogHazeEffect with taskInfo.
                    cardModifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(sized,
                            edgePadding, 0.0F, 2), 0.0F, animated ? (float) 12 : 0, 0.0F, animated ? 12 : bottomInset + edgePadding, 5), roundedCornerShape), backgroundColor, defaultShape);
                }
                long containerColor = C0.t.f;
                Object rememberedSource = composer.O();
                // Interaction source and click handler are created once and kept in slots so
                // recomposition reuses the same instances.
                H.k_2 interactionSource = (H.k_2) (rememberedSource == empty ? ComposerUtils.rememberInteractionSource(composer) : rememberedSource);
                Object rememberedClick = composer.O();
                // ClickActions is built from the constant 7 alone, so nothing from this pass is
                // captured and the stored instance never needs replacing.
                if (rememberedClick == empty) {
                    rememberedClick = new ClickActions(7);
                    composer.j0(rememberedClick);
                }
                // Container colour comes from C0.t.f, so the visible fill comes from the
                // modifier's background colour, not the surface.
                B1_2.a(androidx.compose.foundation.a_2.b(cardModifier, interactionSource, null, false, null, (xc.a_2) rememberedClick, 28), roundedCornerShape, containerColor, 0L,
                        0.0F, 0.0F, r0.g_2.e(1946233229, new ContentLambda(themeColors, this.onClick, (xc.a_2) labelValue, 2), composer), composer, 12583296, 120);
                return unit;
            }

    /**
     * Builds variant 0; the second callback is stored in label and passed to the content as its
     * third argument.
     */
    public AnimatedVisibilityContent2(ThemeColors themeColors, HazeState taskInfo, boolean animated, xc.a_2 onClick, xc.a_2 secondaryAction) {
        // Each argument is stored as passed with no null check; taskInfo may be null, which case 0
        // handles by skipping the haze effect.
        this.variant = 0;
        this.scope = themeColors;
        this.content = taskInfo;
        this.animated = animated;
        this.onClick = onClick;
        this.label = secondaryAction;
    }

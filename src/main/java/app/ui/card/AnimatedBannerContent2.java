package app.ui.card;

import B.C0_2;


import java.util.WeakHashMap;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.Bridges;
import kotlin.jvm.functions.Function2;

/**
 * Banner card body. Colours come from the item when it is non-null, otherwise from the theme
 * colour scheme, and each result is cached against its inputs.
 */
public final class AnimatedBannerContent2 implements Function3 {
    public final K9.i_2 item;
    public final Rb.p_2 icon;
    public final boolean expanded;
    public final String title;
    public final String message;
    public final Function0 onDismiss;
    public final Function0 onAction;

    public AnimatedBannerContent2(K9.i_2 item, Rb.p_2 icon, boolean expanded, String title, String message, Function0 onDismiss, Function0 onAction) {
        this.item = item;
        this.icon = icon;
        this.expanded = expanded;
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        WeakHashMap weakHashMap = J.T_2.v;
        // The bottom inset is read every call, so the collapsed banner moves when the system bars
        // change.
        float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
        ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
        long fallbackContainer = Bridges.getSurface((ColorScheme) composer.consume(colorScheme));
        long fallbackContent = Bridges.getOnSurface((ColorScheme) composer.consume(colorScheme));
        long fallbackAccent = Bridges.getPrimary((ColorScheme) composer.consume(colorScheme));
        K9.i_2 item = this.item;
        boolean containerChanged = composer.changed(item) | composer.changed(fallbackContainer);
        Object cachedContainer = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The container colour is taken at 40% alpha whichever source supplies it.
        long containerColor = Bridges.colorValue(containerChanged || cachedContainer == empty ? Nc.b.b(Bridges.copy(item != null ? ColorKt.Color(item.f(null)) : fallbackContainer, 0.4f), composer) : cachedContainer);
        boolean contentChanged = composer.changed(item) | composer.changed(fallbackContent);
        Object cachedContent = composer.rememberedValue();
        long contentColor = Bridges.colorValue(contentChanged || cachedContent == empty ? Nc.b.b(item != null ? ColorKt.Color(item.g(null)) : fallbackContent, composer) : cachedContent);
        boolean accentChanged = composer.changed(item) | composer.changed(fallbackAccent);
        Object cachedAccent = composer.rememberedValue();
        long accentColor = Bridges.colorValue(accentChanged || cachedAccent == empty ? Nc.b.b(item != null ? ColorKt.Color(item.r(null)) : fallbackAccent, composer) : cachedAccent);
        boolean hintChanged = composer.changed(item);
        Object cachedHint = composer.rememberedValue();
        // The hint colour has no theme fallback. A null item gives the unspecified colour, which
        // then triggers the dimmed fallback below.
        long hintColor = Bridges.colorValue(hintChanged || cachedHint == empty ? Nc.b.b(item != null ? ColorKt.Color(item.h(null)) : Bridges.ColorUnspecified, composer) : cachedHint);
        // without a dedicated secondary color the content color is dimmed instead
        long secondaryColor = hintColor == Bridges.ColorUnspecified ? Bridges.copy(fallbackContent, 0.7f) : hintColor;
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(22);
        float cardWidth = android.support.v4.media.session.g_2.I(composer);
        Modifier.Companion mVar = Modifier.Companion;
        Rb.p_2 icon = this.icon;
        boolean expanded = this.expanded;
        Modifier cardModifier;
        if (icon != null) {
            composer.startReplaceGroup(396853007);
            Modifier base = SizeKt.fillMaxWidth(Bridges.widthIn(mVar, Float.NaN, cardWidth), 1.0f);
            float horizontalPadding = 16;
            // the bottom padding clears the navigation bar unless expanded
            cardModifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(base, horizontalPadding, 0.0f), 0.0f, expanded ? 12f : 0f, 0.0f, expanded ? 12f : bottomInset + horizontalPadding), shape), icon, containerColor, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(397425887);
            composer.endReplaceGroup();
            Modifier base = SizeKt.fillMaxWidth(Bridges.widthIn(mVar, Float.NaN, cardWidth), 1.0f);
            float horizontalPadding = 16;
            cardModifier = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(base, horizontalPadding, 0.0f), 0.0f, expanded ? 12f : 0f, 0.0f, expanded ? 12f : bottomInset + horizontalPadding), shape), containerColor, RectangleShapeKt.getRectangleShape());
        }
        long transparent = Bridges.ColorTransparent;
        Object interactionSource = composer.rememberedValue();
        if (interactionSource == empty) {
            interactionSource = G3.a_2.g(composer);
        }
        // The remembered no-op click consumes taps on the card so they do not reach content behind
        // it.
        Object noOpClick = composer.rememberedValue();
        if (noOpClick == empty) {
            noOpClick = new C0_2(7);
            composer.updateRememberedValue(noOpClick);
        }
        Bridges.Surface(Bridges.clickable(cardModifier, (MutableInteractionSource) interactionSource, null, true, null, (Function0) noOpClick), shape, transparent, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1379382535, true, new BannerBody(this.title, contentColor, this.message, secondaryColor, this.onDismiss, accentColor, this.onAction), composer, 54), composer, 12583296, 120);
        return Unit.INSTANCE;
    }
}

package com.google.android.gms.internal.consent_sdk;

import app.factory.ViewStyler;
import app.theme.ThemeColors;

import android.net.Uri;
import android.os.Handler;
import android.os.LocaleList;
import android.telephony.SmsMessage;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;
import app.compose.Bridges;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class h_2 implements q3_2 {
    // Replaces accented and Greek letters with plain look-alikes when the text does not fit the default SMS alphabet.
    public static String B(String input) {
        int i = 0;
        // Replacement runs only when calculateLength reports a message count other than one; text
        // that fits in one part is returned unchanged.
        if (SmsMessage.calculateLength(input, false)[0] != 1) {
            int next;
            // The bound must equal the length of both tables: position i of the first string maps
            // to position i of the second, so the two must stay the same length and aligned.
            for (; i < 138; i = next) {
                next = i + 1;
                // Each pass replaces every occurrence of one single-character pattern; later
                // passes see the output of earlier ones.
                input = input.replaceAll("\u03b1\u03b2\u03b3\u03b4\u03b5\u03b6\u03b7\u03b8\u03b9\u03ba\u03bb\u03bc\u03bd\u03be\u03bf\u03c0\u03c1\u03c3\u03c2\u03c4\u03c5\u03c6\u03c7\u03c8\u03c9\u03ac\u03ad\u03ae\u03af\u03cc\u03cd\u03ce\u03ca\u03cb\u0390\u03b0\u0391\u0392\u0395\u0396\u0397\u0399\u039a\u039c\u039d\u039f\u03a1\u03a4\u03a5\u03a7\u0386\u0388\u0389\u038a\u038c\u038f\u03aa\u03ab\u0170\u0171\u0150\u0151\u0105\u0107\u0119\u0142\u0144\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u015a\u0179\u017b\u00c0\u00c2\u00c3\u00c8\u00ca\u00cc\u00ce\u00d2\u00d5\u00d9\u00db\u00e2\u00e3\u00ea\u00ee\u00f5\u00fa\u00fb\u00e7\u011b\u0161\u010d\u0159\u017e\u010f\u0165\u0148\u00e1\u00ed\u00e9\u00f3\u00fd\u016f\u011a\u0160\u010c\u0158\u017d\u010e\u0164\u0147\u00c1\u00c9\u00cd\u00d3\u00dd\u00da\u016e\u0155\u013a\u013e\u00f4\u0154\u0139\u013d\u00d4\u00cf\u00ef\u00eb\u00cb"
                        .substring(i, next),
                        "AB\u0393\u0394EZH\u0398IK\u039bMN\u039eO\u03a0P\u03a3\u03a3TY\u03a6X\u03a8\u03a9AEHIOY\u03a9IYIYABEZHIKMNOPTYXAEHIO\u03a9IY\u00dc\u00fc\u00d6\u00f6acelnszzACELNSZZAAAEEIIOOUUaaeiouucescrzdtnaieoyuESCRZDTNAEIOYUUrlloRLLOIIee"
                        .substring(i, next));
            }
        }
        return input;
    }

    // Converts a packed pair of floats into a packed pair of truncated ints.
    public static final long C(long packed) {
        // The (int) cast truncates toward zero and saturates out-of-range values; NaN becomes 0.
        // For floats (1.7, -2.9) the result holds ints (1, -2).
        int high = (int) Float.intBitsToFloat((int) (packed >> 32));
        // The low int is masked so a negative value does not sign-extend over the high half.
        return (int) Float.intBitsToFloat((int) (packed & 0xffffffffL)) & 0xffffffffL | (long) high << 32;
    }

    // Converts a packed pair of ints into a packed pair of floats.
    public static final long D(long packed) {
        // Both halves are rebuilt independently; the low half is masked for the same
        // sign-extension reason as in C.
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    // Attaches the provided errors as one suppressed exception, unless such an exception is already attached.
    public static final boolean E(Throwable throwable, Function0 provider) {
        try {
            // Fails fast when the throwable is null, before any suppressed lookup.
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Integer apiVersion = tc.a_2.a;
            Throwable toAttach = null;
            List all;
            // Below 19 the suppressed list is read through a reflectively found method; if that
            // method or its result is missing, the list counts as empty.
            if (apiVersion != null && apiVersion.intValue() < 19) {
                Method getSuppressed = sc.a_2.b;
                if (getSuppressed != null) {
                    Object invoke = getSuppressed.invoke(throwable, null);
                    if (invoke != null) {
                        all = lc.k_2.w((Throwable[]) invoke);
                    } else {
                        all = lc.t.y;
                    }
                } else {
                    all = lc.t.y;
                }
            } else {
                Throwable[] suppressed = throwable.getSuppressed();
                Intrinsics.checkNotNullExpressionValue(suppressed, "getSuppressed(...)");
                all = lc.k_2.w(suppressed);
            }
            boolean attached = false;
            // Only one u0.d_2 is ever attached: if one is already present, the provider is not
            // called and the result is false.
            for (Object element : all) {
                if (element instanceof u0.d_2) {
                    return false;
                }
            }
            try {
                // Provider is called lazily, only after the duplicate check passes.
                List extra = (List) provider.invoke();
                boolean empty = extra.isEmpty();
                // True only when a non-empty list was wrapped and attached; an empty list attaches
                // nothing.
                attached = !empty;
                if (!empty) {
                    toAttach = new u0.d_2(extra);
                }
            } catch (Throwable th) {
                // A failing provider has its own exception attached in place of the list, and the
                // method still returns false.
                toAttach = th;
            }
            if (toAttach != null) {
                r3.d(throwable, toAttach);
            }
            return attached;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions from reflection unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public static void F() {
        // Always throws; callers must override the two-argument create.
        throw new UnsupportedOperationException(
                "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error."
        );
    }

    public static Handler G() {
        Handler mainHandler = H_2.a;
        r3.N(mainHandler);
        return mainHandler;
    }

    public static String H(String value) {
        // Maps both null and "" to null, so callers test one case.
        return value == null || value.isEmpty() ? null : value;
    }

    public static boolean I(Object lhs, Object rhs) {
        // Null-safe equality: two nulls are equal; a null never equals a non-null.
        return lhs == rhs || (lhs != null && lhs.equals(rhs));
    }

    // Retries the compare-and-set while the field still holds the expected value.
    public static boolean J(AtomicReferenceFieldUpdater updater, com.google.android.gms.internal.play_billing.V1_2 targetObject, Object setValue, Object getValue) {
        // compareAndSet may fail even while the field holds the expected value, so the loop
        // retries until success or until another thread has changed it.
        while (!updater.compareAndSet(targetObject, setValue, getValue)) {
            if (updater.get(targetObject) != setValue) {
                return false;
            }
        }
        return true;
    }

    public static String K(String template, Object... args) {
        int i = 0;
        int templateStart = 0;
        // Capacity guess of 16 characters per argument; the builder grows if needed.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(L(args[i]));
            // Skip the two characters of "%s".
            templateStart = placeholderStart + 2;
            i++;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            String sep = " [";
            while (i < args.length) {
                builder.append(sep);
                builder.append(L(args[i]));
                i++;
                sep = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Never throws for an Exception in toString: it is logged and replaced by
     * "<ClassName@hexIdentityHash threw ExceptionClass>". Errors still propagate.
     */
    public static String L(Object o2) {
        if (o2 == null) {
            return "null";
        }
        try {
            return o2.toString();
        } catch (Exception e) {
            // Built from the identity hash so the fallback does not call the failing toString
            // again.
            String oToString = A.y_2.j(o2.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o2)));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(oToString), e);
            return A.y_2.k("<", oToString, " threw ", e.getClass().getName(), ">");
        }
    }

    /**
     * Composable screen: a backdrop layer, a hosted view inset past the cutouts, a top bar with
     * back button and title view, and a bottom bar only when there is a bottom inset.
     */
    public static final void a(E8.y_2 binding, ThemeColors themeColors, Function0 onBackClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        composer.startRestartGroup(803742715);
        // Three bits per parameter: the "changed" value (4, 32, 256) or "same" value (2, 16, 128)
        // is OR-ed into its slot.
        int dirty = changed | (composer.changedInstance(binding) ? 4 : 2) | (composer.changedInstance(themeColors) ? 32 : 16)
                | (composer.changedInstance(onBackClick) ? 256 : 128);
        // 0x93 masks the three parameter slots; 146 means all report "same", so the body runs only
        // when something changed or a recomposition is forced.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object cachedBackdrop = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each composer.rememberedValue() reads the next remembered slot; these reads must keep the same
            // order on every pass or cached values get mixed up.
            Rb.p_2 backdrop = (Rb.p_2) (cachedBackdrop == empty ? sa.i_2.b(composer) : cachedBackdrop);
            Density localDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            WeakHashMap insetsHolders = J.T_2.v;
            PaddingValues cutoutPadding = WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), composer, 0);
            float highPadding = Bridges.calculateTopPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getStatusBars(), composer, 0));
            float lowPadding = Bridges.calculateBottomPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0));
            float startPadding = PaddingKt.calculateStartPadding(cutoutPadding, localLayoutDirection);
            float endPadding = PaddingKt.calculateEndPadding(cutoutPadding, localLayoutDirection);
            Object cachedHeight = composer.rememberedValue();
            j0.d0 keyboardHeight = (j0.d0) (cachedHeight == empty
                    ? sa.i_2.e((int) Bridges.toPx(localDensity, highPadding + 56), composer) : cachedHeight);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            long background = Bridges.getSurface((ColorScheme) composer.consume(localColorScheme));
            long textColor = Bridges.getOnSurface((ColorScheme) composer.consume(localColorScheme));
            boolean barColorChanged = composer.changed(themeColors) | composer.changed(background);
            Object cachedBarColor = composer.rememberedValue();
            // Bar color is the theme's color, or the scheme background when there is no theme, at
            // 0.4 alpha; recomputed only when the theme or background changes.
            long barColor = Bridges.colorValue(barColorChanged || cachedBarColor == empty
                    ? Nc.b.b(Bridges.copy(themeColors != null ? ColorKt.Color(themeColors.j(null)) : background, 0.4F), composer)
                    : cachedBarColor);
            boolean customTextChanged = composer.changed(themeColors);
            Object cachedCustomText = composer.rememberedValue();
            if (customTextChanged || cachedCustomText == empty) {
                cachedCustomText = Nc.b.b(themeColors != null ? ColorKt.Color(themeColors.g(null)) : Bridges.ColorUnspecified, composer);
            }
            long customTextColor = Bridges.colorValue(cachedCustomText);
            // The custom text color wins unless it equals Bridges.ColorUnspecified, in which case the scheme color
            // stays.
            if (customTextColor != Bridges.ColorUnspecified) {
                textColor = customTextColor;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment centerAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int rootHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Every layout node follows the same order: start node, create or reuse it, then set
            // measure policy, locals, key hash, and modifier last; the matching composer.endNode()
            // closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, rootLocals, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is only written on first creation or when it differs from the stored
            // one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                G3.a_2.p(rootHash, composer, rootHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, rootModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier contentModifier = Ac.a_2.I(fillMaxSize, backdrop);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int contentHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, contentPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, contentLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                G3.a_2.p(contentHash, composer, contentHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, contentMaterialized, setModifier);
            boolean themeChanged = composer.changedInstance(themeColors);
            Object backgroundFactory = composer.rememberedValue();
            if (themeChanged || backgroundFactory == empty) {
                // Recreated when themeColors changes, so the background view picks up the new
                // theme.
                backgroundFactory = new ViewStyler(23, themeColors);
                composer.updateRememberedValue(backgroundFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) backgroundFactory, fillMaxSize, null, composer, 48, 4);
            // Factory depends on binding, density and top padding; any change rebuilds it.
            boolean factoryChanged = composer.changedInstance(binding) | composer.changed(localDensity) | composer.changed(highPadding);
            Object cachedFactory = composer.rememberedValue();
            if (factoryChanged || cachedFactory == empty) {
                cachedFactory = new F.m1_2(binding, localDensity, highPadding, 5);
                composer.updateRememberedValue(cachedFactory);
            }
            Function1 factory = (Function1) cachedFactory;
            // Only start and end cutout padding are applied; top and bottom are left to the bars
            // drawn over the view.
            Modifier apply = Bridges.padding(fillMaxSize, startPadding, 0.0F, endPadding, 0.0F);
            boolean updateChanged = composer.changed(localDensity) | composer.changed(lowPadding) | composer.changedInstance(binding);
            Object update = composer.rememberedValue();
            if (updateChanged || update == empty) {
                update = new G.i_2(localDensity, binding, lowPadding, keyboardHeight, 6);
                composer.updateRememberedValue(update);
            }
            AndroidView_androidKt.AndroidView(factory, apply, (Function1) update, composer, 0, 0);
            // Closes the content box; the root box stays open for the overlay bars.
            composer.endNode();
            Modifier topBarArea = ZIndexModifierKt.zIndex(boxScope.align(SizeKt.fillMaxWidth(emptyModifier, 1.0F), Alignment.Companion.getTopCenter()), 1.0F);
            Object sizeListener = composer.rememberedValue();
            // Cached once with no keys: it only writes into keyboardHeight, which is itself
            // remembered.
            if (sizeListener == empty) {
                sizeListener = new Ba.w_2(keyboardHeight, 21);
                composer.updateRememberedValue(sizeListener);
            }
            Modifier topBarBackground = Ac.a_2.G(androidx.compose.ui.layout.a_2.e(topBarArea, (Function1) sizeListener), backdrop, barColor, composer, 48);
            Object cachedInteraction = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedInteraction == empty ? G3.a_2.g(composer) : cachedInteraction);
            Object consumeClick = composer.rememberedValue();
            // Cached once; it depends on no inputs.
            if (consumeClick == empty) {
                consumeClick = new B.C0_2(7);
                composer.updateRememberedValue(consumeClick);
            }
            Modifier onBackClickModifier = Bridges.padding(Bridges.clickable(topBarBackground, interactionSource, null, true, null, (Function0) consumeClick), startPadding, highPadding, endPadding, 0.0F);
            MeasurePolicy topBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int topBarHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, onBackClickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, topBarPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, topBarLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarHash)) {
                G3.a_2.p(topBarHash, composer, topBarHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, topBarMaterialized, setModifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                G3.a_2.p(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, columnMaterialized, setModifier);
            Modifier topBarModifier = Bridges.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    56);
            float horizontalPadding = 8;
            Modifier topBarModifier2 = Bridges.padding(topBarModifier, horizontalPadding, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                G3.a_2.p(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, rowMaterialized, setModifier);
            IconButtonKt.IconButton(onBackClick, null, false, null, null, r0.g_2.e(-1251678090, new Ba.x_2(textColor, 19), composer), composer,
                    dirty >> 6 & 0xe | 0x180000, 62);
            boolean titleChanged = composer.changedInstance(binding) | composer.changed(textColor);
            Object cachedTitleFactory = composer.rememberedValue();
            if (titleChanged || cachedTitleFactory == empty) {
                cachedTitleFactory = new R.m(binding, textColor, 4);
                composer.updateRememberedValue(cachedTitleFactory);
            }
            Function1 factory2 = (Function1) cachedTitleFactory;
            if (!(1.0F > 0.0)) {
                K.a_2.a("invalid weight; must be greater than zero");
            }
            AndroidView_androidKt.AndroidView(factory2,
                    Bridges.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), horizontalPadding, 0.0F, 0.0F, 0.0F), null, composer, 0, 4);
            // These three close the row, column and top bar box in the reverse order they were
            // opened.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Bottom bar only for a positive bottom inset; the distinct group keys keep the two
            // branches' slots apart.
            if (Float.compare(lowPadding, 0) > 0) {
                composer.startReplaceGroup(1512235448);
                Modifier bottomBarModifier = Ac.a_2.F(ZIndexModifierKt.zIndex(boxScope.align(Bridges.height(SizeKt.fillMaxWidth(emptyModifier,
                        1.0F), lowPadding), Alignment.Companion.getBottomCenter()), 1.0F), backdrop, barColor, composer, 48);
                Object cachedBottomInteraction = composer.rememberedValue();
                MutableInteractionSource interactionSource2 = (MutableInteractionSource) (cachedBottomInteraction == empty ? G3.a_2.g(composer) : cachedBottomInteraction);
                Object consumeBottomClick = composer.rememberedValue();
                if (consumeBottomClick == empty) {
                    consumeBottomClick = new B.C0_2(7);
                    composer.updateRememberedValue(consumeBottomClick);
                }
                BoxKt.Box(Bridges.clickable(bottomBarModifier, interactionSource2, null, true, null, (Function0) consumeBottomClick), composer, 0);
            } else {
                composer.startReplaceGroup(1502143553);
            }
            // Closes the conditional group, then line 384 closes the root box.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda re-invokes this composable with the same arguments when it is
            // invalidated.
            endRestartGroup.updateScope(new F.G_2(binding, themeColors, onBackClick, changed, 9));
        }
    }

    /**
     * Settings screen: same layered layout as a, with a content height shared between the hosted
     * views and a bottom area of settings sections and buttons.
     */
    public static final void b(T7.l_2 binding, Function0 onBackClick, Modifier modifier, ThemeColors themeColors,
            boolean googleHasLimitedData, boolean googleHasConsentChoice, boolean showConsentItem,
            boolean showContentChecker, String consentToken, int showUdtId, G9.c_2 googleAccessSettings,
            G9.c_2 googleRequiredPurposes, Function0 onViewGoogleSettingsClick, Function0 onViewGoogleRequiredSettingsClick,
            Function1 onConsentItemUpdate, Function0 onViewCompanies, Function0 onViewToU, Function1 onBoolContentUpdate,
            Function0 onStartTest, Function0 onEndTest, ib.e_2 remoteConfig, Function0 onConfirmButtonClick,
            Function0 onClearDataButtonClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        composer.startRestartGroup(1475281170);
        // 0x180 marks the modifier slot as static, so it never triggers recomposition on its own.
        int dirty = changed | (composer.changedInstance(binding) ? 4 : 2) | (composer.changedInstance(onBackClick) ? 32 : 16) | 0x180;
        dirty |= composer.changedInstance(themeColors) ? 2048 : 1024;
        dirty |= composer.changed(googleHasLimitedData) ? 16384 : 8192;
        dirty |= composer.changed(googleHasConsentChoice) ? 131072 : 65536;
        dirty |= composer.changed(showConsentItem) ? 1048576 : 524288;
        dirty |= composer.changed(showContentChecker) ? 8388608 : 4194304;
        // Each bit pair sits in its own three-bit slot; slot order follows parameter order.
        dirty |= (composer.changed(consentToken) ? 67108864 : 33554432) | (composer.changed(showUdtId) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(googleAccessSettings) ? 4 : 2) | (composer.changedInstance(googleRequiredPurposes) ? 32 : 16)
                | (composer.changedInstance(onViewGoogleSettingsClick) ? 256 : 128)
                | (composer.changedInstance(onViewGoogleRequiredSettingsClick) ? 2048 : 1024)
                | (composer.changedInstance(onConsentItemUpdate) ? 16384 : 8192) | (composer.changedInstance(onViewCompanies) ? 131072 : 65536)
                | (composer.changedInstance(onViewToU) ? 1048576 : 524288) | (composer.changedInstance(onBoolContentUpdate) ? 8388608 : 4194304)
                | (composer.changedInstance(onStartTest) ? 67108864 : 33554432) | (composer.changedInstance(onEndTest) ? 536870912 : 268435456);
        int dirty3 = (composer.changed(remoteConfig) ? 4 : 2) | (composer.changedInstance(onConfirmButtonClick) ? 32 : 16)
                | (composer.changedInstance(onClearDataButtonClick) ? 256 : 128);
        Modifier resolvedModifier;
        // 0x12492493 masks all ten three-bit slots of an int; 306783378 means every slot reports
        // "same". All three words must match for the body to be skipped.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            Object cachedBackdrop = composer.rememberedValue();
            Rb.p_2 backdrop = (Rb.p_2) (cachedBackdrop == empty ? sa.i_2.b(composer) : cachedBackdrop);
            Density localDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            WeakHashMap insetsHolders = J.T_2.v;
            PaddingValues cutoutPadding = WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), composer, 0);
            float highPadding = Bridges.calculateTopPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getStatusBars(), composer, 0));
            float lowPadding = Bridges.calculateBottomPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0));
            float startPadding = PaddingKt.calculateStartPadding(cutoutPadding, localLayoutDirection);
            float endPadding = PaddingKt.calculateEndPadding(cutoutPadding, localLayoutDirection);
            Object cachedHeight = composer.rememberedValue();
            j0.d0 keyboardHeight = (j0.d0) (cachedHeight == empty
                    ? sa.i_2.e((int) Bridges.toPx(localDensity, highPadding + 56), composer) : cachedHeight);
            Object cachedContentHeight = composer.rememberedValue();
            if (cachedContentHeight == empty) {
                // Starts at 0 and is written by the hosted views' factories, then read by the
                // update block.
                cachedContentHeight = sa.i_2.e(0, composer);
            }
            j0.d0 contentHeight = (j0.d0) cachedContentHeight;
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            long background = Bridges.getSurface((ColorScheme) composer.consume(localColorScheme));
            long surface = Bridges.getOnSurface((ColorScheme) composer.consume(localColorScheme));
            boolean barColorChanged = composer.changed(themeColors) | composer.changed(background);
            Object cachedBarColor = composer.rememberedValue();
            long barColor = Bridges.colorValue(barColorChanged || cachedBarColor == empty
                    ? Nc.b.b(Bridges.copy(themeColors != null ? ColorKt.Color(themeColors.j(null)) : background, 0.4F), composer)
                    : cachedBarColor);
            boolean customTextChanged = composer.changed(themeColors);
            Object cachedCustomText = composer.rememberedValue();
            if (customTextChanged || cachedCustomText == empty) {
                cachedCustomText = Nc.b.b(themeColors != null ? ColorKt.Color(themeColors.g(null)) : Bridges.ColorUnspecified, composer);
            }
            long customTextColor = Bridges.colorValue(cachedCustomText);
            // Uses the scheme color when the custom color equals Bridges.ColorUnspecified, otherwise the custom one.
            long text = customTextColor == Bridges.ColorUnspecified ? surface : customTextColor;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment centerAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int rootHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, rootLocals, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                G3.a_2.p(rootHash, composer, rootHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, rootModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier contentModifier = Ac.a_2.I(fillMaxSize, backdrop);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int contentHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, contentPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, contentLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                G3.a_2.p(contentHash, composer, contentHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, contentMaterialized, setModifier);
            boolean themeChanged = composer.changedInstance(themeColors);
            Object backgroundFactory = composer.rememberedValue();
            if (themeChanged || backgroundFactory == empty) {
                backgroundFactory = new ViewStyler(15, themeColors);
                composer.updateRememberedValue(backgroundFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) backgroundFactory, fillMaxSize, null, composer, 48, 4);
            boolean bindingChanged = composer.changedInstance(binding);
            Object cachedFactory = composer.rememberedValue();
            if (bindingChanged || cachedFactory == empty) {
                // The last argument selects the variant, and 643 uses the other one with the same
                // binding and height state.
                cachedFactory = new ib.l_2(binding, contentHeight, 0);
                composer.updateRememberedValue(cachedFactory);
            }
            Function1 factory = (Function1) cachedFactory;
            Modifier apply = Bridges.padding(fillMaxSize, startPadding, 0.0F, endPadding, 0.0F);
            boolean updateChanged = composer.changed(localDensity) | composer.changed(lowPadding) | composer.changedInstance(binding);
            Object update = composer.rememberedValue();
            if (updateChanged || update == empty) {
                update = new B.l0_2(localDensity, binding, lowPadding, contentHeight, keyboardHeight, 2);
                composer.updateRememberedValue(update);
            }
            AndroidView_androidKt.AndroidView(factory, apply, (Function1) update, composer, 0, 0);
            // Closes the content box; the root stays open for the top bar and the bottom area.
            composer.endNode();
            Modifier topBarArea = ZIndexModifierKt.zIndex(boxScope.align(SizeKt.fillMaxWidth(emptyModifier, 1.0F), Alignment.Companion.getTopCenter()), 1.0F);
            Object sizeListener = composer.rememberedValue();
            if (sizeListener == empty) {
                sizeListener = new Ba.w_2(keyboardHeight, 10);
                composer.updateRememberedValue(sizeListener);
            }
            Modifier topBarBackground = Ac.a_2.G(androidx.compose.ui.layout.a_2.e(topBarArea, (Function1) sizeListener), backdrop, barColor, composer, 48);
            Object cachedInteraction = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedInteraction == empty ? G3.a_2.g(composer) : cachedInteraction);
            Object consumeClick = composer.rememberedValue();
            if (consumeClick == empty) {
                consumeClick = new B.C0_2(7);
                composer.updateRememberedValue(consumeClick);
            }
            Modifier onBackClickModifier = Bridges.padding(Bridges.clickable(topBarBackground, interactionSource, null, true, null, (Function0) consumeClick), startPadding, highPadding, endPadding, 0.0F);
            MeasurePolicy topBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int topBarHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, onBackClickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, topBarPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, topBarLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarHash)) {
                G3.a_2.p(topBarHash, composer, topBarHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, topBarMaterialized, setModifier);
            Modifier topBarModifier = Bridges.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    56);
            float horizontalPadding = 8;
            Modifier topBarModifier2 = Bridges.padding(topBarModifier, horizontalPadding, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                G3.a_2.p(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, rowMaterialized, setModifier);
            r0.b backIcon = r0.g_2.e(359325847, new Ba.x_2(text, 9), composer);
            int dirtyShifted = dirty >> 3;
            // dirty >> 3 & 0xe moves onBackClick's bits into the button's first slot.
            IconButtonKt.IconButton(onBackClick, null, false, null, null, backIcon, composer, dirtyShifted & 0xe | 0x180000, 62);
            String title = com.google.android.gms.internal.measurement.j1_2.E(2131951673, composer);
            long titleSize = TextUnitKt.getSp(20);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            if (!(1.0F > 0.0)) {
                K.a_2.a("invalid weight; must be greater than zero");
            }
            Bridges.Text(title,
                    Bridges.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), horizontalPadding, 0.0F, 0.0F, 0.0F), text, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            composer.endNode();
            // Closes the row and the top bar box.
            composer.endNode();
            Modifier primaryButtonModifier = ZIndexModifierKt.zIndex(boxScope.align(SizeKt.fillMaxWidth(emptyModifier, 1.0F), Alignment.Companion.getBottomCenter()), 1.0F);
            MeasurePolicy bottomPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int bottomHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, primaryButtonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, bottomPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, bottomLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomHash)) {
                G3.a_2.p(bottomHash, composer, bottomHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, bottomMaterialized, setModifier);
            Modifier primaryButtonVerticalGradient = Ac.a_2.F(boxScope.matchParentSize(SizeKt.fillMaxWidth(emptyModifier, 1.0F)), backdrop, barColor, composer, 48);
            Object cachedBottomInteraction = composer.rememberedValue();
            MutableInteractionSource primaryButtonInteractionSource = (MutableInteractionSource) (cachedBottomInteraction == empty ? G3.a_2.g(composer) : cachedBottomInteraction);
            Object consumeBottomClick = composer.rememberedValue();
            if (consumeBottomClick == empty) {
                consumeBottomClick = new B.C0_2(7);
                composer.updateRememberedValue(consumeBottomClick);
            }
            // Layer under the bottom column, filling the bottom box.
            BoxKt.Box(Bridges.clickable(primaryButtonVerticalGradient, primaryButtonInteractionSource, null, true, null, (Function0) consumeBottomClick), composer, 0);
            Modifier buttonModifier = Bridges.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    0.0F, 0.0F, 0.0F, lowPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                G3.a_2.p(columnHash, composer, columnHash, setColumnHash);
            }
            Bridges.updaterSet(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            boolean firstViewChanged = composer.changedInstance(binding);
            Object firstViewFactory = composer.rememberedValue();
            if (firstViewChanged || firstViewFactory == empty) {
                firstViewFactory = new h0.d_2(binding, 4);
                composer.updateRememberedValue(firstViewFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) firstViewFactory, androidx.compose.foundation.layout.c_2.e(emptyModifier), null, composer,
                    48, 4);
            boolean secondViewChanged = composer.changedInstance(binding);
            Object secondViewFactory = composer.rememberedValue();
            if (secondViewChanged || secondViewFactory == empty) {
                secondViewFactory = new ib.l_2(binding, contentHeight, 1);
                composer.updateRememberedValue(secondViewFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) secondViewFactory, androidx.compose.foundation.layout.c_2.e(emptyModifier), null, composer,
                    48, 4);
            // These two close the column and the bottom box.
            composer.endNode();
            composer.endNode();
            // Each Google section is emitted only when its settings are non-null; each branch has
            // its own group key, and composer.endReplaceGroup() closes the group.
            if (googleAccessSettings != null) {
                composer.startReplaceGroup(1929970884);
                O9.q_2.f(googleHasLimitedData, com.google.android.gms.internal.measurement.j1_2.E(2131952309, composer), googleAccessSettings, false, themeColors, backdrop,
                        onViewGoogleSettingsClick, composer,
                        dirty >> 12 & 0xe | 0x30000 | dirty2 << 6 & 0x380 | dirty << 3 & 0xe000 | dirty2 << 12 & 0x380000, 8);
            } else {
                composer.startReplaceGroup(1917340554);
            }
            composer.endReplaceGroup();
            if (googleRequiredPurposes != null) {
                composer.startReplaceGroup(1930363716);
                O9.q_2.f(googleHasConsentChoice, com.google.android.gms.internal.measurement.j1_2.E(2131952293, composer), googleRequiredPurposes, false, themeColors, backdrop,
                        onViewGoogleRequiredSettingsClick, composer,
                        dirty >> 15 & 0xe | 0x30000 | dirty2 << 3 & 0x380 | dirty << 3 & 0xe000 | dirty2 << 9 & 0x380000,
                        8);
            } else {
                composer.startReplaceGroup(1917340554);
            }
            composer.endReplaceGroup();
            String consentItemTitle = com.google.android.gms.internal.measurement.j1_2.E(2131952333, composer);
            int dirtyShifted18 = dirty >> 18;
            int dirty2Shifted9 = dirty2 << 9;
            O9.q_2.m(showConsentItem, consentItemTitle, consentToken, null, 0, themeColors, backdrop, onConsentItemUpdate, onViewCompanies, onViewToU, composer,
                    dirtyShifted18 & 0x380 | (dirtyShifted18 & 0xe | 0x180000) | dirty << 6 & 0x70000 | 0x1c00000 & dirty2Shifted9
                    | 0xe000000 & dirty2Shifted9 | dirty2Shifted9 & 0x70000000, 24);
            int dirty2Shifted = dirty2 >> 9;
            bb.e_2.a(showContentChecker, showUdtId, themeColors, backdrop, onBoolContentUpdate, onStartTest, onEndTest, composer,
                    dirty >> 21 & 0xe | 0xc00 | dirty >> 24 & 0x70 | dirtyShifted & 0x380 | dirty2Shifted & 0xe000
                    | dirty2Shifted & 0x70000 | dirty2Shifted & 0x380000);
            // A null remoteConfig hides the ad list section, and both URLs fall back to "".
            boolean showAdListSection = remoteConfig != null;
            String requestUrl = remoteConfig != null ? remoteConfig.a : null;
            if (requestUrl == null) {
                requestUrl = "";
            }
            String listUrl = remoteConfig != null ? remoteConfig.b : null;
            if (listUrl == null) {
                listUrl = "";
            }
            int dirty3Shifted = dirty3 << 12;
            O9.q_2.b(showAdListSection, requestUrl, listUrl, themeColors, backdrop, onConfirmButtonClick, onClearDataButtonClick, composer,
                    dirty & 0x1c00 | 0x6000 | dirty3Shifted & 0x70000 | dirty3Shifted & 0x380000);
            // Closes the root box.
            composer.endNode();
            // When the body runs, the restart lambda gets emptyModifier, not the passed modifier.
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ib.m(binding, onBackClick, resolvedModifier, themeColors, googleHasLimitedData,
                    googleHasConsentChoice, showConsentItem, showContentChecker, consentToken, showUdtId,
                    googleAccessSettings, googleRequiredPurposes, onViewGoogleSettingsClick,
                    onViewGoogleRequiredSettingsClick, onConsentItemUpdate, onViewCompanies, onViewToU,
                    onBoolContentUpdate, onStartTest, onEndTest, remoteConfig, onConfirmButtonClick,
                    onClearDataButtonClick, changed));
        }
    }

    /**
     * Compares byteCount bytes from each offset; no range checks beyond Java's array indexing, and
     * a zero count returns true.
     */
    public static final boolean e(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws IllegalArgumentException with the message when the condition is false.
     */
    public static void f(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void g(Object obj) {
        h(obj, "Argument must not be null");
    }

    public static void h(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static final void i(long bufferSize, long offset, long byteCount) {
        // (offset | byteCount) < 0 catches either value being negative in one test; bufferSize -
        // offset < byteCount avoids the overflow that offset + byteCount could hit. Size 10,
        // offset 8, count 3 throws.
        if ((offset | byteCount) < 0L || offset > bufferSize || bufferSize - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(sa.i_2.f(bufferSize, "size=", " offset=").append(offset)
                    .append(" byteCount=").append(byteCount).toString());
        }
    }

    // Merges both locale lists without duplicates; an empty first list yields an empty result.
    public static S1.h_2 j(S1.h_2 currentList, S1.h_2 addList) {
        // When the first list is null or empty, addList is ignored.
        if (currentList == null || currentList.a.a.isEmpty()) {
            return S1.h_2.b;
        }
        // LinkedHashSet keeps first-seen order and drops duplicates: [en, fr] plus [fr, de] gives
        // [en, fr, de].
        Set<Locale> newLocales = new LinkedHashSet<>();
        for (int position = 0; position < (currentList.a.a.size() + addList.a.a.size()); position++) {
            Locale locale = position < currentList.a.a.size() ? (Locale) currentList.a.a.get(position) : (Locale) addList.a.a.get(position - currentList.a.a.size());
            // Null entries are skipped.
            if (locale != null) {
                newLocales.add(locale);
            }
        }
        return new S1.h_2(new S1.i_2(new LocaleList(newLocales.toArray(new Locale[newLocales.size()]))));
    }

    // Fast cube-root approximation refined with two Newton steps.
    public static final float k(float value) {
        // Initial guess from dividing the raw float bits by three plus a bias, then corrected
        // twice.
        float result = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Newton step for x^3 = v: x - (x - v / x^2) / 3.
        float result2 = result - ((result - (value / (result * result))) * 0.33333334f);
        return result2 - ((result2 - (value / (result2 * result2))) * 0.33333334f);
    }

    // Halves both ints of a packed pair.
    public static final long l(long packed) {
        // (packed << 32) >> 33 halves the low int with its sign kept, rounding toward negative
        // infinity: high 10, low -3 gives (5, -2).
        return (((packed << 32) >> 33) & 0xffffffffL) | ((packed >> 33) << 32);
    }

    /**
     * Owners that supply default creation extras return those; all others get the empty default.
     */
    public static v2.b m(androidx.lifecycle.c0_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        if (owner instanceof androidx.lifecycle.k_2) {
            return ((androidx.lifecycle.k_2) owner).getDefaultViewModelCreationExtras();
        }
        return v2.a_2.b;
    }

    public static final e1.g_2 n(j1.v_2 textFieldCharSequence) {
        // Selected text between the selection's min and max, whichever way it was made.
        int start = e1.L_2.f(textFieldCharSequence.b);
        int end = e1.L_2.e(textFieldCharSequence.b);
        return textFieldCharSequence.a.subSequence(start, end);
    }

    public static final e1.g_2 o(j1.v_2 textFieldCharSequence, int maxChars) {
        // Up to maxChars after the selection end, clamped to the text length.
        return textFieldCharSequence.a.subSequence(e1.L_2.e(textFieldCharSequence.b), Math.min(e1.L_2.e(textFieldCharSequence.b) + maxChars, textFieldCharSequence.a.z_3.length()));
    }

    public static final e1.g_2 p(j1.v_2 textFieldCharSequence, int maxChars) {
        // Up to maxChars before the selection start, clamped at 0.
        return textFieldCharSequence.a.subSequence(Math.max(0, e1.L_2.f(textFieldCharSequence.b) - maxChars), e1.L_2.f(textFieldCharSequence.b));
    }

    public static int q(long value) {
        // Folds the high half into the low half, the same as Long.hashCode.
        return (int) (value ^ value >>> 32);
    }

    public static boolean r(String method) {
        // Case-sensitive; lowercase method names return false.
        return (method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE")) ? true : method.equals("MOVE");
    }

    public static boolean s(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean t(int codePoint) {
        int type = Character.getType(codePoint);
        // Connector, dash, start, end, initial-quote, final-quote and other punctuation
        // categories; symbols are not included.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final float u(float a, float b, float t) {
        // Linear interpolation: a = 0, b = 8, t = 0.25 gives 2. t outside 0..1 extrapolates.
        return t * b + (1 - t) * a;
    }

    public static final int v(int start, float fraction, int stop) {
        // Rounds half up: start 10, stop 20, fraction 0.35 gives 10 + round(3.5) = 14.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Case-sensitive; everything but exact "GET" and "HEAD" returns true.
     */
    public static boolean w(String method) {
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }

    // Rounds both floats of a packed pair to ints.
    public static final long x(long packed) {
        // Math.round(float) rounds half up: 2.5 gives 3, -2.5 gives -2; the low half is masked so
        // its sign does not reach the high half.
        return (((long) Math.round(Float.intBitsToFloat((int) (packed >>> 32)))) << 32) | (((long) Math.round(Float.intBitsToFloat((int) (packed & 4294967295L)))) & 4294967295L);
    }

    // Writes a slot relative to the start of the current group.
    public static final void y(k0.K_2 writer, int index, Object value) {
        // The slot index is the writer's slot position minus the current group's offset, plus the
        // caller's index.
        writer.K[writer.L - writer.G[writer.H - 1].c + index] = value;
    }

    public static final void z(k0.K_2 writer, int index, Object value, int index2, Object value2) {
        // Same base offset as y, computed once for both writes.
        int groupStart = writer.L - writer.G[writer.H - 1].c;
        Object[] slots = writer.K;
        slots[index + groupStart] = value;
        slots[groupStart + index2] = value2;
    }

    /**
     * No-op by default.
     */
    public void d(Window window) {
    }

    public abstract void A(f.F_2 primaryStyle, f.F_2 secondaryStyle, Window window, View view, boolean primaryFlag, boolean secondaryFlag);

    /**
     * Unchecked cast lets a checked exception be rethrown without declaring or wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

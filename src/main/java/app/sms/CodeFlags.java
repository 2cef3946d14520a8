package app.sms;

import app.flow.state.ProviderSpec;

import kotlin.LazyKt;

import java.util.regex.Pattern;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class CodeFlags {
    /**
     * Process-wide flag that markDetected only ever sets to true; nothing in this class clears it.
     */
    public static boolean detected;
    public static final Lazy lazySpec;

    static {
        // Five- or six-digit code pattern; compiled but not kept.
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("\\b\\d{5,6}\\b"), "compile(...)");
        lazySpec = LazyKt.lazy(new ProviderSpec(6));
    }

    /** The screen density (pixels per dp), read once: the chat bubble drawer scales its sizes by it. */
    public static final Lazy codePattern = LazyKt.lazy(() -> android.content.res.Resources.getSystem().getDisplayMetrics().density);

    public static boolean isDetected() {
        return detected;
    }

    public static void markDetected() {
        detected = true;
    }

}

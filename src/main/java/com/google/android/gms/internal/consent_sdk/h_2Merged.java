// Library code that the minifier merged into h_2.java, moved here verbatim; kept out of the build.
package com.google.android.gms.internal.consent_sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.LocaleList;
import android.telephony.SmsMessage;
import android.view.View;
import android.view.Window;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

abstract class h_2Merged {
    // Replaces accented and Greek letters with plain look-alikes when the text does not fit the default SMS alphabet.
    public static String B(String input) {
        // i indexes both replacement tables and advances by one per pass, so each pass handles
        // exactly one table position.
        int i = 0;
        // Replacement runs only when calculateLength reports a message count other than one; text
        // that fits in one part is returned unchanged.
        if (SmsMessage.calculateLength(input, false)[0] != 1) {
            int next;
            // The bound must equal the length of both tables: position i of the first string maps
            // to position i of the second, so the two must stay the same length and aligned.
            for (; i < 138; i = next) {
                // substring(i, next) takes a single character from each table; replaceAll then
                // treats it as a regular expression pattern and as a replacement string, not as
                // plain text.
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

    // Attaches the provided errors as one suppressed exception, unless such an exception is already attached.
    public static final boolean E(Throwable throwable, xc.a_2 provider) {
        // Everything runs inside one try, so a checked exception from the reflective call reaches
        // the caller unchanged through sneakyThrow.
        try {
            // Fails fast when the throwable is null, before any suppressed lookup.
            yc.k_2.o(throwable, "<this>");
            // A null version skips the reflective branch and reads getSuppressed directly, the
            // same as any version of 19 or above.
            Integer apiVersion = tc.a_2.a;
            Throwable toAttach = null;
            List all;
            // Below 19 the suppressed list is read through a reflectively found method; if that
            // method or its result is missing, the list counts as empty.
            if (apiVersion != null && apiVersion.intValue() < 19) {
                Method getSuppressed = sc.a_2.b;
                if (getSuppressed != null) {
                    // Invoked with no arguments; a non-null result is cast to Throwable[], so a
                    // result of another type throws ClassCastException, which the outer catch
                    // rethrows.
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
                // From 19 up the list comes straight from Throwable.getSuppressed and goes through
                // yc.k_2.n and lc.k_2.w before the scan.
                Throwable[] suppressed = throwable.getSuppressed();
                yc.k_2.n(suppressed, "getSuppressed(...)");
                all = lc.k_2.w(suppressed);
            }
            // Stays false on every path except a provider that returns a non-empty list.
            boolean attached = false;
            // Only one u0.d_2 is ever attached: if one is already present, the provider is not
            // called and the result is false.
            for (Object element : all) {
                // The scan tests type only: one u0.d_2 anywhere among the suppressed exceptions
                // stops the method before the provider runs.
                if (element instanceof u0.d_2) {
                    return false;
                }
            }
            try {
                // Provider is called lazily, only after the duplicate check passes.
                List extra = (List) provider.a();
                // A null return makes isEmpty throw NullPointerException, which the catch below
                // attaches instead; a return that is not a List fails the cast and is handled the
                // same way.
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
            // toAttach is null only when the provider returned an empty list, so nothing reaches
            // r3.d in that case.
            if (toAttach != null) {
                r3.d(throwable, toAttach);
            }
            return attached;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions from reflection unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Declared void but never returns normally, so nothing after a call to it runs.
     */
    public static void F() {
        // Always throws; callers must override the two-argument create.
        throw new UnsupportedOperationException(
                "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error."
        );
    }

    /**
     * Reads the static H_2.a on every call and passes it to r3.N before returning it.
     */
    public static Handler G() {
        Handler mainHandler = H_2.a;
        r3.N(mainHandler);
        return mainHandler;
    }

    public static String H(String value) {
        // Maps both null and "" to null, so callers test one case.
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * The identity test comes first, so equals is never called on two references to one object;
     * the result follows lhs.equals, so it matches rhs.equals(lhs) only when equals is symmetric.
     */
    public static boolean I(Object lhs, Object rhs) {
        // Null-safe equality: two nulls are equal; a null never equals a non-null.
        return lhs == rhs || (lhs != null && lhs.equals(rhs));
    }

    // Retries the compare-and-set while the field still holds the expected value.
    public static boolean J(AtomicReferenceFieldUpdater updater, com.google.android.gms.internal.play_billing.V1_2 targetObject, Object setValue, Object getValue) {
        // compareAndSet may fail even while the field holds the expected value, so the loop
        // retries until success or until another thread has changed it.
        while (!updater.compareAndSet(targetObject, setValue, getValue)) {
            // setValue is the expected value and getValue the new one, in compareAndSet's argument
            // order; this check compares by reference, so an equal but distinct object in the
            // field ends the loop with false.
            if (updater.get(targetObject) != setValue) {
                return false;
            }
        }
        // Reached only after compareAndSet succeeded, so the field now holds getValue.
        return true;
    }

    /**
     * Fills each %s in order with the next argument rendered by L, and puts extra arguments in a
     * bracketed tail. K("x=%s", 1, 2) finds %s at 2, appends "x=" and "1", finds no further
     * placeholder, then adds " [2]", giving "x=1 [2]".
     */
    public static String K(String template, Object... args) {
        int i = 0;
        int templateStart = 0;
        // Capacity guess of 16 characters per argument; the builder grows if needed.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        // Stops when the arguments run out or no %s remains; leftover placeholders are copied as
        // literal text, so K("%s and %s", "a") yields "a and %s".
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
            // The first extra argument is preceded by " [" and each later one by ", "; the closing
            // bracket follows the loop.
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
        // A null argument becomes the text null and never reaches toString.
        if (o2 == null) {
            return "null";
        }
        try {
            return o2.toString();
        } catch (Exception e) {
            // Built from the identity hash so the fallback does not call the failing toString
            // again.
            String oToString = A.y_2.j(o2.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o2)));
            // Logged at WARNING through java.util.logging with the exception attached, then the
            // placeholder text is returned in place of the value.
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(oToString), e);
            return A.y_2.k("<", oToString, " threw ", e.getClass().getName(), ">");
        }
    }

    /**
     * Compares byteCount bytes from each offset; no range checks beyond Java's array indexing, and
     * a zero count returns true.
     */
    public static final boolean e(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        // Both arrays go through yc.k_2.o before the loop, so this runs even when byteCount is
        // zero or negative; a negative count then returns true.
        yc.k_2.o(a, "a");
        yc.k_2.o(b, "b");
        for (int index = 0; index < byteCount; index++) {
            // Offsets are added per index: aOffset 1, bOffset 1 and count 2 compare a[1] with b[1]
            // and a[2] with b[2], stopping at the first difference.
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

    /**
     * Edge values pass: size 10, offset 10 and count 0 give no negatives, an offset not above the
     * size, and 0 not below 0.
     */
    public static final void i(long bufferSize, long offset, long byteCount) {
        // (offset | byteCount) < 0 catches either value being negative in one test; bufferSize -
        // offset < byteCount avoids the overflow that offset + byteCount could hit. Size 10,
        // offset 8, count 3 throws.
        if ((offset | byteCount) < 0L || offset > bufferSize || bufferSize - offset < byteCount) {
            // The message carries size, offset and byteCount, so a failure shows all three values.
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
        // The bound adds both sizes, so addList must be non-null whenever currentList has entries.
        for (int position = 0; position < (currentList.a.a.size() + addList.a.a.size()); position++) {
            // Positions past the first list index into addList from zero: with a first list of 2,
            // position 3 reads addList entry 1.
            Locale locale = position < currentList.a.a.size() ? (Locale) currentList.a.a.get(position) : (Locale) addList.a.a.get(position - currentList.a.a.size());
            // Null entries are skipped.
            if (locale != null) {
                newLocales.add(locale);
            }
        }
        // The set's iteration order becomes the order of the new LocaleList, which is wrapped in
        // S1.i_2 and then S1.h_2.
        return new S1.h_2(new S1.i_2(new LocaleList(newLocales.toArray(new Locale[newLocales.size()]))));
    }

    // Fast cube-root approximation refined with two Newton steps.
    public static final float k(float value) {
        // Initial guess from dividing the raw float bits by three plus a bias, then corrected
        // twice.
        float result = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Newton step for x^3 = v: x - (x - v / x^2) / 3.
        float result2 = result - ((result - (value / (result * result))) * 0.33333334f);
        // The second step repeats the first on its output; an exact root is a fixed point, for
        // example value 8 and guess 2 give 2 - (2 - 8 / 4) / 3 = 2.
        return result2 - ((result2 - (value / (result2 * result2))) * 0.33333334f);
    }

    /**
     * Owners that supply default creation extras return those; all others get the empty default.
     */
    public static v2.b m(androidx.lifecycle.c0_2 owner) {
        yc.k_2.o(owner, "owner");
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

    /**
     * Example: text of length 10, selection end 7 and maxChars 5 give 7 to min(12, 10), the last
     * three characters.
     */
    public static final e1.g_2 o(j1.v_2 textFieldCharSequence, int maxChars) {
        // Up to maxChars after the selection end, clamped to the text length.
        return textFieldCharSequence.a.subSequence(e1.L_2.e(textFieldCharSequence.b), Math.min(e1.L_2.e(textFieldCharSequence.b) + maxChars, textFieldCharSequence.a.z_3.length()));
    }

    /**
     * Example: selection start 3 and maxChars 5 give max(0, -2) to 3, the first three characters.
     */
    public static final e1.g_2 p(j1.v_2 textFieldCharSequence, int maxChars) {
        // Up to maxChars before the selection start, clamped at 0.
        return textFieldCharSequence.a.subSequence(Math.max(0, e1.L_2.f(textFieldCharSequence.b) - maxChars), e1.L_2.f(textFieldCharSequence.b));
    }

    public static int q(long value) {
        // Folds the high half into the low half, the same as Long.hashCode.
        return (int) (value ^ value >>> 32);
    }

    /**
     * Exact uppercase POST, PATCH, PUT, DELETE and MOVE return true; a null method throws
     * NullPointerException from equals.
     */
    public static boolean r(String method) {
        // Case-sensitive; lowercase method names return false.
        return (method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE")) ? true : method.equals("MOVE");
    }

    /**
     * All three must hold: a null uri, any scheme but content or any authority but media gives
     * false; the literals come first, so a null scheme or authority just fails the test.
     */
    public static boolean s(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Example: '-' is dash punctuation and returns true, while '$' is a currency symbol and
     * returns false.
     */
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

    /**
     * Negative spans round toward positive infinity: start 20, stop 10 and fraction 0.35 give 20 +
     * round(-3.5) = 20 - 3 = 17.
     */
    public static final int v(int start, float fraction, int stop) {
        // Rounds half up: start 10, stop 20, fraction 0.35 gives 10 + round(3.5) = 14.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Case-sensitive; everything but exact "GET" and "HEAD" returns true.
     */
    public static boolean w(String method) {
        // A null method throws NullPointerException; lowercase get returns true.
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
        // The writes are independent; when index equals index2 the second value overwrites the
        // first.
        slots[groupStart + index2] = value2;
    }

    /**
     * No-op by default.
     */
    public void d(Window window) {
    }

    /**
     * The only abstract member, so every subclass must implement it, while d may stay the
     * inherited no-op.
     */
    public abstract void A(f.F_2 primaryStyle, f.F_2 secondaryStyle, Window window, View view, boolean primaryFlag, boolean secondaryFlag);

    /**
     * Unchecked cast lets a checked exception be rethrown without declaring or wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates; the RuntimeException return type lets callers write throw
        // sneakyThrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }
}

/*
 * Static helpers that insert text or emoji at an edit field's selection, check for an active
 * network, log analytics events, load typefaces and convert between HSV and packed ARGB colors.
 * Every typeface loader reads and writes the one FontCache.cache map, keyed by bundled file name,
 * file path or family name, so keys from different loaders share one namespace. The file-path
 * loader falls back to the bundled Quicksand loader. loadFontAsync creates the shared "fonts"
 * worker handler on first use and reports back on the caller's looper.
 */
package app.helpers



import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper





import chars.CharHelpers
import fonts.FontCache
import androidx.core.content.res.ResourcesCompat

import java.io.File


import kotlin.math.max
import kotlin.math.min
import compose.ComposeTextEvent
import common.TextJoiner

abstract class CommonHelpers {
    companion object {
        @JvmStatic
        fun insertText(text: androidx.appcompat.widget.AppCompatEditText, textFavorite: String) {
            val start = text.selectionStart
            val end = text.selectionEnd
            // A negative selection start means the field has no cursor, so the text goes at the
            // end.
            if (start < 0) {
                text.append(textFavorite)
            } else {
                // The selection can run backwards (start 5, end 2), so min and max give the range
                // 2..5 to replace.
                text.text?.replace(min(start, end), max(start, end), textFavorite, 0, textFavorite.length)
            }
            text.requestFocus()
            text.text?.let {
                // The cursor moves to the end of the whole text, not just past the inserted part.
                text.setSelection(it.length)
            }
        }
        @JvmStatic
        fun insertEmoji(text: androidx.appcompat.widget.AppCompatEditText, emoji: ComposeTextEvent) {
            val start = text.selectionStart
            val end = text.selectionEnd
            // The emoji's text parts are joined with an empty separator into a fresh builder; the
            // insertion below then follows insertText.
            val emojiText = java.lang.StringBuilder().run { TextJoiner.joinText(emoji.text, "",
                this
            ) }
            if (start < 0) {
                text.append(emojiText)
            } else {
                text.text?.replace(min(start, end), max(start, end), emojiText, 0, emojiText.length)
            }
            text.requestFocus()
            text.text?.let {
                text.setSelection(it.length)
            }
        }
        @JvmStatic
        fun isNetworkAvailable(context: android.content.Context): Boolean {
            val cm = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            val active = cm.activeNetwork
            val caps = cm.getNetworkCapabilities(active)
            // True when the active network has capabilities reported for it; no single capability
            // is checked. With no active network the lookup gets null and the result is false.
            return caps != null
        }
        @JvmStatic
        fun logAnalyticsEvent(mContext: android.content.Context, name: String?) {
            // Any exception is printed and swallowed, so a failed log never reaches the caller.
            try {
                val bundle = android.os.Bundle()
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(mContext).logEvent(name, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun logAnalyticsEventWithParams(mContext: android.content.Context, name: String?, bundle: android.os.Bundle?) {
            try {
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(mContext).logEvent(name, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun loadQuicksandTypeface(context: android.content.Context, fileName: String): Typeface {
            return try {
                // Looked up by the requested file name, which is also the key stored below.
                val cachedTypeface = FontCache.cache[fileName] as Typeface?
                if (cachedTypeface != null) return cachedTypeface

                // Names other than the two listed load the medium face, but it is cached under the
                // requested name.
                val resId = when (fileName) {
                    "quicksand_bold.ttf" -> com.jalrifen.formessenger.messages.R.font.quicksand_bold
                    "quicksand_regular.ttf" -> com.jalrifen.formessenger.messages.R.font.quicksand_regular
                    else -> com.jalrifen.formessenger.messages.R.font.quicksand_medium
                }

                (ResourcesCompat.getFont(context, resId) ?: Typeface.DEFAULT).also {
                    // A null from getFont becomes the default face, which is cached too, so the
                    // resource is not retried.
                    FontCache.cache[fileName] = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On an exception the default face is returned without caching, so the next call
                // tries again.
                Typeface.DEFAULT
            }
        }
        /**
         * Hands the typeface of a font family name to [onLoaded] (the font settings screen's
         * preview): the system's typeface of that name, cached under the name.
         */
        @JvmStatic
        fun loadTypeface(context: android.content.Context, fontName: String, onLoaded: (Typeface?) -> Unit) {
            // Typeface.create gives the system default for an unknown family, and that result is
            // cached under the name as well. onLoaded runs synchronously on the calling thread.
            val typeface = FontCache.cache[fontName] as Typeface?
                ?: Typeface.create(fontName, Typeface.NORMAL).also { FontCache.cache[fontName] = it }
            onLoaded(typeface)
        }
        @JvmStatic
        fun getQuicksandFont(context: android.content.Context, fileName: String): Typeface {
            return loadQuicksandTypeface(context, fileName)
        }
        @JvmStatic
        fun loadTypefaceFromFile(context: android.content.Context, path: String): Typeface {
            return try {
                val cache = FontCache.cache
                val cachedTypeface = cache[path] as Typeface?
                if (cachedTypeface != null) return cachedTypeface

                val file = File(path)
                // A missing file gives the medium face, cached under its file name rather than
                // this path, so the file is checked again on the next call.
                if (!file.exists()) return loadQuicksandTypeface(context, "quicksand_medium.ttf")

                val typeface = Typeface.createFromFile(file)
                cache[path] = typeface
                typeface
            } catch (e: Exception) {
                e.printStackTrace()
                loadQuicksandTypeface(context, "quicksand_medium.ttf")
            }
        }
        /**
         * Loads the font the user picked, by its family name, on the shared "fonts" thread and
         * hands it to onFontLoaded on the calling thread's looper. "Quicksand" is the bundled
         * medium face; any other name is a system family (serif, monospace, ...), and a name the
         * system doesn't know gives the default face. Loaded faces are cached by name, and a
         * cached face is handed over at once.
         */
        @JvmStatic
        fun loadFontAsync(context: android.content.Context, fontName: String, onFontLoaded: (Typeface) -> Any?) {
            val cachedTypeface = FontCache.cache[fontName] as Typeface?
            if (cachedTypeface != null) {
                // A cache hit runs the callback synchronously; a miss runs it later through a
                // post, so callers must handle both.
                onFontLoaded(cachedTypeface)
                return
            }
            // The worker thread is created once and reused for later loads.
            if (FontCache.handler == null) {
                val handlerThread = HandlerThread("fonts")
                handlerThread.start()
                FontCache.handler = Handler(handlerThread.looper)
            }
            // The caller's looper is captured before posting; a thread without one is answered on
            // the main looper.
            val callerHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
            FontCache.handler!!.post {
                // The name is matched regardless of case, so "quicksand" also gives the bundled
                // face.
                val typeface = if (fontName.equals("Quicksand", ignoreCase = true)) {
                    loadQuicksandTypeface(context, "quicksand_medium.ttf")
                } else {
                    // Lowercasing with Locale.ROOT keeps letters the same whatever the device
                    // locale is.
                    Typeface.create(fontName.lowercase(java.util.Locale.ROOT), Typeface.NORMAL)
                }
                callerHandler.post {
                    // The cache is written on the caller's thread, so two misses for one name
                    // before it lands both load the face.
                    FontCache.cache[fontName] = typeface
                    onFontLoaded(typeface)
                }
            }
        }
        @JvmStatic
        fun rgbToHue(r: Float, g: Float, b: Float, maxC: Float, minC: Float): Float {
            val delta = maxC - minC
            // Equal components mean gray, which has no hue, so 0 is returned.
            if (delta == 0f) return 0f

            // Cases are compared in order, so on a tie r wins over g.
            val hValue = when (maxC) {
                // Red is the largest here. For r=1, g=0, b=0.5 the value -0.5 wraps to 5.5, which
                // gives 0.9167 after dividing by 6.
                r -> ((g - b) / delta).let { if (it < 0f) it + 6f else it }
                g -> ((b - r) / delta) + 2f
                else -> 4f + ((r - g) / delta)
            }

            return (hValue / 6f).coerceIn(0f, 1f)
        }
        @JvmStatic
        fun hsvToRgb(h: Float, s: Float, v: Float): Int {
            // With no saturation every channel equals v, giving a gray.
            if (s <= 0f) return rgbToArgb(v, v, v)

            val hScaled = h * 6f
            // h selects one of six sectors. For h=0.5, s=1, v=1: hScaled=3, i=3, f=0, p=0, q=1,
            // t=0, which gives (0,1,1).
            val i = hScaled.toInt()
            val f = hScaled - i
            val p = v * (1f - s)
            val q = v * (1f - s * f)
            val t = v * (1f - s * (1f - f))

            // h=1 gives i=6, which takes the else branch; with f=0 there, t equals p, giving
            // (v,p,p), the same as h=0.
            val (rF, gF, bF) = when (i) {
                0 -> Triple(v, t, p)
                1 -> Triple(q, v, p)
                2 -> Triple(p, v, t)
                3 -> Triple(p, q, v)
                4 -> Triple(t, p, v)
                5 -> Triple(v, p, q)
                else -> Triple(v, t, p)
            }

            return rgbToArgb(rF, gF, bF)
        }
        @JvmStatic
        fun rgbToArgb(r: Float, g: Float, b: Float): Int {
            // Alpha is fixed at 0xFF (opaque). Each channel is masked to 8 bits and shifted to its
            // ARGB byte.
            return ((CharHelpers.toColorComponent(r) and 0xFF) shl 16) or (0xFF shl 24) or
                    ((CharHelpers.toColorComponent(g) and 0xFF) shl 8) or (CharHelpers.toColorComponent(b) and 0xFF)
        }

        // The names that the store and gallery screens call.

        /** Same as [logAnalyticsEvent]. */
        @JvmStatic
        fun logEvent(context: android.content.Context, name: String?) = logAnalyticsEvent(context, name)

        /** Same as [logAnalyticsEventWithParams]. */
        @JvmStatic
        fun logEvent(context: android.content.Context, name: String?, bundle: android.os.Bundle?) = logAnalyticsEventWithParams(context, name, bundle)

        /** Same as [logAnalyticsEventWithParams]. */
        @JvmStatic
        fun logEventWithParams(context: android.content.Context, name: String?, bundle: android.os.Bundle?) = logAnalyticsEventWithParams(context, name, bundle)
    }
}

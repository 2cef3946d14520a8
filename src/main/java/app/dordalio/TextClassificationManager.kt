/*
 * Holds the shared classification state: the reusable classifier, a mutex guarding it and the
 * cache, and a Compose state with the last classification. classifyText skips all work when the
 * cache already matches both text and range. Otherwise it classifies and stores the new result
 * under the mutex. buildLocaleList turns the given Compose locales, or the current default, into
 * the platform LocaleList that requests carry.
 */
package app.dordalio

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList

public class TextClassificationManager(
    public val coroutineContext: CoroutineContext,
    public val context: Context,
    public val settings: TextClassificationSettings,
    public val locales: TextLocaleList?,
) {
    public var classifier: TextClassifier? = null
    public val mutex: Mutex = Mutex()
    public val cachedResult: MutableState<CachedClassification?> = mutableStateOf(null)
    public val lock: Any = Any()

    /**
     * The mutex is held only for the cache check and for the store, not during
     * classifier.classifyText, so a slow classification does not block other users of the mutex.
     */
    public suspend fun classifyText(text: CharSequence, offset: TextRange, classifier: TextClassifier) {
        mutex.withLock {
            val cached = cachedResult.value
            if (cached != null && offset == cached.offset && text == cached.text) {
                return
            }
        }

        val start = offset.start
        val end = offset.end
        val request = TextClassification.Request.Builder(text, start, end)
            .setDefaultLocales(buildLocaleList())
            .build()

        val result = classifier.classifyText(request)

        mutex.withLock {
            cachedResult.value = CachedClassification(text, offset, result)
        }
    }

    public fun buildLocaleList(): LocaleList {
        val holder = locales
        if (holder != null) {
            val entries = holder.localeList
            val localeArray = ArrayList<Locale>(holder.size)
            for (entry in entries) {
                localeArray.add(entry.platformLocale)
            }
            val array = localeArray.toTypedArray()
            return LocaleList(*array.copyOf())
        } else {
            // With no locales given, only the first entry of the current Compose locale list is
            // used.
            val locale = TextLocaleList.current[0].platformLocale
            return LocaleList(locale)
        }
    }
}

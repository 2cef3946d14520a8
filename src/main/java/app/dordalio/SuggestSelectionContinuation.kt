/*
 * Asks the platform classifier for a suggested selection around the given range and returns it as
 * a Compose TextRange. It also fills the manager's cached classification for that selection. On
 * API 31 and up it uses the classification returned with the selection; otherwise it makes a
 * separate classifyText call.
 */
package app.dordalio

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange

public suspend fun suggestSelection(
    classifier: TextClassifier,
    text: CharSequence,
    offset: TextRange,
    manager: TextClassificationManager,
): TextRange {
    val start = offset.start
    val end = offset.end
    val rawRequest = TextSelection.Request.Builder(text, start, end)
    val requestWithLocales = rawRequest.setDefaultLocales(manager.buildLocaleList())

    if (Build.VERSION.SDK_INT >= 31) {
        // Ask for the classification together with the selection
        requestWithLocales.setIncludeTextClassification(true)
    }

    val actualRequest = requestWithLocales.build()

    val selection = classifier.suggestSelection(actualRequest)
    val packedSelection = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)

    // The cache write takes the same mutex that classifyText and withTextClassifier use around the
    // shared state.
    if (Build.VERSION.SDK_INT >= 31 && selection.textClassification != null) {
        manager.mutex.lock()
        try {
            manager.cachedResult.value = CachedClassification(text, packedSelection, selection.textClassification!!)
        } finally {
            manager.mutex.unlock()
        }
    } else {
        manager.classifyText(text, packedSelection, classifier)
    }

    return packedSelection
}

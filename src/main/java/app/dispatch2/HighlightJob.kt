/*
 * Builds a spannable copy of a search result's title and gives every case-insensitive occurrence
 * of the query a background colour, up to 100 of them. The work runs on the caller's dispatcher,
 * and only the hand-off to the view holder switches to Main. Titles over 1000 characters or blank
 * queries are passed on unchanged through highlightSync, and marked titles go through
 * highlightAsync.
 */
package app.dispatch2

import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import app.viewhost.BaseViewHolder
import app.ui.MenuAdapter
import app.text.TextNormalizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SearchResult

suspend fun HighlightJob(
    conversation: SearchResult,
    adapter: MenuAdapter,
    painter: BaseViewHolder
) {

    val query = conversation.query
    val text = SpannableString(conversation.conversation.title)

    if (text.length > 1000 || query.isBlank()) {

        withContext(Dispatchers.Main) {
            highlightSync(painter, text)
        }

    } else {
        // The first match position comes from the normalized copy, while later ones are searched
        // in text itself.
        val t = TextNormalizer.normalize(text)

        // highlight at most 100 matches of the query
        var index = t.indexOf(query, 0, ignoreCase = true)

        var count = 0

        while (index >= 0 && count < 100) {
            try {
                text.setSpan(
                    BackgroundColorSpan(
                        (adapter.selected as Lazy<*>).value as Int
                    ),
                    index,
                    index + query.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                index = text.indexOf(query, index + query.length, true)
                count++
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
        }
        withContext(Dispatchers.Main) {
            highlightAsync(painter, text)
        }
    }
}

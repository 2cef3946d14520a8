/*
 * Sets a search row's title text in one of two ways. A coroutine body can hand one item to the
 * HighlightJob function, or two helpers can write a SpannableString into the row's
 * conversationTitle view.
 */
package app.dispatch2

import android.text.SpannableString
import android.widget.TextView
import app.ui.MenuAdapter
import app.viewhost.BaseViewHolder
import com.jalrifen.formessenger.messages.R
import kotlinx.coroutines.CoroutineScope
import model.ConversationItem
import model.SearchResult
import kotlin.coroutines.Continuation

/**
 * The coroutine body that MenuAdapter launches for one search row: it runs the top-level
 * [HighlightJob] for the row's item. The completion is the launcher's (null when handed to
 * launch, which supplies its own).
 */
class HighlightJob(
    private val item: ConversationItem,
    private val adapter: MenuAdapter,
    private val holder: BaseViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The item must be a SearchResult; any other ConversationItem throws ClassCastException here.
     */
    override suspend fun invoke(scope: CoroutineScope) = HighlightJob(item as SearchResult, adapter, holder)
}

/** Shows the row's title as given (too long or a blank query: no spans were set). */
internal fun highlightSync(holder: BaseViewHolder, text: SpannableString) {
    // findViewById returns null when the row has no conversationTitle view, and the safe call then
    // skips the assignment.
    holder.itemView.findViewById<TextView>(R.id.conversationTitle)?.text = text
}

/** Shows the row's title with the highlight spans that were set off the main thread. */
internal fun highlightAsync(holder: BaseViewHolder, text: SpannableString) {
    holder.itemView.findViewById<TextView>(R.id.conversationTitle)?.text = text
}

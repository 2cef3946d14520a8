/*
 * Handles an action on selected messages, chosen by kind, and ignores the position argument. Kind
 * 0 loads each selected id from the host's repository, orders the messages by date, joins their
 * text and copies it to the clipboard as plain text. Any other kind takes the last selected
 * message and opens compose with its text and the URIs of the parts that pass j1_2.x.
 */
package reply

import com.google.android.gms.internal.measurement.j1_2
import android.content.ClipData
import android.content.ClipboardManager
import model.Message
import app.blocked.ui.CommonUtils

class MessageActionHandler(
    private val host: ReplyViewModel,
    private val kind: Int
) : Function2<Int, List<Long>, Unit> {

    override fun invoke(position: Int, selectedIds: List<Long>) {
        when (kind) {
            0 -> {
                val messages = ArrayList<Message>()
                for (id in selectedIds) {
                    val domainMsg = host.messageRepository.getMessage(id)
                    // Ids the repository cannot find are skipped; if none is found, the loop below
                    // does nothing and an empty text is copied.
                    if (domainMsg != null) messages.add(domainMsg)
                }

                val sorted = messages.sortedBy { it.date }

                // Concatenate; messages that are not grouped with the previous one are separated by a blank line
                var resultStr = ""
                if (sorted.size == 1) {
                    resultStr = sorted.first().text
                } else {
                    sorted.forEachIndexed { index, message ->
                        val nextStr = message.text
                        if (index == 0) {
                            resultStr = nextStr
                        } else {
                            val prev = sorted[index - 1]
                            // canGroup is asked of the earlier message about the later one. For
                            // example, A then a grouped B gives "A\nB", and an ungrouped C after
                            // them gives "A\nB\n\nC".
                            resultStr = if (prev.canGroup(message)) {
                                "$resultStr\n$nextStr"
                            } else {
                                StringBuilder()
                                    .append(CommonUtils.concatStrings(resultStr, "\n\n"))
                                    .append(nextStr)
                                    .toString()
                            }
                        }
                    }
                }

                val clipboard = host.context.getSystemService("clipboard")
                    as ClipboardManager
                val clip = ClipData.newPlainText("SMS", resultStr)
                clipboard.setPrimaryClip(clip)
            }

            else -> {
                // Nothing happens when no id is selected or the last id is not found.
                val messageId = selectedIds.lastOrNull() ?: return
                val message = host.messageRepository.getMessage(messageId) ?: return

                val imageUris = message.parts
                    .filter { j1_2.x(it) }
                    .mapNotNull { it.uri }

                host.navigator.showCompose(message.text, imageUris)
            }
        }
    }
}

/*
 * Each instance runs one step of a themed screen's colour pipeline, and kind picks the step. The
 * input and output types follow the step: kind 0 takes a ThemeCompose, kind 1 maps a thread id to
 * an Observable of OptionalValue, and kind 2 maps an OptionalValue to an Observable of
 * ThemeCompose.
 */
package screens

import app.common.OptionalValue
import app.theme.ThemeCompose
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import io.reactivex.Observable
import model.Recipient

/**
 * The steps of a themed screen's colour stream, by kind:
 * 0 recolours the screen's Up arrow with the new theme,
 * 1 finds the recipient whose colours a conversation uses (its only recipient, or the sender of the
 *   last incoming message), as an OptionalValue,
 * 2 makes the theme for that recipient,
 * 3 falls back to the app's own colours when the stream fails.
 */
class ThemedActivityActions(val activity: SamThemedActivity, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Any kind other than 0, 1 and 2 takes the last branch, which returns a plain ThemeCompose
        // rather than an Observable.
        return when (kind) {
            0 -> activity.applyThemeColor((value as ThemeCompose).getHighlightColor())
            1 -> {
                val threadId = value as Long
                val conversation = activity.conversationRepository.findThreadById(threadId)
                when {
                    // An unknown thread id gives an empty OptionalValue rather than an error, so
                    // the next step builds a theme with no recipient.
                    conversation == null -> Observable.just(OptionalValue(null))
                    conversation.recipients.size == 1 -> Observable.just(OptionalValue(conversation.recipients.first()))
                    else -> activity.messageRepository.getLastIncomingMessage(conversation.id)
                        .asObservable()
                        .map { messages ->
                            val address = messages.firstOrNull()?.address
                            // The first recipient is used when no recipient's address matches the
                            // last incoming sender or when there is no incoming message. The phone
                            // number checker compares the addresses, not string equality.
                            // distinctUntilChanged then drops a result equal to the one before it.
                            OptionalValue(conversation.recipients.firstOrNull { recipient ->
                                address != null && activity.phoneNumberChecker.isSameNumber(recipient.address, address)
                            } ?: conversation.recipients.firstOrNull())
                        }
                        .distinctUntilChanged()
                }
            }
            // A missing recipient becomes a null Recipient, which ThemeCompose gets together with
            // the app's theme colours.
            2 -> Observable.just(ThemeCompose(activity.themeColors, (value as OptionalValue).value as Recipient?))
            else -> ThemeCompose(activity.themeColors, null)
        }
    }
}

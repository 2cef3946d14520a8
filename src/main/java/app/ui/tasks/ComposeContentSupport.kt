/*
 * Extension members that forward to members the app's classes already have, under the names other
 * code calls. They hold no state: navigator and notificationHelper ask AppComponent.instance() on
 * every read instead of caching. Only soundCalling and getMessagesOlderThan add logic, a
 * per-thread preference key and a Realm count grouped by thread.
 */
package app.ui.tasks

import android.content.Intent
import androidx.compose.runtime.MutableState
import app.data2.MessageRepository
import app.data2.StickerRepository
import app.entity.StickerEntity
import app.inject.AppComponent
import app.notificationprefs.NotificationPrefsViewModel
import app.sticker.model.StickerItem
import app.theme.NotificationHelper
import app.theme.ThemeColors
import app.ui.ComposeNavigator
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.subjects.Subject
import io.realm.Realm
import model.Message
import java.util.concurrent.TimeUnit

// The names under which ComposeContent's branches reach members that the app's classes hold under
// other names.

/** The app's navigator, which opens the system's channel settings for the screen. */
val NotificationPrefsViewModel.navigator: ComposeNavigator get() = AppComponent.instance().navigator()

/** Notifications on for the conversation. */
val NotificationPrefsViewModel.lightAlert: Preference<Boolean> get() = notificationsEnabled

val NotificationPrefsViewModel.vibrateAlert: Preference<Boolean> get() = vibrationEnabled

val NotificationPrefsViewModel.ringtone: Preference<String> get() = ringtoneSubject

/** The sound plays during a call too; per conversation, its default the global value. */
val NotificationPrefsViewModel.soundCalling: Preference<Boolean>
    get() {
        val global = prefs.rxPrefs.getBoolean("sound_calling", true)
        // Example: thread 42 reads the key sound_calling_42 with the global value as its default;
        // that default is the global value as read at this access, and the next access reads it
        // again.
        return if (threadId == 0L) global else prefs.rxPrefs.getBoolean("sound_calling_$threadId", global.get())
    }

val ComposeNavigator.notificationHelper: NotificationHelper get() = AppComponent.instance().notificationHelper()

/** Opens a screen of another app (the system settings). */
fun ComposeNavigator.startExternal(intent: Intent) = startActivity(intent)

internal fun <T : Any> Preference<T>.a(): T = get()

internal fun <T : Any> Preference<T>.b(value: T) = set(value)

/** The download progress of a sticker pack, as the sticker screens observe it. */
@Suppress("UNCHECKED_CAST")
val StickerRepository.progress: Subject<Any> get() = stateSubject as Subject<Any>

internal fun Subject<Any>.d(value: Any) = onNext(value)

fun StickerRepository.unzip(zipPath: String, name: String) = unzipSticker(zipPath, name)

fun StickerRepository.savePack(pack: StickerItem): StickerEntity = saveSticker(pack)

fun StickerRepository.cleanup() = resetState()

/** The text colour of the theme (the conversation's, or the app's for null). */
fun ThemeColors.textColor(recipient: model.Recipient?): Int = primaryTextColor(recipient)

/**
 * The number of messages older than maxAge days in each conversation, by thread id; conversations
 * without such messages are left out.
 */
fun MessageRepository.getMessagesOlderThan(maxAge: Int): Map<Long, Int> {
    // Example: maxAge 30 sets the cutoff 2,592,000,000 milliseconds before now. lessThan is
    // strict, so a message dated exactly at the cutoff is not counted; a negative maxAge puts the
    // cutoff in the future.
    val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(maxAge.toLong())
    // use closes the default Realm when the block ends; eachCount has already copied the counts
    // into a plain map by then, so no live Realm result escapes.
    return Realm.getDefaultInstance().use { realm ->
        realm.where(Message::class.java).lessThan("date", cutoff).findAll()
            .groupingBy { it.threadId }
            .eachCount()
    }
}

/** Java's name of the state's value setter. */
internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

package navigation

import android.content.Intent
import android.net.Uri
import app.ui.ComposeNavigator
import io.realm.Realm
import model.ScheduledMessage

/** Screens opened from the scheduled messages screen, through the app's navigator. */
object Navigator {

    /**
     * Opens the compose screen filled with the scheduled message: its recipients, its text and
     * its attachments. A message that is gone opens nothing.
     */
    @JvmStatic
    fun openScheduledMessage(navigator: ComposeNavigator, messageId: Long) {
        val message = Realm.getDefaultInstance().use { realm ->
            realm.where(ScheduledMessage::class.java).equalTo("id", messageId).findFirst()
                ?.let { realm.copyFromRealm(it) }
        } ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + message.recipients.joinToString(";")))
            .setClassName(navigator.context, "com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea")
            .putExtra(Intent.EXTRA_TEXT, message.body)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(message.attachments.map { Uri.parse(it) }))
        navigator.startActivity(intent)
    }
}

/*
 * Shows a single-choice dialog and publishes the tapped index on a process-wide PublishSubject;
 * the dialog neither stores nor applies the choice. Because PublishSubject does not replay, only
 * subscribers present at the tap receive it.
 */
package app.ui.tasks

import android.app.AlertDialog
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea
import io.reactivex.subjects.PublishSubject

/**
 * The actions chosen in the notification action dialog, as the ids of notification_action_labels
 * (0 none). The preference clicked last decides which action slot takes the choice.
 */
val notificationActionChoices: PublishSubject<Int> = PublishSubject.create()

/**
 * Shows the notification actions to choose from, [selected] checked; a choice closes the dialog
 * and goes to [notificationActionChoices].
 */
fun NotificationPrefsActivitySea.showActionDialog(selected: Int) {
    AlertDialog.Builder(this)
        .setSingleChoiceItems(R.array.notification_action_labels, selected) { dialog, which ->
            notificationActionChoices.onNext(which)
            dialog.dismiss()
        }
        .show()
}

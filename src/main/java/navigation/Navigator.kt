/*
 * Sends a scheduled message at once by wiring its sender from the app's dependency graph and
 * running the SendScheduledMessage interactor with the message id.
 */
package navigation

import android.content.Intent
import android.net.Uri
import app.ui.ComposeNavigator
import io.realm.Realm
import model.ScheduledMessage

/** Screens opened from the scheduled messages screen, through the app's navigator. */
object Navigator {

    /**
     * The scheduled screen's "Send now" (its first option): the scheduled message is sent at once
     * and taken off the schedule, so that its alarm later finds nothing to send. A message that is
     * gone sends nothing.
     */
    @JvmStatic
    fun openScheduledMessage(navigator: ComposeNavigator, messageId: Long) {
        val graph = app.inject.AppComponent.instance()
        // The provider's object is cast to AnalyticsTracker; anything else fails here with
        // ClassCastException.
        val prefs = graph.analyticsTrackerProvider.get() as pa.AnalyticsTracker
        val sendMessage = app.threads.ConversationBinder(navigator.context, graph.conversationRepository(), graph.messageRepository(), prefs)
        // Runs the interactor with messageId as its only parameter.
        app.threads.FlowableMapper.execute(interactor.SendScheduledMessage(sendMessage), messageId)
    }
}

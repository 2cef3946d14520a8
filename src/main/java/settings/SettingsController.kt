/*
 * Holds the two dependencies that the settings screen uses, plus one event stream.
 */
package settings

import app.data2.MessageRepository
import io.reactivex.subjects.PublishSubject
import pa.AnalyticsTracker

/**
 * Backs the settings screen: the preferences its rows write, the message repository used to find
 * the messages auto-delete removes, and the events (e.g. picker choices) the screen sends out.
 */
class SettingsController(
    val prefs: AnalyticsTracker,
    val messageRepository: MessageRepository
) {
    /**
     * A PublishSubject passes on only the events sent after a subscriber joins, so earlier events
     * are lost.
     */
    val events: PublishSubject<Any> = PublishSubject.create()
}

/*
 * Runs the start work in a fixed order. It creates the default notification channel on O and
 * later, then applies the stored night mode on the main thread. Next it starts following premium
 * from the billing streams, and last it loads the built-in themes synchronously before invoke
 * returns. The preferences and the theme repository come from AppComponent.instance(), so the
 * object graph must be available before invoke runs.
 */
package app

import android.app.NotificationManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.inject.AppComponent
import app.tasks.BackgroundTask
import app.ui.NotificationChannels
import com.jalrifen.formessenger.messages.commonsea.SEApplication
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pa.AnalyticsTracker

/**
 * The start work that need not hold up the first screen (SEApplication launches it on the IO
 * dispatcher): the default notification channel that message notifications post to, the night
 * mode the user chose, the premium state that screens read from the application, and the built-in
 * themes, which BackgroundTask kind 4 adds to the themes table once per app version.
 */
class StartupTask(private val application: SEApplication) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = AppComponent.instance().analyticsTrackerProvider.get() as AnalyticsTracker

        // Notifications of a conversation without a channel of its own go to "notifications_default".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannels.createDefaultChannel()
            NotificationChannels.enableLights(channel)
            NotificationChannels.setWhiteLightColor(channel)
            NotificationChannels.enableVibration(channel)
            NotificationChannels.setPublicLockscreenVisibility(channel)
            // With no NotificationManager the channel is not registered and no error is raised.
            // Creating a channel with the same id on a later start updates it rather than adding a
            // second one.
            application.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        // The stored mode (0 system, 1 light, 2 dark) as an AppCompat mode, set on the main thread
        // where the activities' delegates live.
        val nightMode = prefs.themeMode
        // The mode is read here on the background thread, and only the setter switches to the main
        // thread. invoke waits for that switch to finish before it goes on to billing.
        withContext(Dispatchers.Main) { AppCompatDelegate.setDefaultNightMode(nightMode) }

        // Premium is a purchase or a subscription; it follows later purchases while the app runs.
        val billing = application.billingManager
        // combineLatest emits only after both streams have emitted once, so isPremium keeps its
        // earlier value until then. An error is printed and ends the subscription, and premium is
        // not followed after that.
        Observable.combineLatest(
            billing.distinctInApp,
            billing.distinctSubscriptions,
            BiFunction<Boolean, Boolean, Boolean> { purchased, subscribed -> purchased || subscribed }
        ).subscribe({ premium -> application.isPremium = premium }, { it.printStackTrace() })

        // The built-in themes that the theme screens list and apply.
        BackgroundTask(4, application, AppComponent.instance().themeRepository()).call()
    }
}

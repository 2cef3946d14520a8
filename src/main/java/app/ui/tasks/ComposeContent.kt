/*
 * Runs one of many unrelated UI, download, database and settings tasks from a single function
 * object, picked by the constructor's stage number. The primary and secondary constructor values
 * carry the captured objects a task needs, and the invoke argument carries the value supplied when
 * the function is finally called. Each branch casts these three values to the types it expects, so
 * pairing a stage with the wrong objects fails with a ClassCastException at the first cast. Most
 * branches return Unit; the cursor-mapping, download, picker-state and auto-delete branches return
 * a computed result that the caller receives as Any?.
 */
package app.ui.tasks

import kotlinx.coroutines.GlobalScope as Y_2
import kotlinx.coroutines.launch
import adviews.NativeAdBinding
import ads.AdsManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodelete.AutoDeleteHandler
import autodelete.AutoDeleteTask
import binding.OptionGridBinding
import com.control.libads.ads.bannerAds.BannerAdsView
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.SEApplication
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea
import okhttp3.ResponseBody as N_2
import interstitial.InterstitialCallback
import io.reactivex.subjects.PublishSubject
import androidx.compose.runtime.MutableIntState as d0
import listeners.AdLayoutListener
import mapper.CursorMapper
import model.Message
import app.entity.StickerEntity as StickerPackEntity
import app.theme.ThemeColors
import observers.MessageObserver
import observers.MessageUris
import options.OptionSet
import pa.AnalyticsTracker
import app.premium.PremiumViewModel as PremiumState
import premium.PurchaseTask
import app.notificationprefs.NotificationPrefsViewModel as NotificationPrefsController
import prefs.SelectionEvent
import progress.StickerProgress
import progress.ThemeProgress
import remote.EmojiThemeInfo
import app.sticker.model.StickerItem as StickerPackInfo
import repository.CursorRepository
import repository.EmojiThemeRepository
import repository.MarkFailedTransaction
import app.data2.MessageRepository
import app.data2.StickerRepository
import app.startup.LanguageStartFragment
import app.startup.LanguagePresenter
import screens.ResultCallback
import sending.FailureHandler
import sending.MessageFailure
import settings.SettingsController
import state.PickerState
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class ComposeContent (
    val stage:Int,
    val primary:Any?,
    val secondary: Any?,
) : (Any?) -> Any? {

    /**
     * The when below is the whole body: every matched stage returns from inside its branch, and
     * any stage number not listed falls through to the language-selection branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when(stage){
            // Handles a click on a preference row by comparing the clicked view's id against a
            // fixed series of ids. The first match runs and returns, and an id that matches
            // nothing is ignored.
            2 -> {
                val it = p1 as PreferenceViewSea
                val controller = primary as NotificationPrefsController
                val activity = secondary as NotificationPrefsActivitySea

                if (it.id == R.id.light_led) {
                    val manager = controller.navigator
                    // Per-channel notification settings exist only from Android O. On older
                    // versions this click does nothing but still returns Unit.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val threadId = controller.threadId
                        val notificationHelper = manager.notificationHelper
                        // A thread id of 0 skips channel creation, but a channel id is still built
                        // from it and its settings screen is opened.
                        if (threadId != 0L) {
                            notificationHelper.createChannel(threadId)
                        }
                        val channelId = notificationHelper.buildChannelId(threadId)
                        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, manager.context.packageName)
                        manager.startExternal(intent)
                    }
                    return Unit
                }

                if (it.id == R.id.light_alert) {
                    // The value read from the preference is cast to Boolean, and its negation is
                    // passed back to the same preference object, so each click flips the setting.
                    controller.lightAlert.also { pref ->
                        val current = pref.a() as Boolean
                        pref.b(!current)
                    }
                    return Unit
                }

                // This id is written as a literal instead of an R constant. A click on it pushes
                // true into the activity's previewClicks.
                if (it.id == 2131362592) {
                    activity.previewClicks.setValue(true)
                    return Unit
                }

                if (it.id == R.id.vibrate_alert) {
                    controller.vibrateAlert.also { pref ->
                        val current = pref.a() as Boolean
                        pref.b(!current)
                    }
                    return Unit
                }

                if (it.id == R.id.sound_calling) {
                    controller.soundCalling.also { pref ->
                        val current = pref.a() as Boolean
                        pref.b(!current)
                    }
                    return Unit
                }

                // An empty stored ringtone string becomes a null existing URI, so the picker opens
                // with no current selection. Otherwise the stored string is parsed as a URI and
                // preselected.
                if (it.id == R.id.ringtone) {
                    val ring = controller.ringtone.a() as String
                    val uri: Uri? = if (ring.isNotEmpty()) Uri.parse(ring) else null

                    try {
                        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
                            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                        }
                        // The chosen ringtone comes back to the activity through its activity
                        // result with request code 123. This branch only starts the picker and
                        // does not store anything.
                        activity.startActivityForResult(intent, 123)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return Unit
                }

                // This id and the next two each open the same action dialog. Each passes its own
                // stored preference number, converted to Int, as the value to show.
                if (it.id == R.id.notification) {
                    val current = controller.prefs.firstAction.get() as Number
                    activity.showActionDialog(current.toInt())
                    return Unit
                }

                if (it.id == R.id.silent_notification) {
                    val current = controller.prefs.secondAction.get() as Number
                    activity.showActionDialog(current.toInt())
                    return Unit
                }

                if (it.id == R.id.info_ic_push_boom) {
                    val alertPreference = controller.prefs.thirdAction.get() as Number
                    activity.showActionDialog(alertPreference.toInt())
                    return Unit
                }

                if (it.id == R.id.message_preview_switch) {
                    // This toggle uses the get/set pair on the prefs object rather than the
                    // accessor pair used by the toggles above.
                    val pref = controller.prefs.actionsEnabled
                    pref.set(!(pref.get() as Boolean))
                    return Unit
                }

                return Unit
            }
            // Starts a purchase of the given product id. The coroutine is launched on the Main
            // dispatcher and this call returns Unit at once, without waiting for the purchase to
            // finish.
            3 -> {
                val productId = p1 as String
                val billingManager = (secondary as PremiumState).billingManager
                val activity = primary as PremiumActivitySea

                Y_2.launch(kotlinx.coroutines.Dispatchers.Main) { PurchaseTask(billingManager, activity, productId, null)(this) }
                return Unit
            }
            4 -> {
                val context = primary as Context
                val observer = secondary as MessageObserver
                // Passing true for notifyForDescendants makes the observer also receive changes to
                // URIs beneath MessageUris.uri, not only that exact URI.
                context.contentResolver.registerContentObserver(MessageUris.uri, true, observer)
                return Unit
            }
            6 -> {
                val cursor = secondary as Cursor
                // Maps the cursor at its current position. This branch neither moves nor closes
                // the cursor, so the caller keeps ownership of it.
                return ((primary as CursorRepository).mapper as CursorMapper).map(cursor)
            }
            // Downloads a sticker pack archive into the cache, reports progress while copying,
            // unzips it, and returns whatever savePack produces.
            7 -> {
                val pack = secondary as StickerPackInfo
                val responseBody = p1 as N_2
                val that = primary as StickerRepository
                var bytesDownloaded: Long = 0

                try {
                    // The cache subfolder is created on first use. On later downloads it already
                    // exists and is reused.
                    val downloadsDir = File(that.context.cacheDir, "sticker_messenger")
                    if (!downloadsDir.exists()) {
                        downloadsDir.mkdirs()
                    }

                    // The archive is named after the pack, and FileOutputStream overwrites any
                    // earlier file with the same name.
                    val outputPath = File(downloadsDir.absolutePath, "${pack.name}.zip")
                    val totalBytes = responseBody.contentLength()

                    // The nested use blocks close both the network stream and the file, including
                    // when a read or write throws.
                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(outputPath).use { outputStream ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) {
                                    break
                                }
                                outputStream.write(buffer, 0, bytesRead)
                                bytesDownloaded += bytesRead
                                // Multiplying by 100 before dividing keeps integer division from
                                // truncating to zero. For example, 4096 bytes of a 10000-byte body
                                // gives 409600 / 10000 = 40.
                                val progress = (100 * bytesDownloaded / totalBytes).toInt()
                                that.progress.d(StickerProgress(100, progress, true))
                            }
                        }
                    }

                    // The archive is deleted only after a successful unzip. If unzipping throws,
                    // the catch block below runs instead.
                    that.unzip(outputPath.absolutePath, pack.name)
                    outputPath.delete()

                    return that.savePack(pack)
                } catch (e: Exception) {
                    e.printStackTrace()
                    that.cleanup()
                    return StickerPackEntity(0)
                }
            }
            // Reports a null result to the callback first and then runs the repository's cleanup.
            // The emoji-theme counterpart in stage 10 runs the same two steps in the opposite
            // order.
            8 -> {
                val callback = primary as ResultCallback
                val repository = secondary as StickerRepository

                callback.onResult(null)
                repository.cleanup()

                return Unit
            }
            // Follows the same download, progress and unzip flow as stage 7, but for an emoji
            // theme, in its own cache subfolder, with ThemeProgress updates.
            9 -> {
                val theme = secondary as EmojiThemeInfo
                val responseBody = p1 as N_2
                val that = primary as EmojiThemeRepository
                var bytesProcessed: Long = 0

                try {
                    val downloadsDir = File(that.context.cacheDir, "theme_emoji_messenger")
                    if (!downloadsDir.exists()) {
                        downloadsDir.mkdirs()
                    }

                    val outputPath = File(downloadsDir.absolutePath, "${theme.name}.zip")
                    val streamSize = responseBody.contentLength()

                    responseBody.byteStream().use { inputStream ->
                        FileOutputStream(outputPath).use { outputStream ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) {
                                    break
                                }
                                outputStream.write(buffer, 0, bytesRead)
                                bytesProcessed += bytesRead
                                val progress = (100 * bytesProcessed / streamSize).toInt()
                                that.progress.d(ThemeProgress(100, progress, true))
                            }
                        }
                    }

                    // The file returned by unzip is read as text, and that text is saved together
                    // with the theme name. The archive is deleted only after it has been read.
                    val unzipped = that.unzip(outputPath.absolutePath, theme.name)
                    val result = EmojiThemeRepository.readText(FileInputStream(unzipped))
                    outputPath.delete()

                    return that.saveTheme(result, theme.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                    that.cleanup()
                    return ThemeEntity()
                }
            }

            10 -> {
                val that = primary as EmojiThemeRepository
                val job = secondary as ResultCallback

                that.cleanup()
                job.onResult(null)

                return Unit
            }

            // Prepares a native ad layout so it can be placed into a new container, then returns
            // its root view.
            11 -> {
                val list = primary as NativeAdBinding
                val root: View = list.root as ConstraintLayout

                (root.parent as? ViewGroup)?.removeView(root)
                // Drops any layer type, clears the background to color 0, and hides the icon and
                // label, which leaves the banner as the visible content.
                root.setLayerType(View.LAYER_TYPE_NONE, null)
                root.setBackgroundColor(0)
                (list.icon as ImageView).visibility = View.GONE
                (list.label as LiteTextView).visibility = View.GONE

                val themeState = secondary as d0
                // The listener is attached to the banner's layout changes together with the shared
                // int state passed in as secondary.
                val radarListener = AdLayoutListener(themeState, 5)
                (list.bannerAds as BannerAdsView).addOnLayoutChangeListener(radarListener)

                return list.root as ConstraintLayout
            }

            // Binds an option-grid view, sets its title from primary, and sizes its icon grid from
            // a resource integer.
            15 -> {
                val root = p1 as View
                val binding = OptionGridBinding.bind(root)
                val titleTextView = binding.title as LiteTextView
                val countText = primary as String

                titleTextView.text = countText

                val iconCount = root.resources.getInteger(R.integer.icon_option_grid_count)
                val iconGrid = binding.grid as RecyclerView

                val layoutManager = iconGrid.layoutManager as? GridLayoutManager
                // A new GridLayoutManager is installed only when none is set or its span count
                // differs. For example, a resource value of 4 replaces an existing 3-span manager,
                // while an existing 4-span manager is kept.
                if (layoutManager == null || layoutManager.spanCount != iconCount) {
                    root.context
                    iconGrid.setLayoutManager(GridLayoutManager(root.context, iconCount))
                }

                // When the theme colors value is null, the title keeps whatever text color it
                // already had.
                val emptyColor = secondary as ThemeColors?
                if (emptyColor != null) {
                    titleTextView.setTextColor(emptyColor.textColor(null))
                }

                return Unit
            }
            21 -> {
                val edit = p1 as PickerState
                val list = primary as String
                val options = secondary as OptionSet
                // indexOf returns -1 when the chosen value is not among the options. The value
                // itself is still stored as selectedValue.
                return edit.copy(
                    selectedIndex = (options.values as Array<String>).indexOf(list),
                    selectedValue = list
                )
            }
            22 -> {
                val index = p1 as Int?
                val list = secondary as Array<String>
                // Wraps the option array and the possibly null index in a SelectionEvent. Because
                // a PublishSubject delivers only to current subscribers, nobody receives the event
                // if no one is subscribed yet.
                val event = SelectionEvent(list, index, 4)
                ((primary as SettingsController).events as PublishSubject<Any>).onNext(event)
                return Unit
            }

            23 -> {
                // A maxAge of 0 skips all work and returns true. Otherwise, messages older than
                // maxAge are looked up, and the auto-delete task runs only if the counts in the
                // result map sum to more than zero.
                val maxAge = p1 as Int
                var isConsumeSuccess = true
                if (maxAge != 0) {
                    val recentFiles = ((primary as SettingsController).messageRepository as MessageRepository)
                        .getMessagesOlderThan(maxAge)
                    if (recentFiles.values.sum() != 0) {
                        val handler = secondary as AutoDeleteHandler
                        val block = AutoDeleteTask(handler, recentFiles, null)
                        // runBlocking blocks the calling thread until the delete task finishes,
                        // and the task's Boolean becomes the return value.
                        isConsumeSuccess = kotlinx.coroutines.runBlocking { block.run() }
                    }
                }
                return isConsumeSuccess
            }
            // Marks one outgoing message as failed, first in Realm and then in the platform
            // message provider, using the message id and error code from the failure.
            28 -> {
                val databaseRepository = (primary as FailureHandler).messageRepository as MessageRepository
                val msgId = secondary as MessageFailure
                val msgId1 = msgId.messageId
                val errorCode = msgId.errorCode

                // The use block closes the Realm instance on exit. refresh makes this instance see
                // the latest committed data before the lookup.
                io.realm.Realm.getDefaultInstance().use { realm ->
                    realm.refresh()
                    val messageCall = realm.where(Message::class.java)
                    messageCall.equalTo("id", msgId1)
                    val message = messageCall.findFirst() as Message?
                    if (message != null) {
                        // The Realm update runs first, and only then is the provider row at
                        // message.uri updated. When no message has the id, neither update happens.
                        realm.executeTransaction(MarkFailedTransaction(message, errorCode, 0))
                        val contentValues = ContentValues()
                        // The provider row receives status 64, the current time as date_sent, read
                        // set to true, and the failure's error code.
                        contentValues.put("status", 64)
                        contentValues.put("date_sent", System.currentTimeMillis())
                        contentValues.put("read", true)
                        contentValues.put("error_code", errorCode)
                        databaseRepository.context.contentResolver.update(message.uri, contentValues, null, null)
                    }
                }
                return Unit
            }
            else -> {
                // Handles a language choice. The key is always stored first. On the first choice
                // languageChosen becomes true; on every later choice languageChanged is flipped.
                val key = p1 as String
                val status = (primary as LanguagePresenter).dependency as AnalyticsTracker
                status.language.set(key)

                if (status.languageChosen.get() as Boolean) {
                    status.languageChanged.also { pref ->
                        val current = pref.get() as Boolean
                        pref.set(!current)
                    }
                } else {
                    status.languageChosen.set(true)
                }

                val eActivity = secondary as LanguageStartFragment
                val interstitial = eActivity.interstitialAd

                // The interstitial is shown only when it exists, is loaded, the remote flag is
                // true, skipping is off, and the user is not premium. Every other path calls
                // navigateNext directly.
                if (interstitial != null && interstitial.isLoaded()) {
                    val configProvider = eActivity.getRemoteConfigManager()
                    var canShowInter = false
                    // If reading the remote config throws, the flag stays false, so the user
                    // simply moves on without an ad.
                    try {
                        canShowInter = configProvider.getRemoteConfig().getBoolean("key_is_show_inter_language")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (canShowInter && !eActivity.skipInterstitial) {
                        if (!SEApplication.instance.isPremium) {
                            val interSplashLanguage = AdsManager.getInstance()
                            // The fragment's activity is asserted non-null with !! when the ad is
                            // shown, so a detached fragment throws at this call.
                            val splashActivity = eActivity.activity
                            interSplashLanguage.showInterstitial(
                                eActivity.interstitialAd,
                                splashActivity!!,
                                InterstitialCallback(eActivity, 3),
                                "languages"
                            )
                        } else {
                            eActivity.navigateNext()
                        }
                    } else {
                        eActivity.navigateNext()
                    }
                } else {
                    eActivity.navigateNext()
                }

                SEApplication.instance
                return Unit
            }
        }
    }
}

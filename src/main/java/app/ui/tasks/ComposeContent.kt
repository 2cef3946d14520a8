package app.ui.tasks

import B.J_2
import B.v0_2
import C0.K_2
import Qd.Y_2
import T0.I_2
import adviews.NativeAdBinding
import admanager.AdsManager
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
import c0.g0_2
import com.control.libads.ads.bannerAds.BannerAdsView
import com.google.android.gms.internal.consent_sdk.r3
import com.google.android.gms.internal.measurement.j1_2
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.SEApplication
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity
import com.jalrifen.formessenger.messages.featuresea.notificationprefs.NotificationPrefsActivitySea
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea
import de.N_2
import g0.D1_2
import g0.F1_2
import g0.I1_2
import g0.M_2
import g0.d2_2
import g0.o2_2
import g0.z0_2
import interstitial.InterstitialCallback
import io.reactivex.subjects.PublishSubject
import j0.d0
import j0.r0_2
import j0.w0_2
import listeners.AdLayoutListener
import mapper.CursorMapper
import model.Message
import model.StickerPackEntity
import app.theme.ThemeColors
import observers.MessageObserver
import observers.MessageUris
import options.OptionSet
import pa.AnalyticsTracker
import premium.PremiumState
import premium.PurchaseTask
import prefs.NotificationPrefsController
import prefs.SelectionEvent
import progress.StickerProgress
import progress.ThemeProgress
import remote.EmojiThemeInfo
import remote.StickerPackInfo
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
import sending.SendController
import settings.SettingsController
import state.PickerState
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * One function object serving many unrelated callbacks; stage picks the branch, and primary and
 * secondary are the two captured values whose types depend on stage. Every branch casts them
 * unchecked, so a wrong pairing of stage and captures fails with ClassCastException only when
 * invoked.
 */
class ComposeContent (
    val stage:Int,
    val primary:Any?,
    val secondary: Any?,
) : (Any?) -> Any? {

    /**
     * Secondary constructor always builds stage 18; the composable argument is accepted but not
     * stored.
     */
    constructor(
        composable: F1_2,
        optionTap: v0_2,
        viewModel: j0.Y_2
    ) : this(18, optionTap, viewModel)

    override fun invoke(p1: Any?): Any? {
        when(stage){
            0 -> {
                val scale = p1 as E0.d_2
                val layer = secondary as F0.c_2
                (primary as J_2).g(scale, layer)
                return Unit
            }
            1 -> {
                val area = p1 as Area
                // True when nothing is captured, or when the width is negative.
                return secondary == null || area.bounds.width() < 0f
            }
            2 -> {
                val it = p1 as PreferenceViewSea
                val controller = primary as NotificationPrefsController
                val activity = secondary as NotificationPrefsActivitySea

                if (it.id == R.id.light_led) {
                    val manager = controller.navigator
                    // Per-channel notification settings exist only from Android O; on older
                    // releases this tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val threadId = controller.threadId
                        val notificationHelper = manager.notificationHelper
                        // Thread 0 gets no per-thread channel created; the channel id is still
                        // built from it, so the settings screen opens for that id.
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
                    controller.lightAlert.also { pref ->
                        val current = pref.a() as Boolean
                        pref.b(!current)
                    }
                    return Unit
                }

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

                if (it.id == R.id.ringtone) {
                    val ring = controller.ringtone.a() as String
                    // An empty stored ringtone means none selected, so the picker opens with no
                    // existing URI.
                    val uri: Uri? = if (ring.isNotEmpty()) Uri.parse(ring) else null

                    try {
                        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
                            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                        }
                        // Request code 123 must match the code the activity checks when the picker
                        // result returns.
                        activity.startActivityForResult(intent, 123)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return Unit
                }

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
                    val pref = controller.prefs.actionsEnabled
                    pref.set(!(pref.get() as Boolean))
                    return Unit
                }

                return Unit
            }
            3 -> {
                val productId = p1 as String
                val billingManager = (secondary as PremiumState).billingManager
                val activity = primary as PremiumActivitySea

                Qd.B_2.s(Y_2.y, Vd.o_2.a, PurchaseTask(billingManager, activity, productId, null), 2)
                return Unit
            }
            4 -> {
                val context = primary as Context
                val observer = secondary as MessageObserver
                context.contentResolver.registerContentObserver(MessageUris.uri, true, observer)
                return Unit
            }
            5 -> {
                val cursor = p1 as U.g_2
                val onCancelled = primary as () -> Any?
                val job = secondary as g0_2?

                onCancelled()

                // A null job counts as true here; the cursor is closed unless the job explicitly
                // reports false.
                if ((job?.a() as Boolean?) != false) {
                    cursor.close()
                }

                return Unit
            }
            6 -> {
                val cursor = secondary as Cursor
                return ((primary as CursorRepository).mapper as CursorMapper).map(cursor)
            }
            7 -> {
                val pack = secondary as StickerPackInfo
                val responseBody = p1 as N_2
                val that = primary as StickerRepository
                var bytesDownloaded: Long = 0

                try {
                    val downloadsDir = File(that.context.cacheDir, "sticker_messenger")
                    if (!downloadsDir.exists()) {
                        downloadsDir.mkdirs()
                    }

                    // The pack name becomes the file name, so packs with the same name overwrite
                    // each other's zip.
                    val outputPath = File(downloadsDir.absolutePath, "${pack.name}.zip")
                    val totalBytes = responseBody.a()

                    responseBody.d().G().use { inputStream ->
                        FileOutputStream(outputPath).use { outputStream ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) {
                                    break
                                }
                                outputStream.write(buffer, 0, bytesRead)
                                bytesDownloaded += bytesRead
                                // Percent of the reported length; 512 of 2048 bytes gives 25. A
                                // reported length of 0 makes this division throw, which the catch
                                // below turns into cleanup and an empty result.
                                val progress = (100 * bytesDownloaded / totalBytes).toInt()
                                that.progress.d(StickerProgress(100, progress, true))
                            }
                        }
                    }

                    // The zip is deleted only after a successful unzip; on failure cleanup runs
                    // instead.
                    that.unzip(outputPath.absolutePath, pack.name)
                    outputPath.delete()

                    return that.savePack(pack)
                } catch (e: Exception) {
                    e.printStackTrace()
                    that.cleanup()
                    // An entity with id 0 stands for a failed download so callers get a value
                    // instead of an exception.
                    return StickerPackEntity(0)
                }
            }
            8 -> {
                val callback = primary as ResultCallback
                val repository = secondary as StickerRepository

                callback.onResult(null)
                repository.cleanup()

                return Unit
            }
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
                    val streamSize = responseBody.a()

                    responseBody.d().G().use { inputStream ->
                        FileOutputStream(outputPath).use { outputStream ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) {
                                    break
                                }
                                outputStream.write(buffer, 0, bytesRead)
                                bytesProcessed += bytesRead
                                // Same percent rule as the sticker download; a zero stream size
                                // throws and ends in cleanup.
                                val progress = (100 * bytesProcessed / streamSize).toInt()
                                that.progress.d(ThemeProgress(100, progress, true))
                            }
                        }
                    }

                    val unzipped = that.unzip(outputPath.absolutePath, theme.name)
                    // The unzipped file is read as text and saved under the theme name; the zip is
                    // removed afterwards.
                    val result = EmojiThemeRepository.readText(FileInputStream(unzipped))
                    outputPath.delete()

                    return that.saveTheme(result, theme.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                    that.cleanup()
                    // An empty theme entity is returned on any failure after cleanup.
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

            11 -> {
                val list = primary as NativeAdBinding
                val root: View = list.root as ConstraintLayout

                (root.parent as? ViewGroup)?.removeView(root)
                root.setLayerType(View.LAYER_TYPE_NONE, null)
                root.setBackgroundColor(0)
                (list.icon as ImageView).visibility = View.GONE
                (list.label as LiteTextView).visibility = View.GONE

                val themeState = secondary as d0
                val radarListener = AdLayoutListener(themeState, 5)
                (list.bannerAds as BannerAdsView).addOnLayoutChangeListener(radarListener)

                return list.root as ConstraintLayout
            }

            12 -> {
                val str = p1 as b1.k_2
                b1.w_2.b(str, "${primary as String}, ${secondary as String}")
                return Unit
            }
            13 -> {
                val values = p1 as List<*>
                // The list is positional: start and end millis may be null, then year start, year
                // end and display mode.
                val startMillis = values[0] as Long?
                val endMillis = values[1] as Long?
                val yearStart = values[2] as Int
                val yearEnd = values[3] as Int
                // Both year bounds are inclusive.
                val yearRange = IntRange(yearStart, yearEnd)
                val displayMode = values[4] as Int
                return z0_2(startMillis, endMillis, yearRange, displayMode, primary as M_2, secondary as Locale)
            }
            14 -> {
                val drawBehind = p1 as I_2
                val state = primary as g0.c_2
                // The packed state holds x in its high 32 bits and y in its low 32 bits as raw
                // float bits, so each half is unpacked with Float.fromBits before conversion.
                val centerX = drawBehind.y(Float.fromBits((d2_2.q(state) shr 32).toInt()))
                val centerY = drawBehind.y(Float.fromBits((d2_2.q(state) and 0xffffffffL).toInt()))
                // x in the high 32 bits, y in the low 32 bits
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                // Half of the configured width, so this is a radius rather than a diameter.
                val strokeWidthPx = drawBehind.y(i0.v_2.g) / 2.0f
                val fraction = state.f()
                val drawScope = drawBehind.y
                // Radius scales with the state's fraction relative to the base value; a fraction
                // equal to the base leaves the radius at half the width.
                val handleRadius = strokeWidthPx * drawScope.L(fraction) / drawScope.L(i0.v_2.b)
                val paintingStyle = secondary as I1_2

                // The first circle is drawn before the call that follows it and the second circle
                // after, so their order decides what sits on top.
                E0.d_2.x0(drawBehind, C0.t.b, handleRadius, center, 0, 56)
                drawBehind.a()
                val selectorColor = paintingStyle.b
                E0.d_2.x0(drawBehind, selectorColor, handleRadius, center, 11, 56)

                val lineWidth = drawBehind.y(i0.v_2.h)
                // The angle from state.f is treated as radians; cos and sin give a unit direction
                // that is stretched to the handle radius.
                val dx = Math.cos((state.f.d() as Number).toFloat().toDouble()).toFloat() * handleRadius
                val dy = Math.sin((state.f.d() as Number).toFloat().toDouble()).toFloat() * handleRadius
                // The direction is packed the same way as the center (x high, y low) so it can be
                // added to the center offset.
                val lineEnd = B0.b.d(center, (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))

                E0.d_2.W(drawBehind, selectorColor, j1_2.r(drawScope.c()), lineEnd, lineWidth, 0, 240)
                E0.d_2.x0(drawBehind, selectorColor, drawBehind.y(i0.v_2.e) / 2, j1_2.r(drawScope.c()), 0, 120)
                E0.d_2.x0(drawBehind, paintingStyle.e, handleRadius, center, 4, 56)
                return Unit
            }
            15 -> {
                val root = p1 as View
                val binding = OptionGridBinding.bind(root)
                val titleTextView = binding.title as LiteTextView
                val countText = primary as String

                titleTextView.text = countText

                val iconCount = root.resources.getInteger(R.integer.icon_option_grid_count)
                val iconGrid = binding.grid as RecyclerView

                val layoutManager = iconGrid.layoutManager as? GridLayoutManager
                // Replaces the layout manager only when it is missing or its span differs from the
                // resource count, so repeated binds keep the existing one.
                if (layoutManager == null || layoutManager.d0 != iconCount) {
                    root.context
                    iconGrid.setLayoutManager(GridLayoutManager(iconCount))
                }

                val emptyColor = secondary as ThemeColors?
                if (emptyColor != null) {
                    titleTextView.setTextColor(emptyColor.textColor(null))
                }

                return Unit
            }
            16 -> {
                val event = p1 as Lifecycle.Event
                // Only ON_RESUME reads the current accessibility states and registers listeners;
                // other events are ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val accessibilityStateService = primary as app.work.G_2
                    val accessibilityManager = secondary as AccessibilityManager

                    val isEnabled = accessibilityManager.isEnabled
                    accessibilityStateService.A.setValue(isEnabled)
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateService)

                    accessibilityStateService.B?.also { service ->
                        val isCurrentlyTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
                        service.a.setValue(isCurrentlyTouchExplorationEnabled)
                        accessibilityManager.addTouchExplorationStateChangeListener(service)
                    }

                    // These extra states are only read on Android 13 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        accessibilityStateService.C?.also { service ->
                            service.a.setValue(app.work.G_2.b(accessibilityManager))
                            service.b_2.setValue(app.work.G_2.c(accessibilityManager))
                            app.work.D_2.a(accessibilityManager, J2.c_2.f(service))
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val slice = p1 as A0.u_2
                val proxy = secondary as o2_2
                Qd.B_2.s(primary as Qd.z_2, null, h0.q_2(slice, proxy, null), 3)
                return Unit
            }
            18 -> {
                // The value packs width in the high 32 bits and height in the low 32 bits as float
                // bits; both halves are multiplied by the same factor.
                val currentValue = (p1 as B0.e_2).a
                val factor = ((primary as v0_2).F.getValue() as Number).toFloat()
                val width = Float.fromBits((currentValue shr 32).toInt()) * factor
                val height = Float.fromBits((currentValue and 0xffffffffL).toInt()) * factor
                val offset = secondary as j0.Y_2
                // Writes only when either half differs, so an unchanged size never triggers a
                // state write and the recomposition it would cause.
                if (Float.fromBits(((offset.getValue() as B0.e_2).a shr 32).toInt()) != width
                    || Float.fromBits(((offset.getValue() as B0.e_2).a and 0xffffffffL).toInt()) != height) {
                    // Example: width 2.0 and height 3.0 pack as (bits of 2.0) shl 32 or (bits of
                    // 3.0), the same layout that is read above.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    offset.setValue(B0.e_2(packed))
                }
                return Unit
            }
            19 -> {
                val props = p1 as z0.c_2
                val intrinsic = props.y.c()
                val layoutDirection = props.y.getLayoutDirection()
                val outline = (primary as C0.N_2).a(intrinsic, layoutDirection, props)
                val cornerClip = secondary as D1_2
                // Stage 20 draws the outline computed here with the captured clip's color.
                val drawOutline = ComposeContent(20, outline, cornerClip)
                return props.a(a1.g_2(drawOutline, 19))
            }
            20 -> {
                val canvasDraw = p1 as E0.d_2
                val outlineColor = (secondary as D1_2).a()
                K_2.j(canvasDraw, primary as K_2, outlineColor)

                return Unit
            }
            21 -> {
                val edit = p1 as PickerState
                val list = primary as String
                val options = secondary as OptionSet
                return edit.copy(
                    selectedIndex = lc.k_2.P(list, options.values as Array<String>),
                    selectedValue = list
                )
            }
            22 -> {
                val index = p1 as Int?
                val list = secondary as Array<String>
                val event = SelectionEvent(list, index, 4)
                ((primary as SettingsController).events as PublishSubject<Any>).onNext(event)
                return Unit
            }

            23 -> {
                val maxAge = p1 as Int
                var isConsumeSuccess = true
                // A max age of 0 turns auto-delete off and reports success without querying.
                if (maxAge != 0) {
                    val recentFiles = ((primary as SettingsController).messageRepository as MessageRepository)
                        .getMessagesOlderThan(maxAge)
                    // Deletion runs only when at least one older message was found; otherwise the
                    // result stays true.
                    if (lc.m.p0(recentFiles.values) != 0) {
                        val handler = secondary as AutoDeleteHandler
                        val block = AutoDeleteTask(handler, recentFiles, null)
                        // Runs the task blocking and returns its Boolean result.
                        isConsumeSuccess = Qd.i_2.g(oc.i_2.y, block) as Boolean
                    }
                }
                return isConsumeSuccess
            }
            24 -> {
                val callback = secondary as y.I_2?
                (primary as j0.x_2).A(p1)
                callback?.a(p1)

                return Unit
            }
            25 -> {
                val recordMutator = primary as w0_2
                var snapshotRecord = secondary as Throwable?
                var snapshotReread = p1 as Throwable?
                synchronized(recordMutator.b_2) {
                    if (snapshotRecord != null) {
                        if (snapshotReread != null) {
                            // Cancellation is not treated as a real failure, so it is dropped and
                            // not attached to the recorded error.
                            if (snapshotReread is CancellationException) {
                                snapshotReread = null
                            }
                            if (snapshotReread != null) {
                                // A second real error is attached to the first so neither is lost.
                                r3.d(snapshotRecord, snapshotReread)
                            }
                        }
                    } else {
                        snapshotRecord = null
                    }
                    recordMutator.d = snapshotRecord
                    // The error is recorded before the state moves to ShutDown, both under the
                    // same lock, so readers seeing ShutDown also see the cause.
                    recordMutator.t_2.g(null, r0_2.ShutDown)
                }
                return Unit
            }
            26 -> {
                val it = p1 as j1.g_2
                // Marks the current command with an arrow in the debug listing.
                val prefix = if (primary as j1.g_2 === it) " > " else "   "
                val description = when (it) {
                    is j1.a_2 -> "CommitTextCommand(text.length=${it.a.z_3.length}, newCursorPosition=${it.b})"
                    is j1.t -> "SetComposingTextCommand(text.length=${it.a.z_3.length}, newCursorPosition=${it.b})"
                    is j1.s_2 -> it.toString()
                    is j1.e_2 -> it.toString()
                    is j1.f_2 -> it.toString()
                    is j1.u_2 -> it.toString()
                    is j1.h_2 -> "FinishComposingTextCommand()"
                    is j1.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (it::class.simpleName ?: "{anonymous EditCommand}")
                }
                return prefix + description
            }
            27 -> {
                return (primary as SendController).repository.process(secondary as List<*>)
            }
            28 -> {
                val databaseRepository = (primary as FailureHandler).messageRepository as MessageRepository
                val msgId = secondary as MessageFailure
                val msgId1 = msgId.messageId
                val errorCode = msgId.errorCode

                io.realm.E_2.J().use { realm ->
                    realm.t()
                    val messageCall = realm.N(Message::class.java)
                    messageCall.g("id", msgId1)
                    val message = messageCall.k() as Message?
                    if (message != null) {
                        // The local record is marked failed first; if no message has this id,
                        // neither store is touched.
                        realm.I(MarkFailedTransaction(message, errorCode, 0))
                        val contentValues = ContentValues()
                        // Status, send time, read flag and error code are written to the provider
                        // row so the system store matches the local failed mark.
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
                val key = p1 as String
                val status = (primary as LanguagePresenter).dependency as AnalyticsTracker
                status.language.set(key)

                // On the first selection only the selected flag is set; on later ones the changed
                // flag is toggled so observers see a new value.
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

                // Every path that doesn't show the ad calls navigateNext directly, so the user
                // always moves on; the ad path is expected to continue from its callback.
                if (interstitial != null && interstitial.isLoaded()) {
                    val configProvider = eActivity.getRemoteConfigManager()
                    var canShowInter = false
                    try {
                        // A remote-config failure is logged and treated as not showing the
                        // interstitial.
                        canShowInter = configProvider.getRemoteConfig().getBoolean("key_is_show_inter_language")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (canShowInter && !eActivity.skipInterstitial) {
                        // Premium users never see the interstitial.
                        if (!SEApplication.instance.isPremium) {
                            val interSplashLanguage = AdsManager.getInstance()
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

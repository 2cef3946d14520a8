// Library code that the minifier merged into NotificationParams.kt, moved here verbatim; kept out of the build.
package app.notification

import android.content.ClipData
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.k_2
import androidx.appcompat.widget.m
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.ui.M_2
import androidx.viewpager2.widget.ViewPager2
import app.accessibility.NodeInfo
import app.accessibility.NodeProviderApi26
import app.accessibility.NodeProviderBase
import app.accessibility.ViewCommand
import app.assets.StreamOpener
import app.drawable.ValueHolder
import app.viewtree.ContentBuilder
import app.content.ContentPayload
import app.device.DeviceContext
import app.errors.ApiFailure
import app.flow.ItemSink
import app.flow.ItemStream
import app.helpers.ApiHelper
import app.loader.ClassHeaders
import app.media.MimeTypeUtil
import app.media.TrackFormat
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.SubMenuModel
import app.model.SyncRecord
import app.pager.PagerHolder
import app.platform.ContentInfoCalls
import app.provider.ValueFactory
import app.reflect.ClassIdentifier
import app.services.AppSetIdClient
import app.services.LegacyProvider
import app.signals.SignalCollector
import app.storage.QueuedAction
import app.streams.SafeSink
import app.data2.SyncRepository
import app.taskapi.CanceledListener
import app.taskapi.FailureListener
import app.taskapi.PendingTask
import app.taskapi.SuccessListener
import app.taskapi.TaskContinuation
import app.tasks.TaskFactory
import app.ui.helpers.DelayedViewAction
import app.util.Checks
import app.util.DeviceInfo
import app.video.FrameListener
import app.video.RenderedFirstFrameEvent
import app.video.VideoRenderer
import com.google.android.gms.internal.ads.c8_2
import com.google.android.gms.internal.ads.dd_2
import com.google.android.gms.internal.ads.la_2
import com.google.android.gms.internal.measurement.o1_2
import com.google.android.gms.internal.play_billing.W0
import com.google.android.gms.internal.play_billing.d1_2
import io.reactivex.functions.BiFunction
import io.realm.RealmResults as d0
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.coroutineContext

/**
 * One class standing in for many small callbacks: kind picks the role, and target holds the state
 * that role works on. Examples are a Bundle of message data (19), Resources for track names (17),
 * a CountDownLatch (24) or a StringBuilder. Each method casts target to the type its role needs,
 * so calling a method that does not match the instance's target throws ClassCastException. Most
 * constructors fix the kind, while the primary constructor accepts any target and kind.
 */
class NotificationParamsMerged(var target: Any?, val kind: Int) :
    FrameListener, ItemStream, ContentBuilder, StreamOpener, BiFunction<Any, Any, Any>, MenuCallback, m, M_2, W0,
    TaskContinuation, ValueFactory, SuccessListener, FailureListener, CanceledListener, ViewCommand {

    /**
     * The flag is not read, and target starts as null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Kind 27 wraps the context in a DeviceContext.
     */
    constructor(context: Context) : this(DeviceContext(context), 27)

    /**
     * Any kind not listed here gets an empty StringBuilder as its target.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            1 -> target = CopyOnWriteArrayList<Any?>()
            // Kind 12 builds a provider that receives this instance, choosing the class by SDK
            // level 26.
            12 -> target = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderBase(this)
            // Count 1: whichever of onSuccess, onFailure or onCanceled runs first releases
            // awaitLatch.
            24 -> target = CountDownLatch(1)
            // Kind 28 picks ApiHelper(6) from SDK 28 onward, and LegacyProvider before that.
            28 -> target = if (Build.VERSION.SDK_INT >= 28) ApiHelper(6) else LegacyProvider()
            else -> target = StringBuilder(1024)
        }
    }

    /**
     * Kind 17: the Resources become the target that K, joinNonEmpty and describeRoles read.
     */
    constructor(resources: Resources) : this(resources, 17)

    /**
     * The bundle is copied, so later changes to the caller's bundle are not seen here. A null
     * bundle throws NullPointerException("data").
     */
    constructor(bundle: Bundle?) : this(Bundle(bundle ?: throw NullPointerException("data")), 19)

    /**
     * Kind 6: collect runs this suspending block.
     */
    constructor(block: suspend (SafeSink) -> Unit) : this(block, 6)

    /**
     * Kind 9: the target is a content info builder made from the ClipData and flags, which build
     * and the three setters then work on.
     */
    constructor(data: ClipData, flags: Int) : this(ContentInfoCalls.createBuilder(data, flags), 9)

    /**
     * Only for instances whose target is a StringBuilder, such as those from the default case of
     * the one-argument constructor.
     */
    fun drainBuilder(): String {
        val sb = target as StringBuilder
        // toString copies the text before the builder is cleared, so the returned string keeps it.
        val result = sb.toString()
        // The builder is cleared after its text is taken, so the same instance can collect again.
        sb.setLength(0)
        return result
    }

    /**
     * Blocks the calling thread for up to five seconds. It returns true as soon as the count
     * reaches zero, and returns at once if it already has.
     */
    @Throws(InterruptedException::class)
    fun awaitLatch(): Boolean {
        // Returns false if none of the task callbacks ran within 5 seconds.
        return (target as java.util.concurrent.CountDownLatch).await(5, java.util.concurrent.TimeUnit.SECONDS)
    }

    fun appendChar(c: Char) {
        (target as StringBuilder).append(c)
    }

    /**
     * Here target is a View, and a null target returns at once.
     */
    fun focusView() {
        val view = target as View? ?: return
        val focusTarget = when {
            // Editable views, or views in edit mode, take focus themselves. Otherwise the focus
            // already held in the window is used, then the content root.
            view.isInEditMode || view.onCheckIsTextEditor() -> {
                view.requestFocus()
                view
            }
            else -> {
                view.rootView.findFocus()
            }
        }
        val finalTarget = focusTarget
            ?: view.rootView.findViewById<View?>(android.R.id.content)
        // The action is posted only when the window has focus. With no focused view and no content
        // root, nothing happens.
        if (finalTarget != null && finalTarget.hasWindowFocus()) {
            // Posting queues the action on the view's thread instead of running it now.
            finalTarget.post(DelayedViewAction(1, finalTarget))
        }
    }

    /**
     * Always answers false, so no command is ever reported as handled.
     */
    fun handleCommand(cmd: Int, arg2: Int, extras: Bundle?): Boolean {
        return false
    }

    /**
     * target itself is left unchanged, and an empty bundle gives an empty copy.
     */
    fun filterBundle(): Bundle {
        val source = target as Bundle
        val result = Bundle(source)
        for (key in source.keySet()) {
            // Keys are read from the source and removed from the copy, so the key set being
            // iterated is never modified. Only "from" and keys with the "google.c.a." prefix
            // survive.
            if (!key.startsWith("google.c.a.") && key != "from") {
                result.remove(key)
            }
        }
        return result
    }

    /**
     * Empty parts are skipped. The first non-empty part is used as is, and each later one is
     * merged with the text so far through a two-argument format string. For example, ("", "A",
     * "B") gives format("A", "B").
     */
    fun joinNonEmpty(vararg parts: String): String {
        // Uses format resource 2131951932 from the Resources target. For example, ("A", "", "B",
        // "C") gives format(format("A", "B"), "C"), and all-empty parts give "".
        var joined = ""
        for (part in parts) {
            if (part.length > 0) {
                joined = if (TextUtils.isEmpty(joined)) {
                    part
                } else {
                    (target as android.content.res.Resources).getString(2131951932, joined, part)
                }
            }
        }
        return joined
    }

    /**
     * Hides the soft keyboard for the target view's window, and a null target does nothing. A view
     * that is not attached passes a null window token.
     */
    fun hideKeyboard() {
        val view = target as View? ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Reads gcm.n.vibrate_timings as JSON, where a missing key or malformed JSON gives null before
     * the length check. For example, [100, 200] gives {100, 200}, while [100] is logged and gives
     * null.
     */
    fun getVibrateTimings(): LongArray? {
        val json = getJsonArray("gcm.n.vibrate_timings") ?: return null
        return try {
            // At least two timings are required. Entries that are not numbers become 0 through
            // optLong instead of failing.
            if (json.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            // The array is sized from the JSON length, so [0, 500, 250] gives three timings.
            val result = LongArray(json.length())
            for (i in 0 until json.length()) {
                result[i] = json.optLong(i)
            }
            result
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $json. Skipping setting vibrateTimings.")
            null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $json. Skipping setting vibrateTimings.")
            null
        }
    }

    /**
     * For example, "1500" gives 1500, while "abc" is logged under the stripped name event_time and
     * gives null.
     */
    fun getEventTime(): Long? {
        val raw = getRawValue("gcm.n.event_time")
        // An empty string is treated the same as a missing value.
        if (raw.isNullOrEmpty()) return null
        return try {
            raw.toLong()
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of ${stripPrefix("gcm.n.event_time")}($raw) into a long")
            null
        }
    }

    /**
     * For example, ["#ff0000", 100, 200] gives {0xFFFF0000, 100, 200}, and ["#000000", 1, 2] is
     * rejected as black. Named colours that parseColor knows also pass.
     */
    fun getLightSettings(): IntArray? {
        val json = getJsonArray("gcm.n.light_settings") ?: return null
        return try {
            // Exactly three entries are required: a color string, then two ints. An unknown color
            // string makes parseColor throw IllegalArgumentException, which is handled in the same
            // branch as the black check below.
            if (json.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(json.optString(0))
            // Color.BLACK is 0xFF000000. Matching it rejects the whole settings array.
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            // optInt turns unreadable entries into 0 instead of failing.
            intArrayOf(color, json.optInt(1), json.optInt(2))
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: $json. Skipping setting LightSettings")
            null
        } catch (e: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: $json. ${e.message}. Skipping setting LightSettings")
            null
        }
    }

    /**
     * Uses the same rules as getEventTime, but for an int: a missing or empty value gives null,
     * and a non-number or a value outside the Int range is logged and gives null.
     */
    fun getInteger(key: String): Int? {
        val raw = getRawValue(key)
        if (raw.isNullOrEmpty()) return null
        return try {
            raw.toInt()
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of ${stripPrefix(key)}($raw) into an int")
            null
        }
    }

    /**
     * Resolves display text for key. It returns the literal value if present, otherwise the string
     * resource named by key_loc_key, formatted with key_loc_args when that array exists.
     */
    fun getLocalizedString(resources: android.content.res.Resources, packageName: String?, key: String): String? {
        val direct = getRawValue(key)
        // A literal value always wins over the localization key. A key that resolves to no string
        // resource (id 0) or has missing format arguments yields null, so callers use their
        // default.
        if (!direct.isNullOrEmpty()) return direct
        val locKeyName = getLocalizationKey(key)
        if (locKeyName.isNullOrEmpty()) return null
        // getIdentifier searches the string resources of packageName and returns 0 when no name
        // matches.
        val resId = resources.getIdentifier(locKeyName, "string", packageName)
        if (resId == 0) {
            Log.w("NotificationParams", "${stripPrefix("${key}_loc_key")} resource not found: $key Default value will be used.")
            return null
        }
        val formatArgs = getLocalizationArgs(key)
        return if (formatArgs == null) {
            resources.getString(resId)
        } else {
            try {
                resources.getString(resId, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w("NotificationParams", "Missing format argument for ${stripPrefix(key)}: ${Arrays.toString(formatArgs)} Default value will be used.", e)
                null
            }
        }
    }

    /**
     * For gcm.n.title this reads gcm.n.title_loc_key, with the same long-prefix fallback as
     * getRawValue.
     */
    fun getLocalizationKey(key: String): String? {
        return getRawValue("${key}_loc_key")
    }

    /**
     * A missing, empty or malformed array gives null, which makes getLocalizedString skip
     * formatting. For example, ["Ann", 3] gives {"Ann", "3"}.
     */
    fun getLocalizationArgs(key: String): Array<out Any?>? {
        val array = getJsonArray("${key}_loc_args") ?: return null
        // Every argument becomes a string. optString gives "" for entries it cannot read.
        return Array(array.length()) { idx -> array.optString(idx) }
    }

    /**
     * Shared by the vibrate, light and localization readers, so malformed JSON is logged and then
     * treated as absent in all of them.
     */
    fun getJsonArray(key: String): JSONArray? {
        val raw = getRawValue(key)
        if (raw.isNullOrEmpty()) return null
        return try {
            JSONArray(raw)
        } catch (e: JSONException) {
            Log.w("NotificationParams", "Malformed JSON for key ${stripPrefix(key)}: $raw, falling back to default")
            null
        }
    }

    /**
     * For example, "TRUE" and "1" give true, while "yes", "0" and a missing key give false.
     */
    fun getBoolean(key: String): Boolean {
        val raw = getRawValue(key)
        // "1" or "true" in any case counts as true. A missing key gives false.
        return "1" == raw || java.lang.Boolean.parseBoolean(raw)
    }

    /**
     * target must be the copied Bundle of kind 19. getString yields null both for a missing key
     * and for a value that is not a string.
     */
    fun getRawValue(key: String): String? {
        val bundle = target as Bundle
        var lookupKey = key
        // A missing short "gcm.n." key falls back to the "gcm.notification." spelling, but only if
        // that spelling is present. Otherwise the original key is read and yields null. For
        // example, with only "gcm.notification.title" set, "gcm.n.title" returns its value.
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val alt = if (lookupKey.startsWith("gcm.n.")) {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            } else {
                lookupKey
            }
            if (bundle.containsKey(alt)) {
                lookupKey = alt
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Builds a readable track name from its format, using -1 throughout to mark an unknown value.
     * Type 2 is taken when a video codec or a size is found, and type 1 when an audio codec, a
     * channel count or a sample rate is found. Any other type gets only a language-based name.
     */
    override fun K(format: TrackFormat): String {
        var trackType = MimeTypeUtil.trackTypeOf(format.mimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        // Infer the track type from the codecs and dimensions when the MIME type gives none.
        if (trackType == -1) {
            val codecs = format.codecs
            var videoMime: String? = null
            if (codecs != null) {
                // Splits on commas with any surrounding whitespace, so "a , b" gives "a" and "b".
                // An empty codecs string gives no parts.
                val parts = if (TextUtils.isEmpty(codecs)) emptyList() else codecs.trim().split(Regex("(\\s*,\\s*)"))
                for (part in parts) {
                    val mime = MimeTypeUtil.mimeTypeOfCodec(part)
                    if (mime != null && MimeTypeUtil.isVideo(mime)) {
                        videoMime = mime
                        break
                    }
                }
            }
            if (videoMime == null) {
                var audioMime: String? = null
                if (codecs != null) {
                    val parts = if (TextUtils.isEmpty(codecs)) emptyList() else codecs.trim().split(Regex("(\\s*,\\s*)"))
                    for (part in parts) {
                        val mime = MimeTypeUtil.mimeTypeOfCodec(part)
                        if (mime != null && MimeTypeUtil.isAudio(mime)) {
                            audioMime = mime
                            break
                        }
                    }
                }
                // With no audio codec, a known width or height means type 2, and neither channel
                // count nor sample rate means -1. For example, width 1280 with no codecs gives 2.
                trackType = if (audioMime == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        // Requires a Resources target, as kind 17 gives.
        val resources = target as Resources
        val bitrate = format.bitrate
        val name = if (trackType == 2) {
            // For example, a 1280x720 track at 2500000 passes the roles, then the size string,
            // then 2.5 into resource 2131951933.
            joinNonEmpty(
                describeRoles(format),
                if (width != -1 && height != -1) resources.getString(2131951935, width, height) else "",
                if (bitrate != -1) resources.getString(2131951933, bitrate / 1E06f) else ""
            )
        } else if (trackType == 1) {
            joinNonEmpty(
                describeLanguage(format),
                if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(2131951934)
                        2 -> resources.getString(2131951945)
                        6, 7 -> resources.getString(2131951947)
                        8 -> resources.getString(2131951948)
                        else -> resources.getString(2131951946)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(2131951933, bitrate / 1E06f) else ""
            )
        } else {
            // Types other than 1 and 2, including -1, use only the language and the roles.
            describeLanguage(format)
        }
        // The fallback order is the built description, then the raw language code, then a generic
        // string.
        if (name.length != 0) {
            return name
        }
        // A language made only of blanks falls through to the generic string.
        val language = format.language
        if (language != null && language.trim().isNotEmpty()) {
            // A raw code with no built name is passed as the argument of resource 2131951950.
            return resources.getString(2131951950, language)
        }
        return resources.getString(2131951949)
    }

    /**
     * Returns the localized language name with its first letter capitalized, joined with the role
     * names. With neither, it returns the format's label, and with no label an empty string.
     */
    fun describeLanguage(format: TrackFormat): String {
        val language = format.language
        var displayName: String
        // "und" is the undetermined language tag, so it is treated like no language.
        if (!language.isNullOrEmpty() && "und" != language) {
            val sdk = DeviceInfo.sdkInt
            // forLanguageTag parses BCP 47 tags such as "pt-BR". The older constructor takes the
            // code as is.
            val locale = if (sdk >= 21) Locale.forLanguageTag(language) else Locale(language)
            // From API 24 the display-category locale is used, which can differ from the default
            // locale.
            val displayLocale = if (sdk >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases the first code point rather than the first char, so a leading
                    // surrogate pair stays intact. For example, "français" becomes "Français".
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) + displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // Keep the name as it is.
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        // The language name comes first, then the roles, joined through the two-argument format; a
        // name with no roles is returned on its own.
        var result = joinNonEmpty(displayName, describeRoles(format))
        // The label is used only when both the language name and the roles are empty.
        if (TextUtils.isEmpty(result)) {
            val label = format.label
            result = if (!label.isNullOrEmpty()) label else ""
        }
        return result
    }

    /**
     * Builds role text from roleFlags bits 2, 4 and 8 and the 0x440 pair, in that order, each
     * joined through joinNonEmpty. For example, flags 6 give the first two strings joined.
     */
    fun describeRoles(format: TrackFormat): String {
        val resources = target as Resources
        var label = if ((format.roleFlags and 2) != 0) resources.getString(2131951936) else ""
        val flags = format.roleFlags
        if ((flags and 4) != 0) {
            label = joinNonEmpty(label, resources.getString(2131951939))
        }
        if ((flags and 8) != 0) {
            label = joinNonEmpty(label, resources.getString(2131951938))
        }
        // Either bit of 0x440 (0x40 or 0x400) adds the same string, and adding it ends the method.
        if ((flags and 0x440) != 0) {
            return joinNonEmpty(label, resources.getString(2131951937))
        }
        return label
    }

    /**
     * The two entries of target are tried in array order, and the first whose b accepts the class
     * is used. If neither accepts it, UnsupportedOperationException is thrown.
     */
    override fun a(c: Class<*>): d1_2 {
        // target must be an array of at least two factories, and only indexes 0 and 1 are
        // consulted.
        for (i in 0 until 2) {
            val factory = (target as Array<W0>)[i]
            if (factory.b(c)) {
                return factory.a(c)
            }
        }
        throw UnsupportedOperationException("No factory is available for message type: ".plus(c.name))
    }

    /**
     * Asks the same question that a uses, so a class that passes b here will not make a throw.
     */
    override fun b(c: Class<*>): Boolean {
        for (i in 0 until 2) {
            if ((target as Array<W0>)[i].b(c)) {
                return true
            }
        }
        return false
    }

    /**
     * ContentInfo exists from API 31. These four methods all work on the builder that the ClipData
     * constructor made, and build wraps its result in a ContentPayload.
     */
    override fun build(): ContentPayload {
        return ContentPayload(ValueHolder((target as ContentInfo.Builder).build()))
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoCalls.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoCalls.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoCalls.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * target's field C, when set, is told after the submenu close. With C null, only that close
     * happens.
     */
    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            // Closing a submenu closes its whole root menu before the callback is told.
            menu.parentMenu.rootMenu().close(false)
        }
        val callback: MenuCallback? = (target as k_2).C
        callback?.onMenuClosed(menu, allMenusAreClosing)
    }

    /**
     * A menu identical to target's A is refused with false and nothing changes. Otherwise W
     * records the opened item's id before C is asked, and with no C the answer is false.
     */
    override fun onSubMenuOpened(menu: MenuModel): Boolean {
        val presenter = target as k_2
        if (menu === presenter.A) {
            return false
        }
        presenter.W = (menu as SubMenuModel).menuItem.itemId
        val callback: MenuCallback? = presenter.C
        if (callback != null) {
            return callback.onSubMenuOpened(menu)
        }
        return false
    }

    /**
     * Kind 24: each of these three callbacks counts the latch down once. Counting down at zero has
     * no effect, so later callbacks change nothing.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kind 26: when DrawerLayout.k accepts the view and g for it is not 2, b is called and true is
     * returned, otherwise false.
     */
    override fun perform(view: View): Boolean {
        when (kind) {
            26 -> {
                val drawer = target as DrawerLayout
                val handled: Boolean
                if (DrawerLayout.k(view) && drawer.g(view) != 2) {
                    drawer.b(view)
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }
            else -> {
                // Any other kind needs view to be a ViewPager2 and target to hold one in pager.
                // The page after view's current item is passed to d only when P is set.
                val next = (view as ViewPager2).currentItem + 1
                val pager = (target as PagerHolder).pager as ViewPager2
                if (pager.P) {
                    pager.d(next, true)
                }
                // This reports handled even when no page change was made.
                return true
            }
        }
    }

    override fun onFirstFrameRendered() {
        // target must be the VideoRenderer. The posted event carries the surface and time read
        // here, not values read when the event runs.
        val renderer = target as VideoRenderer
        // This fails before any event is posted or the flag is set if no output surface is
        // present.
        Checks.requirePresent(renderer.outputSurface)
        val surface = renderer.outputSurface
        val dispatcher: la_2 = renderer.eventDispatcher
        val handler = dispatcher.z as Handler?
        if (handler != null) {
            // The timestamp is taken here, before posting, so handler delay does not shift it. The
            // flag below is set even when there is no handler.
            val now = SystemClock.elapsedRealtime()
            handler.post(RenderedFirstFrameEvent(dispatcher, surface, now))
        }
        renderer.firstFrameRendered = true
    }

    override fun onFrameDropped() {
        (target as VideoRenderer).updateDroppedFrameCounts(0, 1)
    }

    /**
     * For example, /fonts/a.ttf opens fonts/a.ttf. An asset that cannot be opened gives null
     * instead of an exception, and an empty path throws StringIndexOutOfBoundsException.
     */
    override fun open(path: String): InputStream? {
        // Asset paths arrive with a leading slash.
        val assetPath = path.substring(1)
        return try {
            (target as AssetManager).open(assetPath)
        } catch (e: IOException) {
            null
        }
    }

    override suspend fun collect(sink: ItemSink) {
        // Kind 6: the block writes through a SafeSink bound to the collector's coroutine context,
        // never to sink directly.
        val safeSink = SafeSink(sink, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend (SafeSink) -> Unit).invoke(safeSink)
        } finally {
            // Runs even when the block throws or is cancelled.
            safeSink.release()
        }
    }

    override fun create(): Any {
        // target must be a DependencyPair whose first is a c8_2 and whose second is an
        // AppSetIdClient, and each call builds a new SignalCollector.
        val pair = target as app.wiring.DependencyPair
        return SignalCollector(pair.first as c8_2, pair.second as AppSetIdClient)
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo, extraDataKey: String, arguments: Bundle?) {}

    /**
     * For example, a task failing with ApiFailure code 17 is replaced by a new fetchInfo task, and
     * code 15 by a failed task. Code 5, a success or a cancel returns task as it is.
     */
    override fun then(task: PendingTask): Any? {
        val owner = target as dd_2
        var result = task
        // Only failed, non-canceled tasks whose error is an ApiFailure are examined. Codes 43001,
        // 43002, 43003 and 17 retry through fetchInfo. Codes 43000 and 15 become failed tasks with
        // a fixed message. Any other outcome passes the original task through unchanged.
        if (!task.isSuccessful() && !task.canceled) {
            val error = task.error()
            if (error is ApiFailure) {
                val code = error.status.code
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        return TaskFactory.failed(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    if (code == 15) {
                        return TaskFactory.failed(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    result = (owner.A as AppSetIdClient).fetchInfo()
                }
            }
        }
        return result
    }

    override fun apply(first: Any, second: Any): Any {
        val record = second as SyncRecord
        val realm = first as d0
        // The action is only submitted to the queue; this does not wait for it to run.
        val action = QueuedAction(3, record, realm)
        (target as SyncRepository).queue.submit(action)
        // The realm is returned unchanged after the action is queued, so the chain continues with
        // the same instance.
        return realm
    }

    /**
     * Always null, so no virtual node is ever created here.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocusedNode(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Looks a class up by its identifier in target's class loader. A null from o1_2.d0 or from
     * ClassHeaders.read gives null, and otherwise the headers come back wrapped with tag 13.
     */
    fun findClassInfo(classId: ClassIdentifier): ValueHolder? {
        // Nested class names need '$' to form the binary name the class loader expects. For
        // example, package "a.b" with "Outer.Inner" gives "a.b.Outer$Inner". A class in the root
        // package gets no prefix.
        val relative = classId.relativeName().asString().replace('.', '$')
        val binaryName = if (!classId.packageName().isRoot()) "${classId.packageName()}.$relative" else relative
        val loaded = o1_2.d0(target as ClassLoader, binaryName)
        if (loaded != null) {
            val info = ClassHeaders.read(loaded)
            if (info != null) {
                return ValueHolder(info, 13)
            }
        }
        return null
    }

    companion object {
        /**
         * For example, a bundle with gcm.notification.e set to "1" counts, while "true" does not.
         */
        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            // Both key spellings are checked, and only the exact string "1" counts.
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripPrefix(key: String): String {
            // Removes the six-character "gcm.n." prefix, so "gcm.n.title" becomes "title". Keys
            // with the long prefix are returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}

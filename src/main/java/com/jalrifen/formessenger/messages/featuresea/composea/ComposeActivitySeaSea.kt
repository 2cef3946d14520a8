/*
 * Runs the conversation composer screen. onCreate injects dependencies, inflates a view binding
 * and hosts it inside a ComposeView, together with a per-theme background and a schedule time
 * picker. It then binds a ComposeViewModel that reads this screen's Rx subjects for clicks, picked
 * files, chips and back presses. The view model's ComposeState comes back through
 * onContactsUpdated, which redraws the toolbar, menu items, chips, message list, emoji pages,
 * attachments and send controls. It also decides whether leaving the screen first goes through an
 * interstitial ad. mBinding must be set in onCreate before any view-touching method runs, and
 * injection must happen before viewModelLazy is first read.
 */
package com.jalrifen.formessenger.messages.featuresea.composea

import adunit.InterstitialAdUnit
import app.ads.core.InterstitialAd
import ads.AdCallback
import ads.AdsManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.g_2
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.chat.ChatListAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.SEApplication
import com.jalrifen.formessenger.messages.commonsea.base.SamActivity
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui.ComposeNavigator
import app.ui.ViewModelFactory
import composer.ActionRefListener
import app.actions2.ComposeStateBinder
import app.actions2.ComposeViewModel
import app.theme.ThemeColors
import app.ui.binding.ChatSettingsBinding
import emoji.FavoriteEmojiAdapter
import app.ui.list.MultiTypeAdapter
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject
import kaomoji.KaomojiPagerAdapter as LazyInit
import model.Recipient
import config.RemoteConfigManager
import app.theme.DateFormatter
import app.theme.ThemeCompose
import app.util.GeometryUtils
import extensions.autoScrollToStart
import gifs.BackgroundViewFactory
import javax.inject.Inject
import pa.AnalyticsTracker

/**
 * Besides the view methods, the screen takes each new state in onContactsUpdated and routes back
 * presses through the isBackIntercepted and handleBackPress overrides.
 */
class ComposeActivitySeaSea : SamThemedActivity(), ActionRefListener {

    /**
     * Adapter of the attachments row; onCreate sets it on mBinding.attachments, and every state
     * replaces its data with state.attachments.
     */
    @Inject
    lateinit var attachmentAdapterSea: ChatListAdapter

    /**
     * Adapter of the recipient chips; onCreate attaches it to mBinding.chips, and every state
     * replaces its data with state.selectedChips.
     */
    @Inject
    lateinit var chipsAdapterSea: ChatListAdapter

    /**
     * Turns state.scheduled into the text of mBinding.scheduledTime.
     */
    @Inject
    lateinit var dateFormatterSea: DateFormatter

    /**
     * Message list adapter; each state gives it the messages and the search highlight, and
     * scheduledRemove calls its cleanup.
     */
    @Inject
    lateinit var messageAdapter: MessagesAdapter

    var lastMessageTime: Long = 0

    /** The messages' adapter, under the name the screen's streams read it by (ValueProviderSea). */
    val messagesAdapter: MessagesAdapter get() = messageAdapter

    /**
     * Each of the three pager adapters below receives its item list (emojis, stickers, kaomojis)
     * from every state.
     */
    @Inject
    lateinit var emojiComposePagerAdapterSea: MultiTypeAdapter

    @Inject
    lateinit var stickerComposePagerAdapter: MultiTypeAdapter

    @Inject
    lateinit var pageKaoEmojiPageAdapter: LazyInit

    /**
     * Alias of cameraPhotoUri. It is saved and restored under "camera_destination", so a camera
     * result (request code 1) still finds its file after the activity is recreated.
     */
    var cameraDestination: Uri? get() = cameraPhotoUri; set(value) { cameraPhotoUri = value }

    /**
     * Favourite emoji adapter; its clicks are forwarded into the kaomoji adapter's clicks stream
     * in onCreate.
     */
    @Inject
    lateinit var emojiFavoriteComposeAdapterSea: FavoriteEmojiAdapter

    @Inject
    lateinit var navigator: ComposeNavigator

    /**
     * Source of the ads switch, the theme-tip switch and the back-press count limit read in
     * onContactsUpdated and onCreateOptionsMenu.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    // Set by the emoji popup listener
    var isEmojiPanelOpen: Boolean = false

    /**
     * The interstitial for leaving the screen; a load is requested only while this is null, and it
     * is shown from the shouldFinish branch.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Latched true by the first state whose isReady is set; until then, finishing never counts
     * back presses or tries the ad.
     */
    var isLoading: Boolean = false

    /**
     * Recomputed on every state as isPremium, forced true by isAdFree; while true, no ad is loaded
     * or shown.
     */
    var hasLoaded: Boolean = false

    /** The screen's current theme, set on each theme emission. */
    @JvmField
    var currentTheme: ThemeCompose? = null

    /** The current theme, under the name the screen's Kotlin code reads. */
    var themeCompose: ThemeCompose?
        get() = currentTheme
        set(value) { currentTheme = value }

    /**
     * Used by viewModelLazy, so the lazy may only be read after AndroidInjection.inject has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** The emoji, sticker and kaomoji pager of the emoji panel, made in onCreate. */
    @JvmField
    var bottomViewpager: HVBottomViewpagerViewSeaSea? = null

    /** The same pager, under the name the screen's Kotlin code reads. */
    var hvEmojiView: HVBottomViewpagerViewSeaSea?
        get() = bottomViewpager
        set(value) { bottomViewpager = value }

    /**
     * lateinit, so any method that touches views before onCreate assigns this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ChatSettingsBinding

    var lastModifiedColor = Color.RED

    // State
    val stateA = mutableStateOf<Any?>(null)
    /**
     * Set true by showBottomPanel.
     */
    val stateB = mutableStateOf(false)
    /**
     * Holds the raw ActivityResult last returned to cameraLauncher or galleryLauncher.
     */
    val stateC = mutableStateOf<Any?>(null)
    /**
     * Theme-tip flag: raised once on the first ready state if the tip is enabled and the theme
     * action was never clicked; cleared in onCreate and on a theme_compose click.
     */
    val stateD = mutableStateOf(false)
    /**
     * Emits true from onStart and false from onPause, so subscribers see whether the screen is
     * visible.
     */
    val openSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits recipient maps of address to contact lookup key: first from the launch intent in
     * onCreate, then from every contacts-picker result.
     */
    val chipsSubject: PublishSubject<HashMap<*, *>> = PublishSubject.create()

    // Dependencies
    val optionsLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val observableState: Observable<Unit> = menuSubject.map { Unit }
    /**
     * Emits the id of every selected options item, after the badge handling in
     * onOptionsItemSelected.
     */
    val doneSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Each Lazy here creates its own PublishSubject on the first read of value and returns that
     * same subject on every later read.
     */
    val contactsLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val phoneLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val searchLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val selectionLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val emptyStateLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val searchSubject: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val permissionRequester: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val hasPhoneNumber: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val phoneNumberLabel: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val initialTab: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val dialogState: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val draftLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val attachLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val sendLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    /**
     * Receives files to attach: the camera file, each gallery pick, and whatever attachmentRelay
     * passes on.
     */
    val pickerSubject: PublishSubject<Uri> = PublishSubject.create()
    val cameraSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Receives the recorded audio file when stopRecording is called with send = true.
     */
    val mediaSubject: PublishSubject<Uri> = PublishSubject.create()
    /**
     * Receives the uri returned for request code 3.
     */
    val locationSubject: PublishSubject<Uri> = PublishSubject.create()
    val galleryLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val actionSubject: PublishSubject<Any> = PublishSubject.create()
    val fileLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val audioLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val linkLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    /**
     * Emits when back reaches the view model, that is, with no keyboard and no open emoji panel.
     */
    val backPressedSubject: PublishSubject<Unit> = PublishSubject.create()
    val contactLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val stickerLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val gifLazy: Lazy<Any> = lazy { PublishSubject.create<Any>() }
    val eventSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Main-thread handler on which removeRunnable may be pending; stopRecording removes it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * ViewModelProvider keys the view model to this activity's store, so it is created once and
     * handed back on later reads and across configuration changes.
     */
    val viewModelLazy: Lazy<ComposeViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory)[ComposeViewModel::class.java]
    }

    // Contracts
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> stateC.value = result }
    /**
     * Both launchers are registered while the activity is being constructed, which the Activity
     * Result API requires to happen before the activity starts; each stores its result in stateC.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> stateC.value = result }

    // Utilities
    val removeRunnable = Runnable { scheduledRemove() }

    // The members that ComposeStateBinder reads, under its names.

    /** The theme state of the screen's content: stateA, which subscribeTheme sets to each theme. */
    @JvmField
    val themeState = stateA

    /** The view model's states (its stateSubject), set in onCreate once the view model is bound. */
    lateinit var stateSubject: BehaviorSubject<*>

    /** The background mode of the current theme ("COLOR", "GRADIENT" or "BITMAP"). */
    @JvmField
    var themeMode: String? = null

    /** The attachments' adapter, under the name the theme binding reads it by. */
    val attachmentAdapter: ChatListAdapter get() = attachmentAdapterSea

    /** The times chosen in the schedule dialog. */
    @JvmField
    val scheduledTimeSubject: PublishSubject<Long> = PublishSubject.create()

    /** Hands a chosen time to scheduledTimeSubject. */
    @JvmField
    val scheduledTimeRelay = SubjectRelay(scheduledTimeSubject)

    /** Whether the schedule dialog shows. */
    @JvmField
    val scheduleDialogVisible = mutableStateOf(false)

    /** The scheduled time as the composer shows it. */
    @JvmField
    val scheduledText = mutableStateOf("")

    /** Opens the sticker store (EvbeRenActivitySea); its result is not used. */
    @JvmField
    val evbeRenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** Files to attach (e.g. a sticker's file): the same stream as the picked images, pickerSubject. */
    @JvmField
    val attachmentRelay = SubjectRelay(pickerSubject)

    /** Draws the screen again from the view model's latest state, by emitting that state once more. */
    fun refreshComposer() {
        // Re-emits the BehaviorSubject's current value so subscribers redraw; if no state has been
        // emitted yet, value is null and nothing happens.
        val states = viewModelLazy.value.stateSubject
        states.value?.let { states.onNext(it) }
    }

    /** Empties the message field (after a message went out). */
    fun clearComposer() {
        // Setting "" rather than clearing the Editable replaces the whole text, so text listeners
        // see one change.
        mBinding.message.setText("")
    }

    /** Colours the toolbar's content: its Up indicator (applyThemeColor) and its menu icons. */
    fun setToolbarContentColor(color: Int) {
        applyThemeColor(color)
        // Tints every item's icon in turn; items without an icon are skipped by the safe call.
        val menu = mBinding.toolbar.menu
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.setTint(color)
        }
    }

    /** Reads the conversation again (the view model's onResultOk). */
    fun reload() {
        // Delegates to the view model, which owns the conversation data.
        viewModelLazy.value.onResultOk()
    }

    companion object {
        /**
         * Request code of the contacts picker; onActivityResult routes 0 here and 1, 2 and 3 to
         * camera, gallery and location.
         */
        const val CONTACTS_REQUEST_CODE = 0
    }

    /**
     * Passes the current chips to the contacts picker and starts it for a result that comes back
     * in onActivityResult.
     */
    fun startContactsActivity(chips: List<Recipient>, sharing: Boolean) {
        g_2.H(mBinding.message)
        // Keys are addresses and values are lookup keys, null when a chip has no contact; if two
        // chips share an address, associate keeps the later one, so ["123" twice, "456"] gives a
        // map of two entries.
        val map = chips.associate { chip -> chip.address to chip.contact?.lookupKey }
        val intent = Intent(this, ContactsActivitySeaSea::class.java)
            .putExtra("sharing", sharing)
            .putExtra("chips", HashMap(map))
        // The result comes back under request code 0 whatever its resultCode, so a cancelled
        // picker still emits a chips map.
        startActivityForResult(intent, CONTACTS_REQUEST_CODE)
    }

    fun performSendClick(enabled: Boolean) {
        // Clicks only while the send button is shown and the caller allows it; post runs the click
        // on a later turn of the main loop, after the current work finishes.
        if (mBinding.sendLayout.visibility == View.VISIBLE && enabled) {
            mBinding.sendLayout.post { mBinding.sendLayout.performClick() }
            return
        }
    }

    /**
     * Restores the composer after a voice recording and, if asked and a file exists, hands that
     * file to mediaSubject.
     */
    fun stopRecording(send: Boolean) {
        g_2.X(mBinding.recordingLayout, false)
        mBinding.micButton.setImageResource(R.drawable.ic_compose_mic)
        g_2.X(mBinding.emojiToggle, true)
        mBinding.message.hint = getString(R.string.compose_hint)
        mBinding.message.isEnabled = true
        // Uses the screen's theme colour when a theme has arrived, otherwise the app theme's
        // primary colour.
        val color = themeCompose?.primaryColor() ?: theme().primaryColor(null)
        g_2.P(color, mBinding.actionIcon)
        val uri = mBinding.audioRecorder.recordingUri()
        // Drops any pending removeRunnable so cleanup does not run after the recording has ended.
        mainHandler.removeCallbacks(removeRunnable)
        if (send && uri != null) {
            mediaSubject.onNext(uri)
        }
    }

    /**
     * Posts the change to the main looper, so it applies after the current work; findItem returns
     * null for an id the menu lacks (for example before it is inflated), and then nothing changes.
     */
    fun showAction(itemId: Int, isVisible: Boolean) {
        try {
            Handler(Looper.getMainLooper()).post {
                val item = mBinding.toolbar.menu.findItem(itemId)
                if (item != null) {
                    item.isVisible = isVisible
                }
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    /**
     * Applies one ComposeState to the screen. The state must be a ComposeState: any other type
     * makes the cast throw ClassCastException.
     */
    override fun onContactsUpdated(state: Any) {
        val stateItems = state as ComposeState

        hasLoaded = stateItems.isPremium

        if (stateItems.isAdFree) {
            hasLoaded = true
        }

        // Load the interstitial once the application has initialised its ads
        if (!hasLoaded && remoteConfigManager.isAdsEnabled()) {
            // Requests the interstitial now if the application's ads are initialised; otherwise
            // the load is handed to onAdsInitialized to run later.
            if (interstitialAd == null && !hasLoaded) {
                if (remoteConfigManager.isAdsEnabled()) {
                    val application = SEApplication.instance
                    val loadAd: () -> Unit = { interstitialAd = AdsManager.getInstance().loadInterstitial(this) }
                    if (application.isAdsInitialized) {
                        loadAd()
                    } else {
                        application.onAdsInitialized = loadAd
                    }
                }
            }
        }

        // The !isLoading check lets this block run for the first ready state only; later states
        // skip it.
        if (stateItems.isReady && !isLoading) {
            isLoading = true
            if (remoteConfigManager.isThemeTipEnabled() && !analytics().themeComposeClicked.get()) {
                stateD.value = true
            }
        }

        // Leaving the screen. The ad is considered only when ads are allowed, the first ready
        // state has arrived and ads are enabled; in every other case the screen finishes at once.
        if (stateItems.shouldFinish) {
            val onBack = { finish() }
            if (!hasLoaded && isLoading && remoteConfigManager.isAdsEnabled()) {
                // The interstitial is only shown every N back presses unless counting is disabled
                if (!analytics().backCountDisabled.get()) {
                    // The count is stored through analytics() and is never reset in this file.
                    // With the limit at 5, stored counts of 0 to 3 become 1 to 4 and finish
                    // directly, while a stored 4 becomes 5 and goes on to the ad, as do all later
                    // counts.
                    val nextCount = analytics().composeBackCount.get() + 1
                    analytics().composeBackCount.set(nextCount)
                    // If reading the remote value throws, the limit falls back to 5.
                    val limit = try {
                        remoteConfigManager.getRemoteConfig().getLong("key_compose_back_count_show_ads").toInt()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        5
                    }
                    if (nextCount < limit) {
                        onBack()
                        return
                    }
                }
                // With no ad, or an ad not yet loaded, control falls through to onBack below.
                val ad = interstitialAd
                if (ad != null && ad.isLoaded()) {
                    // isHandled makes finish() run at most once, however many times the ad
                    // machinery calls onNextAction.
                    var isHandled = false
                    val adsManager = AdsManager.getInstance()
                    val showAd = interstitialAd
                    val callback = object : AdCallback() {
                        override fun onNextAction() {
                            if (!isHandled) {
                                isHandled = true
                                onBack()
                            }
                        }
                    }
                    // Without an ad configuration the ad is skipped and the screen finishes at
                    // once.
                    if (AdsManager.getInstance().adConfig == null) {
                        Log.i("CustomAds", "forceShowInterstitial: ignore by adConfig null")
                        callback.onNextAction()
                        return
                    }
                    // A second readiness check through isNotReady; if it fails, the code logs and
                    // finishes without the ad.
                    if (showAd != null && !showAd.isNotReady()) {
                        val showCallback = object : AdCallback() {
                            override fun onNextAction() {
                                callback.onNextAction()
                            }
                        }
                        // The screen finishes only inside the callback, after the "compose_back"
                        // interstitial reports its next action.
                        adsManager.interstitialHelper.showInterstitial(
                            this,
                            showAd.adUnit as InterstitialAdUnit,
                            "compose_back",
                            showCallback
                        )
                        return
                    }
                    Log.e("CustomAds", "forceShowInterstitial: ApInterstitialAd is not ready")
                    callback.onNextAction()
                    return
                }
            }
            onBack()
            return
        }

        // Passes the state's thread id on through threadId before any view is redrawn.
        threadId.onNext(stateItems.threadId)

        // Selection wins over search, and search over the plain name: 3 selected messages give the
        // selection title with 3; no selection and query "hi" give "hi"; otherwise the
        // conversation title is used.
        val composeTitle = when {
            stateItems.selectedMessages > 0 -> getString(R.string.compose_selection_title, stateItems.selectedMessages)
            stateItems.query.isNotEmpty() -> stateItems.query
            else -> stateItems.conversationTitle
        }

        // The activity title is assigned only when it changes; the toolbar text is copied from it
        // on every state.
        if (title != composeTitle) {
            title = composeTitle
        }

        mBinding.toolbarTitle.text = title

        g_2.X(mBinding.toolbarSubtitle, stateItems.query.isNotEmpty())
        // Fills the subtitle with the search position and the result count, for example 2 and 7.
        mBinding.toolbarSubtitle.text = getString(
            R.string.compose_subtitle_length,
            stateItems.searchSelectionPosition,
            stateItems.searchResults
        )

        g_2.X(mBinding.toolbarTitle, !stateItems.editingMode)
        g_2.X(mBinding.chips, stateItems.editingMode)
        g_2.X(mBinding.composeBar, !stateItems.loading)

        // The chips adapter is set on the first state in editing mode and then kept.
        if (stateItems.editingMode) {
            if (mBinding.chips.adapter == null) {
                mBinding.chips.adapter = chipsAdapterSea
            }
        }

        // Menu visibility: addContact only while editing. group, theme_compose and info only with
        // no selection and no search. phone and video with any selection, call and verifiedCall
        // with exactly one selected message. add, edit and delete only while searching with
        // nothing selected.
        showAction(R.id.addContact, stateItems.editingMode)
        showAction(R.id.group, !stateItems.editingMode && stateItems.selectedMessages == 0 && stateItems.query.isEmpty())
        showAction(R.id.theme_compose, !stateItems.editingMode && stateItems.selectedMessages == 0 && stateItems.query.isEmpty())
        showAction(R.id.info, !stateItems.editingMode && stateItems.selectedMessages == 0 && stateItems.query.isEmpty())
        showAction(R.id.phone, !stateItems.editingMode && stateItems.selectedMessages > 0)
        showAction(R.id.call, !stateItems.editingMode && stateItems.selectedMessages == 1)
        showAction(R.id.video, !stateItems.editingMode && stateItems.selectedMessages > 0)
        showAction(R.id.verifiedCall, !stateItems.editingMode && stateItems.selectedMessages == 1)
        showAction(R.id.add, stateItems.selectedMessages == 0 && stateItems.query.isNotEmpty())
        showAction(R.id.edit, stateItems.selectedMessages == 0 && stateItems.query.isNotEmpty())
        showAction(R.id.delete, stateItems.selectedMessages == 0 && stateItems.query.isNotEmpty())

        chipsAdapterSea.updateData(stateItems.selectedChips)

        g_2.X(mBinding.loading, stateItems.loading)
        // The send-as-group row is offered only while editing with at least two chips.
        g_2.X(mBinding.sendAsGroup, stateItems.editingMode && stateItems.selectedChips.size >= 2)
        mBinding.sendAsGroupSwitch.isChecked = stateItems.sendAsGroup
        // The message list is hidden only while editing with several chips that are not sent as a
        // group; for example, editing with 3 chips and sendAsGroup false hides it.
        g_2.X(
            mBinding.messageList,
            !stateItems.editingMode || stateItems.sendAsGroup || stateItems.selectedChips.size == 1
        )

        messageAdapter.updateMessages(stateItems.messages)
        messageAdapter.setHighlight(stateItems.searchSelectionId)

        emojiComposePagerAdapterSea.setItems(stateItems.emojis)
        stickerComposePagerAdapter.setItems(stateItems.stickers)
        emojiFavoriteComposeAdapterSea.updateData(stateItems.favoriteEmojis)
        pageKaoEmojiPageAdapter.setItems(stateItems.kaomojis)

        // A scheduled value of 0 means nothing is scheduled, and the scheduled row is hidden.
        mBinding.scheduledGroup.visibility = if (stateItems.scheduled != 0L) View.VISIBLE else View.GONE
        mBinding.scheduledTime.text = dateFormatterSea.format(stateItems.scheduled)

        g_2.X(mBinding.attachments, stateItems.attachments.isNotEmpty())
        attachmentAdapterSea.updateData(stateItems.attachments)

        // The send button and the mic are mutually exclusive: send when there is content, mic
        // otherwise.
        mBinding.sendLayout.visibility = if (stateItems.hasContent) View.VISIBLE else View.GONE
        mBinding.micButton.visibility = if (!stateItems.hasContent) View.VISIBLE else View.GONE
        mBinding.counter.text = stateItems.remaining

        g_2.X(mBinding.counter, mBinding.counter.text.isNotBlank())

        g_2.X(mBinding.sim, stateItems.subscription != null)

        mBinding.sim.contentDescription = getString(R.string.compose_options_description, stateItems.subscription?.displayName)
        // Shows the SIM slot as a 1-based number, so slot 0 shows "1"; without a subscription the
        // text is null.
        mBinding.simIndex.text = stateItems.subscription?.simSlotIndex?.let { (it + 1).toString() }
        mBinding.sendButton.isEnabled = stateItems.canSend
        // When sending is not allowed, the button is also drawn at half opacity.
        mBinding.sendButton.alpha = if (stateItems.canSend) 1f else 0.5f
    }

    // Back goes to the screen's own handling (the view model decides when the screen
    // finishes, after the interstitial of leaving a conversation); it never closes the screen at once.
    override fun isBackIntercepted(): Boolean = handleBackPress()

    /**
     * A null insets value is treated as the keyboard being hidden.
     */
    override fun handleBackPress(): Boolean {
        val insets = ViewCompat.getRootWindowInsets(mBinding.root)
        // With the keyboard visible, back only hides the keyboard.
        // Otherwise it closes an open emoji panel first, and only then is back forwarded to the
        // view model. This always returns false.
        if (insets == null || !insets.isVisible(WindowInsetsCompat.Type.ime())) {
            if (isEmojiPanelOpen || mBinding.emojiPopup.isShowing()) {
                mBinding.emojiPopup.dismiss()
                return false
            }
            backPressedSubject.onNext(Unit)
            return false
        }
        g_2.H(mBinding.message)
        return false
    }

    /**
     * Left empty: every view is set up in onCreate once mBinding exists.
     */
    override fun setupViews() {}

    /**
     * Turns picker results into subject emissions; any other request code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == CONTACTS_REQUEST_CODE -> {
                // A cancelled or empty result emits an empty map, so subscribers still see the
                // picker close.
                val selected = data?.getSerializableExtra("chips") as? HashMap<*, *> ?: HashMap<String, String>()
                chipsSubject.onNext(selected)
            }

            requestCode == 1 && resultCode == RESULT_OK -> {
                // The camera writes to the uri saved beforehand, so only that uri is forwarded and
                // the result data is ignored.
                cameraDestination?.let { pickerSubject.onNext(it) }
            }

            requestCode == 2 && resultCode == RESULT_OK -> {
                // Handle MultiSelect
                val clipData = data?.clipData
                // A multi-select returns clipData, and each of its uris is emitted in order; a
                // single pick comes back in data instead.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val uri = data.clipData?.getItemAt(i)?.uri
                        uri?.let {
                            pickerSubject.onNext(it)
                        }
                    }
                } else {
                    data?.data?.let {
                        pickerSubject.onNext(it)
                    }
                }
            }

            requestCode == 3 && resultCode == RESULT_OK -> {
                data?.data?.let(locationSubject::onNext)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Runs the message adapter's cleanup on every configuration change.
        scheduledRemove()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields, and viewModelFactory for
        // viewModelLazy, exist before anything may read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The binding must be inflated before setContent, whose AndroidView factory returns
        // mBinding.root.
        mBinding = ChatSettingsBinding.inflate(layoutInflater)
        mBinding.dropdown.visibility = View.GONE

        val composeView = ComposeView(this)
        // The composition is disposed when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // The theme's chat background (its picture or gradient), full size behind the views; made anew for each theme.
            (themeState.value as ThemeCompose?)?.let { key(it) { AndroidView(factory = BackgroundViewFactory(it, 3)) } }
            AndroidView(factory = { mBinding.root })
            // The schedule action's time picker, while scheduleDialogVisible holds true.
            app.ui.card.DialogsKt.DateTimePickerDialog(scheduleDialogVisible.value, 0L, theme(), null, ComposeStateBinder(this, 3), { scheduleDialogVisible.value = false }, androidx.compose.runtime.currentComposer, 0)
        }
        // The ComposeView, not the binding root, is the content view, so the theme background
        // composes behind the binding's views.
        setContentView(composeView)

        // Toolbar setup
        setSupportActionBar(mBinding.toolbar)
        // The Up item is not handled in this file, so it also reaches doneSubject through
        // onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // ViewModel
        viewModelLazy.value.bindView(this)
        // Read after bindView so the view model exists and the field shares its stream.
        stateSubject = viewModelLazy.value.stateSubject

        hvEmojiView = HVBottomViewpagerViewSeaSea(this, 0)

        // Set up chips recyclerview
        val chips = intent?.getSerializableExtra("chips") as? HashMap<*, *> ?: HashMap<String, String>()
        // Emits the launch chips even when the extra is missing, in which case the map is empty.
        chipsSubject.onNext(chips)
        chipsAdapterSea.attachRecyclerView(mBinding.chips)
        mBinding.chips.itemAnimator = null
        val mLayoutManager = FlexboxLayoutManager(this)
        mLayoutManager.setAlignItems(2)
        mLayoutManager.setFlexWrap(1)
        mBinding.chips.layoutManager = mLayoutManager

        // Messages
        messageAdapter.autoScrollToStart(mBinding.messageList)
        messageAdapter.setEmptyView(mBinding.messagesEmpty)
        mBinding.messageList.setHasFixedSize(true)
        mBinding.messageList.adapter = messageAdapter

        // Attachments
        mBinding.attachments.adapter = attachmentAdapterSea

        // Keyboard setup
        mBinding.message.setSupportsInputContent(true)

        // Adjust theme and colors
        val composeTheme = theme().themeFor(null)
        // Until the first theme emission arrives, the loading view and the message adapter use the
        // app theme computed just above.
        subscribeTheme()
        stateD.value = false
        g_2.W(mBinding.loading, composeTheme.themeColor())
        messageAdapter.setTheme(composeTheme)

        // EmojiKeyboard Adapter
        hvEmojiView?.setEditText(mBinding.message)

        // Focusing the message field closes the emoji popup, so the keyboard and the panel do not
        // show together.
        mBinding.message.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.emojiPopup.dismiss()
            }
        }
        mBinding.message.setOnClickListener { mBinding.emojiPopup.dismiss() }
        mBinding.emojiPopup.setEmojiView(hvEmojiView)
        // Anything picked in the panel's pages is appended to the message field as its toString
        // text; null items are ignored.
        hvEmojiView?.setupAdapters(
            emojiComposePagerAdapterSea,
            stickerComposePagerAdapter,
            emojiFavoriteComposeAdapterSea,
            pageKaoEmojiPageAdapter
        ) { item ->
            if (item != null) {
                mBinding.message.append(item.toString())
            }
        }

        mBinding.emojiToggle.setOnClickListener { showBottomPanel() }

        emojiFavoriteComposeAdapterSea.setOnEmojiClickListener { emoji ->
            if (emoji != null) {
                // Picked as a kaomoji is: the view model inserts it and keeps it in the recent kaomojis.
                pageKaoEmojiPageAdapter.clicks.onNext(emoji)
            }
        }
        // Keeps isEmojiPanelOpen in step with the popup, for handleBackPress.
        mBinding.emojiPopup.setPopupListener { isShowing ->
            isEmojiPanelOpen = isShowing
        }

        SamActivity.logEvent(this, "view_compose")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose, menu)
        // Falls back to the app theme's icon colour until a screen theme has arrived.
        val color = themeCompose?.iconColor() ?: ThemeCompose(theme(), null).iconColor()
        val showBadges = remoteConfigManager.isThemeTipEnabled()
        // Badges show only when the theme tip is enabled and the stored badge flag is still set.
        setupMenuActionView(
            menu.findItem(R.id.info),
            R.drawable.ic_tip_icon,
            showBadges && analytics().showInfoBadge.get(),
            color
        )
        setupMenuActionView(
            menu.findItem(R.id.theme_compose),
            R.drawable.ic_tool_bar,
            showBadges && analytics().showThemeBadge.get(),
            color
        )
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Badge flags are cleared once, on the first click. Then every item id, including ones not
     * matched here, goes to doneSubject, and the method always returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val compose = themeCompose?.iconColor() ?: ThemeCompose(theme(), null).iconColor()
        when (item.itemId) {
            R.id.theme_compose -> {
                stateD.value = false
                // Marks the theme action as clicked, so later ready states no longer raise the
                // theme tip.
                analytics().themeComposeClicked.set(true)

                if (analytics().showThemeBadge.get()) {
                    analytics().showThemeBadge.set(false)
                    setupMenuActionView(
                        item,
                        R.drawable.ic_tool_bar,
                        false,
                        compose
                    )
                }
                SamActivity.logEvent(this, "action_click_theme_compose")
            }

            R.id.info -> {
                if (analytics().showInfoBadge.get()) {
                    analytics().showInfoBadge.set(false)
                    setupMenuActionView(
                        item,
                        R.drawable.ic_tip_icon,
                        false,
                        compose
                    )
                }
                SamActivity.logEvent(this, "action_click_info_compose")
            }
        }

        doneSubject.onNext(item.itemId)
        return true
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onStart, so openSubject alternates true and false over the visible lifetime.
        openSubject.onNext(false)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Read before super so the camera uri is back before anything restored by the superclass
        // can use it.
        cameraDestination = savedInstanceState.getParcelable<Uri?>("camera_destination")

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Runs the adapter's cleanup before the state is saved.
        scheduledRemove()

        outState.putParcelable("camera_destination", cameraDestination)

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        openSubject.onNext(true)
    }

    fun scheduledRemove() {
        messageAdapter.cleanup()
    }

    fun subscribeTheme() {
        // For each theme, updates themeCompose, then the Compose background state, then the menu
        // so it redraws with the new icon colour; AutoDispose ends the subscription at the
        // lifecycle event that matches the one it was made in, and errors are only printed.
        themeChanges
            .doOnNext { themeCompose = it }
            .doOnNext { stateA.value = it }
            .doOnNext { invalidateOptionsMenu() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ }, { it.printStackTrace() })
    }

    fun showBottomPanel() {
        // Raises stateB before showing the emoji popup.
        stateB.value = true
        g_2.H(mBinding.message)
        mBinding.emojiPopup.show() // the emoji panel shows over the keyboard's place
    }

    fun setDraft(draft: String) {
        try {
            // Posted, so the draft is written on a later turn of the main loop, after the current
            // work finishes.
            mBinding.message.post { mBinding.message.setText(draft) }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    /**
     * Replaces the item's view with a badge layout, tints its icon and sets its badge; a null item
     * or action view leaves the item as it is.
     */
    fun setupMenuActionView(item: MenuItem?, iconRes: Int, showBadge: Boolean, tint: Int) {
        if (item != null) {
            item.setActionView(R.layout.menu_item_badge)
            val actionView = item.actionView
            if (actionView != null) {
                val icon = actionView.findViewById<ImageView>(R.id.menuIcon)
                icon?.setImageResource(iconRes)
                if (icon != null) {
                    g_2.V(icon, tint)
                }
                val badge = actionView.findViewById<View>(R.id.menuBadge)
                if (badge != null) {
                    g_2.X(badge, showBadge)
                }
                // The action view's click is forwarded to onOptionsItemSelected, so badge items go
                // through the same handling as plain items.
                actionView.setOnClickListener { onOptionsItemSelected(item) }
                return
            }
        }
    }

    /** The app-wide theme colours, those of the base screen. */
    fun theme(): ThemeColors = themeColors

    /** The preferences holder of the base screen. */
    fun analytics(): AnalyticsTracker = analyticsTracker

    // The members that app.actions2.ComposeAttachAction (camera, gallery, contact and
    // voice recording) reads.

    /** The file the camera writes its picture to (cameraDestination). */
    @JvmField
    var cameraPhotoUri: Uri? = null

    /** The primary colour of the app's theme, for when the screen's theme has not come yet. */
    @JvmField
    var defaultPrimaryColor: Int = Color.BLACK

    /** When the voice recording started. */
    @JvmField
    var recordStartTime: Long = 0

    /**
     * The handler on which recordTimerRunnable reposts itself.
     */
    @JvmField
    val recordHandler = Handler(Looper.getMainLooper())

    /** Shows the recording's length each second while it records. */
    @JvmField
    val recordTimerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Whole seconds since recordStartTime; for example, 75 seconds show as "1:15".
            val seconds = (System.currentTimeMillis() - recordStartTime) / 1000
            mBinding.recordDuration?.text = String.format("%d:%02d", seconds / 60, seconds % 60)
            // Reposts itself every second until setRecording(false) removes it.
            recordHandler.postDelayed(this, 1000)
        }
    }

    /** Shows the recording bar instead of the emoji toggle while a voice note records. */
    fun setRecording(recording: Boolean) {
        // Refreshes defaultPrimaryColor from the app theme on each call, whichever way the
        // recording goes.
        defaultPrimaryColor = theme().primaryColor(null)
        g_2.X(mBinding.recordingLayout, recording)
        g_2.X(mBinding.emojiToggle, !recording)
        if (!recording) {
            recordHandler.removeCallbacks(recordTimerRunnable)
        }
    }
}

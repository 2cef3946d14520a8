/*
 * Runs a quick-reply screen for one conversation: the view model pushes each ReplyState into
 * render, which redraws the title, toolbar menu, message list, emoji pages, attachments, SIM
 * button and send button. User actions go the other way through PublishSubjects, exposed read-only
 * via hide(), for picked images, files, recorded audio, emoji, back presses and menu clicks;
 * picker and camera results from onActivityResult feed the same subjects. onCreate fixes the
 * order: injection, then the binding, then the view model and streams, then adapters and
 * listeners. Several @JvmField fields are second names for the same binding, pager, handler and
 * subjects, so both names always refer to one object.
 */
package com.jalrifen.formessenger.messages.featuresea.seareply

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.g_2
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatListAdapter
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui.binding.ChatScreenBinding
import app.ui.list.MultiTypeAdapter
import app.viewhost.RenderView
import extensions.autoScrollToStart
import app.ui.ViewModelFactory
import io.reactivex.subjects.PublishSubject
import base.BaseAdapter
import app.ui.ComposeNavigator
import reply.ReplyState
import reply.ReplyViewContract
import reply.ReplyViewModel
import dagger.android.AndroidInjection
import emoji.FavoriteEmojiAdapter
import com.jalrifen.formessenger.messages.featuresea.composea.displayName
import com.jalrifen.formessenger.messages.featuresea.composea.simSlotIndex

class SamReplyActivitySea : SamThemedActivity(), ReplyViewContract {

    // Companion object for constants
    companion object {
        /**
         * Bundle key under which cameraDestination survives recreation of the activity.
         */
        private const val KEY_CAMERA_DESTINATION = "camera_destination"
        /**
         * Request codes matched in onActivityResult; a result with one of these codes but not
         * RESULT_OK falls through to the super call.
         */
        private const val REQUEST_CODE_CAMERA = 1
        private const val REQUEST_CODE_GALLERY = 2
        private const val REQUEST_CODE_FILE = 3
        /** No request code: the value the action handlers read before they start a picker. */
        @JvmField
        val NONE = 0
        /** Compose's stability flag of this screen, read by the Java helpers (value unused). */
        @JvmField
        val STABILITY = 0
        /** The same flag, under the name the menu tint reads. */
        @JvmField
        val NO_VALUE = 0
    }

    /**
     * Assigned in onCreate; every lazy view accessor below reads it, so none may be touched before
     * inflation.
     */
    lateinit var mBinding: ChatScreenBinding

    // UI Components
    lateinit var attachmentAdapterSea: ChatListAdapter
    lateinit var emojiComposePagerAdapterSea: MultiTypeAdapter
    lateinit var stickerComposePagerAdapter: MultiTypeAdapter
    lateinit var pageKaoEmojiPageAdapter: kaomoji.KaomojiPagerAdapter
    lateinit var emojiFavoriteComposeAdapterSea: FavoriteEmojiAdapter
    lateinit var navigator: ComposeNavigator
    @JvmField var accentColor = -65536
    var pagerCompose: HVBottomViewpagerViewSeaSea? = null
    /**
     * Starts at zero and is not changed anywhere in this class.
     */
    var lastUpdateTime = 0L
    lateinit var messageAdapter: ReplyMessagesAdapter
    lateinit var viewModelFactory: ViewModelFactory
    var cameraDestination: Uri? = null
    /**
     * Kept in sync by the popup listener set in onCreate and read by hasBackNavigation to decide
     * what a back press does.
     */
    var emojiPopupShowing = false

    /** The views, under the name the Java action handlers read them by (the same as mBinding). */
    @JvmField
    var binding: ChatScreenBinding? = null

    /** The emoji pager (the same as pagerCompose), under the name the action handlers use. */
    @JvmField
    var emojiPager: HVBottomViewpagerViewSeaSea? = null

    /** The colour the message field's background takes while a voice message is recorded. */
    @JvmField
    var inputManager = -65536

    /** When the voice message being recorded started (System.currentTimeMillis). */
    @JvmField
    var recordStartTime = 0L

    /** True while a voice message is recorded. */
    var isRecording = false

    // Subject streams
    val titleStream = menuSubject.map { title }
    /**
     * Receives each toolbar item id from onOptionsItemSelected.
     */
    val menuItemClicks: PublishSubject<Int> = PublishSubject.create()

    /**
     * hide() exposes each subject as a plain Observable, so subscribers can read events but cannot
     * push their own.
     */
    val _imageSelection by lazy { _imageSubject.hide() }
    val _emojiPackSelection by lazy { _emojiSubject.hide() }
    val _fileSelection by lazy { _fileSubject.hide() }
    val _audioSelection by lazy { _expressiveSubject.hide() }
    val _backPressIntent by lazy { _backPressSubject.hide() }
    val _menuItemIntent by lazy { menuItemClicks.hide() }
    val _showEmojiPopupSub by lazy { _emojiButtonSubject.hide() }
    /**
     * Lazy, so the first read fixes the view; reading before mBinding is set throws
     * UninitializedPropertyAccessException.
     */
    val _editText by lazy { mBinding.y }
    val _composeBar by lazy { mBinding.b }
    val _toolbar by lazy { mBinding.z }

    /**
     * PublishSubjects replay nothing: an event emitted before a subscriber attaches is lost to
     * that subscriber.
     */
    val _imageSubject: PublishSubject<Uri> = PublishSubject.create()
    val _emojiSubject: PublishSubject<String> = PublishSubject.create()
    val _expressiveSubject: PublishSubject<Uri> = PublishSubject.create()
    val _fileSubject: PublishSubject<Uri> = PublishSubject.create()
    val _backPressSubject: PublishSubject<Unit> = PublishSubject.create()

    val _messageList by lazy { mBinding.l }
    val _attachmentList by lazy { mBinding.k }
    val _recordView by lazy { mBinding.v }

    val _emojiButtonSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Bound to the main looper, so posted runnables such as recordTimer touch views on the UI
     * thread.
     */
    val _mainHandler = Handler(Looper.getMainLooper())

    /** The main thread's handler, under the name the action handlers use. */
    @JvmField
    val handler: Handler = _mainHandler

    /**
     * Shows the recording's length as m:ss (75300 ms elapsed gives "1:15") every 500 ms while a
     * voice message is recorded.
     */
    @JvmField
    val recordTimer: Runnable = object : Runnable {
        override fun run() {
            // Returning without reposting ends the loop, so clearing isRecording stops the timer
            // even if its callback was not removed.
            if (!isRecording) return
            // Integer division drops the fraction: 1999 ms elapsed shows as 0:01.
            val sec = ((System.currentTimeMillis() - recordStartTime) / 1000).toInt()
            mBinding.timeText.text = String.format("%d:%02d", sec / 60, sec % 60)
            handler.postDelayed(this, 500)
        }
    }

    /** The menu stream (the toolbar's menu each time it is built), under the name the theme handler uses. */
    @JvmField
    val subject = menuSubject
    private val _sendSubject: PublishSubject<Unit> = PublishSubject.create()

    val _sendButton by lazy { mBinding.t }
    val _simButton by lazy { mBinding.u }
    val _titleView by lazy { mBinding.p }

    // State management
    val _state by lazy { ViewModelProvider(this, viewModelFactory)[ReplyViewModel::class.java] }

    /**
     * Registered as field initializers, which meets the rule that result launchers be registered
     * before the activity is started.
     */
    val _imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val _filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /** The launcher the sticker store is opened with, under the name the action handlers use. */
    @JvmField
    val imagePickerLauncher = _imagePickerLauncher

    /** Stickers picked in the panel: they are sent as image attachments. */
    @JvmField
    val stickerSelectedSubject: PublishSubject<Uri> = _imageSubject
    /**
     * Ends a recording without sending it; stopRecord removes this runnable so it cannot run again
     * later.
     */
    val _hideRecordRunnable = Runnable { stopRecord(false) }

    /**
     * Redraws the whole screen from one state, so each call must set every view it touches, in
     * both directions.
     */
    override fun render(state: ReplyState) {
        if (state.shouldFinish) {
            finish()
            return
        }

        // The thread id is emitted on every render, even when it has not changed.
        threadIdChanges.onNext(state.threadId)

        // Selection takes precedence over search: with 3 messages selected and a query typed, the
        // title is the formatted selection count and the up arrow shows.
        val titleText = when {
            state.selectedMessages > 0 -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                getString(2131951845, state.selectedMessages)
            }
            state.query.isNotEmpty() -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                state.query
            }
            else -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                state.title
            }
        }
        setTitle(titleText)

        // Reads back the activity title that setTitle has just set, so this view always matches
        // the chosen title text.
        mBinding.p.text = title
        g_2.X(mBinding.p, !state.editingMode)
        g_2.X(mBinding.d, true)

        // Toolbar actions depend on editing, selection and search state
        val menu = mBinding.z.menu
        // Editing mode leaves only this item among the next six, while the three search items
        // depend only on selection and query. Example: not editing with 1 selected shows the four
        // selection items, with 2 selected only two of them.
        menu.findItem(2131361901)?.isVisible = state.editingMode
        menu.findItem(2131361998)?.isVisible = !state.editingMode && state.selectedMessages == 0 && state.query.isEmpty()
        menu.findItem(2131362362)?.isVisible = !state.editingMode && state.selectedMessages == 0 && state.query.isEmpty()
        menu.findItem(2131362079)?.isVisible = !state.editingMode && state.selectedMessages > 0
        menu.findItem(2131362109)?.isVisible = !state.editingMode && state.selectedMessages == 1
        menu.findItem(2131362098)?.isVisible = !state.editingMode && state.selectedMessages > 0
        menu.findItem(2131362237)?.isVisible = !state.editingMode && state.selectedMessages == 1
        menu.findItem(2131362593)?.isVisible = state.selectedMessages == 0 && state.query.isNotEmpty()
        menu.findItem(2131362542)?.isVisible = state.selectedMessages == 0 && state.query.isNotEmpty()
        menu.findItem(2131362027)?.isVisible = state.selectedMessages == 0 && state.query.isNotEmpty()

        g_2.X(mBinding.j, false)
        g_2.X(mBinding.l, !state.editingMode)

        // The conversation is set before the messages, so the adapter has it when the new list
        // arrives.
        messageAdapter.setConversation(state.conversation)
        messageAdapter.setMessages(state.messages)

        emojiComposePagerAdapterSea.setItems(state.emojis)
        stickerComposePagerAdapter.setItems(state.stickers)
        emojiFavoriteComposeAdapterSea.setData(state.favoriteEmojis)
        pageKaoEmojiPageAdapter.setPageItems(state.kaoEmojis)

        g_2.X(mBinding.k, !state.attachments.isEmpty())
        attachmentAdapterSea.setData(state.attachments)

        // Exactly one of these two views is visible at a time, and onComposeFocus keeps the same
        // pairing.
        mBinding.c.visibility = if (state.attaching) View.VISIBLE else View.GONE
        mBinding.f.visibility = if (!state.attaching) View.VISIBLE else View.GONE

        mBinding.m.text = state.remaining
        // Blank remaining text, including whitespace only, counts as no text.
        g_2.X(mBinding.m, mBinding.m.text.isNotBlank())

        g_2.X(mBinding.u, state.subscription != null)
        mBinding.u.contentDescription = getString(R.string.conversation_image_remove_action, state.subscription?.displayName)
        // Slot indexes start at zero, so slot 0 shows "1"; with no subscription the text is set to
        // null.
        mBinding.o.text = state.subscription?.let { (it.simSlotIndex + 1).toString() }

        mBinding.t.isEnabled = state.canSend
        // A state that cannot send leaves the send button at half opacity, 128 of 255.
        val alpha = if (state.canSend) 255 else 128
        mBinding.t.imageAlpha = alpha
    }

    /**
     * A back press first closes an open emoji popup; only with no popup showing is it forwarded to
     * subscribers. It always returns false.
     */
    override fun hasBackNavigation(): Boolean {
        if (emojiPopupShowing) {
            mBinding.x.hidePopup()
        } else {
            _backPressSubject.onNext(Unit)
        }
        return false
    }

    fun _noOptions() {
    }

    override fun followsThemeChanges(): Boolean = false

    /**
     * Picks the dark or light toolbar style from isDark.
     */
    override fun themeResId(isDark: Boolean): Int {
        return if (isDark) R.style.AppTheme_Toolbar_Dark else R.style.AppTheme_Toolbar_Light
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK -> {
                // The camera result is read from cameraDestination rather than from the returned
                // intent, so it relies on that Uri being restored after recreation.
                cameraDestination?.let {
                    _imageSubject.onNext(it)
                }
            }

            requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK -> {
                // Multiple selection arrives as clip data, a single pick as data
                if (intent?.clipData != null) {
                    (0 until intent.clipData!!.itemCount).mapNotNull {
                        intent.clipData?.getItemAt(it)?.uri
                    }.forEach { _imageSubject.onNext(it) }
                } else {
                    intent?.data?.let { _imageSubject.onNext(it) }
                }
            }

            requestCode == REQUEST_CODE_FILE && resultCode == RESULT_OK -> {
                intent?.data?.let { _fileSubject.onNext(it) }
            }

            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so that the factory, adapters and navigator exist
        // before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The conversation's notification setting: a touch outside the screen closes it.
        setFinishOnTouchOutside(analyticsTracker.hvReplyTapDismiss(intent.getLongExtra("threadId", 0L)).get())
        mBinding = ChatScreenBinding.inflate(layoutInflater)
        // binding is the second name of the same binding object.
        binding = mBinding
        setContentView(mBinding.root)
        // After this, supportActionBar is non-null, which render relies on for the up arrow.
        setSupportActionBar(mBinding.z)

        // Bind to view model
        _state.bindView(this)

        // Initialize UI components
        initializeUI()

        // Setup streams and bindings
        setupStreams()

        // The observer scrolls to the last inserted row: 2 rows inserted at position 5 scroll to
        // position 6.
        mBinding.l.adapter = messageAdapter
        mBinding.l.adapter?.autoScrollToStart(mBinding.l)
        mBinding.l.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                mBinding.l.scrollToPosition(positionStart + itemCount - 1)
            }
        })
        mBinding.k.adapter = attachmentAdapterSea

        // The primary colour replaces the initial inputManager value once the theme is known.
        val theme = themeColors.theme(null)
        inputManager = theme.getPrimaryColor()
        g_2.W(mBinding.j, theme.getPrimaryColor())
        messageAdapter.setTheme(theme)

        pagerCompose?.setEditText(mBinding.y)
        // Gaining focus or clicking calls onComposeFocus(true); losing focus passes false, which
        // changes nothing there.
        mBinding.y.setOnFocusChangeListener { _, hasFocus -> onComposeFocus(hasFocus) }
        mBinding.y.setOnClickListener { onComposeFocus(true) }

        // The emoji pager is shown inside the popup layout
        mBinding.x.setEmojiView(pagerCompose)
        // Emoji picked on a pager page and taps on favourites both go to _emojiSubject, so
        // subscribers get one emoji stream.
        pagerCompose?.initPager(
            emojiComposePagerAdapterSea,
            stickerComposePagerAdapter,
            emojiFavoriteComposeAdapterSea,
            pageKaoEmojiPageAdapter,
            { emoji -> _emojiSubject.onNext(emoji) },
            false
        )

        mBinding.i.setOnClickListener { _emojiButtonSubject.onNext(Unit) }
        emojiFavoriteComposeAdapterSea.setOnEmojiClickListener { emoji -> _emojiSubject.onNext(emoji) }
        mBinding.x.setPopupListener { showing -> emojiPopupShowing = showing }
    }

    private fun initializeUI() {
        // Must run before onCreate hands the pager to the edit text and the popup layout;
        // pagerCompose and emojiPager then hold the same instance.
        pagerCompose = HVBottomViewpagerViewSeaSea(this, 0)
        emojiPager = pagerCompose
        // This is the view passed to setSupportActionBar in onCreate.
        mBinding.z.apply {
            clipToOutline = true
        }
    }

    private fun setupStreams() {
        // Each theme emission updates the message adapter and colour, then redraws the
        // attachments. AutoDispose ends the subscription at the lifecycle event matching onCreate,
        // and an error is printed and ends the stream.
        themeChanges
            .doOnNext { messageAdapter.setTheme(it) }
            .doOnNext { g_2.W(mBinding.j, it.getPrimaryColor()) }
            .doOnNext { attachmentAdapterSea.notifyDataSetChanged() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ }, { it.printStackTrace() })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.qkreply, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every item, the up arrow included, is consumed and its id forwarded to menuItemClicks.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true.also { menuItemClicks.onNext(item.itemId) }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restored before the pending camera result reaches onActivityResult.
        cameraDestination = savedInstanceState.getParcelable(KEY_CAMERA_DESTINATION)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_CAMERA_DESTINATION, cameraDestination)
        super.onSaveInstanceState(outState)
    }

    fun setDraft(draft: String) {
        // The cursor goes to the end of the draft; any exception is printed, not rethrown.
        try {
            mBinding.y.setText(draft)
            mBinding.y.setSelection(draft.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Puts text into the message field (empty after a message went out). */
    fun setInputText(text: String) {
        mBinding.y.setText(text)
    }

    /** Marks whether a voice message is being recorded; the recording timer runs only while it is. */
    fun setRecordingMode(recording: Boolean) {
        // Stopping removes the pending timer callback; starting posts nothing by itself, so the
        // timer must be posted separately.
        isRecording = recording
        if (!recording) _mainHandler.removeCallbacks(recordTimer)
    }

    /** Closes the quick reply; expand first opens the whole conversation. */
    fun closeReply(expand: Boolean) {
        // Reads the thread id from the view model before finishing.
        if (expand) navigator.showConversation(_state.threadId)
        finish()
    }

    fun onComposeFocus(gallery: Boolean) {
        // 0 is View.VISIBLE: when this view is showing and the field is focused, visibility swaps
        // to the other view, as render would.
        if (mBinding.c.visibility == 0 && gallery) {
            g_2.X(mBinding.c, false)
            g_2.X(mBinding.f, true)
        }
        if (gallery) {
            mBinding.x.hidePopup()
        }
    }

    /**
     * Resets the compose bar to its idle look, stops the recorder and the timer, then sends the
     * recording only if release is true and the recorder returned a Uri.
     */
    fun stopRecord(release: Boolean) {
        with(mBinding) {
            g_2.X(e, false)
            f.setImageResource(R.drawable.ic_begin)
            g_2.X(i, true)
            y.hint = getString(R.string.type_message)
            y.isEnabled = true
            g_2.P(themeColors.composeBackground(null), b)
        }
        val uri = mBinding.v.stopRecording()
        // Removed so that a pending auto-stop cannot call this method a second time.
        _mainHandler.removeCallbacks(_hideRecordRunnable)
        setRecordingMode(false)
        // Only a released recording is sent
        if (release && uri != null) {
            _expressiveSubject.onNext(uri)
        }
    }
}

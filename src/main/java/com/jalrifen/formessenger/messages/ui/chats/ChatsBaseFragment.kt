/*
 * Backs a single conversation screen: it composes and sends SMS or MMS, records voice clips, runs
 * an emoji panel and an attachment strip, supports multi-select deletion, and marks the thread
 * read when matching broadcasts arrive. initPresenter must run before initView and initData,
 * because both read the lateinit chatBasePresenter. initView feeds camera, gallery,
 * keyboard-content and removal streams into the presenter's attachment list. initData registers
 * the receiver, restores the SIM choice and recent emojis, and builds the send-animation layer. q0
 * binds the thread's Realm results to ChatAdapter, and RealmChangeListener2 keeps the list
 * scrolled to the newest message unless suppressScroll is set. release undoes the registrations.
 */
package com.jalrifen.formessenger.messages.ui.chats

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.JsonReader
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.mms.transport.send.ThreadUtils
import app.sms.messages.core.data.sim.SimHelper
import app.sms.messages.core.dialog.MessageDetailDialog
import app.sms.messages.core.dialog.ReactionDialog
import app.sms.messages.core.dialog.SelectSimDialog
import app.sms.messages.core.emoji.EmojiJsonParser
import app.sms.messages.core.emoji.EmojiPagerAdapter
import app.emoji.RecentEmojiManager
import app.sms.messages.core.model.Attachment
import app.sms.messages.core.model.ConversationModel
import app.sms.messages.core.model.MessageChatModel
import app.sms.messages.core.prefs.Preferences
import app.sms.messages.core.theme.ThemeManager
import app.viewhost.BaseFragment
import app.sms.messages.core.ui.chats.AnimationViewSetup
import app.sms.messages.core.ui.chats.AttachmentErrorHandler
import app.sms.messages.core.ui.chats.ChatBasePresenter
import app.sms.messages.core.ui.chats.ChatsBaseView
import app.sms.messages.core.ui.chats.EmojiClickListener
import app.sms.messages.core.ui.chats.EmojiPageChangeListener
import app.sms.messages.core.ui.chats.FunctionConsumer
import app.sms.messages.core.ui.chats.ImageUriToInput
import app.sms.messages.core.ui.chats.InputAttachmentsCombiner
import app.sms.messages.core.ui.chats.InputAttachmentsUpdater
import app.sms.messages.core.ui.chats.InputContentToInput
import app.sms.messages.core.ui.chats.OnListenerItemChats
import app.sms.messages.core.ui.chats.RemovedAttachmentCombiner
import app.sms.messages.core.ui.chats.UriAttachmentsCombiner
import app.sms.messages.core.ui.chats.UriAttachmentsUpdater
import app.sms.messages.core.ui.chats.UriToAttachmentMapper
import app.sms.messages.core.ui.chats.adapter.AttachmentAdapter
import app.sms.messages.core.ui.chats.adapter.ChatAdapter
import app.sms.messages.core.ui.chats.resend.ResendMapper
import app.sms.messages.core.ui.chats.resend.ResendNotifier
import app.sms.messages.core.ui.chats.resend.ResendSender
import app.sms.messages.core.ui.chats.resend.ResendThreadMapper
import app.sms.messages.core.util.SmsAppChecker
import com.google.android.material.tabs.TabLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.ui.gallery.ShowGalleryActivity
import com.jalrifen.formessenger.messages.ui.main.MainActivity
import com.jalrifen.formessenger.messages.views.ChatView
import com.jalrifen.formessenger.messages.views.MessengerEditText
import com.jalrifen.formessenger.messages.views.MessengerTextView
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import java.io.IOException
import java.io.StringReader
import unnamed.PresenterConsumer
import unnamed.SendAnimationRunnable

abstract class ChatsBaseFragment : BaseFragment(),
    ChatsBaseView,
    View.OnClickListener,
    View.OnFocusChangeListener,
    OnListenerItemChats,
    ReactionDialog.OnListenerReactionMessage,
    MainActivity.FragmentCloser,
    TextWatcher {

    /**
     * These three views are created only in initData and only under the MESSENGER_OS theme;
     * otherwise they stay null, and i0 skips the send animation.
     */
    var animationView: ChatView? = null
    var animationContainer: RelativeLayout? = null
    var sendingAnimationView: MessengerTextView? = null

    /**
     * Set to true just before a delete so that the next Realm change does not scroll to the
     * bottom. RealmChangeListener2 resets it on the next change it skips, so one flag covers
     * exactly one notification.
     */
    var suppressScroll: Boolean = false
    /**
     * Built once from the message field in initData; the backspace key uses it to remove the
     * character before the cursor.
     */
    var inputConnection: InputConnection? = null
    /**
     * Stays null until the first initData, and acts as the guard that builds the emoji pager and
     * reloads recent emojis only once per fragment instance.
     */
    var emojiAdapter: EmojiPagerAdapter? = null
    /**
     * Wall-clock millis at which recording started; timerRunnable subtracts it from the current
     * time.
     */
    var recordStartTime: Long = 0
    /**
     * The message picked when exactly one item is selected; the detail button reads it.
     */
    var selectedChat: MessageChatModel? = null
    /**
     * Passed to the resend flow and to the single-recipient sendSms call.
     */
    var isMms: Boolean = false

    /**
     * Created in initView, so attachmentRemoved and attachmentsLazy must not be read earlier.
     */
    lateinit var attachmentAdapter: AttachmentAdapter
    /**
     * Live results for the current thread, set by q0; null until then or when no Realm is
     * available.
     */
    var messagesResults: RealmResults<MessageChatModel>? = null
    lateinit var chatBasePresenter: ChatBasePresenter
    var chatAdapter: ChatAdapter? = null
    /**
     * Created in q0 only when the query returns results; release removes it from messagesResults.
     */
    lateinit var onChangeRealmMessage: RealmChangeListener2
    /**
     * Recipient of a one-to-one chat; while it is null, single sends, resends and the detail
     * dialog return early.
     */
    var phoneNumber: String? = null
    /**
     * Created and registered in initData only when the fragment is added; release unregisters it
     * only when it is non-null.
     */
    var broadcastReceiver: BroadCastConversation? = null
    /**
     * Current conversation's thread; incoming broadcasts are compared against it, and it is used
     * as the notification id to cancel.
     */
    var threadId: Long = 0L
    /**
     * String form of a file URI for the recorded clip, handed to sendMms.
     */
    var mediaUri: String? = null
    /**
     * Selected SIM index; n0 writes it, and 0 shows the first-SIM icon while any other value shows
     * the second.
     */
    var simSlot: Int = 0

    /**
     * Read when a result with request code 2 arrives; if it is null, that result is dropped.
     */
    var cameraUri: Uri? = null
    /**
     * Keeps a second tap on record from starting the recorder twice, and tells cancel and send
     * whether there is a recording to stop.
     */
    var isRecording = false
    /**
     * Toggled by onResume and onPause; incoming broadcasts mark the thread read only while this is
     * true.
     */
    var isForeground = true
    /**
     * Keys are group participants' numbers, which i0 joins into one recipient string. The joined
     * string is then looked up here as a cached thread id.
     */
    var phoneNumberMap = HashMap<String, Long>()

    /**
     * Returned by imageUris(); onActivityResult feeds it for request codes 1 and 2.
     */
    val cameraPublisher: Subject<Uri> = PublishSubject.create<Uri>()
    /**
     * Returned by galleryUris(); onActivityResult feeds it for request code 5.
     */
    val galleryPublisher: Subject<Uri> = PublishSubject.create<Uri>()
    /**
     * Defers reading attachmentAdapter.attachmentDeleted until attachmentRemoved is first called.
     * initView creates the adapter just before that first read.
     */
    val attachmentsLazy = lazy(AttachmentsInitializer(this))

    /**
     * Bound to the looper of the thread that builds the fragment; it drives timerRunnable and is
     * cleared of that runnable on pause, cancel and send.
     */
    var handler = Handler()

    /**
     * Seven icons, applied by tab index 0..6 in initData, so tab i gets entry i.
     */
    val emojiCategoryIcons = intArrayOf(
        R.drawable.ic_recent,
        R.drawable.ic_emoji_people,
        R.drawable.ic_emoji_objects,
        R.drawable.ic_emoji_nature,
        R.drawable.ic_emoji_places,
        R.drawable.ic_emoji_symbol,
        R.drawable.ic_emoji_symbol_1
    )

    /**
     * Shows or hides the emoji panel, writing visibility only when it differs from the requested
     * state.
     */
    fun o0(isShow: Boolean) {
        if (isShow) {
            if (viewFragment.findViewById<LinearLayout>(R.id.rl_emoji).visibility != View.VISIBLE) {
                viewFragment.findViewById<LinearLayout>(R.id.rl_emoji).visibility = View.VISIBLE
            }
        } else {
            if (viewFragment.findViewById<LinearLayout>(R.id.rl_emoji).visibility != View.GONE) {
                viewFragment.findViewById<LinearLayout>(R.id.rl_emoji).visibility = View.GONE
            }
        }
    }

    /**
     * Re-enables the mark-read handling in BroadCastConversation.
     */
    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    /**
     * Teardown is delegated to the base class after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * Stops the on-screen timer ticking while the screen is hidden. Clearing focus routes through
     * onFocusChange, which hides the keyboard and restores the media row.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(timerRunnable)
        isForeground = false
        viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).clearFocus()
    }

    /**
     * Formats elapsed time as minutes and zero-padded seconds. For example, 75,400 ms gives sec
     * 75, so m 1 and s 15, shown as "1:15". It reposts itself every 500 ms until a removeCallbacks
     * call stops it.
     */
    var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            val time = System.currentTimeMillis() - recordStartTime
            val sec = (time / 1000).toInt()
            val m = sec / 60
            val s = sec % 60
            viewFragment.findViewById<MessengerTextView>(R.id.txt_timer).text =
                String.format("%d:%02d", m, s)
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Handles back in layers. With no adapter yet it leaves at once. In selection mode it only
     * exits selection. An open record panel or emoji panel is only hidden. Only when none of these
     * apply does it clear the activity's fragmentCloser and go back. Any exception is printed
     * rather than thrown.
     */
    override fun closeFragment() {
        try {
            if (chatAdapter == null) {
                (fragmentActivity as MainActivity).fragmentCloser = null
                fragmentActivity.onBackPressed()
            } else {
                when (chatAdapter?.isSelectMode) {
                    true -> g0()
                    false -> {
                        // The record panel and emoji panel checks each return early, so a single
                        // back press closes one panel and keeps the screen open.
                        if (viewFragment.findViewById<LinearLayout>(R.id.linear_record).visibility == View.VISIBLE) {
                            j0()
                            o0(false)
                            viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).clearFocus()
                            return
                        }
                        if (viewFragment.findViewById<LinearLayout>(R.id.rl_emoji).visibility == View.VISIBLE) {
                            j0()
                            o0(false)
                            viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).clearFocus()
                            return
                        }
                        (fragmentActivity as MainActivity).fragmentCloser = null
                        fragmentActivity.onBackPressed()
                    }
                    null -> throw NullPointerException()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResendMessage(messageChatModel: MessageChatModel, positionIndex: Int) {
        // Needs both a recipient and a Realm; without them nothing is resent or deleted.
        val phoneNumber = phoneNumber
        val realm = realm
        if (phoneNumber != null && realm != null) {
            val presenter = chatBasePresenter
            val activity = fragmentActivity
            val body = messageChatModel.body
            // A message without a body is not resent, but it is still deleted below.
            if (body != null) {
                val messageThreadId = messageChatModel.threadID
                // Sends the body again, then runs the follow-up steps for the thread
                val resend = Flowable.just(Unit)
                    .map(ResendMapper(phoneNumber))
                    .doOnNext(ResendSender(phoneNumber, activity, simSlot, body, isMms, messageThreadId))
                t.x.v.N0(resend, ResendThreadMapper(messageThreadId))
                    .doOnNext(ResendNotifier(activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }
            // Runs right after subscribe returns, so the old copy is deleted before the resend on
            // the io scheduler has necessarily finished.
            presenter.deleteMessage(messageChatModel.id, activity, realm)
        }
    }

    /**
     * Runs in a fixed order: input connection, broadcast receiver, the subclass hook, SIM icon,
     * emoji pager once, mark-read, and then the send-animation layer for the MESSENGER_OS theme.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (inputConnection == null) {
            inputConnection = viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat)
                .onCreateInputConnection(EditorInfo())
        }

        // Registers only while attached, because fragmentActivity is needed to register.
        if (isAdded) {
            broadcastReceiver = BroadCastConversation()
            val intentFilter = IntentFilter().apply {
                addAction("ACTION_FROM_RECEIVER_MESSAGE")
            }
            fragmentActivity.registerReceiver(broadcastReceiver, intentFilter)
        }

        // The subclass hook runs after the receiver exists and before the SIM and emoji setup.
        onInitData()

        // The saved SIM defaults to 0 and is applied only when exactly two SIMs are active.
        // Otherwise the icon is hidden and simSlot keeps its current value.
        val saveSim = Preferences.INSTANCE.getInt("key_select_sim", 0)
        if (SimHelper.getActiveSimList(fragmentActivity).size == 2) {
            n0(saveSim)
            viewFragment.findViewById<ImageView>(R.id.img_sim_body).visibility = View.VISIBLE
        } else {
            viewFragment.findViewById<ImageView>(R.id.img_sim_body).visibility = View.GONE
        }

        if (emojiAdapter == null) {
            // Cleared first so that reloading from preferences does not duplicate entries already
            // held in the shared recent list.
            RecentEmojiManager.recentEmojis.clear()
            // Expects a JSON array of objects. Fields named KEY_NUMBER are read as ints, fields
            // named KEY_TEXT as strings, and any other field is logged and skipped. Every accepted
            // value is appended to one flat list in reading order, so an object holding both
            // fields adds two entries.
            val saved = Preferences.INSTANCE.getString("key_recent_emoji_save", "") ?: ""
            val parsed = ArrayList<Any>()
            var emojis: List<Any> = parsed
            val reader = JsonReader(StringReader(saved))
            try {
                reader.beginArray()
                while (reader.hasNext()) {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        val value: Any
                        if (name == EmojiJsonParser.KEY_NUMBER) {
                            value = reader.nextInt()
                        } else {
                            if (name != EmojiJsonParser.KEY_TEXT) {
                                Log.w(EmojiJsonParser.TAG, "Invalid name: $name")
                                reader.skipValue()
                                continue
                            }
                            value = reader.nextString()
                        }
                        parsed.add(value)
                    }
                    reader.endObject()
                }
                reader.endArray()
            } catch (e: IOException) {
                emojis = emptyList()
            } finally {
                try {
                    reader.close()
                } catch (e: IOException) {
                }
            }
            // Replays each restored value into RecentEmojiManager in saved order.
            emojis.forEach { it ->
                RecentEmojiManager.add(it, false)
            }
            emojiAdapter = EmojiPagerAdapter(fragmentActivity)
            // Category names come from the string array resource and are copied into the adapter.
            // The page-change listener gets the same list.
            val categories: ArrayList<String> =
                ArrayList(fragmentActivity.resources.getStringArray(R.array.emoji_categories).toList())
            emojiAdapter?.onEmojiPagerClickListener = EmojiClickListener(this)
            viewFragment.findViewById<ViewPager>(R.id.vp_emoji).addOnPageChangeListener(
                EmojiPageChangeListener(this, categories)
            )
            emojiAdapter?.let {
                it.categories.clear()
                it.categories.addAll(categories)
            }
            viewFragment.findViewById<ViewPager>(R.id.vp_emoji).adapter = emojiAdapter
            // Reopens the pager on the page RecentEmojiManager remembers, with a smooth scroll.
            viewFragment.findViewById<ViewPager>(R.id.vp_emoji).setCurrentItem(
                RecentEmojiManager.currentPage,
                true
            )
            viewFragment.findViewById<TabLayout>(R.id.tl_emoji).setupWithViewPager(
                viewFragment.findViewById<ViewPager>(
                    R.id.vp_emoji
                )
            )
            try {
                // Indices 0..6 line up with emojiCategoryIcons; getTabAt returns null for a
                // missing tab, and the safe call skips it.
                for (i in 0..6) {
                    viewFragment.findViewById<TabLayout>(R.id.tl_emoji).getTabAt(i)
                        ?.setIcon(emojiCategoryIcons[i])
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Opening the conversation marks its thread read when a Realm instance exists.
        val realm = realm
        if (realm != null) {
            chatBasePresenter.markRead(fragmentActivity, threadId, realm)
        }
        // The send-animation layer exists only for this theme; i0 attaches the two animated views
        // to the container when a message is sent.
        if (ThemeManager.currentTheme == ThemeManager.ThemeStyle.MESSENGER_OS) {
            animationContainer = RelativeLayout(fragmentActivity)
            animationView = LayoutInflater.from(fragmentActivity)
                .inflate(R.layout.text_view_animation, null) as ChatView
            // Walk up to the topmost ViewGroup so the animation layer covers the whole window
            var rootView = fragmentActivity.findViewById<View>(android.R.id.content) as ViewGroup
            // Stops at the first ancestor that is not a ViewGroup, which is the top of the
            // window's view tree.
            while (rootView.parent != null && rootView.parent is ViewGroup) {
                rootView = rootView.parent as ViewGroup
            }
            // The bubble's max width is the screen width minus one _65sdp margin and two _8sdp
            // margins. For example, 1080 px − 130 px − 2 × 16 px = 918 px.
            val widthScreen = (resources.displayMetrics.widthPixels -
                    resources.getDimension(R.dimen._65sdp) -
                    resources.getDimension(R.dimen._8sdp) * 2).toInt()
            // The container is added at the top of the window's view tree, so the animated bubble
            // can move over the whole screen.
            rootView.addView(animationContainer)
            animationView?.setIsSend(true)
            animationView?.setGradientText(false)
            animationView?.maxWidth = widthScreen
            sendingAnimationView = LayoutInflater.from(fragmentActivity)
                .inflate(R.layout.text_sending_animation, null) as MessengerTextView
            animationView?.setBubblePosition(ChatView.BubblePosition.FA, false)
            // Posting defers AnimationViewSetup until the view's message queue runs it.
            animationView?.post(AnimationViewSetup(this))
        }
    }

    /**
     * Most controls route to onClick on this fragment. The three attach tabs instead get
     * AttachClickListener instances, each with its own int.
     */
    override fun initListener() {
        viewFragment.findViewById<ImageView>(R.id.img_send_chat).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.img_tab_photo).setOnClickListener(
            AttachClickListener(0, this)
        )
        // The message field reports focus, text edits and taps to this fragment, which drives the
        // media row, the keyboard and the panels.
        viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).onFocusChangeListener = this
        viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).addTextChangedListener(this)
        viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.img_sim_body).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.img_tab_record).setOnClickListener(this)
        viewFragment.findViewById<MessengerTextView>(R.id.txt_record).setOnClickListener(this)
        viewFragment.findViewById<MessengerTextView>(R.id.txt_cancel_record).setOnClickListener(this)
        viewFragment.findViewById<MessengerTextView>(R.id.txt_send_void).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.iv_backspace).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.img_close_edt_chat).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.img_emoji).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.img_detail_chat).setOnClickListener(this)
        (fragmentActivity as MainActivity).fragmentCloser = this
        viewFragment.findViewById<ImageView>(R.id.img_tab_camera).setOnClickListener(
            AttachClickListener(1, this)
        )
        // The subclass hook runs between the composer listeners and the delete-mode buttons.
        onInitListener()
        viewFragment.findViewById<ImageView>(R.id.img_close_delete).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.img_delete_multiple).setOnClickListener(this)
        viewFragment.findViewById<ImageView>(R.id.img_tab_plus).setOnClickListener(
            AttachClickListener(2, this)
        )
    }

    /**
     * MESSENGER_OS tints the composer icons with a fixed grey and the selection controls with
     * colorBlue. Other themes use the last gradient color for the composer and the first gradient
     * color for the selection controls. The SIM icon is tinted only in the first branch.
     */
    override fun initColor() {
        if (ThemeManager.currentTheme == ThemeManager.ThemeStyle.MESSENGER_OS) {
            ThemeManager.tintViews(
                Color.parseColor("#9498A2"),
                viewFragment.findViewById<ImageView>(R.id.img_tab_camera),
                viewFragment.findViewById<ImageView>(R.id.img_tab_photo),
                viewFragment.findViewById<ImageView>(R.id.img_tab_record),
                viewFragment.findViewById<ImageView>(R.id.img_tab_plus),
                viewFragment.findViewById<ImageView>(R.id.img_send_chat),
                viewFragment.findViewById<ImageView>(R.id.img_sim_body),
                viewFragment.findViewById<ImageView>(R.id.img_emoji),
                viewFragment.findViewById<ImageView>(R.id.img_close_edt_chat)
            )
            ThemeManager.tintViews(
                ContextCompat.getColor(fragmentActivity, R.color.colorBlue),
                viewFragment.findViewById<ImageView>(R.id.img_close_delete),
                viewFragment.findViewById<ImageView>(R.id.img_delete_multiple),
                viewFragment.findViewById<ImageView>(R.id.img_detail_chat)
            )
            (viewFragment.findViewById<MessengerTextView>(R.id.txt_number_select)).setTextColor(
                ContextCompat.getColor(
                    fragmentActivity,
                    R.color.colorBlue
                )
            )
        } else {
            // Requires gradientColors() to return at least one color, because both the first and
            // the last entry are indexed.
            ThemeManager.tintViews(
                ThemeManager.gradientColors()[ThemeManager.gradientColors().size - 1],
                viewFragment.findViewById<ImageView>(R.id.img_tab_camera),
                viewFragment.findViewById<ImageView>(R.id.img_tab_photo),
                viewFragment.findViewById<ImageView>(R.id.img_tab_plus),
                viewFragment.findViewById<ImageView>(R.id.img_tab_record),
                viewFragment.findViewById<ImageView>(R.id.img_send_chat),
                viewFragment.findViewById<ImageView>(R.id.img_emoji),
                viewFragment.findViewById<ImageView>(R.id.img_close_edt_chat)
            )
            ThemeManager.tintViews(
                ThemeManager.gradientColors()[0],
                viewFragment.findViewById<ImageView>(R.id.img_close_delete),
                viewFragment.findViewById<ImageView>(R.id.img_delete_multiple),
                viewFragment.findViewById<ImageView>(R.id.img_detail_chat)
            )
            viewFragment.findViewById<MessengerTextView>(R.id.txt_number_select)
                .setTextColor(ThemeManager.gradientColors()[0])
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        resources.getDimension(R.dimen._45sdp)
        (viewFragment.findViewById<RecyclerView>(R.id.recycler_view_chat).itemAnimator as SimpleItemAnimator).let { animator ->
            animator.supportsChangeAnimations = false
        }
        // Pending attachments are shown in a horizontal strip above the composer.
        viewFragment.findViewById<RecyclerView>(R.id.attachments).layoutManager = LinearLayoutManager(
            fragmentActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        attachmentAdapter = AttachmentAdapter()
        viewFragment.findViewById<RecyclerView>(R.id.attachments).adapter = attachmentAdapter

        val presenter = chatBasePresenter
        val context = fragmentActivity
        // Updates to the presenter's attachment list are delivered on the main thread.
        presenter.disposables.add(
            presenter.attachments
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PresenterConsumer(2, presenter))
        )

        // Camera or URI images and keyboard-inserted content are merged into one input type. Each
        // input is paired with the latest attachment list. By withLatestFrom semantics, inputs
        // arriving before that list has emitted anything are dropped. This relies on
        // presenter.view already being this fragment.
        val inputs = Observable.merge(
            presenter.view?.imageUris()?.map(ImageUriToInput.INSTANCE),
            presenter.view?.inputContent()?.map(InputContentToInput.INSTANCE)
        ).withLatestFrom(presenter.attachments, InputAttachmentsCombiner())
        presenter.disposables.add(
            inputs
                .doOnNext(FunctionConsumer(InputAttachmentsUpdater(presenter.attachments)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PresenterConsumer(1, presenter))
        )

        // Gallery URIs are mapped to Attachments on the io scheduler, merged with the current
        // list, and written back. Errors go to AttachmentErrorHandler.
        val galleryDisposable = presenter.view?.galleryUris()
            ?.map(UriToAttachmentMapper(presenter, context))
            ?.withLatestFrom(presenter.attachments, UriAttachmentsCombiner())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                FunctionConsumer(UriAttachmentsUpdater(presenter.attachments)),
                AttachmentErrorHandler(presenter)
            )
        if (galleryDisposable != null) {
            presenter.disposables.add(galleryDisposable)
        }

        // Removal events carry no scheduler change, so they are combined on whichever thread emits
        // them.
        val removeDisposable = presenter.view?.attachmentRemoved()
            ?.withLatestFrom(presenter.attachments, RemovedAttachmentCombiner())
            ?.subscribe(PresenterConsumer(0, presenter))
        if (removeDisposable != null) {
            presenter.disposables.add(removeDisposable)
        }

        // The subclass view setup runs last, after all attachment streams are wired.
        onInitView(savedInstanceState)
    }

    /**
     * The scroll flag is raised before deleting, so the list stays put when the deletion's Realm
     * change arrives.
     */
    override fun onDeleteMessage(hostThreadId: Long?) {
        suppressScroll = true
        val realm = realm
        if (realm != null) {
            chatBasePresenter.deleteMessage(hostThreadId, fragmentActivity, realm)
        }
    }

    /**
     * Supplies the layout that layoutId() reports to the base fragment.
     */
    abstract fun layoutResource(): Int

    /**
     * Leaves selection mode: restores the toolbar, hides the delete bar, tells the adapter's
     * selection handler, clears the picked items and drops the flag. closeFragment, the
     * close-delete button and onCancelSelection reach it.
     */
    fun g0() {
        try {
            viewFragment.findViewById<RelativeLayout>(R.id.relative_tab_toolbar).visibility = View.VISIBLE
            viewFragment.findViewById<View>(R.id.view_delete).visibility = View.GONE
            chatAdapter?.selectionHandler?.exitSelection()
            chatAdapter?.selectedItems?.clear()
            chatAdapter?.isSelectMode = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Enters selection mode. The toolbar becomes INVISIBLE rather than GONE, so the header keeps
     * its height. The count text is blanked until onSelectChanged fills it.
     */
    fun h0() {
        try {
            viewFragment.findViewById<View>(R.id.view_delete).visibility = View.VISIBLE
            viewFragment.findViewById<RelativeLayout>(R.id.relative_tab_toolbar).visibility = View.INVISIBLE
            chatAdapter?.selectionHandler?.enterSelection()
            chatAdapter?.selectedItems?.clear()
            chatAdapter?.isSelectMode = true
            viewFragment.findViewById<MessengerTextView>(R.id.txt_number_select).text = ""
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the composed message. It needs the app to be the default SMS app. It then branches on
     * MMS or SMS and on group or single recipient, clears the input, and for single SMS under
     * MESSENGER_OS starts the send animation. The local threadId in the group branches shadows the
     * field.
     */
    fun i0(isGroup: Boolean, isMms: Boolean, messageType: Int) {
        if (!SmsAppChecker.isDefaultApp(fragmentActivity)) {
            showToast(fragmentActivity.getString(R.string.finish_default))
            return
        }
        // Empty or null text becomes "". Otherwise the text goes through a UTF-8 encode and decode
        // round trip.
        val body = if (viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).text.isNullOrEmpty()) {
            ""
        } else {
            String(
                viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).text.toString()
                    .toByteArray(Charsets.UTF_8),
                Charsets.UTF_8
            )
        }
        if (isMms) {
            viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).setText("")
            // Group MMS first joins each non-empty participant key, with separators stripped, into
            // one comma-separated string in the map's iteration order. For example, "12-34" and
            // "56 78" become "1234,5678".
            if (isGroup) {
                try {
                    var sb = StringBuilder()
                    var threadId: Long? = 0L
                    for (it in phoneNumberMap.keys) {
                        if (it.isNotEmpty()) {
                            val tmp = PhoneNumberUtils.stripSeparators(it)
                            if (sb.isEmpty()) {
                                sb = StringBuilder(tmp)
                            } else {
                                sb.append(",")
                                sb.append(tmp)
                            }
                        }
                    }
                    // A cached thread id is looked up by the joined recipient string first.
                    threadId = phoneNumberMap[sb.toString()]
                    if (threadId == null) {
                        // Without a cached id, every ConversationModel is scanned, and the first
                        // whose number is an NSN or exact match with the joined string supplies
                        // the id. The result is 0 when nothing matches, and the temporary Realm is
                        // closed afterwards.
                        val checkRealm = Realm.getDefaultInstance()
                        val finalThreadId = run {
                            var result = 0L
                            val first = sb.toString()
                            val second = PhoneNumberUtil.getInstance()
                            val all = checkRealm.where(ConversationModel::class.java)
                                .findAll()
                            for (v in all) {
                                if (v.phoneNumber != null) {
                                    val diff = second.isNumberMatch(
                                        v.phoneNumber,
                                        first
                                    )
                                    if (diff == PhoneNumberUtil.MatchType.NSN_MATCH || diff == PhoneNumberUtil.MatchType.EXACT_MATCH) {
                                        result = v.threadID
                                        break
                                    }
                                }
                            }
                            result
                        }
                        threadId = finalThreadId
                        checkRealm.close()
                    }

                    // An id that is still missing or 0 is obtained from ThreadUtils for the joined
                    // recipients and reported back through onThreadIdCreated.
                    if (threadId == null || threadId == 0L) {
                        threadId = ThreadUtils.getOrCreateThreadId(
                            fragmentActivity,
                            sb.toString()
                        )
                        chatBasePresenter.view?.onThreadIdCreated(threadId, sb.toString())
                    }
                    chatBasePresenter.sendMms(
                        sb.toString(),
                        simSlot,
                        body,
                        threadId,
                        fragmentActivity,
                        mediaUri,
                        messageType
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A single-recipient MMS returns here without sending when phoneNumber is null.
                chatBasePresenter.sendMms(
                    phoneNumber ?: return,
                    simSlot,
                    body,
                    threadId,
                    fragmentActivity,
                    mediaUri,
                    messageType
                )
            }
        } else {
            // An empty SMS body returns before the input or the animation text is touched.
            if (body.isEmpty()) {
                return
            }
            // The animated bubble takes the text before the input is cleared, so it shows what was
            // sent.
            animationView?.text = body
            viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).setText("")
            // Group SMS resolves the thread exactly as group MMS does above, then sends with the
            // final flag set to true.
            if (isGroup) {
                try {
                    var sb = StringBuilder()
                    var threadId: Long? = 0L
                    for (it in phoneNumberMap.keys) {
                        if (it.isNotEmpty()) {
                            val tmp = PhoneNumberUtils.stripSeparators(it)
                            if (sb.isEmpty()) {
                                sb = StringBuilder(tmp)
                            } else {
                                sb.append(",")
                                sb.append(tmp)
                            }
                        }
                    }

                    threadId = phoneNumberMap[sb.toString()]

                    if (threadId == null) {
                        val checkRealm = Realm.getDefaultInstance()
                        val finalThreadId = run {
                            var result = 0L
                            val first = sb.toString()
                            val second = PhoneNumberUtil.getInstance()
                            val all = checkRealm.where(ConversationModel::class.java)
                                .findAll()
                            for (v in all) {
                                if (v.phoneNumber != null) {
                                    val diff = second.isNumberMatch(
                                        v.phoneNumber,
                                        first
                                    )
                                    if (diff == PhoneNumberUtil.MatchType.NSN_MATCH || diff == PhoneNumberUtil.MatchType.EXACT_MATCH) {
                                        result = v.threadID
                                        break
                                    }
                                }
                            }
                            result
                        }
                        threadId = finalThreadId
                        checkRealm.close()
                    }

                    if (threadId == null || threadId == 0L) {
                        threadId = ThreadUtils.getOrCreateThreadId(
                            fragmentActivity,
                            sb.toString()
                        )
                        chatBasePresenter.view?.onThreadIdCreated(threadId, sb.toString())
                    }

                    chatBasePresenter.sendSms(
                        body,
                        simSlot,
                        sb.toString(),
                        threadId,
                        fragmentActivity,
                        true
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                chatBasePresenter.sendSms(
                    body,
                    simSlot,
                    phoneNumber ?: return,
                    threadId,
                    fragmentActivity,
                    this.isMms
                )
                // The animation runs only for single-recipient SMS, and only when initData built
                // the animation views.
                if (animationContainer != null && animationView != null) {
                    if (ThemeManager.currentTheme == ThemeManager.ThemeStyle.MESSENGER_OS) {
                        val presenter = chatBasePresenter
                        val activity = fragmentActivity
                        val containerView = animationContainer!!
                        val tvAnimation = animationView!!
                        val layoutEnterMessage = viewFragment.findViewById<View>(R.id.layout_send)
                        val editText = viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat)
                        val textViewSending = sendingAnimationView!!
                        // Each animated view is added to the container once and stays invisible
                        // until the runnables animate it; indexOfChild returns −1 while it is
                        // absent.
                        if (containerView.indexOfChild(tvAnimation) < 0) {
                            containerView.addView(
                                tvAnimation,
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                            tvAnimation.visibility = View.INVISIBLE
                        }
                        if (containerView.indexOfChild(textViewSending) < 0) {
                            containerView.addView(
                                textViewSending,
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                            textViewSending.visibility = View.INVISIBLE
                        }
                        // The presenter's step counter is reset to 0 before both runnables are
                        // queued.
                        presenter.animationStep = 0
                        // Posting defers both runnables until the current work, including the
                        // addView calls above, has been processed.
                        tvAnimation.post(
                            SendAnimationRunnable(
                                0, presenter, activity, layoutEnterMessage, editText, tvAnimation, textViewSending
                            )
                        )
                        textViewSending.post(
                            SendAnimationRunnable(
                                1, presenter, activity, layoutEnterMessage, editText, tvAnimation, textViewSending
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, and any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Request 5 delivers a single URI to the gallery stream.
            5 -> {
                val uri = data?.data ?: return
                galleryPublisher.onNext(uri)
            }

            // Request 1 emits every clip item's URI to the camera stream, skipping items without
            // one. It falls back to the single data URI when there is no clip data.
            1 -> {
                val clipData = data?.clipData
                if (clipData != null) {
                    val urisFromClipData = (0 until clipData.itemCount)
                        .mapNotNull { data.clipData?.getItemAt(it)?.uri }
                    urisFromClipData.forEach(cameraPublisher::onNext)
                    return
                }

                val uri = data?.data ?: return
                cameraPublisher.onNext(uri)
            }

            // Request 2 carries no URI in the intent; the stored cameraUri is used instead.
            2 -> {
                val uri = cameraUri ?: return
                cameraPublisher.onNext(uri)
            }

            else -> return
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The detail dialog needs both a selected message and a recipient, and opens as a
            // full-width panel anchored to the bottom.
            R.id.img_detail_chat -> {
                val selectedChat = selectedChat ?: return
                val phoneNumber = phoneNumber ?: return
                MessageDetailDialog(
                    fragmentActivity,
                    selectedChat,
                    phoneNumber
                ).apply {
                    this.window?.attributes?.gravity = Gravity.BOTTOM
                    this.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    this.window?.attributes?.windowAnimations = R.style.animation_up
                    show()
                }
            }

            R.id.img_close_delete -> {
                g0()
            }

            // The scroll flag is raised before the bulk delete, so the list does not jump when
            // Realm reports the change.
            R.id.img_delete_multiple -> {
                suppressScroll = true
                try {
                    if (chatAdapter?.selectedItems == null) {
                        return
                    }
                    val realm =
                        realm ?: return
                    chatBasePresenter.deleteMessages(
                        chatAdapter?.selectedItems!!,
                        fragmentActivity,
                        realm
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The UI flips to the recording state even when a recording is already running; the
            // isRecording check only prevents a second start.
            R.id.txt_record -> {
                viewFragment.findViewById<MessengerTextView>(R.id.txt_record).visibility = View.GONE
                viewFragment.findViewById<LinearLayout>(R.id.linear_recording).visibility =
                    View.VISIBLE
                if (isRecording) return
                isRecording = true
                val presenter = chatBasePresenter
                val context: Context = fragmentActivity
                // The presenter's recorder is created once, writing to record_mms/SMS_Record.wav
                // under the cache directory. Source, output format, encoder and output file are
                // set in the order MediaRecorder requires before prepare.
                if (presenter.mediaRecorder == null) {
                    try {
                        val file = File(context.cacheDir, "record_mms")
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        val absolutePath = File(file.absolutePath, "SMS_Record.wav").absolutePath
                        presenter.recordFilePath = absolutePath
                        val recorder = MediaRecorder()
                        presenter.mediaRecorder = recorder
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                        presenter.mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        presenter.mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                        presenter.mediaRecorder?.setOutputFile(presenter.recordFilePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // prepare must come before start; a failure in either is printed, and the timer
                // still starts.
                try {
                    presenter.mediaRecorder?.prepare()
                    presenter.mediaRecorder?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                recordStartTime = System.currentTimeMillis()
                // A delay of 0 shows "0:00" at once, and the runnable then refreshes every 500 ms.
                handler.postDelayed(timerRunnable, 0)
            }

            // Restores the record button. Only an active recording is stopped, the timer text
            // reset and the ticking removed.
            R.id.txt_cancel_record -> {
                viewFragment.findViewById<MessengerTextView>(R.id.txt_record).visibility = View.VISIBLE
                viewFragment.findViewById<LinearLayout>(R.id.linear_recording).visibility = View.GONE
                if (isRecording) {
                    chatBasePresenter.stopRecord()
                    isRecording = false
                    viewFragment.findViewById<MessengerTextView>(R.id.txt_timer).text =
                        fragmentActivity.getString(R.string._00_00)
                    handler.removeCallbacks(timerRunnable)
                }
            }

            // Stops the recording and stores its file URI in mediaUri. onSend(true, 2) is then
            // called whether or not a recording was active, and the record panel is hidden.
            R.id.txt_send_void -> {
                if (isRecording) {
                    handler.removeCallbacks(timerRunnable)
                    val onRecorded: (String) -> Unit = { path ->
                        if (path.isNotEmpty()) {
                            mediaUri = Uri.fromFile(File(path)).toString()
                            viewFragment.findViewById<MessengerTextView>(R.id.txt_send_void).visibility =
                                View.VISIBLE
                        }
                    }
                    chatBasePresenter.stopRecord()
                    // The stored URI is updated only when the presenter reports a non-empty path.
                    onRecorded(chatBasePresenter.recordFilePath)
                    isRecording = false
                }
                onSend(true, 2)
                j0()
            }

            // Pending attachments make the send an MMS with type 1; otherwise it is an SMS with
            // type 0.
            R.id.img_send_chat -> {
                if (attachmentAdapter.items.isNotEmpty()) {
                    onSend(true, 1)
                } else {
                    onSend(false, 0)
                }
            }

            R.id.img_tab_record -> {
                val activity = fragmentActivity
                // Because && binds tighter than ||, the condition reads (storage granted and audio
                // granted) or API below 23. A value of 0 is PERMISSION_GRANTED, and runtime
                // permissions do not exist below API 23.
                val granted = if (ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == 0 && ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.RECORD_AUDIO"
                    ) == 0 || Build.VERSION.SDK_INT < 23
                ) {
                    true
                } else {
                    // When a permission is missing it is requested with code 234, and the record
                    // panel is not shown on this tap.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.RECORD_AUDIO"
                        ),
                        234
                    )
                    false
                }
                // Before the record panel opens, the emoji panel is hidden, focus is cleared and
                // the keyboard is dismissed.
                if (granted) {
                    o0(false)
                    viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).clearFocus()
                    val view = viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat)
                    fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)
                        .let { it as InputMethodManager }
                        .hideSoftInputFromWindow(view.windowToken, 0)
                    viewFragment.findViewById<LinearLayout>(R.id.linear_record).visibility =
                        View.VISIBLE
                }
            }

            R.id.img_sim_body -> {
                // The chosen SIM is saved under the same key initData reads, so the choice
                // survives reopening the screen.
                SelectSimDialog(fragmentActivity, object : SelectSimDialog.OnSelectSimListener {
                    override fun onSelectSim(sim: Int) {
                        simSlot = sim
                        Preferences.INSTANCE.putInt("key_select_sim", sim)
                        n0(simSlot)
                    }
                }).apply {
                    this.window?.attributes?.gravity = Gravity.BOTTOM
                    this.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    this.window?.attributes?.windowAnimations = R.style.animation_up
                    show()
                }
            }

            R.id.img_close_edt_chat -> {
                p0(false)
            }

            // If hiding the keyboard returns true, the emoji panel appears after 100 ms; otherwise
            // it appears at once. Either way the record panel is hidden.
            R.id.img_emoji -> {
                val view = viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat)
                if ((fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken,
                        0
                    )
                ) {
                    // Wait for the keyboard to close before showing the emoji panel
                    val handler = Handler()
                    handler.postDelayed({
                        o0(true)
                        j0()
                    }, 100)
                } else {
                    o0(true)
                    j0()
                }
            }

            R.id.iv_backspace -> {
                // Removes one character before the cursor through the connection built in
                // initData; nothing happens if it is null.
                inputConnection?.deleteSurroundingText(1, 0)
            }

            // Tapping the field collapses the media row and closes the emoji panel.
            R.id.edt_body_chat -> {
                p0(true)
                o0(false)
            }
        }
    }

    /**
     * Subclasses perform the send. The call sites pass (true, 1) when attachments are pending,
     * (true, 2) for a voice clip and (false, 0) for plain text.
     */
    abstract fun onSend(isMms: Boolean, type: Int)

    /**
     * Gaining focus shows the keyboard and closes the record and emoji panels; losing it hides the
     * keyboard. In both cases p0(hasFocus) collapses or restores the media row.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (v != null) {
                fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { it as InputMethodManager }.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            }
            j0()
            o0(false)
        } else {
            if (v != null) {
                fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { it as InputMethodManager }.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        p0(hasFocus)
    }

    /**
     * The reaction dialog opens at the bubble's on-screen position and receives the phone number
     * in the argument named hostThreadId. The view must be a ChatView. Messages no longer valid in
     * Realm, such as deleted ones, are ignored.
     */
    override fun onLongClickMessage(messageChatModel: MessageChatModel, positionIndex: Int, view: View) {
        val hostThreadId = phoneNumber
        val activity = fragmentActivity
        if (messageChatModel.isValid) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            ReactionDialog(
                activity,
                activity,
                messageChatModel,
                hostThreadId,
                Point(location[0], location[1]),
                positionIndex,
                view as ChatView,
                this
            ).show()
        }
    }

    abstract fun onInitData()

    abstract fun onInitListener()

    abstract fun onInitView(savedInstanceState: Bundle?)

    /**
     * True hides the media row and shows the close button; false does the reverse. Both views
     * change only when the media row is not already in the target state.
     */
    fun p0(isShow: Boolean) {
        if (isShow) {
            if (viewFragment.findViewById<LinearLayout>(R.id.ll_media).visibility != View.GONE) {
                viewFragment.findViewById<LinearLayout>(R.id.ll_media).visibility = View.GONE
                viewFragment.findViewById<ImageView>(R.id.img_close_edt_chat).visibility = View.VISIBLE
            }
        } else {
            if (viewFragment.findViewById<LinearLayout>(R.id.ll_media).visibility != View.VISIBLE) {
                viewFragment.findViewById<LinearLayout>(R.id.ll_media).visibility = View.VISIBLE
                viewFragment.findViewById<ImageView>(R.id.img_close_edt_chat).visibility = View.GONE
            }
        }
    }

    /**
     * Loads the thread's messages sorted by date ascending, so the newest is last, which is the
     * index RealmChangeListener2 scrolls to. The adapter and change listener are created only when
     * results come back. If no Realm exists, chatAdapter stays null and back simply closes the
     * screen.
     */
    fun q0(
        hostThreadId: Long,
        phoneNumber: String
    ) {
        try {
            messagesResults = realm?.where(MessageChatModel::class.java)
                ?.equalTo("threadID", hostThreadId)?.sort(
                    "date",
                    Sort.ASCENDING
                )?.findAll()
            val layoutManager = LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL, false)
            viewFragment.findViewById<RecyclerView>(R.id.recycler_view_chat).layoutManager = layoutManager
            layoutManager.C1(true)
            messagesResults?.let {
                chatAdapter = ChatAdapter(it, true, hostThreadId)
                chatAdapter!!.onListenerItemChats = this
                viewFragment.findViewById<RecyclerView>(R.id.recycler_view_chat).adapter = chatAdapter
                onChangeRealmMessage = RealmChangeListener2()
                messagesResults?.addChangeListener(onChangeRealmMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from initPresenter after the presenter exists and has this fragment attached.
     */
    abstract fun onInitPresenter()

    /**
     * Called from release after the receiver and Realm listener are removed and before the
     * presenter is detached.
     */
    abstract fun onRelease()

    /**
     * Serves as the initializer for attachmentsLazy, returning the adapter's deletion subject on
     * first read.
     */
    class AttachmentsInitializer constructor(
        private val owner: ChatsBaseFragment
    ) :
        Function0<Subject<Attachment>> {

        override fun invoke(): Subject<Attachment> {
            return owner.attachmentAdapter.attachmentDeleted
        }
    }

    /**
     * Opens the gallery screen on the tapped media part. The extras use the keys "key_part_id" and
     * "KEY_THREAD_ID" exactly as written.
     */
    override fun onClickMedia(partId: Long, hostThreadId: Long) {
        val activity: Activity = fragmentActivity
        val intent = Intent(activity, ShowGalleryActivity::class.java)
        intent.putExtra("key_part_id", partId)
        intent.putExtra("KEY_THREAD_ID", hostThreadId)
        activity.startActivity(intent)
    }

    override fun galleryUris(): Observable<Uri> {
        return galleryPublisher
    }

    /**
     * An empty list brings back the media row and hides the strip and close button; a non-empty
     * list does the opposite. The adapter is updated in both cases.
     */
    override fun showAttachments(list: List<Attachment>) {
        if (list.isEmpty()) {
            viewFragment.findViewById<LinearLayout>(R.id.ll_media).visibility = View.VISIBLE
            viewFragment.findViewById<RecyclerView>(R.id.attachments).visibility = View.GONE
            viewFragment.findViewById<ImageView>(R.id.img_close_edt_chat).visibility = View.GONE
        } else {
            viewFragment.findViewById<ImageView>(R.id.img_close_edt_chat).visibility = View.VISIBLE
            viewFragment.findViewById<RecyclerView>(R.id.attachments).visibility = View.VISIBLE
            viewFragment.findViewById<LinearLayout>(R.id.ll_media).visibility = View.GONE
        }
        attachmentAdapter.updateItems(list)
    }

    override fun onStartSelection() {
        h0()
    }

    /**
     * The first call reads the adapter's subject through attachmentsLazy, and later calls return
     * that same subject.
     */
    override fun attachmentRemoved(): Subject<Attachment> {
        return attachmentsLazy.value
    }

    /**
     * Content inserted by the keyboard, such as images, arrives through the message field's
     * stream.
     */
    override fun inputContent(): Observable<InputContentInfoCompat> {
        return viewFragment.findViewById<MessengerEditText>(R.id.edt_body_chat).inputContentSelected
    }

    /**
     * With exactly one item selected, that message is stored and the detail button shown. Any
     * other count hides the button and leaves selectedChat unchanged. For example, 3 shows "3
     * Selected" with no detail button.
     */
    @SuppressLint("SetTextI18n")
    override fun onSelectChanged(countSelected: Int, chat: MessageChatModel) {
        if (countSelected == 1) {
            selectedChat = chat
            viewFragment.findViewById<ImageView>(R.id.img_detail_chat).visibility = View.VISIBLE
        } else {
            viewFragment.findViewById<ImageView>(R.id.img_detail_chat).visibility = View.GONE
        }
        viewFragment.findViewById<MessengerTextView>(R.id.txt_number_select).text = "$countSelected Selected"
    }

    override fun imageUris(): Subject<Uri> {
        return cameraPublisher
    }

    override fun layoutId(): Int {
        return layoutResource()
    }

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun onCancelSelection() {
        g0()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Each call builds a new presenter. attachView runs before the subclass hook, so subclasses
     * see an attached presenter.
     */
    override fun initPresenter() {
        chatBasePresenter = ChatBasePresenter()
        chatBasePresenter.attachView(this)
        onInitPresenter()
    }

    /**
     * Teardown runs in order inside one try, so an exception at any step skips all the steps after
     * it.
     */
    override fun release() {
        try {
            if (broadcastReceiver != null) {
                fragmentActivity.unregisterReceiver(broadcastReceiver)
            }
            messagesResults?.removeChangeListener(onChangeRealmMessage)
            onRelease()
            chatBasePresenter.detachView()
            RecentEmojiManager.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the recording panel; the recorder itself is left alone.
     */
    fun j0() {
        viewFragment.findViewById<LinearLayout>(R.id.linear_record).visibility = View.GONE
    }

    override fun onSelectMore(hostThreadId: Long?) {
        h0()
    }

    /**
     * The parameter shadows the field, hence the qualified assignment.
     */
    fun n0(simSlot: Int) {
        this@ChatsBaseFragment.simSlot = simSlot
        if (simSlot == 0) {
            viewFragment.findViewById<ImageView>(R.id.img_sim_body).setImageResource(R.drawable.ic_sim_1)
        } else {
            viewFragment.findViewById<ImageView>(R.id.img_sim_body).setImageResource(R.drawable.ic_sim_2)
        }
    }

    /**
     * Any edit collapses the media row. The CharSequence parameter shares the name p0, but
     * p0(true) resolves to the member function.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        p0(true)
    }

    /**
     * Reacts only to the app's own action. Broadcasts for another thread are ignored, and so are
     * any that arrive while the screen is in the background.
     */
    inner class BroadCastConversation : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "ACTION_FROM_RECEIVER_MESSAGE" -> try {
                    val threadId = intent.getLongExtra("KEY_THREAD_ID", 0)
                    if (threadId != this@ChatsBaseFragment.threadId) return
                    if (!isForeground) return

                    (fragmentActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .cancel(this@ChatsBaseFragment.threadId.toInt())
                    val realm = realm ?: return
                    chatBasePresenter.markRead(
                        fragmentActivity,
                        this@ChatsBaseFragment.threadId,
                        realm
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * On each change to the thread's results, scrolls to the newest message unless the list is
     * empty, the view is missing or scrolling is suppressed. Any of those cases instead resets
     * suppressScroll.
     */
    inner class RealmChangeListener2 constructor() :
        OrderedRealmCollectionChangeListener<RealmResults<MessageChatModel>> {
        override fun onChange(elements: RealmResults<MessageChatModel>, changeSet: OrderedCollectionChangeSet) {
            try {
                if (elements.size > 0 && viewFragment.findViewById<RecyclerView>(R.id.recycler_view_chat) != null && !suppressScroll) {
                    viewFragment.findViewById<RecyclerView>(R.id.recycler_view_chat).scrollToPosition(elements.size - 1)
                    // For example, with 10 messages where items 8 and 9 share isMe, index 8 is
                    // refreshed.
                    if (elements.size > 1) {
                        // Refresh the previous bubble when it belongs to the same sender
                        if (elements[elements.size - 1]?.isMe == elements[elements.size - 2]?.isMe) {
                            chatAdapter?.notifyItemChanged(elements.size - 2)
                        }
                    }
                } else {
                    suppressScroll = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

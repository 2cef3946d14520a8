/*
 * Shows the message threads stored in Realm, newest first, and lets the user open, search, select
 * and manage them. The list lives in a RealmResults held by ConversationsAdapter. Search text,
 * long presses and back presses all change state on that adapter (isEditMode, selected,
 * isSearching) and on this fragment's isSearching flag. A ConversationPresenter loads the
 * horizontal contact strip and does deletes and bulk updates. Setup registers a broadcast
 * receiver, a Realm change listener, the presenter, a native ad and a back listener, and
 * releaseResources undoes all of these except the back listener. The header avatar is picked,
 * cropped square, saved as a preference and reloaded on each theme pass.
 */
package com.jalrifen.formessenger.messages.ui.conversations

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.AppBarLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.model.AlbumModel
import com.jalrifen.formessenger.messages.model.ConversationModel
import com.jalrifen.formessenger.messages.prefs.Preferences
import app.viewhost.BaseFragment
import com.jalrifen.formessenger.messages.presentation.chat.body.BodyChatFragment
import com.jalrifen.formessenger.messages.presentation.conversations.AdFrameListener
import com.jalrifen.formessenger.messages.presentation.conversations.ConversationPresenter
import com.jalrifen.formessenger.messages.presentation.conversations.ConversationView
import com.jalrifen.formessenger.messages.presentation.conversations.NativeAdLoadedListener
import com.jalrifen.formessenger.messages.presentation.conversations.adapter.ContactsAdapter
import com.jalrifen.formessenger.messages.presentation.conversations.adapter.ConversationsAdapter
import com.jalrifen.formessenger.messages.theme.ThemeManager
import com.jalrifen.formessenger.messages.ui.main.MainActivity
import com.jalrifen.formessenger.messages.views.MessengerEditText
import com.jalrifen.formessenger.messages.views.MessengerTextView
import com.yalantis.ucrop.UCropActivity
import de.hdodenhof.circleimageview.CircleImageView
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import java.io.File

/**
 * Serves as the presenter's view and as the listener for adapter clicks, search-field edits, the
 * contact strip and back presses routed from MainActivity.
 */
class ConversationFragment : BaseFragment(),
    ConversationView,
    ConversationsAdapter.ItemListener,
    TextWatcher,
    ContactsAdapter.Listener,
    MainActivity.BackPressedListener {
    /**
     * Created in initPresenter. loadContacts calls it without a catch, so in styles other than
     * MESSENGER_OS, initPresenter must run before setupLayout.
     */
    private lateinit var conversationPresenter: ConversationPresenter
    private var conversationsAdapter: ConversationsAdapter? = null
    /**
     * Live query of every conversation sorted by date descending. It is kept so that
     * releaseResources can detach the change listener from the same results.
     */
    private var conversations: RealmResults<ConversationModel>? = null
    private var contactsAdapter: ContactsAdapter? = null
    /**
     * Cleared by hideSearch and read by onBack to choose between closing the search and leaving
     * the screen.
     */
    var isSearching: kotlin.Boolean = false
    /**
     * Stays null when setupLayout ran while the fragment was not added, and releaseResources then
     * skips unregistering.
     */
    private var broadcastReceiver: BroadCastConversation? = null
    /**
     * Assigned only when the conversations query returned results, and releaseResources removes it
     * under the same non-null check, so it is never read before assignment there.
     */
    private lateinit var onChangeRealmConversationMessage: ConversationChangeListener
    /**
     * Destroyed in releaseResources when non-null.
     */
    var nativeAd: NativeAd? = null
    /**
     * Read from the "status_visible_contact" preference, default true, and it gates whether
     * loadContacts asks the presenter for the gallery.
     */
    private var statusVisible = true

    /**
     * Because the list is sorted newest first, scrolling to position 0 brings a newly received
     * message's thread into view.
     */
    inner class BroadCastConversation : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.action == "ACTION_FROM_RECEIVER_MESSAGE") {
                    // requireView throws when the fragment has no view, and the catch below
                    // absorbs that case.
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_conversations).scrollToPosition(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both layouts must contain every view id looked up in this class, since lookups are not
     * null-checked per style.
     */
    override fun getLayoutId(): Int {
        return if (ThemeManager.currentStyle == ThemeManager.Style.MESSENGER_OS) {
            R.layout.fragment_conversations_ios
        } else {
            R.layout.fragment_conversations_traint
        }
    }

    override fun initData(bundle: Bundle?) {
        try {
            viewFragment.findViewById<RecyclerView>(R.id.recycler_view_conversations).layoutManager = LinearLayoutManager(baseActivity)
            // With realm null the chain yields null, so no adapter is created and later adapter
            // calls fall through their null checks.
            conversations = realm?.where(ConversationModel::class.java)?.sort("date", Sort.DESCENDING)?.findAll()
            if (conversations != null) {
                conversationsAdapter = ConversationsAdapter(conversations!!, true)
                viewFragment.findViewById<RecyclerView>(R.id.recycler_view_conversations).adapter = conversationsAdapter
                onChangeRealmConversationMessage = ConversationChangeListener()
                // The listener is attached only after the adapter is bound to the same results.
                conversations?.addChangeListener(onChangeRealmConversationMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        statusVisible = Preferences.INSTANCE.getBoolean("status_visible_contact", true)

        // Horizontal list for the contact/gallery strip. Its adapter reports back through the
        // ContactsAdapter.Listener methods below.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_contact).layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
        contactsAdapter = ContactsAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_contact).adapter = contactsAdapter
        val adFrame = viewFragment.findViewById<FrameLayout>(R.id.fl_ad_place_holder)
        val pb_load = viewFragment.findViewById<ProgressBar>(R.id.pb_load)
        val unified_native_ad_view = viewFragment.findViewById<NativeAdView>(R.id.unified_native_ad_view)

        try {
            // The ad is requested only while "key_remove_ads_app" is false. Otherwise the
            // placeholder frame is hidden and nothing is loaded.
            if (!Preferences.INSTANCE.getBoolean("key_remove_ads_app", false)) {
                val adLoaderBuilder = AdLoader.Builder(baseActivity, baseActivity.getString(R.string.native_ads))
                // The loaded-ad listener gets this fragment plus the frame, progress bar and ad
                // view, and the ad listener gets the frame and progress bar.
                adLoaderBuilder.forNativeAd(NativeAdLoadedListener(this, adFrame, pb_load, unified_native_ad_view))
                    .withAdListener(AdFrameListener(adFrame, pb_load)).build().loadAd(AdRequest.Builder().build())
            } else {
                adFrame.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaching lets the presenter call back into the ConversationView methods such as
     * updateGallery and deleteConversation.
     */
    override fun initPresenter() {
        conversationPresenter = ConversationPresenter()
        conversationPresenter.attach(this)
    }

    override fun setupLayout(bundle: Bundle?) {
        // Styles other than MESSENGER_OS show the contact strip and avatar and load contacts.
        // MESSENGER_OS shows the Edit text instead. exitEditMode restores the same split.
        if (ThemeManager.currentStyle != ThemeManager.Style.MESSENGER_OS) {
            viewFragment.findViewById<RecyclerView>(R.id.recycler_view_contact).visibility = View.VISIBLE
            viewFragment.findViewById<CircleImageView>(R.id.img_avatar).visibility = View.VISIBLE
            viewFragment.findViewById<MessengerTextView>(R.id.txt_edit).visibility = View.GONE
            loadContacts()
        } else {
            viewFragment.findViewById<CircleImageView>(R.id.img_avatar).visibility = View.GONE
            viewFragment.findViewById<RecyclerView>(R.id.recycler_view_contact).visibility = View.GONE
            viewFragment.findViewById<MessengerTextView>(R.id.txt_edit).visibility = View.VISIBLE
        }

        // The receiver is registered on the activity, not the fragment, so releaseResources must
        // unregister it there.
        if (isAdded) {
            broadcastReceiver = BroadCastConversation()
            val intentFilter: IntentFilter?
            intentFilter = IntentFilter()
            intentFilter.addAction("ACTION_FROM_RECEIVER_MESSAGE")
            baseActivity.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    override fun setListeners() {
        // The adapter exists only if initData found results, so item clicks stay unhandled
        // otherwise.
        if (conversationsAdapter != null) {
            conversationsAdapter!!.setItemListener(this)
        }
        // Every keystroke in the search field reaches onTextChanged and refilters the list.
        viewFragment.findViewById<MessengerEditText>(R.id.edt_search_conversations).addTextChangedListener(this)

        // Each header view gets a ConversationClickListener with its own index, 0 to 4, back to
        // this fragment.
        viewFragment.findViewById<RelativeLayout>(R.id.relative_search_conversation).setOnClickListener(ConversationClickListener(0, this))
        viewFragment.findViewById<ImageView>(R.id.img_back_search).setOnClickListener(ConversationClickListener(1, this))
        viewFragment.findViewById<ImageView>(R.id.img_new).setOnClickListener(ConversationClickListener(2, this))
        viewFragment.findViewById<CircleImageView>(R.id.img_avatar).setOnClickListener(ConversationClickListener(3, this))
        viewFragment.findViewById<MessengerTextView>(R.id.txt_edit).setOnClickListener(ConversationClickListener(4, this))
        (baseActivity as MainActivity).backListener = this
    }

    override fun applyThemeColors() {
        try {
            // Reloads the avatar saved by the crop flow in onActivityResult.
            Preferences.INSTANCE.getString("key_avatar_messenger", "")?.let { loadAvatar(it) }
            ThemeManager.applyTint(ThemeManager.accentColor, requireView().findViewById(R.id.img_search_conversation))
            // Styles are told apart by their ordinal
            when (ThemeManager.currentStyle?.ordinal) {
                1, 2 -> {
                    requireView().findViewById<ImageView>(R.id.img_new).setBackgroundResource(R.drawable.custom_background_circle)
                }
                // In this style the collapsed title shows only when the app bar is fully
                // collapsed. With totalScrollRange 200, offset -200 shows it and offset -150 hides
                // it.
                3 -> {
                    ThemeManager.applyTint(Color.BLACK, requireView().findViewById(R.id.img_back_search))
                    requireView().findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                            try {
                                if (verticalOffset == -appBarLayout.totalScrollRange) {
                                    requireView().findViewById<MessengerTextView>(R.id.txt_title_conversations).visibility = View.VISIBLE
                                } else {
                                    requireView().findViewById<MessengerTextView>(R.id.txt_title_conversations).visibility = View.INVISIBLE
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
                5, 6 -> {
                    requireView().findViewById<ImageView>(R.id.img_new).setBackgroundResource(R.drawable.custom_background_circle_gray_light)
                    ThemeManager.applyTint(ThemeManager.primaryColor, requireView().findViewById(R.id.img_new), requireView().findViewById(R.id.img_back_search))
                }
                // These styles draw the new-message button over ThemeManager.background and tint
                // it with the secondary colour. Ordinal 8 below uses the same bitmap without the
                // tint.
                7, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19 -> {
                    requireView().findViewById<ImageView>(R.id.img_new).background = BitmapDrawable(resources, ThemeManager.background)
                    ThemeManager.applyTint(ThemeManager.secondaryColor, requireView().findViewById(R.id.img_new))
                }
                8 -> {
                    requireView().findViewById<ImageView>(R.id.img_new).background = BitmapDrawable(resources, ThemeManager.background)
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.img_new).setBackgroundResource(R.drawable.custom_background_circle_gray_light)
                    ThemeManager.applyTint(ThemeManager.secondaryColor, requireView().findViewById(R.id.img_new), requireView().findViewById(R.id.img_back_search))
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun releaseResources() {
        // All steps share one try, so an exception in one step skips every step after it.
        try {
            if (broadcastReceiver != null) {
                baseActivity.unregisterReceiver(broadcastReceiver)
            }
            if (nativeAd != null) {
                nativeAd!!.destroy()
            }
            if (conversations != null) {
                conversations!!.removeChangeListener(onChangeRealmConversationMessage)
            }
            conversationPresenter.detach()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the chat screen for the tapped thread. The phone number is passed only when the model
     * has one.
     */
    override fun onConversationClick(conversationModel: ConversationModel, i: Int) {
        val mainActivity = baseActivity as MainActivity
        val bodyChatFragment = BodyChatFragment()
        bodyChatFragment.conversationModel = conversationModel
        conversationModel.phoneNumber?.let { bodyChatFragment.setPhoneNumber(it) }
        bodyChatFragment.threadId = conversationModel.threadID
        mainActivity.replaceFragment(bodyChatFragment, "tag_fragment_body_chat")
    }

    /**
     * enterEditMode toggles, so a long press while already editing leaves edit mode.
     */
    override fun onConversationLongClick(conversationModel: ConversationModel, i: Int) {
        enterEditMode()
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        if (conversationsAdapter != null) {
            // A fresh filter is built over the adapter on each change, and nothing is filtered
            // when no adapter was created.
            val filter = ConversationsAdapter.ConversationFilter(conversationsAdapter!!)
            filter.filter(charSequence)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    fun hideSearch() {
        try {
            isSearching = false
            // Clearing the text fires onTextChanged with an empty query, which refilters back to
            // the full list.
            viewFragment.findViewById<MessengerEditText>(R.id.edt_search_conversations).setText("")
            viewFragment.findViewById<RelativeLayout>(R.id.relative_tool_bar).visibility = View.VISIBLE
            viewFragment.findViewById<RecyclerView>(R.id.recycler_view_conversations).isNestedScrollingEnabled = true
            viewFragment.findViewById<AppBarLayout>(R.id.app_bar_layout).setExpanded(true, true)
            // The keyboard is hidden after 300 ms, once the app bar has begun re-expanding.
            Handler().postDelayed({
                // Hide the soft keyboard from the search field
                val context: Context = baseActivity
                val view: View = viewFragment.findViewById<MessengerEditText>(R.id.edt_search_conversations)
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            }, 300)
            viewFragment.findViewById<RelativeLayout>(R.id.search_layout_conversation).visibility = View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onBack() {
        // Back first leaves edit mode, then closes search, and only then leaves. The listener is
        // cleared before delegating so this fragment stops receiving back presses.
        if (conversationsAdapter?.isEditMode!!) {
            exitEditMode()
        } else {
            if (isSearching) {
                hideSearch()
            } else {
                (baseActivity as MainActivity).backListener = null
                baseActivity.onBackPressed()
            }
        }
    }

    /**
     * Receives the presenter's gallery results from loadContacts and hands them to the contact
     * strip.
     */
    override fun updateGallery(values: List<AlbumModel>) {
        contactsAdapter?.setGallery(values)
    }

    /**
     * Finds or creates the thread for a tapped contact and opens it. Without a phone number or
     * realm, threadID stays null and the chat opens with a null model and no thread id.
     */
    override fun openConversationFromAlbum(album: AlbumModel, i: Int) {
        var conversationModel: ConversationModel? = null
        var threadID: kotlin.Long? = null
        if (album.phoneNumber != null && realm != null) {
            // Thread of an existing conversation with a matching number, 0 if there is none
            threadID = 0
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val conversations = realm!!.where(ConversationModel::class.java).findAll()
            for (conversation in conversations) {
                if (conversation.phoneNumber == null) {
                    continue
                }
                val phoneMatch = phoneNumberUtil.isNumberMatch(conversation.phoneNumber, album.phoneNumber)
                // SHORT_NSN_MATCH and NO_MATCH are rejected. For example, "+1 650 253 0000"
                // against "650-253-0000" gives NSN_MATCH because one number has no country code,
                // so that thread is reused.
                if (phoneMatch == PhoneNumberUtil.MatchType.NSN_MATCH || phoneMatch == PhoneNumberUtil.MatchType.EXACT_MATCH) {
                    threadID = conversation.threadID
                    break
                }
            }
        }
        if (threadID != null) {
            // Zero means no stored conversation matched, so the thread id comes from the call
            // below using the album's number.
            if (threadID.toLong() == 0L) {
                threadID = b.j.a.a.g.g(context, album.phoneNumber)
            }
        }
        if (threadID != null) {
            // The model is built in memory from the album's name, number and photo with id 0 and
            // is not written to Realm here.
            conversationModel = ConversationModel(0, threadID.toLong(), album.name, null, album.phoneNumber, album.photo, 0, 0, 0, false, false)
        }
        val mainActivity = baseActivity as MainActivity
        val bodyChatFragment = BodyChatFragment()
        bodyChatFragment.conversationModel = conversationModel
        if (conversationModel != null) {
            conversationModel.phoneNumber?.let { bodyChatFragment.setPhoneNumber(it) }
        }
        if (conversationModel != null) {
            bodyChatFragment.threadId = conversationModel.threadID
        }
        mainActivity.replaceFragment(bodyChatFragment, "tag_fragment_body_chat")
    }

    /**
     * Hands the adapter's current selection and search flag to the presenter. It returns early
     * when there is no adapter, no selection or no realm.
     */
    fun refreshConversations() {
        try {
            if (conversationsAdapter?.selected == null) {
                return
            }
            if (realm == null) {
                return
            }
            conversationPresenter.updateSelected(conversationsAdapter?.selected!!, conversationsAdapter?.isSearching!!, baseActivity, realm!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when realm is null. Otherwise the presenter performs the delete with the
     * activity and realm.
     */
    override fun deleteConversation(threadId: kotlin.Long) {
        if (realm != null) {
            conversationPresenter.deleteConversation(threadId, baseActivity, realm!!)
        }
    }

    /**
     * Flips isNotification on the first conversation with this threadID inside a write
     * transaction, and does nothing when none matches.
     */
    override fun toggleNotification(threadId: kotlin.Long) {
        if (realm != null) {
            realm!!.where(ConversationModel::class.java).equalTo("threadID", threadId).findFirst()?.let { conversation ->
                realm!!.beginTransaction()
                conversation.isNotification = !conversation.isNotification
                realm!!.commitTransaction()
            }
        }
    }

    override fun onEditCancelled() {
        exitEditMode()
    }

    /**
     * Acts as a toggle. Entering clears any earlier selection before enabling the selection
     * manager so old picks do not carry over.
     */
    fun enterEditMode() {
        try {
            if (!conversationsAdapter?.isEditMode!!) {
                conversationsAdapter?.selected?.clear()
                conversationsAdapter?.isEditMode = true
                conversationsAdapter?.selectionManager?.enable()

                // While editing, txt_edit reads Cancel and the avatar and title are hidden.
                // MainActivity shows its edit controls.
                viewFragment.findViewById<MessengerTextView>(R.id.txt_edit).visibility = View.VISIBLE
                viewFragment.findViewById<MessengerTextView>(R.id.txt_edit).text = getString(R.string.cancel)
                viewFragment.findViewById<CircleImageView>(R.id.img_avatar).visibility = View.GONE
                viewFragment.findViewById<MessengerTextView>(R.id.txt_title_conversations).visibility = View.GONE

                (baseActivity as MainActivity).showEdit()
            } else {
                exitEditMode()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets selection and both adapter flags, including the adapter's isSearching, then restores
     * the header to the per-style layout that setupLayout sets.
     */
    fun exitEditMode() {
        try {
            conversationsAdapter?.selectionManager?.reset()
            conversationsAdapter?.selected?.clear()
            conversationsAdapter?.isEditMode = false
            conversationsAdapter?.isSearching = false

            viewFragment.findViewById<MessengerTextView>(R.id.txt_title_conversations).visibility = View.VISIBLE
            if (ThemeManager.currentStyle != ThemeManager.Style.MESSENGER_OS) {
                viewFragment.findViewById<MessengerTextView>(R.id.txt_edit).visibility = View.GONE
                viewFragment.findViewById<CircleImageView>(R.id.img_avatar).visibility = View.VISIBLE
            } else {
                viewFragment.findViewById<MessengerTextView>(R.id.txt_edit).visibility = View.VISIBLE
                viewFragment.findViewById<CircleImageView>(R.id.img_avatar).visibility = View.GONE
                viewFragment.findViewById<MessengerTextView>(R.id.txt_edit).text = getString(R.string.edit)
            }

            (baseActivity as MainActivity).hideEdit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One instance is attached in initData and kept in onChangeRealmConversationMessage so
     * releaseResources can remove exactly that instance.
     */
    class ConversationChangeListener : RealmChangeListener<RealmResults<ConversationModel>> {
        // Changes need no handling here
        override fun onChange(messageThreadModels: RealmResults<ConversationModel>) {
        }
    }

    fun loadContacts() {
        // Results arrive asynchronously through updateGallery, not as a return value.
        if (statusVisible) {
            conversationPresenter.loadGallery(baseActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results for both request codes are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Picked image: crop it into a square avatar
            567 -> {
                if (data != null) {
                    val sourceUri = data.data
                    if (sourceUri != null) {
                        // Every crop writes the same file under cache/images, replacing the
                        // previous avatar image.
                        val destinationFileName = "image_avatar.png"
                        val dir = File(baseActivity.cacheDir, "images")
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val destinationUri: Uri = Uri.fromFile(File(dir.absolutePath, destinationFileName))
                        val starter = Intent()
                        val options = Bundle()
                        options.putParcelable("com.yalantis.ucrop.InputUri", sourceUri)
                        options.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)
                        options.putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
                        options.putFloat("com.yalantis.ucrop.AspectRatioY", 1f)
                        // The crop is forced to a 1:1 ratio and capped at 200 by 200 pixels.
                        options.putInt("com.yalantis.ucrop.MaxSizeX", 200)
                        options.putInt("com.yalantis.ucrop.MaxSizeY", 200)
                        starter.setClass(baseActivity, UCropActivity::class.java)
                        starter.putExtras(options)
                        // Started with request code 69, so the cropped image comes back in the
                        // branch below.
                        startActivityForResult(starter, 69)
                    }
                }
            }
            // Cropped avatar
            69 -> {
                if (data != null) {
                    val resultUri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                    if (resultUri != null) {
                        val imagePath = resultUri.toString()
                        loadAvatar(imagePath)
                        // The stored URI string is what applyThemeColors passes to loadAvatar on
                        // later theme passes.
                        Preferences.INSTANCE.putString("key_avatar_messenger", resultUri.toString())
                    }
                }
            }
        }
    }

    fun loadAvatar(resourceUri: String) {
        // Loads the image as a bitmap and sets it on img_avatar through the fragment's current
        // view, so a result that arrives after the view is gone is dropped.
        Glide.with(baseActivity).asBitmap()
            .load(Uri.parse(resourceUri))
            .diskCacheStrategy(DiskCacheStrategy.a)
            .m(true)
            .signature(ObjectKey(File(resourceUri).lastModified().toString()))
            .e(R.drawable.ic_avatar_men)
            .into(object : b.c.a.q.i.c<Bitmap>() {
                override fun b(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Nothing is shown if the view has been destroyed before the bitmap arrives.
                    view?.findViewById<CircleImageView>(R.id.img_avatar)?.setImageBitmap(resource)
                }

                override fun g(drawable: Drawable?) {
                }
            })
    }

    /**
     * Only delegates to the superclass, and the fragment's cleanup is in releaseResources.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * MainActivity hosts the home list and opens a chat from a notification or an sms link, and it
 * ties together the presenter, billing, a contacts observer and a policy overlay. preInit attaches
 * the presenter. loadData(Bundle) then adds the home fragment, registers the observer, starts
 * billing and routes the launch intent. The no-argument loadData runs the presenter's message load
 * only once, guarded by dataLoadStarted. onResume puts a policy overlay into frame_layout while
 * permissions or the default SMS role are missing, and the results of the role request (2802) and
 * the permission request (5795) feed back into loading. release undoes the observer registration
 * and detaches the presenter.
 */
package com.jalrifen.formessenger.messages.ui.main

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Telephony
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalrifen.formessenger.messages.App
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.ads.AdsManager
import com.jalrifen.formessenger.messages.contact.ContactHelper
import com.jalrifen.formessenger.messages.dialog.PolicyDialog
import com.jalrifen.formessenger.messages.dialog.rate.RateAppDialog
import com.jalrifen.formessenger.messages.model.ConversationModel
import contacts.ContactsObserver
import com.jalrifen.formessenger.messages.prefs.PrefsHelper
import com.jalrifen.formessenger.messages.theme.ThemeConfig
import com.jalrifen.formessenger.messages.ui.BaseActivity
import com.jalrifen.formessenger.messages.ui.chat.body.BodyChatFragment
import com.jalrifen.formessenger.messages.ui.home.HomeFragment
import com.jalrifen.formessenger.messages.ui.main.layout.LayoutPolicy
import com.jalrifen.formessenger.messages.ui.presenter.BillingStateListener
import com.jalrifen.formessenger.messages.ui.presenter.MainPresenter
import com.jalrifen.formessenger.messages.ui.presenter.MainView
import com.jalrifen.formessenger.messages.utils.DefaultSmsHelper
import com.jalrifen.formessenger.messages.utils.PermissionHelper
import com.jalrifen.formessenger.messages.utils.StatusBarHelper
import com.jalrifen.formessenger.messages.views.MessengerTextView

import io.realm.RealmResults

/**
 * Serves as the presenter's MainView, the policy overlay's listener and the billing client's
 * purchase listener, so callbacks from all three arrive here.
 */
class MainActivity : BaseActivity(), MainView, View.OnClickListener,
    LayoutPolicy.Listener, PurchasesUpdatedListener {

    /**
     * Created only when still null, so repeated preInit calls reuse one presenter; attachView here
     * pairs with detachView in release.
     */
    var presenter: MainPresenter? = null
    /**
     * Assigned only in onResume when permissions or the default SMS role are missing; while it is
     * null, onActivityResult and the policy dialog skip overlay updates.
     */
    var policy: LayoutPolicy? = null
    /**
     * Set only on a fresh start, so after recreation it stays null and applyRemoveAds and
     * checkPermissions skip their fragment updates.
     */
    var homeFragment: HomeFragment? = null
    /**
     * Assigned in loadData(Bundle); reading it in onPurchasesUpdated before that would throw,
     * since it is lateinit.
     */
    lateinit var purchaseIdRemoveAds: String
    var contactsObserver: ContactsObserver? = null
    lateinit var dialogRateApp: RateAppDialog
    /**
     * Makes the no-argument loadData one-shot per instance, although setupViews, checkPermissions
     * and the permission result can each call it.
     */
    var dataLoadStarted = false
    /**
     * Set when fragmentCloser consumes a back press, so the next press skips backListener; it is
     * cleared just before default back handling.
     */
    var backHandled = false
    lateinit var billingClient: BillingClient
    /**
     * Read only in onBackPressed, which calls it when the back stack is empty.
     */
    var backListener: BackPressedListener? = null
    /**
     * Read only in onBackPressed, which calls it when exactly one back stack entry exists.
     */
    var fragmentCloser: FragmentCloser? = null
    /**
     * Created on first use; it maps view ids to views found earlier.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Starts loading only when permissions are already granted; otherwise loading waits for
     * checkPermissions or the permission result.
     */
    override fun setupViews() {
        if (PermissionHelper.hasPermissions(this)) {
            loadData()
       }
    }

    override fun setupListeners() {

    }

    override fun preInit() {
        if (presenter == null) presenter = MainPresenter()
        presenter?.attachView(this)
    }

    /**
     * Unregisters the observer registered in loadData(Bundle) before detaching the presenter.
     */
    override fun release() {
        contactsObserver?.let {
            contentResolver.unregisterContentObserver(it)
        }
        presenter?.detachView()
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // Only a fresh start adds the home fragment, because after recreation the fragment manager
        // restores the one tagged tag_fragment_home.
        if (savedInstanceState == null) {
            val fragment = HomeFragment()
            homeFragment = fragment
            val transaction = supportFragmentManager.beginTransaction()
            if (!fragment.isAdded) {
                transaction.add(R.id.view_list, fragment, "tag_fragment_home")
                transaction.commit()
            }
        }

        // The product id is read before billing connects so that purchase callbacks can match it
        // against each purchase's skus.
        purchaseIdRemoveAds = getString(R.string.product_id)

        // Registration failure is caught so billing and intent routing still run; with
        // notifyForDescendants true, changes under any contact URI below CONTENT_URI reach the
        // observer.
        try {
            contactsObserver = ContactsObserver(this)
            contentResolver.registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI,
                true,
                contactsObserver!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Purchases go to onPurchasesUpdated through setListener, while connection state goes to
        // BillingStateListener.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(BillingStateListener(this))
        dialogRateApp = RateAppDialog(this)

        // A nonzero KEY_THREAD_ID opens that stored conversation. Otherwise a data URI whose
        // scheme starts with "sms" (so sms and smsto both pass) is used; for example,
        // smsto:+15551234567 yields the content +15551234567.
        try {
            if (intent != null) {
                val threadId: Long = intent.getLongExtra("KEY_THREAD_ID", 0L)
                if (threadId == 0L) {
                    val uri: Uri? = this.intent.data
                    if (uri != null && uri.scheme != null) {
                        val scheme: String = uri.scheme!!
                        if (scheme.startsWith("sms")) {
                            val content: String = uri.schemeSpecificPart
                            // If realm is null, this stays null, so neither the lookup nor the
                            // fallback runs and the chat opens with a null conversation.
                            var tId: Long? = null
                            val currentRealm = realm
                            if (currentRealm != null) {
                                val parser = PhoneNumberUtil.getInstance()
                                val userList: RealmResults<ConversationModel> =
                                    currentRealm.where(ConversationModel::class.java)
                                        .findAll()
                                // 0 means no stored conversation matches the number
                                tId = 0L
                                // Scans every stored conversation and skips those without a phone
                                // number. The first one that isNumberMatch rates NSN_MATCH or
                                // EXACT_MATCH supplies the thread id; SHORT_NSN_MATCH and NO_MATCH
                                // are rejected.
                                for (user in userList) {
                                    val phoneNumber = user.phoneNumber ?: continue
                                    val match: PhoneNumberUtil.MatchType =
                                        parser.isNumberMatch(
                                            phoneNumber,
                                            content
                                        )
                                    if (match == PhoneNumberUtil.MatchType.NSN_MATCH
                                        || match == PhoneNumberUtil.MatchType.EXACT_MATCH) {
                                        tId = user.threadID
                                        break
                                    }
                                }
                            }
                            // Runs only after a completed scan found no match; if the call throws,
                            // tId stays 0.
                            if (tId != null && tId == 0L) {
                                try {
                                    tId = b.j.a.a.g.g(this, content)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The returned list must hold at least two elements, because indexes 0
                            // and 1 are read into the new model next to the raw number.
                            val splitData = ContactHelper.Holder.instance.getContactInfo(content, this)
                            var conv: ConversationModel? = null
                            val id = tId
                            if (id != null) {
                                conv = ConversationModel(
                                    0L, id, splitData[0], null, content,
                                    splitData[1], 0L, 0, 0,
                                    false, false)
                            }
                            // Opens the chat even when conv is null.
                            replaceFragmentOrAdd(
                                    BodyChatFragment.newInstance(
                                            conv),
                                    "tag_fragment_body_chat")
                        }
                    }
                } else {
                    // Looks up the row whose threadID equals the extra; when there is none,
                    // nothing opens and the home screen stays.
                    val currentRealm = realm
                    if (currentRealm != null) {
                        val conv: ConversationModel? = currentRealm.where(ConversationModel::class.java)
                            .equalTo("threadID", threadId)
                            .findFirst()
                        if (conv != null) {
                            replaceFragmentOrAdd(
                                    BodyChatFragment.newInstance(
                                            conv),
                                    "tag_fragment_body_chat")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // cancelAll removes every notification this app has posted, once the activity has loaded.
        val nm = getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()

        // These theme styles (by ordinal) turn on the builder's light setting
        val isLightTheme = when (ThemeConfig.currentStyle?.ordinal) {
            0, 3, 4, 9, 13, 17, 19 -> true
            else -> false
        }

        // All fields must be set before build(), which applies them to this window.
        val builder = StatusBarHelper.Builder()
        builder.window = window
        builder.isLightTheme = isLightTheme
        builder.isTransparent = true
        builder.isFullScreen = true
        builder.build()
    }

    /**
     * The flag is set before the realm and presenter checks, so if either is null on the first
     * call, later calls do nothing in this instance.
     */
    fun loadData() {
        if (!dataLoadStarted) {
            dataLoadStarted = true
            val currentRealm = realm
            if (currentRealm != null) {
                presenter?.let {
                    val progressBar: ProgressBar =
                        findCachedView(R.id.progress_circular)
                    it.loadMessagesAndConversations(this, currentRealm, progressBar)
                }
            }
        }
    }

    /**
     * The flag is stored in prefs and in AdsManager either way. The ad placeholders in the
     * conversation and settings fragments are hidden only when isApply is true, and passing false
     * leaves their visibility as it is.
     */
    fun applyRemoveAds(isApply: Boolean) {
        PrefsHelper.INSTANCE.setBooleanValue("key_remove_ads_app", isApply)

        AdsManager.getInstance(this).isRemoveAds = isApply
        homeFragment?.run {
            val conversations = conversationFragment
            if (conversations != null && isApply) {
                conversations.viewFragment
                    .findViewById<FrameLayout>(R.id.fl_ad_place_holder).visibility = View.GONE
            }
            val settings = settingsFragment
            if (settings != null && isApply) {
                settings.viewFragment
                    .findViewById<FrameLayout>(R.id.fl_ad_settings).visibility = View.GONE
            }
        }
    }

    /**
     * With permissions granted, it loads data and, while key_load_data_success is still false,
     * reloads contacts and hides search. Without them, it requests the six permissions under code
     * 5795, which onRequestPermissionsResult matches.
     */
    override fun checkPermissions() {
        if (PermissionHelper.hasPermissions(this)) {
            loadData()
            if (!PrefsHelper.INSTANCE.getBooleanValue("key_load_data_success", false)) {
                homeFragment?.run {
                    conversationFragment?.loadContacts()
                    searchFragment?.hideSearch()
                }
            }
        } else if (presenter != null) {
            val permissions: Array<String> = arrayOf(
                Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.RECEIVE_MMS,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE)
            // The manufacturer names are compared ignoring case, and on any of the listed
            // manufacturers no request is made here.
            if (!("xiaomi".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true) || "huawei".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true) || "oppo".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true) || "vivo".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true) || "Letv".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true) || "Honor".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true))) {
                ActivityCompat.requestPermissions(this, permissions,
                        5795)
            }
        }
    }

    /**
     * Leaving frame_layout GONE is what lets onBackPressed treat the overlay as closed.
     */
    override fun hideLayout() {
        findCachedView<FrameLayout>(
            R.id.frame_layout).removeAllViews()
        findCachedView<FrameLayout>(R.id.frame_layout).visibility = View.GONE
    }

    override fun onConsentGiven() {

    }

    /**
     * The first lookup for an id is stored and reused later. The cast is unchecked, so the
     * caller's T must match the real view type.
     */
    private fun <T : View> findCachedView(layoutId: Int): T {
        if (viewCache == null) viewCache = HashMap()
        var view: View? = viewCache!![layoutId]
        if (view == null) {
            view = findViewById<T>(layoutId)
            viewCache!![layoutId] = view
        }
        return view as T
    }

    /**
     * Both paths use request code 2802: from Android Q onward the RoleManager ROLE_SMS request,
     * and below that ACTION_CHANGE_DEFAULT with this package in the "package" extra. A failure to
     * start either is caught and only printed.
     */
    override fun requestDefaultSmsApp() {
        val pkg: String = packageName
        try {
            if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q) {
                val roleManager: RoleManager = App
                    .getInstance().getSystemService(RoleManager::class.java) as RoleManager
                val intent: Intent = roleManager
                    .createRequestRoleIntent(
                        RoleManager.ROLE_SMS)
                startActivityForResult(intent,
                        2802)
            } else {
                val intent: Intent = Intent(
                        Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra("package", pkg)
                startActivityForResult(intent,
                        2802)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a PolicyDialog, despite the method name; accepting forwards to policy.accept() and
     * does nothing if policy is null.
     */
    override fun showRateDialog() {
        val dialog: Dialog = PolicyDialog(
                this, object : PolicyDialog.Listener {
            override fun onAccept() {
                policy?.accept()
            }
        })
        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }

    /**
     * resultCode is ignored; the outcome is judged afterwards from the stored prefs flag and
     * PermissionHelper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            2802 -> {
                if (PrefsHelper.INSTANCE.getBooleanValue("key_load_data_success", false)) {
                    homeFragment?.run {
                        conversationFragment?.loadContacts()
                        searchFragment?.hideSearch()
                    }
                    val currentRealm = realm
                    if (currentRealm != null) {
                        presenter?.syncMessagesAndContacts(this, currentRealm)
                    }
                }

                // If permissions are still missing, the overlay shows the almost-done text. If
                // they are present and permissionsGranted is already true, the overlay is hidden;
                // otherwise the text is shown and checkPermissions runs again.
                policy?.run {
                    val hasPermissions = PermissionHelper.hasPermissions(context)
                    if (!hasPermissions) {
                        findViewById<MessengerTextView>(R.id.txt_title_policy).text =
                                context.resources.getString(R.string.almost_done)
                        findViewById<MessengerTextView>(R.id.txt_body_policy).text =
                                context.resources.getString(R.string.finish_default)
                     } else {
                        if (permissionsGranted) {
                            listener.hideLayout()
                        } else {
                            findViewById<MessengerTextView>(R.id.txt_title_policy).text =
                                    context.resources.getString(R.string.almost_done)
                            findViewById<MessengerTextView>(R.id.txt_body_policy).text =
                                    context.resources.getString(R.string.finish_default)
                            listener.checkPermissions()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading starts only when request 5795 returns a non-empty result with every entry granted; a
     * single denial leaves data unloaded.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 5795) {
            // An interrupted request delivers no results and grants nothing
            var allSuccess = grantResults.isNotEmpty()
            for (r in grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) allSuccess = false
            }
            if (allSuccess) { loadData() }
        }
    }

    /**
     * Checks run in this order. First, fragmentCloser with exactly one entry. Then backListener
     * with an empty stack and no just-handled press. Then, at the root, the rate dialog while
     * key_is_rate is false and no overlay is showing. Last comes default handling. Example: with a
     * closer and one entry, the first press closes and sets backHandled; the next press at count 0
     * skips backListener and reaches the rate-dialog check.
     */
    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        val closer = fragmentCloser
        if (closer != null && count == 1) {
            backHandled = true
            closer.close()
        } else {
            val listener = backListener
            if (listener != null && !backHandled && count == 0) {
                listener.onBack()
            } else {
                if (supportFragmentManager.backStackEntryCount == 0) {
                    if (!PrefsHelper.INSTANCE
                            .getBooleanValue("key_is_rate", false)) {
                        if (findCachedView<FrameLayout>(
                                    R.id.frame_layout).visibility == View.GONE) {
                            dialogRateApp.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialogRateApp.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT)
                            dialogRateApp.show()
                            // Returning here consumes the press without finishing, and it leaves
                            // backHandled as it was.
                            return
                        }
                    }
                }
                if (backHandled) backHandled = false
                super.onBackPressed()
            }
        }
    }

    /**
     * When permissions and the default SMS role both hold, no overlay is added. Otherwise each
     * resume builds a new LayoutPolicy, adds it to frame_layout and keeps it in policy.
     */
    override fun onResume() {
        if (PermissionHelper.hasPermissions(this) && DefaultSmsHelper.isDefaultSmsApp(this)) {
            super.onResume()
            return
        }
        policy = LayoutPolicy(this, this)
        findCachedView<FrameLayout>(R.id.frame_layout).visibility = View.VISIBLE
        findCachedView<FrameLayout>(R.id.frame_layout).addView(policy)
        super.onResume()
    }

    /**
     * Only an OK result with a list is handled. Each purchase whose skus contain the product id
     * sets ad removal from its state, so a pending purchase applies false. An unacknowledged
     * purchased one is then acknowledged, and the acknowledgement result is applied again, so a
     * failed acknowledgement turns ad removal off.
     */
    override fun onPurchasesUpdated(
            result: BillingResult,
            purchases: MutableList<Purchase>?) {

        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase: Purchase in purchases) {
                if (purchase.skus.indexOf(purchaseIdRemoveAds) > -1) {
                    val isPurchased =
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED

                    applyRemoveAds(isApply = isPurchased)

                    if (isPurchased && !purchase.isAcknowledged) {
                        val params: AcknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                        billingClient.acknowledgePurchase(params) {
                            val isAccepted: Boolean =
                                    it.responseCode == BillingClient.BillingResponseCode.OK
                            applyRemoveAds(isApply = isAccepted)
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented elsewhere and stored in backListener; onBackPressed calls onBack when the back
     * stack is empty.
     */
    interface BackPressedListener {
        fun onBack()
    }

    /**
     * Stored in fragmentCloser; onBackPressed calls close when one back stack entry remains.
     */
    interface FragmentCloser {
        fun close()
    }
}

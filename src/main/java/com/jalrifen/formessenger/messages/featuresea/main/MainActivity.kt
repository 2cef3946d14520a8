/*
 * Runs the app's main screen, which has a messages tab, a store tab and a settings tab. onCreate
 * inflates the view binding, hooks up the view stubs, restores the sync progress from the saved
 * bundle, puts up a ComposeView, binds the view model and then selects the messages tab. The view
 * model then calls render with a MainState. render switches the list between the conversation
 * adapter and the search adapter, sets which toolbar actions are visible, updates the sync
 * progress states and fills in the setup sheet texts. User input leaves through the
 * PublishSubjects (intents, resume, menu items, back presses, permission results), and the Compose
 * states hold the values the Compose content shows.
 */
package com.jalrifen.formessenger.messages.featuresea.main

import com.jalrifen.formessenger.messages.R
import android.Manifest
import states.IdleState
import states.ProgressState
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.i1_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import app.viewhost.RenderView
import billing.PremiumManager
import callbacks.SharedCallback
import com.google.android.gms.internal.ads.qh
import com.google.android.gms.internal.consent_sdk.r3
import com.google.android.gms.internal.measurement.o1_2
import com.jalrifen.formessenger.messages.commonsea.SEApplication
import com.jalrifen.formessenger.messages.commonsea.base.SamActivity
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import config.RemoteConfigManager
import contacts.ContactsBinding
import app.ui.recycler.ConversationAdapter
import conversations.ItemListener
import app.binding.ActivityMainBinding
import delayed.DelayedTask
import functions.IndexedFunction
import app.helpers.CommonHelpers
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import listeners.CheckedListener
import mainscreen.ConversationsState
import app.dispatch2.MainClickListener
import mainscreen.MainContent
import app.dispatch2.MainActionHandler
import com.google.android.material.navigation.NavigationBarView
import mainscreen.MainInflateListener
import mainscreen.MainInitializer
import app.dispatch2.MainState
import mainscreen.MainViewModel
import mainscreen.NavEvent
import mainscreen.SearchState
import app.dispatch2.ToolbarMenuVisibility
import com.bluelinelabs.conductor.RouterTransaction
import network.NetworkUtils
import notifications.NotificationChecker
import overlay.OverlayBinding
import app.permission.PermissionChecker
import posting.PairRunnable
import recycler.ScrollListener
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.firebase.analytics.FirebaseAnalytics as EventTracker
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import app.settings.SettingsFragment
import setup.SetupPreferences
import startup.StartupTask
import app.store.StoreHomeFragment
import app.theme.ThemeCompose
import app.ui.ComposeNavigator
import app.ui.MenuAdapter
import app.theme.DateFormatter as MessageFormatter
import utils.ActivityUtils

/**
 * The main activity for the app, displays all your messages
 */
class MainActivity : SamThemedActivity(), RenderView<Any>, NavigationBarView.OnItemSelectedListener {

    /**
     * Saved in onCreate and passed to Conductor.attachRouter in selectTab, so the store and
     * settings routers can restore their controllers from the saved bundle.
     */
    var savedState: Bundle? = null
    /**
     * Set the first time onCreate takes the banner path; the banner check also requires it to be
     * false.
     */
    var bannerShown = false
    lateinit var contactsBinding: ContactsBinding
    lateinit var disposables: CompositeDisposable
    lateinit var navigator: ComposeNavigator
    /**
     * Set by two methods. checkPermissions sets it from default-app, READ_SMS and READ_CONTACTS
     * status. render's idle branch sets it from the state's sms, contact and phone flags.
     * selectTab reads whichever value was written last.
     */
    var needsPermissions = false
    /**
     * onCreate uses this adapter right after inflation, so it must already be assigned by then;
     * AndroidInjection.inject is the first call in onCreate.
     */
    lateinit var conversationsAdapterSea: ConversationAdapter
    lateinit var searchAdapter: MenuAdapter
    lateinit var remoteConfigManager: RemoteConfigManager
    lateinit var itemTouchCallback: ItemListener
    lateinit var messageFormatter: MessageFormatter
    lateinit var permissionManager: PermissionChecker

    // setup-complete flow flags
    var setupPending = false
    /**
     * Keeps the setup-complete step to one showing for the life of this activity instance.
     */
    var setupCompleteShown = false
    /**
     * Together with setupComplete, this remembers the last handleSetupState call, so render can
     * replay it when setupPending turns true later.
     */
    var setupStateKnown = false
    var setupComplete = false

    lateinit var mBinding: ActivityMainBinding
    lateinit var adHelper: qh
    @JvmField
    var bottomSheetBinding: i1_2? = null
    var overlayBinding: OverlayBinding? = null
    lateinit var eventTracker: EventTracker
    lateinit var pendingInitializer: MainInitializer
    /**
     * Wall-clock time in milliseconds at which the sync indicator should hide, or 0 for none. It
     * is saved in onSaveInstanceState and compared with System.currentTimeMillis in onCreate. A
     * ProgressState render resets it to 0.
     */
    var syncHideTime: Long = 0L
    /**
     * Holds whichever Conductor router selectTab attached last, for the store or the settings
     * container. isBackIntercepted offers back presses to it.
     */
    var router: Router? = null
    /**
     * Cleared by resetSearch. render only reopens the search layout for an empty selection while
     * this is false.
     */
    var multiSelect = false

    // dynamic ui
    val bannerState = mutableStateOf(false)
    val syncingFlagState = mutableStateOf(false)
    val pendingActionState = mutableStateOf<Any?>(null)
    val dialogActionState = mutableStateOf<Any?>(null)
    val permissionState = mutableStateOf(false)
    @JvmField
    val progressVisibleState = mutableStateOf(false)
    val titleTextState = mutableStateOf<String?>(null)
    val subtitleTextState = mutableStateOf<String?>(null)
    val buttonTextState = mutableStateOf<String?>(null)
    val syncingState = mutableStateOf(false)
    /**
     * Together with the two states below, the defaults 0, 100 and indeterminate match the defaults
     * onCreate uses when reading the saved bundle.
     */
    val syncProgressState = mutableIntStateOf(0)
    val syncMaxState = mutableIntStateOf(100)
    val syncIndeterminateState = mutableStateOf(true)
    /**
     * selectTab writes this first, so later checks in checkPermissions and render compare against
     * the new tab.
     */
    val selectedTabState = mutableIntStateOf(R.id.action_messages)
    val overlayVisibleState = mutableStateOf(false)
    /**
     * Set true by the settings tab's item (SettingsClickListener kind 8) to ask for the conversation
     * list; nothing on this screen reads it yet.
     */
    @JvmField
    val conversationListState = mutableStateOf(false)

    /**
     * Receives the launch intent in onCreate and every later intent from onNewIntent.
     */
    val intentSubject = PublishSubject.create<Intent>()
    /**
     * Emits true from onResume and false from onPause.
     */
    val resumeSubject = PublishSubject.create<Boolean>()
    @JvmField
    val permissionGrantedSubject = PublishSubject.create<Boolean>()

    /**
     * Each of these Lazy fields runs its MainInitializer, picked by the kind number, once on the
     * first read of value, and caches the result.
     */
    val openAppThemeClickSubject: Lazy<Any?> = lazy(MainInitializer(this, 13))
    val premiumThemeClickSubject: Lazy<Any?> = lazy(MainInitializer(this, 14))
    val premiumThemesClickSubject: Lazy<Any?> = lazy(MainInitializer(this, 15))

    val searchClearSubject = PublishSubject.create<Unit>()
    val backPressSubject = PublishSubject.create<NavEvent>()

    val composeClickSubject: Lazy<Any?> = lazy(MainInitializer(this, 16))

    val menuItemSubject = PublishSubject.create<Int>()

    /**
     * Read through searchIntent, which forces the lazy value and casts it to Subject.
     */
    val searchSubject: Lazy<Any?> = lazy(MainInitializer(this, 0))

    @JvmField
    val tabSelectSubject = PublishSubject.create<Any>()

    val settingsClickSubject: Lazy<Any?> = lazy(MainInitializer(this, 1))

    val dismissSubject = PublishSubject.create<Any>()
    @JvmField
    val retrySubject = PublishSubject.create<Any>()

    /**
     * Every use casts the cached value to MainViewModel, so the initializer of kind 2 has to
     * produce one.
     */
    val viewModel: Lazy<Any?> = lazy(MainInitializer(this, 2))
    /**
     * render attaches this helper to the list on the conversations page and detaches it with null
     * on the search page, so swiping only works on conversations.
     */
    val itemTouchHelper: Lazy<Any?> = lazy(MainInitializer(this, 3))

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Results go to SharedCallback kind 5.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), SharedCallback(this, 5))

    /**
     * Reading this forces searchSubject's lazy initializer; a value that is not a Subject throws
     * ClassCastException here.
     */
    val searchIntent: Subject<*>
        get() = searchSubject.value as Subject<*>

    /**
     * Walks the view tree depth-first, descending into every ViewGroup and giving each TextView
     * the Quicksand medium font; other views are left unchanged. Each recursive call has its own
     * try, so an exception on one child is logged and its siblings are still processed.
     */
    fun applyTypefaceToViews(view: View) {
        try {
            when (view) {
                is ViewGroup -> {
                    for (i in 0 until view.childCount) {
                        val child = view.getChildAt(i)
                        applyTypefaceToViews(child)
                    }
                }

                is TextView -> {
                    // The font is fetched through CommonHelpers once for each TextView that is
                    // reached.
                    view.typeface = CommonHelpers.getQuicksandFont(this@MainActivity, "quicksand_medium.ttf")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the sheet view (when inflated) and the Compose banner flag together, so both stay in
     * step.
     */
    fun setBannerVisible(visible: Boolean) {
        bottomSheetBinding?.A_3?.let { g_2.X(it, visible) }
        bannerState.value = visible
    }

    /**
     * Check the various permissions
     */
    fun checkPermissions() {
        // Example: the app is the default SMS app and READ_SMS is granted but READ_CONTACTS is
        // not. needsPermissions becomes true. On the messages tab the progress flag is raised and
        // the setup stub is inflated if there is no sheet yet; on any other tab the flag is
        // lowered.
        val defaultApp = permissionManager.isDefaultSmsApp()
        val contacts = permissionManager.hasPermission(Manifest.permission.READ_CONTACTS)
        val smsPermission = permissionManager.hasPermission(Manifest.permission.READ_SMS)

        needsPermissions = !(defaultApp && smsPermission && contacts)

        // inflate the setup stub if permissions are missing on the messages tab
        if (needsPermissions && selectedTabState.intValue == R.id.action_messages) {
            progressVisibleState.value = true

            if (bottomSheetBinding == null) {
                // A ViewStub can only be inflated once, so the null check is what prevents a
                // second inflate. That depends on the sheet binding being stored when the stub
                // inflates.
                mBinding.setupStub.inflate()
            }
            return
        }
        progressVisibleState.value = false
    }

    /**
     * Leaves search mode. It hides every selection action on the toolbar, fades the search layout
     * out and the toolbar in over 200 ms, and then calls showMainToolbar to switch which of the
     * two is shown.
     */
    fun closeSearch() {
        showBackButton(true)
        setMenuItemVisible(R.id.action_ringtone, false)
        setMenuItemVisible(R.id.action_unarchive, false)
        setMenuItemVisible(R.id.action_archive, false)
        setMenuItemVisible(R.id.action_mute, false)
        setMenuItemVisible(R.id.action_pin, false)
        setMenuItemVisible(R.id.action_unpin, false)
        setMenuItemVisible(R.id.action_read, false)
        setMenuItemVisible(R.id.action_unread, false)
        setMenuItemVisible(R.id.action_backup, false)

        val fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeOut.duration = 200L
        mBinding.searchLayout.startAnimation(fadeOut)

        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 200L
        mBinding.toolbar.startAnimation(fadeIn)

        showMainToolbar()
        g_2.Z(mBinding.toolbarSearch)
    }

    /**
     * Switches tabs. The store and settings tabs clear the conversations and the search, then
     * attach a Conductor router to their own container. The messages tab restores the title, the
     * icons and the empty-state texts. The conversation container is kept shown on every tab.
     */
    fun selectTab(tabId: Int) {
        selectedTabState.intValue = tabId

        // Example: selecting the settings tab lowers the progress flag, clears the conversation
        // list and search text, and resets the search before its own branch runs.
        if (tabId == R.id.action_mhsource || tabId == R.id.action_mt_guide) {
            progressVisibleState.value = false
            clearConversations()
            clearSearchText()
            resetSearch()
        }

        g_2.X(mBinding.emptyGroup, tabId == R.id.action_messages)
        g_2.X(mBinding.conversationContainer, true)
        g_2.X(mBinding.storeContainer, tabId == R.id.action_mhsource)
        g_2.X(mBinding.settingsContainer, tabId == R.id.action_mt_guide)

        if (tabId == R.id.action_mhsource) {
            mBinding.titleText.setText(R.string.activities_list)
            g_2.X(mBinding.searchIcon, false)
            g_2.X(mBinding.premiumIcon, !PremiumManager.getInstance().isPremium)

            // Opening the tab clears the stored badge flag, so updateBottomNavItems does not add
            // the badge back.
            if (analyticsTracker.storeBadge.get()) {
                analyticsTracker.storeBadge.set(false)
                mBinding.bottomNavigation.removeBadge(R.id.action_mhsource)
            }

            // attachRouter is given savedState so an existing backstack can be restored. A root
            // StoreHomeFragment tagged "tag_store_messenger" is only set when the router has no
            // root yet.
            val router = Conductor.attachRouter(this, mBinding.storeContainer, savedState)
            this.router = router
            if (!router.hasRootController()) {
                val transaction = RouterTransaction.with(StoreHomeFragment())
                transaction.tag("tag_store_messenger")
                router.setRoot(transaction)
            } else {
                router.getControllerWithTag("tag_store_messenger") as StoreHomeFragment?
            }

            g_2.X(mBinding.emptyText, false)
            g_2.X(mBinding.actionText, false)
            overlayBinding?.container?.let { g_2.X(it, false) }
            progressVisibleState.value = false
            CommonHelpers.logAnalyticsEvent(this, "action_click_tab_store")
            return
        }

        if (tabId == R.id.action_mt_guide) {
            mBinding.titleText.setText(R.string.express_item_home)
            g_2.X(mBinding.searchIcon, false)
            g_2.X(mBinding.premiumIcon, false)

            if (analyticsTracker.settingsBadge.get()) {
                analyticsTracker.settingsBadge.set(false)
                mBinding.bottomNavigation.removeBadge(R.id.action_mt_guide)
            }

            // Same pattern as the store tab, with a SettingsFragment tagged "tag_setting" in the
            // settings container.
            val router = Conductor.attachRouter(this, mBinding.settingsContainer, savedState)
            this.router = router
            if (!router.hasRootController()) {
                val transaction = RouterTransaction.with(SettingsFragment())
                transaction.tag("tag_setting")
                router.setRoot(transaction)
            } else {
                router.getControllerWithTag("tag_setting") as SettingsFragment?
            }

            g_2.X(mBinding.emptyText, false)
            g_2.X(mBinding.actionText, false)
            overlayBinding?.container?.let { g_2.X(it, false) }
            progressVisibleState.value = false
            CommonHelpers.logAnalyticsEvent(this, "action_click_tab_settings")
            return
        }

        mBinding.titleText.setText(R.string.jalriFen_jalriFen_menu)
        g_2.X(mBinding.searchIcon, true)
        g_2.X(mBinding.premiumIcon, !PremiumManager.getInstance().isPremium)
        CommonHelpers.logAnalyticsEvent(this, "action_click_tab_conversation")

        conversationsAdapterSea.containerView?.let { emptyView ->
            g_2.X(mBinding.emptyText, emptyView.visibility == View.VISIBLE)
        }

        // Null results count as empty, so the empty text and action text show before the first
        // setResults.
        val isEmpty = conversationsAdapterSea.results?.isEmpty() ?: true
        g_2.X(mBinding.emptyText, isEmpty)
        g_2.X(mBinding.actionText, isEmpty)
        overlayBinding?.container?.let { g_2.X(it, false) }

        // This branch only raises the progress flag; it is lowered in the store and settings
        // branches or by checkPermissions and render.
        if (needsPermissions) {
            progressVisibleState.value = true
        }
    }

    /**
     * Counterpart of showSearchLayout: it swaps the search layout out for the toolbar and turns
     * the back button on.
     */
    fun showMainToolbar() {
        g_2.X(mBinding.searchLayout, false)
        g_2.X(mBinding.toolbar, true)
        showBackButton(true)
    }

    /**
     * The change is posted to the toolbar rather than applied at once, so it runs after the
     * current pass, for example after the rest of render. ToolbarMenuVisibility carries the item
     * id and the flag.
     */
    fun setMenuItemVisible(menuItemId: Int, visible: Boolean) {
        mBinding.toolbar.post(ToolbarMenuVisibility(this, menuItemId, visible, 0))
    }

    /**
     * A badge appears only when the remote "new badge" switch is on and the tab's stored flag is
     * still set. Example: the switch is on, storeBadge is true and settingsBadge is false, so the
     * store badge is shown and the settings badge removed. Turning the switch off removes both.
     */
    fun updateBottomNavItems() {
        val showBadges = remoteConfigManager.isNewBadgeEnabled()

        if (showBadges && analyticsTracker.storeBadge.get()) {
            val badge = mBinding.bottomNavigation.getOrCreateBadge(R.id.action_mhsource)
            badge.setBackgroundColor(getColor(R.color.badgeBackground))
            badge.setVisible(true)
        } else {
            mBinding.bottomNavigation.removeBadge(R.id.action_mhsource)
        }

        if (showBadges && analyticsTracker.settingsBadge.get()) {
            val badge = mBinding.bottomNavigation.getOrCreateBadge(R.id.action_mt_guide)
            badge.setBackgroundColor(getColor(R.color.badgeBackground))
            badge.setVisible(true)
            return
        }
        mBinding.bottomNavigation.removeBadge(R.id.action_mt_guide)
    }

    /**
     * Draws one MainState from the view model. It fills the header items, shows the page
     * (conversations or search), sets the toolbar actions, handles the idle or syncing state,
     * updates the unread badge, and finally fills the setup sheet texts for the first unmet setup
     * step.
     */
    override fun render(state: Any) {
        state as MainState

        conversationsAdapterSea.headerAdapter.setItems(state.composeItemsSea)
        mBinding.recyclerView.post(PairRunnable(12, this, state))

        val page = state.page
        when (page) {
            is ConversationsState -> {
                // The back button shows as soon as at least one conversation is selected.
                showBackButton(page.selected > 0)

                mBinding.searchResultsText.text = getString(R.string.main_message_results, page.selected)

                // Setting an adapter makes RecyclerView drop and rebind its views, even when it is
                // the same one. Comparing first keeps the list in place across renders.
                if (mBinding.recyclerView.adapter != conversationsAdapterSea) {
                    mBinding.recyclerView.adapter = conversationsAdapterSea
                }

                conversationsAdapterSea.setResults(page.data)
                (itemTouchHelper.value as ItemTouchHelper).attachToRecyclerView(mBinding.recyclerView)
                mBinding.emptyText.text = getString(R.string.no_conversation)
            }
            is SearchState -> {
                showBackButton(true)

                if (mBinding.recyclerView.adapter != searchAdapter) {
                    mBinding.recyclerView.adapter = searchAdapter
                }

                searchAdapter.setData(page.results.orEmpty())
                (itemTouchHelper.value as ItemTouchHelper).attachToRecyclerView(null)
                mBinding.emptyText.text = getString(R.string.no_search)
            }
        }

        // Example: when the selection goes from 0 to 1, the toolbar replaces the search layout so
        // the selection actions can be seen.
        if (page is ConversationsState && page.selected == 1) {
            showMainToolbar()
        }

        // show search if no message selected
        if (page is ConversationsState && page.selected == 0 && !multiSelect) {
            if (mBinding.toolbarSearch.visibility != View.VISIBLE) {
                showSearchLayout()
            }
        }

        g_2.X(mBinding.toolbarSearch, page is ConversationsState && page.selected == 0 || page is SearchState)

        // Reads toolbarSearch's visibility after the line above has run, so the results count and
        // the search field take turns.
        g_2.X(mBinding.searchResultsText, !(mBinding.toolbarSearch.visibility == View.VISIBLE))

        // Update premium icon visibility
        val settingsVisible = mBinding.settingsContainer.visibility == View.VISIBLE
        val shouldShowPremiumIcon = !PremiumManager.getInstance().isPremium && !settingsVisible
        g_2.X(mBinding.premiumIcon, shouldShowPremiumIcon)

        // Pages other than conversations count as 0 selected, which hides every selection action
        // below. The pin and read defaults of true only matter when something is selected.
        val selected = if (page is ConversationsState) page.selected else 0
        val isMute = if (page is ConversationsState) page.markMuted else false
        val isPinned = if (page is ConversationsState) page.markPinned else true
        val isRead = if (page is ConversationsState) page.markRead else true

        // toolbar and its contents
        setMenuItemVisible(R.id.action_ringtone, page is ConversationsState && selected != 0)
        setMenuItemVisible(R.id.action_archive, selected != 0)
        setMenuItemVisible(R.id.action_mute, isMute && selected != 0)
        setMenuItemVisible(R.id.action_pin, isPinned && selected != 0)
        setMenuItemVisible(R.id.action_unpin, !isPinned && selected != 0)
        setMenuItemVisible(R.id.action_read, isRead && selected != 0)
        setMenuItemVisible(R.id.action_unread, !isRead && selected != 0)
        setMenuItemVisible(R.id.action_backup, selected != 0)

        // Only the adapter for the current page gets the empty-state views; the other gets null,
        // so it no longer changes emptyText or actionText.
        conversationsAdapterSea.setContainerView(if (page is ConversationsState) mBinding.emptyText else null)
        conversationsAdapterSea.actionView = if (page is ConversationsState) mBinding.actionText else null
        searchAdapter.emptyView = if (page is SearchState) mBinding.emptyText else null

        // setup page and loading process
        when (val sync = state.syncing) {
            is IdleState -> {
                syncingState.value = false
                mBinding.overlayStub.visibility = View.GONE

                // Missing any one of the SMS, contacts or phone flags counts as needing
                // permissions.
                needsPermissions = !state.smsPermission || !state.contactPermission || !state.hasPhone

                // Setup is needed unless the app is the default SMS app and nothing is missing.
                // Example: defaultSms is true and smsPermission is false, so showSetup is true and
                // the stub is inflated if there is no sheet yet.
                val showSetup = !(state.defaultSms && !needsPermissions)
                if (showSetup && bottomSheetBinding == null) {
                    mBinding.setupStub.inflate()
                }

                if (needsPermissions && selectedTabState.intValue == R.id.action_messages) {
                    progressVisibleState.value = true
                } else {
                    progressVisibleState.value = false
                }

                // The setup banner stays hidden once SetupPreferences.skip has been called, which
                // isBackIntercepted does when the sheet is dismissed.
                setBannerVisible(!SetupPreferences.isSkipped() && showSetup)
                overlayBinding?.container?.let { g_2.X(it, false) }

                // Once setup is no longer needed, setupPending is raised and any setup result
                // already stored is replayed. Then, on Android 13 and above, notification
                // permission is requested while it is not granted (0 is PERMISSION_GRANTED).
                if (!showSetup) {
                    setupPending = true
                    if (setupStateKnown) {
                        handleSetupState(setupComplete)
                    }
                    CommonHelpers.logAnalyticsEvent(this, "view_conversation")

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != 0
                    ) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
                        } else {
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
                        }
                    }
                }
            }

            is ProgressState -> {
                // A new sync progress clears any pending hide time, and the progress, max and
                // indeterminate values go straight into the Compose states.
                syncHideTime = 0L
                syncingState.value = true

                syncProgressState.intValue = sync.progress
                syncMaxState.intValue = sync.max
                syncIndeterminateState.value = sync.indeterminate

                g_2.X(mBinding.actionText, false)
                mBinding.overlayStub.visibility = View.GONE
            }
        }

        // A count of 0 hides the unread badge; the number and colours are still written on every
        // render.
        val count = state.countUnread
        val badge = mBinding.bottomNavigation.getOrCreateBadge(R.id.action_messages)
        badge.setVisible(count > 0)
        badge.setNumber(count)
        badge.setBackgroundColor(getColor(R.color.badgeBackground))
        badge.setBadgeTextColor(getColor(R.color.badgeForeground))

        // Fills the sheet for the first unmet step, in order: another app, not the default SMS
        // app, no SMS permission, no contacts permission, no phone. Each step returns, so later
        // steps wait. Only the three permission steps also copy the texts into the Compose states
        // and raise the progress flag.
        val setupBinding = bottomSheetBinding
        if (setupBinding != null) {
            val button = setupBinding.B as TextView
            val body = setupBinding.C as TextView
            val title = setupBinding.F as TextView

            if (state.isOtherApp) {
                setBannerVisible(true)
                title.text = getString(R.string.setup_as_default_title)
                body.text = getString(R.string.setup_as_default_body)
                button.text = getString(R.string.setup_as_default_button)
                return
            }

            if (!state.defaultSms) {
                title.text = getString(R.string.setup_title)
                body.text = getString(R.string.setup_information)
                button.text = getString(R.string.checklist_action)
                SamActivity.logEvent(this, "view_default_sms")
                return
            }

            if (!state.smsPermission) {
                val t = getString(R.string.setup_permissions)
                val b = getString(R.string.setup_permission_sms)
                val s = getString(R.string.setup_button_continue)

                title.text = t
                body.text = b
                button.text = s
                titleTextState.value = t
                subtitleTextState.value = b
                buttonTextState.value = s
                progressVisibleState.value = true
                return
            }

            if (!state.contactPermission) {
                val t = getString(R.string.permission_screen_title)
                val b = getString(R.string.permission_screen_message)
                val s = getString(R.string.permission_screen_button)

                title.text = t
                body.text = b
                button.text = s
                titleTextState.value = t
                subtitleTextState.value = b
                buttonTextState.value = s
                progressVisibleState.value = true
                return
            }

            if (!state.hasPhone) {
                val t = getString(R.string.permission_screen_title)
                val b = getString(R.string.permission_required_message)
                val s = getString(R.string.permission_screen_button)

                title.text = t
                body.text = b
                button.text = s
                titleTextState.value = t
                subtitleTextState.value = b
                buttonTextState.value = s
                progressVisibleState.value = true
            }
        }
    }

    /**
     * Handles back presses. If the setup sheet is visible, it is skipped and hidden, the three
     * permissions are requested, and false is returned. If the search layout is visible, the
     * result is true when there is no router or the router did not handle back. Otherwise
     * NavEvent.BACK is emitted and false is returned.
     */
    override fun isBackIntercepted(): Boolean {
        val sheet: View? = bottomSheetBinding?.A_3
        if (sheet != null && sheet.visibility == View.VISIBLE) {
            SetupPreferences.skip()
            setBannerVisible(false)

            val permissions = arrayOf(
                Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS,
            )

            // The result comes back through onRequestPermissionsResult under the same
            // REQUEST_CONTACTS code.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CONTACTS)

            CommonHelpers.logAnalyticsEvent(this, "view_conversation")

            return false
        }

        if (mBinding.searchLayout.visibility == View.VISIBLE) {
            val router = router
            return router == null || !router.handleBack()
        }

        backPressSubject.onNext(NavEvent.BACK)
        return false
    }

    /**
     * The up indicator is tinted with the theme's default colour. mutate gives this drawable its
     * own state, so the tint does not leak into other uses of the same resource. Passing false
     * only turns home-as-up off.
     */
    override fun showBackButton(visible: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(visible)

        if (visible) {
            val color = themeColors.getDefaultColor(null)
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_fluent_app_24_regular, null)?.mutate()

            if (drawable != null) {
                DrawableCompat.setTint(drawable, color)
                supportActionBar?.setHomeAsUpIndicator(drawable)
            }
        }
    }

    fun refresh() {}

    /**
     * Returning true tells NavigationBarView to mark the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        selectTab(item.itemId)
        return true
    }

    /**
     * For request code 42389, once NotificationChecker.isDisabled reports false, the sheet's F, C
     * and B views get the permission screen texts. The as? casts make this do nothing when the
     * sheet is not inflated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == 42389 && !NotificationChecker.isDisabled(this)) {
            (bottomSheetBinding?.F as? TextView)?.text = getString(R.string.permission_screen_title)
            (bottomSheetBinding?.C as? TextView)?.text = getString(R.string.permission_screen_message)
            (bottomSheetBinding?.B as? TextView)?.text = getString(R.string.permission_screen_button)
        }
    }

    /**
     * Injection runs before super.onCreate, so injected fields exist before any later step uses
     * them.
     */
    override fun onCreate(bundle: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(bundle)

        mBinding = ActivityMainBinding.inflate(layoutInflater)
        // The inflate listeners are set before anything can inflate a stub; checkPermissions and
        // render both may, and an inflation before this point would not be reported.
        mBinding.overlayStub.setOnInflateListener(MainInflateListener(this, 0))
        mBinding.setupStub.setOnInflateListener(MainInflateListener(this, 1))
        mBinding.helpStub.setOnInflateListener(MainInflateListener(this, 2))

        conversationsAdapterSea.listener = this

        // restore sync state if present
        this.savedState = bundle
        // Example: a saved hide time of now+3000 gives remaining = 3000, so syncing stays shown
        // and DelayedTask kind 11 is posted to run 3000 ms later. A hide time already past hides
        // the indicator. A hide time of 0 keeps it shown until the next render.
        if (bundle != null) {
            val isSyncing = bundle.getBoolean("key_is_syncing", false)
            val hideTime = bundle.getLong("key_sync_hide_time", 0L)
            val currentTime = System.currentTimeMillis()

            if (isSyncing) {
                if (hideTime > 0L) {
                    val remaining = hideTime - currentTime
                    if (remaining > 0L) {
                        syncingState.value = true
                        syncHideTime = hideTime

                        mBinding.root.postDelayed(DelayedTask(this, 11), remaining)
                    } else {
                        syncingState.value = false
                        syncHideTime = 0L
                    }
                } else {
                    syncingState.value = true
                }
            }

            // Progress, max and indeterminate are restored whether or not a sync was running.
            val progress = bundle.getInt("key_sync_progress", 0)
            syncProgressState.intValue = progress

            val max = bundle.getInt("key_sync_max", 100)
            syncMaxState.intValue = max

            val indeterminate = bundle.getBoolean("key_sync_indeterminate", true)
            syncIndeterminateState.value = indeterminate
        }

        mBinding.bannerDivider.visibility = View.GONE

        // Compose content
        val composeView = ComposeView(this)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { MainContent(this) }
        setContentView(composeView)

        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (viewModel.value as MainViewModel).bindView(this)
        r3.m(this)

        val intent = getIntent()
        intentSubject.onNext(intent)

        // This can inflate the setup stub, which is why the sheet's click listeners further down
        // are wired after it.
        checkPermissions()

        // With saving off, the navigation view does not restore its own state; selectTab below
        // sets the tab explicitly.
        mBinding.bottomNavigation.isSaveEnabled = false
        mBinding.toolbar.setNavigationOnClickListener(MainClickListener(this, 6))
        // Dropping the insets listener and zeroing the padding stop the bar from adding
        // system-window insets as padding.
        mBinding.bottomNavigation.setOnApplyWindowInsetsListener(null)
        mBinding.bottomNavigation.setPadding(0, 0, 0, 0)
        applyTypefaceToViews(mBinding.bottomNavigation)

        mBinding.recyclerView.adapter = conversationsAdapterSea
        mBinding.recyclerView.addOnScrollListener(ScrollListener(this, 2))

        itemTouchCallback.attachAdapter(conversationsAdapterSea)

        // selectTab runs directly here; the listener added next only forwards later taps to it.
        selectTab(R.id.action_messages)
        mBinding.bottomNavigation.setOnItemSelectedListener(this)
        updateBottomNavItems()

        // These safe calls only wire the sheet when checkPermissions inflated it above; otherwise
        // they do nothing.
        bottomSheetBinding?.B?.setOnClickListener(MainClickListener(this, 0))
        mBinding.actionText.setOnClickListener(MainClickListener(this, 1))
        mBinding.premiumIcon.setOnClickListener(MainClickListener(this, 2))
        mBinding.navigationButton.setOnClickListener(MainClickListener(this, 7))
        bottomSheetBinding?.D?.setOnClickListener(MainClickListener(this, 3))
        bottomSheetBinding?.E?.setOnClickListener(MainClickListener(this, 4))
        (bottomSheetBinding?.z as? CompoundButton)?.setOnCheckedChangeListener(CheckedListener(this, 1))

        // Any exception while theming is logged and leaves the default colours in place.
        try {
            val themeCompose = ThemeCompose(themeColors, null)

            mBinding.titleText.setTextColor(themeCompose.getHighlightColor())

            // Checked items use the theme's primary colour and unchecked items its shadow colour,
            // for both icons and labels.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colorStateList = ColorStateList(
                states,
                intArrayOf(themeCompose.getPrimaryColor(), themeCompose.getShadowColor())
            )

            mBinding.viewDivider.setBackgroundColor(themeCompose.getBackgroundColor())
            mBinding.bottomNavigation.itemIconTintList = colorStateList

            // The active indicator uses the primary colour at alpha 50 out of 255.
            val indicatorColor = ColorUtils.setAlphaComponent(themeCompose.getPrimaryColor(), 50)
            mBinding.bottomNavigation.itemActiveIndicatorColor = ColorStateList.valueOf(indicatorColor)
            mBinding.bottomNavigation.itemTextColor = colorStateList
            mBinding.bottomNavigation.setBackgroundColor(0)

            g_2.P(themeCompose.getBackgroundColor(), mBinding.toolbarSearch)
            g_2.P(themeCompose.getBackgroundColor(), mBinding.searchIcon)

            mBinding.searchResultsText.setTextColor(themeCompose.getHighlightColor())
            g_2.V(mBinding.searchIcon, themeCompose.getHighlightColor())
            mBinding.toolbarSearch.setHintTextColor(themeCompose.getDividerColor())

            g_2.P(themeCompose.getPrimaryColor(), mBinding.navigationButton)

            conversationsAdapterSea.themeColors = themeCompose
            conversationsAdapterSea.headerAdapter.themeColors = themeCompose
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // AutoDispose scoped to the lifecycle ends this subscription at onDestroy, because it was
        // made in onCreate.
        themeChanges
            .doOnNext(SharedCallback(MainActionHandler(this, 0), 6))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(SharedCallback(IndexedFunction(17), 7), SharedCallback(IndexedFunction(18), 8))

        // The ad banner needs the remote config key to allow it (given the purchase and
        // connectivity status), no earlier showing, and no purchase.
        val shouldShow = remoteConfigManager.shouldShowBanner(
            "key_is_show_banner_conversation_new",
            (viewModel.value as MainViewModel).isPurchased(),
            NetworkUtils.isConnected(this)
        ) && !bannerShown && !(viewModel.value as MainViewModel).isPurchased()

        if (shouldShow) {
            bannerShown = true

            val message = getString(R.string.setup_not_default_message)
            val application = SEApplication.instance
            val task = StartupTask(6, this, message)

            // run now if the application is ready, otherwise once it becomes ready
            if (application.isReady) {
                task.run()
            } else {
                application.onReady = task
            }
        } else {
            // Without a banner, the divider and ad views are passed to g_2.X with false.
            g_2.X(mBinding.viewDivider, false)
            g_2.X(mBinding.bannerAds, false)
        }

        (viewModel.value as MainViewModel).start()
    }

    /**
     * Inflates the conversation edit menu and tints the overflow icon with the theme's highlight
     * colour; a theming failure is only logged.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.conversation_list_edit, menu)

        try {
            val overflowIcon = mBinding.toolbar.overflowIcon
            if (overflowIcon != null) {
                val themeCompose = ThemeCompose(themeColors, null)
                overflowIcon.setColorFilter(o1_2.y(themeCompose.getHighlightColor()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * disposables is disposed after super.onDestroy, so it is lateinit and must have been set by
     * then.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intentSubject.onNext(intent)
    }

    /**
     * Every menu id goes to menuItemSubject, and true is returned for all of them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        menuItemSubject.onNext(item.itemId)
        return true
    }

    override fun onPause() {
        super.onPause()
        resumeSubject.onNext(false)
    }

    /**
     * REQUEST_CONTACTS results emit true only if no entry is non-zero (0 is PERMISSION_GRANTED).
     * One denial returns without emitting. An empty result array lets the loop finish, so true is
     * emitted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        result: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, result)

        if (requestCode == REQUEST_CONTACTS) {
            for (r in result) {
                if (r != 0) {
                    return
                }
            }

            permissionGrantedSubject.onNext(true)
        }
    }

    /**
     * Badges and permissions are checked again on every resume, since remote config and the
     * default-app status can change while the activity is paused.
     */
    override fun onResume() {
        super.onResume()
        updateBottomNavItems()
        checkPermissions()
        resumeSubject.onNext(true)
    }

    /**
     * The keys and values match what onCreate reads back, including the hide time compared against
     * the clock.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_is_syncing", syncingState.value)
        outState.putInt("key_sync_progress", syncProgressState.intValue)
        outState.putInt("key_sync_max", syncMaxState.intValue)
        outState.putBoolean("key_sync_indeterminate", syncIndeterminateState.value)
        outState.putLong("key_sync_hide_time", syncHideTime)
    }

    /**
     * Hides the keyboard before clearing the search field.
     */
    fun clearSearchText() {
        ActivityUtils.dismissKeyboard(this)
        mBinding.toolbarSearch.setText(null)
    }

    /** Sets the setup sheet's holder once its stub is inflated (MainInflateListener). */
    fun setBottomSheetBinding(binding: i1_2?) {
        bottomSheetBinding = binding
    }

    /** Colours the status bar; MainActionHandler's theme step gives it the theme's highlight colour. */
    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    fun clearConversations() {
        conversationsAdapterSea.clearItems()
    }

    /**
     * Turns multi-select off, shows the search layout and emits on searchClearSubject so search
     * listeners can reset.
     */
    fun resetSearch() {
        multiSelect = false
        showSearchLayout()
        searchClearSubject.onNext(Unit)
        g_2.H(mBinding.toolbarSearch)
    }

    /**
     * Counterpart of showMainToolbar: the search layout is shown and the toolbar hidden.
     */
    fun showSearchLayout() {
        g_2.X(mBinding.searchLayout, true)
        g_2.X(mBinding.toolbar, false)
    }

    /**
     * Stores the setup result, then shows the setup-complete step once when render has raised
     * setupPending and complete is false. Example: after render sets setupPending,
     * handleSetupState(false) with the remote key true shows it and clears setupPending.
     * handleSetupState(true) only stores the value. If reading the key throws, the step is shown.
     */
    fun handleSetupState(complete: Boolean) {
        setupStateKnown = true
        setupComplete = complete

        if (!setupCompleteShown && setupPending && !complete) {
            val remoteConfig = remoteConfigManager

            val shouldShow = try {
                remoteConfig.remoteConfig.getBoolean("key_is_show_setup_complete")
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }

            if (shouldShow) {
                setupPending = false
                setupCompleteShown = true

                (viewModel.value as MainViewModel).showSetupComplete(this, MainInitializer(this, 12))
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
        /**
         * Shared by the requestPermissions call in isBackIntercepted and the check in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_CONTACTS = 5795
    }

}

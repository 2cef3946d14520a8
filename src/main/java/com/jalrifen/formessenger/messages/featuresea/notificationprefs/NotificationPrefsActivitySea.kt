/*
 * Builds a settings screen whose rows each read and write one preference of
 * NotificationPrefsViewModel. onCreate injects, sets a ComposeView as the content, and then builds
 * the rows into the section container of mBinding. A tap writes its preference directly or opens a
 * single-choice dialog or the system ringtone picker. The view model's state stream then redraws
 * every row in render. The preview choices are Compose state instead: previewExpanded opens their
 * dialog, and a choice closes it.
 */
package com.jalrifen.formessenger.messages.featuresea.notificationprefs

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.notificationprefs.NotificationPrefsState
import app.notificationprefs.NotificationPrefsViewModel
import app.notificationprefs.PrefsViewModelProvider
import com.f2prateek.rx.preferences2.Preference
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.notificationprefs.PrefsContentComposable
import app.ui.ViewModelFactory
import app.ui.binding.SettingsBinding
import app.notificationprefs.PrefsMenuHolder
import app.ui.MenuAdapter
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection

/**
 * The notification settings of one conversation ("threadId" in the intent, 0 for the defaults).
 * The settings views are drawn by PrefsContentComposable; the preview and sound choices open in
 * their own dialogs, whose state lives here.
 */
class NotificationPrefsActivitySea : SamThemedActivity() {
    lateinit var mBinding: SettingsBinding
    lateinit var viewModelFactory: ViewModelFactory
    /** The preview choices' dialog, made on first use. */
    val previewHolder: PrefsMenuHolder by lazy {
        // Filled with the preview labels; render then marks the saved choice with setSelectedId.
        PrefsMenuHolder(MenuAdapter(themeColors, this).apply { loadMenuItems(R.array.notification_preview_labels, -1) })
    }
    /** The sound choices' dialog, made on first use. */
    val soundHolder: PrefsMenuHolder by lazy { PrefsMenuHolder(MenuAdapter(themeColors, this)) }

    /**
     * Set to true by a tap on the previews row, and back to false once a preview is chosen.
     */
    @JvmField
    val previewExpanded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val soundExpanded: MutableState<Boolean> = mutableStateOf(false)
    val previewClicks: MutableState<Boolean> = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Injection comes before super.onCreate, as AndroidInjection requires for activities.
        super.onCreate(savedInstanceState)
        mBinding = SettingsBinding.bindSettings(layoutInflater)
        val composeView = ComposeView(this).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(composableLambdaInstance(-1025125820, true, PrefsContentComposable(this@NotificationPrefsActivitySea, 1)) as @Composable () -> Unit)
        }
        setContentView(composeView)
        // The title takes the highlight colour of each theme until the activity's lifecycle ends.
        themeChanges
            .doOnNext { theme -> mBinding.titleText.setTextColor(theme.getHighlightColor()) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ }, { it.printStackTrace() })
        // Runs last, after injection and the content are set; its first read of viewModel creates
        // the view model.
        bindPreferences()
    }

    // The rows of the settings, each setting its preference through the view model; the
    // view model's state (which follows the preferences) fills the rows.

    /** The view model of the screen's settings, made by viewModelFactory. */
    val viewModel: NotificationPrefsViewModel by lazy { PrefsViewModelProvider(this, 5).invoke() as NotificationPrefsViewModel }

    /** The settings' rows, in the screen's order. */
    lateinit var notificationsRow: PreferenceViewSea
    lateinit var previewsRow: PreferenceViewSea
    lateinit var wakeRow: PreferenceViewSea
    lateinit var actionRows: List<PreferenceViewSea>
    lateinit var vibrationRow: PreferenceViewSea
    lateinit var soundRow: PreferenceViewSea
    lateinit var quickReplyRow: PreferenceViewSea
    lateinit var tapDismissRow: PreferenceViewSea

    private fun bindPreferences() {
        val model = viewModel
        val rows = mBinding.sectionContainer
        rows.orientation = LinearLayout.VERTICAL
        // Rows are added in call order, which is their order on screen.
        notificationsRow = switchRow(rows, R.string.notifications, model.notificationsEnabled)
        previewsRow = row(rows, R.string.previews) { previewExpanded.value = true }
        wakeRow = switchRow(rows, R.string.wake, model.wakeEnabled)
        // The label's index is the saved value: choosing the second label stores 1.
        val actionLabels = resources.getStringArray(R.array.notification_action_labels)
        actionRows = listOf(
            choiceRow(rows, R.string.action_1, model.prefs.firstAction, actionLabels),
            choiceRow(rows, R.string.action_2, model.prefs.secondAction, actionLabels),
            choiceRow(rows, R.string.action_3, model.prefs.thirdAction, actionLabels))
        vibrationRow = switchRow(rows, R.string.vibration, model.vibrationEnabled)
        soundRow = row(rows, R.string.sound) { pickRingtone() }
        quickReplyRow = switchRow(rows, R.string.quick_reply, model.hvReplyEnabled)
        tapDismissRow = switchRow(rows, R.string.quick_reply_tap_dismiss, model.hvReplyTapDismiss)

        // A preview choice is saved at once and closes its dialog.
        @Suppress("UNCHECKED_CAST")
        (previewHolder.adapter.events as PublishSubject<Any>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { choice ->
                model.previewIdSubject.set(choice as Int)
                // Closing comes after the save, so the dialog goes away only once a choice is
                // stored.
                previewExpanded.value = false
            }
        // States are drawn on the main thread because render sets views; the subscription ends
        // with the lifecycle.
        @Suppress("UNCHECKED_CAST")
        (model.stateSubject as io.reactivex.Observable<Any>)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { state -> render(state as NotificationPrefsState) }
    }

    private fun render(state: NotificationPrefsState) {
        // An empty conversation title shows the generic notifications title.
        mBinding.titleText.text = state.conversationTitle.ifEmpty { getString(R.string.notifications_title) }
        notificationsRow.checkBox.isChecked = state.notificationsEnabled
        previewsRow.summary = state.previewSummary
        previewHolder.adapter.setSelectedId(state.previewId)
        wakeRow.checkBox.isChecked = state.wakeEnabled
        // actionRows holds exactly three rows in order, matching action 1 to action 3.
        actionRows[0].summary = state.action1Summary
        actionRows[1].summary = state.action2Summary
        actionRows[2].summary = state.action3Summary
        vibrationRow.checkBox.isChecked = state.vibrationEnabled
        soundRow.summary = state.ringtoneName
        // These two switches read the preferences directly, not the state, at the moment a state
        // arrives.
        quickReplyRow.checkBox.isChecked = viewModel.hvReplyEnabled.get()
        tapDismissRow.checkBox.isChecked = viewModel.hvReplyTapDismiss.get()
    }

    private fun row(parent: LinearLayout, title: Int, onClick: () -> Unit): PreferenceViewSea {
        // Each row is made in code and appended to parent, so the order of calls sets the order of
        // rows.
        val row = PreferenceViewSea(this)
        row.title = getString(title)
        row.setOnClickListener { onClick() }
        parent.addView(row)
        return row
    }

    /** A row whose switch shows the preference; a tap flips it. */
    private fun switchRow(parent: LinearLayout, title: Int, preference: Preference<Boolean>): PreferenceViewSea {
        // The tap writes the opposite of the stored value; the switch itself changes only when
        // render sets it.
        val row = row(parent, title) { preference.set(!preference.get()) }
        row.checkBox.visibility = View.VISIBLE
        // The switch ignores touches, so every tap goes to the row and its preference write.
        row.checkBox.isClickable = false
        return row
    }

    /** A row that offers the labels; the chosen index is the preference's value. */
    private fun choiceRow(parent: LinearLayout, title: Int, preference: Preference<Int>, labels: Array<String>): PreferenceViewSea =
        row(parent, title) {
            // Each tap builds a new dialog with the saved index checked; a pick saves that index
            // and closes the dialog.
            AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(labels, preference.get()) { dialog, which ->
                    preference.set(which)
                    dialog.dismiss()
                }
                .show()
        }

    /** Offers the system's notification sounds, with the saved one checked. */
    private fun pickRingtone() {
        // An empty string stands for no saved sound, and is passed to the picker as a null
        // existing URI.
        val current = viewModel.ringtoneSubject.get()
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, if (current.isEmpty()) null else Uri.parse(current))
        // The picker's answer comes back in onActivityResult under REQUEST_RINGTONE.
        startActivityForResult(intent, REQUEST_RINGTONE)
    }

    @Deprecated("The sound picker answers through the activity result.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing.
        if (requestCode == REQUEST_RINGTONE && resultCode == Activity.RESULT_OK) {
            val uri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            // Choosing Silent gives a null URI, which is stored as an empty string, the same value
            // that stands for no sound.
            viewModel.ringtoneSubject.set(uri?.toString() ?: "")
        }
    }

    companion object {
        /** The request code of the sound picker. */
        const val REQUEST_RINGTONE = 4107
        const val screenId = 0
        /** The same value under the name the archive's callbacks read. */
        const val stable = 0
    }
}

package com.jalrifen.formessenger.messages.featuresea.notificationprefs

import android.os.Bundle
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
        PrefsMenuHolder(MenuAdapter(themeColors, this).apply { loadMenuItems(R.array.notification_preview_labels, -1) })
    }
    /** The sound choices' dialog, made on first use. */
    val soundHolder: PrefsMenuHolder by lazy { PrefsMenuHolder(MenuAdapter(themeColors, this)) }

    @JvmField
    val previewExpanded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val soundExpanded: MutableState<Boolean> = mutableStateOf(false)
    val previewClicks: MutableState<Boolean> = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = SettingsBinding.bindSettings(layoutInflater)
        val composeView = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(composableLambdaInstance(-1025125820, true, PrefsContentComposable(this@NotificationPrefsActivitySea, 1)) as @Composable () -> Unit)
        }
        setContentView(composeView)
        themeChanges
            .doOnNext { theme -> mBinding.titleText.setTextColor(theme.getHighlightColor()) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ }, { it.printStackTrace() })
    }

    companion object {
        const val screenId = 0
        /** The same value under the name the archive's callbacks read. */
        const val stable = 0
    }
}

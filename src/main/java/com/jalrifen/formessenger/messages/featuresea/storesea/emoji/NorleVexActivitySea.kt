/*
 * Shows a grid of emoji for a tag taken from the store view model and retries loading when there
 * is no network. onCreate injects dependencies, hosts Compose content, sets an uppercase title and
 * subscribes to theme changes. It then starts the view model observing and calls loadNorleVex,
 * which shows the progress bar and either asks the view model to load or schedules a retry two
 * seconds later. Each state passed to onStateChanged rebuilds the grid layout manager, hands the
 * data to the injected adapter and switches between progress and error views.
 */
package com.jalrifen.formessenger.messages.featuresea.storesea.emoji

import Ab.RetryRunnable
import app.chat.ChatListAdapter
import common.BackgroundBinding
import app.ui.ViewModelFactory
import H9.ThemeContract
import app.helpers.CommonHelpers
import dagger.android.AndroidInjection
import app.media.GalleryClickDispatcher
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.toggleVisibility
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import android.widget.TextView
import app.theme.ThemeColors
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamActivity
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.util.Locale
import javax.inject.Inject
import androidx.compose.runtime.internal.composableLambdaInstance
import app.actions2.FunctionAdapter
import app.actions2.MappingFunction
import app.norlevex.NorleVexConsumer
import app.norlevex.NorleVexCallback
import app.norlevex.NorleVexContent
import app.norlevex.NorleVexState
import app.norlevex.NorleVexViewModel

private const val DEFAULT_INDEX = 0

class NorleVexActivitySea : SamThemedActivity(), ThemeContract {

    /**
     * This lazy is created with index 0 but is not read in this class; the store view model uses
     * index 2.
     */
    @JvmField val lazyEmojiViewModel = lazy(NorleVexCallback(this,DEFAULT_INDEX))
    private val lazyStoreViewModel = lazy(NorleVexCallback(this,2))
    /** The store's view model, under the name the retry click reads. */
    @JvmField val viewModel = lazyStoreViewModel

    @Inject
    lateinit var presenter: ViewModelFactory

    lateinit var mBinding: BackgroundBinding

    @Inject
    lateinit var adapterEmoji: ChatListAdapter

    fun getEmojiAdapter(): ChatListAdapter {
        return adapterEmoji
    }

    override fun onStateChanged(state: Any) {
        val emojiState = state as NorleVexState
        // The layout manager is rebuilt on every state, and its column count comes from
        // R.integer.grid.
        setupLayoutManager()
       getEmojiAdapter().setData(emojiState.data)
        // The checks run in order, so a failed load shows the error layout even when data is
        // present.
        if (!emojiState.data.isEmpty()) {
            mBinding.progressBar.toggleVisibility(false)
            mBinding.errorLayout.toggleVisibility(false)
        }
        if (!emojiState.isDataLoadSuccess) {
            mBinding.errorLayout.toggleVisibility(true)
            mBinding.progressBar.toggleVisibility(false)
        }

        // An upgraded subscription triggers a full rebind of the adapter's items.
        when (emojiState.upgradedSubs) {
            true -> {
                getEmojiAdapter().notifyDataSetChanged()
            }
            else -> {
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        mBinding = BackgroundBinding.inflate(layoutInflater)

        val composeView = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent(
                composableLambdaInstance(
                    -1906680524, true,
                    NorleVexContent(this@NorleVexActivitySea, 1)
                ) as @Composable () -> Unit
            )
        }
        setContentView(composeView)

        // The title below is uppercased with Locale.ROOT, so its casing does not depend on the
        // device language.
        setSupportActionBar(mBinding.toolbar)
        showBackButton(true)
        (mBinding.titleText as TextView).setText((lazyStoreViewModel.value as NorleVexViewModel).tagEmoji
            .uppercase(Locale.ROOT))
        themeChanges
            .doOnNext(FunctionAdapter(NorleVexConsumer(this, 0), 15))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(MappingFunction(26), 16), FunctionAdapter(MappingFunction(27), 17))

        (lazyStoreViewModel.value as NorleVexViewModel).observeState(this)
        // The load uses the same tag as the title.
        loadNorleVex(this,
            (lazyStoreViewModel.value as NorleVexViewModel).tagEmoji)
        mBinding.recyclerView.setAdapter(getEmojiAdapter())
        // The layout manager is set after the adapter; fixed size tells RecyclerView that item
        // changes do not resize it.
        setupLayoutManager()
        mBinding.recyclerView.setHasFixedSize(true)
        // The error layout's action text dispatches its clicks through GalleryClickDispatcher
        // index 17.
        mBinding.actionText.setOnClickListener(GalleryClickDispatcher(this, 17))
    }

    fun loadNorleVex(context: Context, keyword: String) {
        // Network state is checked once per call.
        val isNetworkAvailable: Boolean = CommonHelpers.isNetworkAvailable(context)
        mBinding.progressBar.toggleVisibility(true)
        mBinding.errorLayout.toggleVisibility(false)
        // The progress bar shows and the error hides before either path, so the screen looks busy
        // during a retry as well.
        if (isNetworkAvailable) {
            (lazyStoreViewModel.value as NorleVexViewModel).loadEmojiList(keyword)
            return
        }
        // Without network nothing loads now; a RetryRunnable is posted to the main looper and runs
        // 2000 ms later.
        Handler(Looper.getMainLooper()).postDelayed(RetryRunnable(2, this, isNetworkAvailable), 2000)
    }

    private fun setupLayoutManager() {
        // This builds a vertical staggered grid with as many spans as R.integer.grid gives.
        mBinding.recyclerView.setLayoutManager(StaggeredGridLayoutManager(resources.getInteger(R.integer.grid), StaggeredGridLayoutManager.VERTICAL))
    }

    override fun isBackIntercepted(): Boolean {
        // -1 is Activity.RESULT_OK, which is reported to the caller before finishing.
        setResult(-1)
        finish()
        SamActivity.logEvent(this, "action_back_emoji_detail")
        return false
    }

    /** The theme colors the store content is drawn with. */
    fun getBackgroundPresenter(): ThemeColors = themeColors

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmField val STABILITY = 0
    }
}

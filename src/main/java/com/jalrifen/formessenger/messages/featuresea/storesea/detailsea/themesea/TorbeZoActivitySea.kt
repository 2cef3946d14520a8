/*
 * Runs a theme detail screen that either offers the theme for purchase or shows a download card,
 * depending on each state passed to onStateChanged. onCreate must inject dependencies before
 * super.onCreate and bind views before anything reads mBinding. It then subscribes to theme
 * changes, starts the view model observing, wires the pager and its indicator, and loads two
 * preview images. Both images come from one thumbnail string that holds two URLs separated by ';'.
 * While a ProgressState arrives, a lazily created ObjectAnimator moves the loading bar from its
 * current value to the reported progress.
 */
package com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea

import app.ui.ViewModelFactory
import billing.PremiumManager as AppState
import H9.ThemeContract
import dagger.android.AndroidInjection
import app.media.GalleryClickDispatcher
import app.ui.binding.OnboardingBinding
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.support.v4.media.session.toggleVisibility
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import com.bumptech.glide.Glide
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamActivity
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui.pager.TabPagerAdapter
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import states.IdleState
import states.ProgressState
import consent.ConsentFormLoader
import androidx.compose.runtime.internal.composableLambdaInstance
import s3.PageTransformer
import app.actions2.FunctionAdapter
import app.actions2.MappingFunction
import torbezo.TorbeZoBinder
import torbezo.TorbeZoScreen
import torbezo.TorbeZoSource
import torbezo.TorbeZoState
import torbezo.TorbeZoViewModel
import torbezo.ThemeImageLoader

private const val DEFAULT_INDEX = 0

class TorbeZoActivitySea : SamThemedActivity(), ThemeContract {

    /**
     * Each lazy is built from a TorbeZoSource with its own index; in this class only lazyViewModel
     * and lazyAnimator are read, and each is cast to its expected type on first use.
     */
    @JvmField val lazyFirstPreview = lazy(TorbeZoSource(this,3))
    @JvmField val lazySecondPreview = lazy(TorbeZoSource(this,4))
    private val lazyViewModel = lazy(TorbeZoSource(this,DEFAULT_INDEX))
    private val lazyAnimator = lazy(TorbeZoSource(this,1))
    @JvmField
    var isBusy = false
    @JvmField val actionSubject = PublishSubject.create<Any>()
    /** The same subject under the name the card's click handler sends the download action to. */
    @JvmField val adsActions = actionSubject
    lateinit var mBinding: OnboardingBinding

    @Inject
    lateinit var detailPresenter: ViewModelFactory

    @Inject lateinit var admobManagerSea: ConsentFormLoader

    @Inject
    lateinit var themeDetailPagerAdapter: TabPagerAdapter

    val viewModel: TorbeZoViewModel get() = lazyViewModel.value as TorbeZoViewModel

    override fun onStateChanged(state: Any) {
        val detailState = state as TorbeZoState
        val isLandscape: Boolean =
            if (resources.configuration.orientation ==  Configuration.ORIENTATION_LANDSCAPE) {
                true
            } else false


        // Toggle visibility of purchase-related UI elements
        val showPurchaseUI = !detailState.upgradedSubs && !AppState.getInstance().isPremium && (viewModel.model.isPremium == 1) && (detailState.themeEntity == null) && !isBusy
        // The purchase UI shows only when there is no subscription upgrade, the app is not
        // premium, the model's isPremium equals 1, no theme entity exists yet and isBusy is false;
        // for example, isPremium 0 hides it whatever the other values are.
        mBinding.headerGroup.toggleVisibility(showPurchaseUI)
        mBinding.leftColumn.toggleVisibility(showPurchaseUI)
        mBinding.rightColumn.toggleVisibility(showPurchaseUI)
        // The card is always the opposite of the purchase group, so exactly one of the two is
        // visible.
        mBinding.cardContainer.toggleVisibility(!showPurchaseUI)

        // In landscape the divider follows the card; in portrait it always shows.
        if (isLandscape) {
            mBinding.dividerOne.toggleVisibility(!showPurchaseUI)
        } else
            mBinding.dividerOne.toggleVisibility(true)
        // Update headline text based on state
        when {
            // The branches are checked in order, so an existing theme entity sets the download
            // headline even when showPurchaseUI would be false.
            detailState.themeEntity != null -> {
                mBinding.headlineText.setText(R.string.button_download)
            }
            !showPurchaseUI -> {
                mBinding.headlineText.setText(2131951871)
            }
            else -> {
                // Only the purchase branch marks these texts as selected and asks the consent
                // loader to load under the "detail_theme" key.
                mBinding.actionText.isSelected = true
                mBinding.bodyText.isSelected = true
                admobManagerSea.load(this, "detail_theme", TorbeZoBinder(this,0))
            }
        }



        // Show download progress while the theme is downloading
        val syncingStatus = detailState.syncing
        when (syncingStatus) {
            is IdleState -> {
                if (detailState.upgraded || detailState.upgradedSubs) {
                }
            }
            is ProgressState -> {
                mBinding.headlineText.setText(2131951874)
                // The max is set before animating, so the bar's progress is read against the new
                // scale.
                mBinding.loadingBar.max = syncingStatus.max
                val animator = lazyAnimator.value as ObjectAnimator
                // A progress of 0 keeps the animator's previous int values, so start() replays the
                // last range; for example, with the bar at 10 and progress 40, it animates 10 to
                // 40.
                if (syncingStatus.progress != DEFAULT_INDEX) {
                    animator.setIntValues(mBinding.loadingBar.progress, syncingStatus.progress)
                }
                animator.start()
            }
        }
    }

    /**
     * Show the download animation and enable or disable the download button.
     * When enabled, the label is fully opaque and the animation is started with its progress reset.
     * When disabled, the label is dimmed.
     *
     * @param isEnabled whether the download button is enabled
     */
    public fun setApplyEnabled(isEnabled: Boolean) {
        // The animation view is shown in both cases; only the enabled path plays it and returns
        // early.
        mBinding.animationView.toggleVisibility(true)
        mBinding.rightColumn.isEnabled = isEnabled
        if (isEnabled) {
            mBinding.actionText.alpha = 1f
            mBinding.actionText.setText(2131952428)
            mBinding.animationView.playAnimation()
            // The progress is reset after playAnimation, so playback begins from the first frame.
            mBinding.animationView.setProgress(0f)
            return
        }
        mBinding.actionText.alpha = 0.5f
        mBinding.actionText.setText(2131951999)
    }

    /**
     * Takes the first piece only when the split gives exactly two pieces: "a;b" gives "a", while
     * "a" or "a;b;c" returns the whole input.
     */
    fun extractFirstPart(themeString: String): String =
        themeString.split(";")
            .let { parts -> if (parts.size == 2) parts[0] else themeString }

    /**
     * Takes the second piece under the same rule: "a;b" gives "b", and any other shape returns the
     * input unchanged.
     */
    fun extractSecondPart(themeString: String): String =
        themeString.split(";").let { parts -> if (parts.size == 2) parts[1] else themeString }

    /**
     * Finishes and logs the back event itself, then returns false.
     */
    override fun isBackIntercepted(): Boolean {
        finish()
        SamActivity.logEvent(this, "action_back_detail_theme")
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before the base
        // class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = OnboardingBinding.bindOnboarding(layoutInflater)

        val composeView = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent(
                composableLambdaInstance(
                    -984895832, true,
                    TorbeZoScreen(this@TorbeZoActivitySea, 0)
                ) as @Composable () -> Unit
            )
        }
        setContentView(composeView)
        setSupportActionBar(mBinding.toolbar)
        showBackButton(true)
        // Each theme change first runs a TorbeZoBinder side effect and then reaches the success or
        // error handler; AutoDispose ends the subscription with this activity's lifecycle.
        themeChanges
            .doOnNext(FunctionAdapter(TorbeZoBinder(this, 1), 3))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(MappingFunction(22), 4), FunctionAdapter(MappingFunction(23), 5))
        viewModel.observe(this)

        // Forward clicks on the card to this activity
        mBinding.cardContainer.setOnClickListener(GalleryClickDispatcher(this, 16))

        // Show the theme title
        mBinding.captionText.setText(viewModel.model.name)
        mBinding.pager.setAdapter(themeDetailPagerAdapter)

        val pager = mBinding.pager
        // The indicator is attached after the adapter is set, so it reads the adapter's page
        // count.
        mBinding.pageIndicator.setViewPager(mBinding.pager)
        val isLandscape: Boolean =
            if (resources.configuration.orientation ==  Configuration.ORIENTATION_LANDSCAPE) {
                true
            } else false
        // Landscape uses no margin and no transformer; portrait uses a negative margin so
        // neighbouring pages overlap, and it applies PageTransformer(20).
        if (isLandscape) {
            pager.pageMargin = DEFAULT_INDEX
            pager.offscreenPageLimit = 2
            pager.setPageTransformer(false, null)
        } else {
            pager.pageMargin = -24
            pager.offscreenPageLimit = 2
            pager.setPageTransformer(false, PageTransformer(20))
        }


        // Load the first preview image once the view has valid layout dimensions
        val imageOne = mBinding.imageOne
        // Width and height are final only once the view is laid out with no layout pending;
        // override() needs them to size the image to the view.
        val isImageOneValid = imageOne.isLaidOut && !imageOne.isLayoutRequested
        if (isImageOneValid) {
            Glide.with(this)
                .load(extractFirstPart(viewModel.model.urlThumbPhoto))
                .centerCrop()
                .override(imageOne.width, imageOne.height)
                .into(mBinding.imageOne)
        } else {
            // Until layout completes, the listener defers loading the first image; index 1 is used
            // below for the second image.
            imageOne.addOnLayoutChangeListener(ThemeImageLoader(this,0))
        }


        // Load the second preview image the same way
        val imageTwo = mBinding.imageTwo
        val isImageTwoValid = imageTwo.isLaidOut && !imageTwo.isLayoutRequested
        if (isImageTwoValid) {
            Glide.with(this)
                .load(extractSecondPart(viewModel.model.urlThumbPhoto))
                .centerCrop()
                .override(imageTwo.width, imageTwo.height)
                .into(imageTwo)
        } else {
            imageTwo.addOnLayoutChangeListener(ThemeImageLoader(this,1))
        }

        // Show the cover image only for themes of type 1
        mBinding.coverImage.toggleVisibility(viewModel.model.isPremium == 1)

        // The view event is logged once per onCreate, including after a configuration change.
        SamActivity.logEvent(this, "view_theme")
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmField val STABILITY = 0
    }

}

/*
 * Shows one sticker's detail screen. onCreate injects dependencies, builds a Compose root and
 * fills the title, description and two Glide images from the view model's sticker model. It also
 * hands the activity to the view model through bind. Download clicks go into a shared
 * PublishSubject that the view model reads. renderState takes a DetailStickerState and works in
 * three passes: it picks the download button's state, then decides whether the native ad section
 * shows, then drives a reused progress animator while syncing.
 */
package com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker

import androidx.compose.ui.platform.ViewCompositionStrategy
import adsconfig.AdsConfig
import android.animation.ObjectAnimator
import android.os.Bundle
import android.support.v4.media.session.g_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalrifen.formessenger.messages.commonsea.SEApplication
import com.jalrifen.formessenger.messages.commonsea.base.SamActivity
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import consent.ConsentFormLoader
import ui.stickerdetail.DetailStickerBinding
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.ads.core.NativeAdStatus
import config.RemoteConfigManager
import ui.stickerdetail.DetailStickerState
import ui.stickerdetail.StickerDetailViewModel
import ui.stickerdetail.StickerDetailContent
import ui.stickerdetail.StickerDetailProvider
import states.IdleState as Idle
import states.ProgressState as Progress
import dagger.android.AndroidInjection
import view.DetailView
import app.ui.ViewModelFactory

class DetailStickerActivitySea : SamThemedActivity(), DetailView {

    companion object {
        const val DEFAULT_INDEX = 0
        const val STABILITY = 0
    }

    // Injected dependencies
    @Inject
    lateinit var bindingHelper: ViewModelFactory

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var admobManagerSea: ConsentFormLoader

    lateinit var mBinding: DetailStickerBinding

    /**
     * Stays null until something outside this class assigns it, and renderState only shows the ad
     * section when it is non-null and not empty.
     */
    @JvmField var nativeAdLoader: NativeAdStatus? = null
    /**
     * Set by the deferred loadNativeAd lambda in renderState, so a later render does not schedule
     * it a second time.
     */
    @JvmField var nativeAdRequested = false
    /**
     * Compose state, so composables that read it are recomposed when renderState or the consent
     * load callback writes it.
     */
    @JvmField val nativeAdVisible = mutableStateOf(true)

    @JvmField val lazyPresenter = lazy(StickerDetailProvider(this, 0))

    val presenter by lazyPresenter

    /**
     * Checked in renderState only when the state has no stickerEntity, and it takes precedence
     * over the premium check.
     */
    @JvmField var hasError = false

    private val publishSubject: PublishSubject<Any> = PublishSubject.create()
    /** The download clicks, under the name the view model reads. */
    @JvmField val clickEvents = publishSubject
    /** The same subject under the name the download button's click handler sends true to. */
    @JvmField val stickerActions = publishSubject
    /** Emits true each time the full-screen ad has shown. */
    @JvmField val adShownEvents: PublishSubject<Boolean> = PublishSubject.create()

    @JvmField val lazyCallback = lazy(StickerDetailProvider(this, 3))

    private val callback by lazyCallback

    /**
     * Finishes first and logs the event afterwards, then returns false.
     */
    override fun isBackIntercepted(): Boolean {
        finish()
        SamActivity.logEvent(this, "action_back_detail_sticker")
        return false
    }

    /**
     * Built on first access from the injected factory, so it must not be read before
     * AndroidInjection.inject in onCreate; bindingHelper is lateinit and would throw if still
     * unset.
     */
    private val lazyViewModel = lazy { ViewModelProvider(this, bindingHelper)[StickerDetailViewModel::class.java] }

    @get:JvmName("viewModelByLazy")
    private val viewModel by lazyViewModel

    /**
     * Created on the first Progress state and reused afterwards, so each update starts the same
     * animator again.
     */
    private val progressAnimator: Lazy<ObjectAnimator> = lazy { StickerDetailProvider(this, 5).invoke() as ObjectAnimator }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every @Inject field is set before anything in
        // onCreate reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DetailStickerBinding.inflate(layoutInflater)
        val viewBody = ComposeView(this).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(composableLambdaInstance(1621944522, true, StickerDetailContent(this@DetailStickerActivitySea, 1)) as @Composable () -> Unit)
        }
        // The window shows the ComposeView, while mBinding's views are still the ones filled and
        // updated below.
        setContentView(viewBody)
        setSupportActionBar(mBinding.toolbar)
        showBackButton(true)
        val ab = supportActionBar
        ab?.setDisplayShowTitleEnabled(false)
        // Download clicks reach the view model through clickEvents, subscribed in bind for the
        // activity's lifetime.
        getViewModel().bind(this)
        mBinding.sectionLayout.setOnClickListener { publishSubject.onNext(true) }
        val title = getViewModel().stickerModel.name
        mBinding.summaryText.text = title
        // The sticker's description is formatted into a string resource.
        val subTitle = getString(2131951866, getViewModel().stickerModel.description)
        mBinding.subtitleText.text = subTitle
        Glide.with(this).load(getViewModel().stickerModel.urlThumbDetail)
            .centerCrop().into(mBinding.sectionFooter)
        Glide.with(this).load(getViewModel().stickerModel.urlThumbSticker)
            .centerCrop().into(mBinding.sectionContainer)
        // Only an isPremium value of exactly 1 counts as premium here and in renderState.
        g_2.X(mBinding.dividerSix, if (getViewModel().stickerModel.isPremium == 1) true else false)
        SamActivity.logEvent(this, "view_sticker")
    }

    fun getViewModel(): StickerDetailViewModel {
        return viewModel
    }

    /**
     * The enabled state, the alpha and the label all follow hasUpdate. Only the true branch plays
     * the dividerOne animation and resets its progress to 0.
     */
    fun updateDownloadButton(hasUpdate: Boolean) {
        g_2.X(mBinding.dividerOne, true)
        mBinding.preferenceBackup.isEnabled = hasUpdate
        if (hasUpdate) {
            mBinding.dividerFive.alpha = 1f
            mBinding.dividerFive.text = getString(2131952428)
            mBinding.dividerOne.playAnimation()
            mBinding.dividerOne.setProgress(0f)
        } else {
            mBinding.dividerFive.alpha = 0.5f
            mBinding.dividerFive.text = getString(2131951999)
        }
    }

    override fun renderState(state: Any) {
        // Any state that is not a DetailStickerState throws ClassCastException here.
        state as DetailStickerState

        // The first match of four cases wins. A stickerEntity comes before hasError, which comes
        // before the locked-premium case, and the default case is last.
        if (state.stickerEntity != null) {
            g_2.X(mBinding.preferenceNotify, false)
            g_2.X(mBinding.sectionLayout, true)
            mBinding.titleText.text = getString(2131951873)
            mBinding.dividerThree.isEnabled = false
            mBinding.titleText.alpha = 0.5f
            mBinding.dividerThree.alpha = 0.5f
        } else if (hasError) {
            g_2.X(mBinding.preferenceNotify, false)
            g_2.X(mBinding.sectionLayout, true)
        } else if (!state.upgradedSubs && !AdsConfig.getInstance().isAdsRemoved && getViewModel().stickerModel.isPremium == 1) {
            g_2.X(mBinding.preferenceNotify, true)
            g_2.X(mBinding.sectionLayout, false)
            mBinding.dividerFive.isSelected = true
            mBinding.dividerFour.isSelected = true
            admobManagerSea.load(this
                , "detail_sticker"
            ) {
                this.nativeAdVisible.value = true
            }
        } else {
            g_2.X(mBinding.preferenceNotify, false)
            g_2.X(mBinding.sectionLayout, true)
            mBinding.titleText.text = getString(2131951871)
            mBinding.dividerThree.isEnabled = true
            mBinding.titleText.alpha = 1f
            mBinding.dividerThree.alpha = 1f
        }

        // Either kind of upgrade hides the ad section, whatever the remote config says.
        if(state.upgradedSubs || state.upgradedIap) {
            nativeAdVisible.value = false
            g_2.X(mBinding.sectionAds, false)
        } else {
            // When reading the config throws, it falls back to true, so the ad section stays
            // eligible.
            val isShowNativeDetailSticker = try {
                remoteConfigManager.getRemoteConfig().getBoolean("key_is_show_native_detail_sticker")
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
            if (isShowNativeDetailSticker) {
                // An ad is shown only when one is already loaded; otherwise the code schedules a
                // request at most once.
                if (nativeAdLoader != null && !nativeAdLoader!!.isEmpty()) {
                    nativeAdVisible.value = true
                    g_2.X(mBinding.sectionAds, true)
                    mBinding.sectionAds.showAd(this, nativeAdLoader)
                } else {
                    if (!nativeAdRequested) {
                        val application = SEApplication.instance
                        val loadNativeAd: () -> Unit = {
                            nativeAdRequested = true
                        }
                        // Run now if the app is ready, otherwise let the app run it later
                        if (application.isAdsInitialized) {
                            loadNativeAd()
                        } else {
                            // When ads are not initialized yet, the application keeps the lambda
                            // and it does not run here.
                            application.onAdsInitialized = loadNativeAd
                        }
                    }
                }
            } else {
                nativeAdVisible.value = false
                g_2.X(mBinding.sectionAds, false)
            }
        }

        // The Idle case changes nothing, so the label and bar keep whatever the previous render
        // set.
        when (val info = state.syncing) {
            is Idle -> {
            }
            is Progress -> {
                mBinding.titleText.text = getString(2131951874)
                val max = info.max
                mBinding.dividerThree.max = max
                progressAnimator.value.apply {
                    // A progress of 0 keeps the animator's previous values. For example, with the
                    // bar at 30 and info.progress at 60, it animates from 30 to 60.
                    if (info.progress != 0) {
                        setIntValues(mBinding.dividerThree.progress, info.progress)
                    }
                    start()
                }
            }
        }
    }

}

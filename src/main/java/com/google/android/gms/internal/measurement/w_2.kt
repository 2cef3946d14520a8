/*
 * Shows the sticker detail screen's view-based layout inside Compose. c is for callers that
 * already hold a Composer: it wraps the screen in a composable lambda and calls that lambda
 * directly with the composer. The screen embeds the binding's root view through AndroidView. Each
 * update rewires the toolbar's back arrow and shows or hides the ad section.
 */
package com.google.android.gms.internal.measurement

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ThemeColors
import ui.stickerdetail.DetailStickerBinding

/**
 * The app's sticker detail screen, called from code that passes the composer itself: the bound
 * layout, whose toolbar arrow goes back and whose native ad shows only while adVisible.
 */
object w_2 {

    @JvmStatic
    fun c(
        binding: DetailStickerBinding,
        colors: ThemeColors?,
        onBack: () -> Unit,
        adVisible: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { StickerDetailScreen(binding, onBack, adVisible) }
        // Compose gives composable lambdas the Composer and a changed mask as extra parameters, so
        // the cast to Function2 can call the lambda directly. Passing 0 marks no argument as known
        // to be unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun StickerDetailScreen(binding: DetailStickerBinding, onBack: () -> Unit, adVisible: Boolean) {
        // The factory detaches the root from any old parent first, because Android refuses to add
        // a view that already has a parent. The same binding can then be shown again when the
        // composition is rebuilt.
        AndroidView(
            factory = {
                binding.rootView.also { root -> (root.parent as? ViewGroup)?.removeView(root) }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                binding.toolbar.setNavigationOnClickListener { onBack() }
                binding.sectionAds.visibility = if (adVisible) View.VISIBLE else View.GONE
            },
        )
    }
}

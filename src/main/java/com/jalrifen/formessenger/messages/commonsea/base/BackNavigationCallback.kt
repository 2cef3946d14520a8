/*
 * Registered enabled, this callback takes every back press and asks the screen first. If
 * hasBackNavigation is false, the press is consumed here.
 */
package com.jalrifen.formessenger.messages.commonsea.base

import androidx.activity.OnBackPressedCallback

/**
 * Back handling of the base screen: the screen first gets back for itself (hasBackNavigation, for
 * example a router popping a page); when it answers true, back goes on as usual and closes it.
 */
class BackNavigationCallback(private val activity: SamActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (activity.hasBackNavigation()) {
            // Without disabling first, the replayed press would reach this callback again and
            // loop.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}

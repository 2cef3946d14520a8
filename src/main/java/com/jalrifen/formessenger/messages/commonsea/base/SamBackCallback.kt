package com.jalrifen.formessenger.messages.commonsea.base

import androidx.activity.OnBackPressedCallback

/**
 * Back handling of a SamActivity: a press that the screen doesn't take itself (isBackIntercepted)
 * closes the activity.
 */
class SamBackCallback(private val activity: SamActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.isBackIntercepted()) {
            activity.finish()
        }
    }
}

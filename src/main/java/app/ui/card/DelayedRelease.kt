package app.ui.card

import A0.r_2
import U0.G0_2
import U0.m0_2

suspend fun DelayedRelease(
    state: r_2,
    delayed: Boolean,
    release: G0_2?
) {
    if (!delayed) {
        return
    }
    // Waits half a second before releasing; returns at once when not delayed.
    kotlinx.coroutines.delay(500)
    r_2.b(state)
    if (release != null) {
        (release as m0_2).b()
    }
}

package app.animation5

import app.flow.state.AnimationCallback
import app.flow.state.PackedValue
import geometry.PackedPair
import runtime.ComposerStateHolder

suspend fun animateClockHand(
    target: ClockController,
    targetExtra: Float,
    animation: Boolean,
    targetXref: ComposerStateHolder<PackedPair>,
    targetYref: ComposerStateHolder<PackedValue>
) {
    // the pair packs x into the high and y into the low 32 bits
    target.moveHandTo(
        Float.fromBits((targetXref.value.packedValue shr 32).toInt()),
        Float.fromBits((targetXref.value.packedValue and 0xffffffffL).toInt()),
        targetExtra,
        animation,
        targetYref.value.value,
        AnimationCallback()
    )
}

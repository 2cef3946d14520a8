package app.bitmask

/**
 * Sequence body yielding the ids held by [set]: every entry of its overflow array first,
 * then each set bit of the lower word and then of the upper word, offset from its base id.
 */
fun i_2(set: j_2): suspend SequenceScope<Long>.() -> Unit = {
    val upper = set.y
    val base = set.A
    val lower = set.z_3
    val below = set.B
    if (below != null) {
        for (id in below) {
            yield(id)
        }
    }
    if (lower != 0L) {
        // Bit i of the lower word yields base + i, and bit i of the upper word yields base + 64 +
        // i. With base 100, lower bit 3 gives 103 and upper bit 0 gives 164.
        for (index in 0 until 64) {
            if ((lower and (1L shl index)) != 0L) {
                yield(base + index)
            }
        }
    }
    if (upper != 0L) {
        for (index in 0 until 64) {
            if (((1L shl index) and upper) != 0L) {
                yield(base + index + 64)
            }
        }
    }
}

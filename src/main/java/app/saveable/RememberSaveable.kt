/*
 * Remembers a value in the composer's slots and can restore it from a SaveableStateRegistry, under
 * a key derived from the composition position, through a saver. d and e forward to
 * rememberSaveable with a default or a given saver, repacking the changed flags.
 */
package app.saveable

import B.J_2
import O9.U_2
import j0.m
import j0.r_2
import app.threads.j0_2
import md.k_2

@JvmField
val a: k_2 = k_2(j_2(0), j0_2(18))

/**
 * Message explaining why [value] can't be saved by the registry.
 */
fun a(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun b(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): k_2 {
    return k_2(J_2(save, 24), restore)
}

fun rememberSaveable(
    vararg inputs: Any?,
    saver: k_2,
    init: () -> Any?,
    composer: r_2,
    changed: Int
): Any? {
    // the key is derived from the composition position
    val key = composer.T.toString(36)
    val registry = composer.j(g_2.a) as e_2?
    val empty = m.a
    var remembered = composer.O()
    if (remembered === empty) {
        // On the first pass only, restored state is passed through saver.z, and init() is used
        // when the registry or its entry is missing.
        val restored = registry?.e(key)?.let { (saver.z as (Any) -> Any?).invoke(it) }
        val holder = a_2(saver, registry, key, restored ?: init(), inputs)
        composer.j0(holder)
        remembered = holder
    }
    val holder = remembered as a_2
    var value: Any? = null
    // Inputs are compared by content, and if they differ or the held value is null, init()
    // supplies a fresh value.
    if (inputs.contentEquals(holder.C)) {
        value = holder.B
    }
    if (value == null) {
        value = init()
    }
    // The non-short-circuit or runs every check. Changed bits of 0x40 give 0x70 xor 0x30, which is
    // above 32, so the saver is compared, while 0x20 marks it as changed outright.
    val invalid = composer.h(holder) or
            (((changed and 0x70) xor 0x30) > 32 && composer.h(saver) || (changed and 0x30) == 32) or
            composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
    var effect = composer.O()
    if (invalid || effect === empty) {
        effect = U_2(holder, saver, registry, key, value, inputs, 1)
        composer.j0(effect)
    }
    j0.b.h(effect as () -> Unit, composer)
    return value
}

/**
 * Example: changed 0x10 becomes 0x580, whose 0x70 bits are zero, so rememberSaveable always
 * compares the saver.
 */
fun d(vararg inputs: Any?, init: () -> Any?, composer: r_2, changed: Int): Any? {
    return rememberSaveable(
        *inputs,
        saver = a,
        init = init,
        composer = composer,
        changed = (changed shl 6) and 0x1c00 or 0x180
    )
}

fun e(vararg inputs: Any?, saver: k_2, init: () -> Any?, composer: r_2, changed: Int): Any? {
    return rememberSaveable(
        *inputs,
        saver = saver,
        init = init,
        composer = composer,
        changed = (changed shl 3) and 0x1c00 or 0x180
    )
}

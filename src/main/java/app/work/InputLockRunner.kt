/*
 * Runs a suspendable sequence. It calls g(null, true) on holder as a Td.H_2, then suspends on
 * scope.c with b0_2.PreventUserInput. Afterwards, if scope.b() is true, it passes a
 * ScopeReleaseLambda to Td.I_2.b. The label field records which suspension point a resume returns
 * to. The failure field keeps a caught error across the release step, so the error is rethrown
 * after the release finishes.
 */
package app.work

import D.b0_2
import g0.o2_2

class InputLockRunner(
    val holder: Td.s_2,
    val scope: o2_2,
    completion: oc.c_2?
) : qc.i_2(2, completion), xc.n_2 {

    var failure: Throwable? = null
    var label: Int = 0

    override fun g(p0: Any?, p1: Any?): Any? =
        (l(p0 as Qd.z_2?, p1 as oc.c_2?) as InputLockRunner).o(Unit)

    override fun l(p0: Any?, p1: oc.c_2?): oc.c_2 = InputLockRunner(holder, scope, p1)

    override fun o(p0: Any?): Any? {
        val suspended = pc.a_2.COROUTINE_SUSPENDED
        val flow = holder
        val state = scope
        var error: Throwable? = null
        when (label) {
            0 -> {
                p8.b.z(p0)
                try {
                    (flow as Td.H_2).g(null, true)
                    // Set before the call so that a resume after suspension lands in branch 1
                    // instead of repeating the first step.
                    label = 1
                    if (state.c(b0_2.PreventUserInput, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                }
            }
            // Resumed after scope.c; p8.b.z receives the resume value, and anything thrown here is
            // captured so it goes through the release path.
            1 -> try {
                p8.b.z(p0)
            } catch (e: Throwable) {
                error = e
            }
            2 -> {
                p8.b.z(p0)
                return Unit
            }
            // Reached only after a release that followed a failure; the stored error is rethrown
            // so the caller still sees it.
            3 -> {
                val saved = failure
                p8.b.z(p0)
                throw saved!!
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (error != null) {
            // Release the lock before passing the failure on
            if (state.b()) {
                val release = ScopeReleaseLambda(state, null)
                failure = error
                label = 3
                if (Td.I_2.b(flow, release, this) === suspended) {
                    return suspended
                }
            }
            throw error
        }
        // On success the release runs only when scope.b() is true; otherwise Unit is returned at
        // once.
        if (state.b()) {
            val release = ScopeReleaseLambda(state, null)
            label = 2
            if (Td.I_2.b(flow, release, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

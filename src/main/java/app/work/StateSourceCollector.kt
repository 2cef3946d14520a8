/*
 * Passes the receiver given to l, together with state, to j1_2.f and returns that call's result.
 * The result comes back either at once or, after a suspension, through branch 1, which returns the
 * resume value p0. g builds a fresh instance carrying the receiver through l and starts it.
 */
package app.work

import F.j1_2

class StateSourceCollector(
    val state: N0.m,
    completion: oc.c_2?
) : qc.h_2(completion), xc.n_2 {

    var label: Int = 0
    var receiver: N0.G_2? = null

    override fun g(p0: Any?, p1: Any?): Any? =
        (l(p0 as N0.G_2?, p1 as oc.c_2?) as StateSourceCollector).o(Unit)

    override fun l(p0: Any?, p1: oc.c_2?): oc.c_2 {
        val collector = StateSourceCollector(state, p1)
        collector.receiver = p0 as N0.G_2?
        return collector
    }

    override fun o(p0: Any?): Any? {
        val suspended = pc.a_2.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            p8.b.z(p0)
            return p0
        }
        p8.b.z(p0)
        val scope = receiver
        // Set before the call so that a resume returns the value instead of calling j1_2.f again.
        label = 1
        val result = j1_2.f(scope, state, this)
        if (result === suspended) {
            return suspended
        }
        return result
    }
}

/*
 * Suspends once on scope.c with b0_2.Default and finishes with Unit. label becomes 1 before the
 * call, so a resume skips straight to the end. Any label other than 0 or 1 throws.
 */
package app.work

import D.b0_2
import g0.o2_2

class ScopeLaunchLambda(
    val scope: o2_2,
    completion: oc.c_2?
) : qc.i_2(2, completion), xc.n_2 {

    var label: Int = 0

    override fun g(p0: Any?, p1: Any?): Any? =
        (l(p0 as Qd.z_2?, p1 as oc.c_2?) as ScopeLaunchLambda).o(Unit)

    /**
     * Copies the scope into a fresh instance; g then runs that instance from the start.
     */
    override fun l(p0: Any?, p1: oc.c_2?): oc.c_2 = ScopeLaunchLambda(scope, p1)

    override fun o(p0: Any?): Any? {
        val suspended = pc.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            p8.b.z(p0)
        } else {
            p8.b.z(p0)
            label = 1
            if (scope.c(b0_2.Default, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

/*
 * A coroutine body that, whenever the started holder already reads TRUE, copies time values into
 * the shared clock state and recomputes the clock angle. A run that finds the holder unset only
 * sets it. g builds a fresh copy through l and runs o on that copy. The copy shares the same three
 * captured objects, so the flag in started carries over from one run to the next.
 */
package app.animation5;

public final class AnimationSuspendLambda extends qc.i_2 implements xc.n_2 {
    public final T0.w0_2 started;
    public final c_2 clockState;
    public final g2_2 timeState;

    public AnimationSuspendLambda(T0.w0_2 started, c_2 clockState, g2_2 timeState, oc.c_2 completion) {
        super(2, completion);
        this.started = started;
        this.clockState = clockState;
        this.timeState = timeState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        AnimationSuspendLambda lambda = (AnimationSuspendLambda) l(obj, (oc.c_2) obj2);
        kc.q_2 unit = kc.q_2.a;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final oc.c_2 l(Object obj, oc.c_2 completion) {
        return new AnimationSuspendLambda(this.started, this.clockState, this.timeState, completion);
    }

    @Override
    public final Object o(Object obj) {
        pc.a_2 suspended = pc.a_2.COROUTINE_SUSPENDED;
        p8.b.z(obj);
        T0.w0_2 holder = this.started;
        if (yc.k_2.a(holder.a, Boolean.TRUE)) {
            g2_2 time = this.timeState;
            // Copies the value from time.c into the clock before the minute-based angle is set.
            this.clockState.a(time.c.e());
            int minute = time.d.e();
            c_2 clock = this.clockState;
            // 6 degrees per minute, measured from the 12 o'clock position
            clock.e = minute * 0.10471976f - 1.5707964f;
            g2_2 state = clock.a;
            state.e(minute);
            // clock.f is refreshed from the new angle only when state.b() returns 1.
            if (state.b() == 1) {
                clock.f = B.e_2.a(clock.e);
            }
            t0.f_2 snapshot = d5.l_2.l();
            xc.k_2 readObserver = snapshot != null ? snapshot.e() : null;
            // The write below runs with snapshot made current; the finally block restores previous
            // and the read observer even if the write throws.
            t0.f_2 previous = d5.l_2.o(snapshot);
            try {
                state.e(state.d.e());
            } finally {
                d5.l_2.q(snapshot, previous, readObserver);
            }
        }
        // This is set after the check, so a run that finds it unset skips the update and only
        // enables later runs.
        holder.a = Boolean.TRUE;
        return kc.q_2.a;
    }
}

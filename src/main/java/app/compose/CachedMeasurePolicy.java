/*
 * Memoizes the position returned by measurer and reuses it while window size, layout direction and
 * content size all match the last call; anchorBounds is not part of that check.
 */
package app.compose;

public final class CachedMeasurePolicy implements u1.q_2 {
    public final G4.d_2 measurer;
    public q1.m lastLayoutDirection;
    public q1.l_2 lastSize;
    public q1.l_2 lastConstraints;
    public q1.j_2 cachedResult;

    public CachedMeasurePolicy(G4.d_2 measurer) {
        this.measurer = measurer;
    }

    @Override
    public long a(q1.k_2 anchorBounds, long windowSize, q1.m layoutDirection, long contentSize) {
        q1.j_2 cached = this.cachedResult;
        if (cached != null) {
            q1.l_2 size = this.lastSize;
            // A null lastSize or lastConstraints, as before the first call, forces a fresh
            // measure.
            if ((size == null ? false : q1.l_2.a(size.a, windowSize)) && this.lastLayoutDirection == layoutDirection) {
                q1.l_2 constraints = this.lastConstraints;
                if (constraints != null ? q1.l_2.a(constraints.a, contentSize) : false) {
                    return cached.a;
                }
            }
        }
        long position = this.measurer.a(anchorBounds, windowSize, layoutDirection, contentSize);
        // All three keys and the result are replaced together, so the next comparison reflects
        // this call.
        this.lastSize = new q1.l_2(windowSize);
        this.lastLayoutDirection = layoutDirection;
        this.lastConstraints = new q1.l_2(contentSize);
        this.cachedResult = new q1.j_2(position);
        return position;
    }
}
